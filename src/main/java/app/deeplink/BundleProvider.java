/*
 * Single-method contract for anything that can hand out an Android Bundle.
 */
package app.deeplink;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}
