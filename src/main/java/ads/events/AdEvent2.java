/*
 * Base for ad events: passes a constructor code upward and requires getCode.
 */
package ads.events;

import ads.AdResponse;

abstract public class AdEvent2 extends AdResponse {
	public AdEvent2(int code) {
		super(code);
	}

	public abstract int getCode();
}
