/*
 * Pairs an Android Intent with an extras list that starts as the shared immutable empty list, so
 * adding to it throws.
 */
package app.deeplink;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

public final class IntentWrapper {
    public final Intent intent;
    public final List extras;

    public IntentWrapper(Intent intent) {
        this.intent = intent;
        this.extras = Collections.emptyList();
    }
}
