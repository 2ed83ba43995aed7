/*
 * Keeps a FrameLayout inside a CoordinatorLayout placed just below an AppBarLayout by translating
 * it as the app bar moves. It also clears that offset when the app bar is removed.
 */
package nl.ellano.tvgidsnl.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollFrameLayoutBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    public ScrollFrameLayoutBehavior() {
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout XML
     * attribute.
     */
    public ScrollFrameLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {

        if (dependency instanceof AppBarLayout) {
            // The translation puts the child's top at the app bar's bottom edge. Example: bar top
            // 0, height 56 and child top 0 give 56; after the bar scrolls up by 20 (top -20), this
            // becomes 36.
            child.setTranslationY(dependency.getHeight() +
                    dependency.getTop() - child.getTop());
        }

        // False reports that the child's layout bounds were not changed; only its translation is
        // set.
        return false;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, FrameLayout child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        if (dependency instanceof AppBarLayout) {
            child.setTranslationY(0);
        }
    }

}
