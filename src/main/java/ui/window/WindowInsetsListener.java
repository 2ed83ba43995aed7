/*
 * Callback given a view and androidx WindowInsetsCompat that returns insets.
 */
package ui.window;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
