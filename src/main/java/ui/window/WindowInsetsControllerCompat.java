/*
 * Drives a window's system bars through the decor view's system UI visibility bits and the
 * window's own flags. Every bit change goes through addSystemUiFlags or clearSystemUiFlags, which
 * read the current bits and change only the ones given. m and E also reach the TaggedHolder held
 * by the EventHandler.
 */
package ui.window;

import android.view.View;
import android.view.Window;

import animation.decay.EventHandler;
import app.holder.TaggedHolder;

public class WindowInsetsControllerCompat extends com.google.android.gms.internal.auth.l {
    public final EventHandler callback;
    public final Window window;

    @Override
    public final void C() {
        // Stores 2 under the fixed tag key on the decor view before swapping flag 2048 for 4096.
        window.getDecorView().setTag(356039078, 2);
        clearSystemUiFlags(2048);
        addSystemUiFlags(4096);
    }

    @Override
    public final void m() {
        // Walks single bits from 1 to 256. The fixed mask 7 lets only bits 1, 2 and 4 through, and
        // these add flags 4 and 2.
        for (int behavior = 1; behavior <= 256; behavior <<= 1) {
            if ((7 & behavior) != 0) {
                switch (behavior) {
                    case 1:
                        addSystemUiFlags(4);
                        break;
                    case 2:
                        addSystemUiFlags(2);
                        break;
                    case 8:
                        final TaggedHolder holder = (TaggedHolder) callback.holder;
                        holder.hideKeyboard();
                        break;
                }
            }
        }
    }

    @Override
    public final void A(boolean isLightStatusBar) {
        // true clears window flag 67108864, adds window flag Integer.MIN_VALUE and sets UI flag
        // 8192. false only clears 8192 and leaves the window flags alone.
        if (isLightStatusBar) {
            final Window window = this.window;
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
        } else {
            clearSystemUiFlags(8192);
        }
    }

    @Override
    public final void E(int behavior) {
        // Example: E(3) clears UI flags 4 and 2 and window flag 1024, while E(8) only calls
        // requestFocusIfNeeded.
        for (int i = 1; i <= 256; i <<= 1) {
            if ((behavior & i) != 0) {
                switch (i) {
                    case 1:
                        clearSystemUiFlags(4);
                        window.clearFlags(1024);
                        break;
                    case 2:
                        clearSystemUiFlags(2);
                        break;
                    case 8:
                        final TaggedHolder holder = (TaggedHolder) callback.holder;
                        holder.requestFocusIfNeeded();
                        break;
                }
            }
        }
    }

    public WindowInsetsControllerCompat(Window window, EventHandler callback) {
        this.window = window;
        this.callback = callback;
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        // Example: current bits 6 with flags 8 become 14.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = window.getDecorView();
        // Example: clearing 2 from current bits 6 leaves 4.
        decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
    }
}
