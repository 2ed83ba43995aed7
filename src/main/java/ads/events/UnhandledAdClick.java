/*
 * Ad event holding a click url and an optional fallback url. getCode reports 31, while the
 * superclass receives 3. Equality, hash and text depend only on the two urls.
 */
package ads.events;

import kotlin.jvm.internal.Intrinsics;

public final class UnhandledAdClick extends AdEvent2 {

	public final String url;
	/**
	 * May be null; equals, hashCode and toString each tolerate a null here.
	 */
	public final String fallbackUrl;
	public final int eventCode;

	public UnhandledAdClick(String url, String fallbackUrl) {
		super(3);
		// Only url is checked, so hashCode can call url.hashCode() directly.
		Intrinsics.checkNotNullParameter(url, "url");
		this.url = url;
		this.fallbackUrl = fallbackUrl;
		this.eventCode = 31;
	}

	@Override
	public final int getCode() {
		return eventCode;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof UnhandledAdClick)) {
			return false;
		}
		UnhandledAdClick clicked = (UnhandledAdClick) object;
		if (!Intrinsics.areEqual(this.url, clicked.url)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.fallbackUrl, clicked.fallbackUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// For example, url "a" (hash 97) with a null fallback gives 97 * 31 + 0 = 3007.
		int hash = url.hashCode() * 31;
		return hash + (this.fallbackUrl == null ? 0 : this.fallbackUrl.hashCode());
	}

	@Override
	public final String toString() {
		return "Unhandled ad click url = " + url + " \n fallbackUrl = " + this.fallbackUrl;
	}
}
