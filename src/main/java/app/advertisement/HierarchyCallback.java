/*
 * Reacts to views added to or removed from the ad hierarchy by keeping the owning
 * `AdvertisementView`'s `videoView` field current. Which reaction runs is chosen by the mode
 * passed at construction.
 */
package app.advertisement;

import android.view.View;
import android.widget.VideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HierarchyCallback implements Function2 {
    // 0 handles an added child, any other value a removed one
    public final int type;
    public final AdvertisementView owner;

    public HierarchyCallback(AdvertisementView advertisementView, int i) {
        this.type = i;
        this.owner = advertisementView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object parent, Object child) {
        switch (this.type) {
            case 0:
                View parent2 = (View) parent;
                View child2 = (View) child;
                Intrinsics.checkNotNullParameter(parent2, "parent");
                Intrinsics.checkNotNullParameter(child2, "child");
                // Hides the video on arrival so that `AdvertisementView.handle` can fade it in
                // once IMA reports `STARTED`.
                if (child2 instanceof VideoView) {
                    this.owner.videoView = (VideoView) child2;
                    this.owner.videoView.setAlpha(0.0f);
                }
                return Unit.INSTANCE;
            default:
                View parent3 = (View) parent;
                View child3 = (View) child;
                Intrinsics.checkNotNullParameter(parent3, "parent");
                Intrinsics.checkNotNullParameter(child3, "child");
                // Removing any `VideoView` clears the reference, even if it is not the one stored,
                // so a later fade-in finds nothing to animate.
                if (child3 instanceof VideoView) {
                    this.owner.videoView = null;
                }
                return Unit.INSTANCE;
        }
    }
}
