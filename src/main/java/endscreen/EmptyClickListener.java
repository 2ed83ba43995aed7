package endscreen;

import android.view.View;

/**
 * Set on the end screen root layout; the click itself does nothing.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Handles the click so it does not reach the views behind the end screen.
        int defaultValue = EndscreenView.DEFAULT_VALUE;
    }
}
