package ui.window;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for view. mode chooses the service lookup and the show flag.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ShowKeyboardRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    public final void run() {
        switch (mode) {
            // Mode 0 looks up the service by name and passes flag 0. Any other mode looks it up by
            // class and passes SHOW_IMPLICIT.
            case 0: {
                View view = this.view;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
                imm.showSoftInput(view, 0);
                return;
            }
            default: {
                View view = this.view;
                InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
        }
    }
}
