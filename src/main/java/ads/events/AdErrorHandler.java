/*
 * A single-method callback that is handed an AdResponse to deal with.
 */
package ads.events;

import ads.AdResponse;

public interface AdErrorHandler {
    void handle(AdResponse adError);
}
