/*
 * Shows or hides a shadow (elevation) depending on whether a scrolling container has moved away
 * from its top. Each static method null-checks its arguments and then registers a scroll listener.
 * That listener either sets elevation on a view directly, or reports a boolean to the given
 * Context if it implements ElevationVisibilityListener. Each call adds one more listener to the
 * container.
 */
package nl.ellano.tvgidsnl.behavior;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import nl.ellano.tvgidsnl.helper.Utils;

public abstract class ElevationScrollHelper {

    /**
     * canScrollVertically with a negative value asks whether there is content above. So it is true
     * exactly when the list is not at its top.
     */
    private static final int SCROLL_DIRECTION_UP = -1;

    /**
     * The instanceof check runs on every scroll event, so a Context that does not implement the
     * interface gets no callbacks. Example: at the first item canScrollVertically(-1) is false and
     * onShowElevation(false) is sent; one row further down it is true and onShowElevation(true) is
     * sent. The same value may be sent many times in a row.
     */
    public static void initElevationScrollForListener(RecyclerView recyclerView, Context layout) {

        if (recyclerView == null || layout == null)
            return;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (layout instanceof ElevationVisibilityListener) {
                    if (recyclerView.canScrollVertically(SCROLL_DIRECTION_UP)) {
                        ((ElevationVisibilityListener) layout).onShowElevation(true);

                    } else {
                        ((ElevationVisibilityListener) layout).onShowElevation(false);

                    }
                }
            }
        });

    }

    /**
     * Delegates with 0 dp, so the view is flat while the list is at its top.
     */
    public static void initElevationScrollForView(RecyclerView recyclerView, final View layout) {

        initElevationScrollForView(recyclerView, layout, 0);

    }

    /**
     * noElevationDp is the elevation kept at the top; once scrolled, the view gets a fixed 4 dp,
     * both passed through Utils.convertDpToPixel. Example: passing 2 gives 2 dp at rest and 4 dp
     * after scrolling down.
     */
    public static void initElevationScrollForView(RecyclerView recyclerView, final View layout, float noElevationDp) {

        if (recyclerView == null || layout == null)
            return;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recyclerView.canScrollVertically(SCROLL_DIRECTION_UP)) {
                    layout.setElevation(Utils.convertDpToPixel(4));
                } else {
                    layout.setElevation(Utils.convertDpToPixel(noElevationDp));
                }
            }
        });

    }

    /**
     * The ViewTreeObserver callback fires for scroll changes anywhere in the view tree, so the
     * ScrollView's own scrollY is read again each time: 0 gives no elevation, anything else gives
     * 4 dp.
     */
    public static void iniElevationScrollEffectForScrollView(ScrollView scrollView, Toolbar toolbar) {

        if (scrollView == null || toolbar == null || toolbar == null)
            return;

        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {

            if (scrollView.getScrollY() == 0) {
                // Zero needs no dp conversion because it is the same in any unit.
                toolbar.setElevation(0);
            } else {
                toolbar.setElevation(Utils.convertDpToPixel(4));
            }
        });
    }

    /**
     * Same contract as the RecyclerView overload, but driven by the FrameLayout's own scrollY:
     * exactly 0 reports false, and any other offset reports true.
     */
    public static void initElevationScrollForListener(FrameLayout frameLayout, Context layout) {

        if (frameLayout == null || layout == null)
            return;

        frameLayout.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (layout instanceof ElevationVisibilityListener) {
                if (frameLayout.getScrollY() == 0) {
                    ((ElevationVisibilityListener) layout).onShowElevation(false);
                } else {
                    ((ElevationVisibilityListener) layout).onShowElevation(true);
                }
            }
        });
    }
}
