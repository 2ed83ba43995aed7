/*
 * AdError carrying a caller-supplied message under fixed code 7. Equality, hash and text all come
 * from that message alone.
 */
package ads.events;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAdError extends AdError {
	public final String message;

	public CustomAdError(String errorMessage) {
		super(7);
		// Kotlin's null check throws on a null message, so hashCode can call message.hashCode()
		// without a guard.
		Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
		this.message = errorMessage;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof CustomAdError)) {
			return false;
		}
		CustomAdError customError = (CustomAdError) object;
		// Two errors with the same text are equal even when they are distinct objects.
		if (!Intrinsics.areEqual(this.message, customError.message)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return message.hashCode();
	}

	@Override
	public final String toString() {
		return message;
	}
}
