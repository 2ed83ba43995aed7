/*
 * Single-method contract that maps one ContentInfoCompat to another, returned as result.
 */
package ui.window;

import androidx.core.view.ContentInfoCompat;

public interface InsetsTransformer {
    ContentInfoCompat transform(ContentInfoCompat content);
}
