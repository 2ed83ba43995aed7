/*
 * Binder interface whose descriptor is formed by replacing each '$' with '.'.
 */
package customtabs;

import android.os.IInterface;

public interface EngagementSignals extends IInterface {
    public static final String descriptor = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
}
