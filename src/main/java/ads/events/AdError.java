/*
 * Base class for ad errors. Each is built with super(3) and keeps the numeric error code it is
 * given.
 */
package ads.events;

import ads.AdResponse;

public abstract class AdError extends AdResponse {
    public final int code;

    public AdError(int errorCode) {
        super(3);
        this.code = errorCode;
    }
}
