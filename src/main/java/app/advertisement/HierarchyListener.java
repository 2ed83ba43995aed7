package app.advertisement;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a view group and every nested group, so a VideoView added at any depth reaches the
 * callbacks.
 */
public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final Function2 onAdded;
    public final Function2 onRemoved;

    public HierarchyListener(Function2 onAdded, Function2 onRemoved) {
        this.onAdded = onAdded;
        this.onRemoved = onRemoved;
    }

    // Attaches this listener to every nested view group below the given one
    public final void listenToChildren(ViewGroup viewGroup) {
       // This covers only children that exist now. Each group holds one listener, so this replaces
       // any listener already set on it.
       for (int i = 0; i < viewGroup.getChildCount(); i++) {
           View child = viewGroup.getChildAt(i);
           if (child instanceof ViewGroup) {
               ((ViewGroup) child).setOnHierarchyChangeListener(this);
               listenToChildren((ViewGroup) child);
           }
       }
   }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public void onChildViewAdded(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        this.onAdded.invoke(parent, child);
        // An added group's existing children never produced callbacks, so its subtree is wired
        // and reported here.
        if (child instanceof ViewGroup) {
            ((ViewGroup) child).setOnHierarchyChangeListener(this);
            listenToChildren((ViewGroup) child);
            reportChildren((ViewGroup) child);
        }
    }

    // Reports every view already nested below the given group to the add callback
    private void reportChildren(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            this.onAdded.invoke(viewGroup, child);
            if (child instanceof ViewGroup) {
                reportChildren((ViewGroup) child);
            }
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public void onChildViewRemoved(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        // Only the removed child itself is reported. A VideoView nested inside a removed group
        // does not clear the owner's reference.
        this.onRemoved.invoke(parent, child);
    }
}
