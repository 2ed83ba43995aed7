/*
 * Wraps a DynamicPlayerController so the end screen can reach its current frame, and gives the
 * wrapper value identity: b() builds a reference to getCurrentFrame on the held controller, and
 * equals and hashCode both defer to that reference.
 */
package endscreen;

import K9.e_2;

import Z9.f_2;
import Z9.h_2;

import video.player.DynamicPlayerController;

public final class CurrentFrameProvider implements PlayerBitmapSource, f_2 {
    public final DynamicPlayerController frameSource;

    public CurrentFrameProvider(DynamicPlayerController dynamicPlayerController) {
        this.frameSource = dynamicPlayerController;
    }

    @Override // Z9.f_2
    public final e_2 b() {
        return new h_2(0, 0, DynamicPlayerController.class, this.frameSource, "getCurrentFrame", "getCurrentFrame()Landroid/graphics/Bitmap;");
    }

    @Override
    public final boolean equals(Object obj) {
        e_2 function = null;
        // Equality needs the other object to be a PlayerBitmapSource whose b() equals this one's;
        // a PlayerBitmapSource that is not an f_2 gets compared against null.
        if (obj instanceof PlayerBitmapSource) {
            if (obj instanceof f_2) {
                function = ((f_2) obj).b();
            }
            if (b().equals(function)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.b().hashCode();
    }
}
