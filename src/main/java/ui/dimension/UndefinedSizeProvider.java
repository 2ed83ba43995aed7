package ui.dimension;

import kotlin.coroutines.Continuation;

public final class UndefinedSizeProvider implements SizeProvider {
	@Override
	public final Object getSize(Continuation continuation) {
		return Size2.UNDEFINED;
	}

	/**
	 * The second condition always holds, so every instance equals every other and hashes alike.
	 */
	@Override
	public final boolean equals(Object object) {
		if (this == object)
			return true;
		if (object instanceof UndefinedSizeProvider && Size2.UNDEFINED.equals(Size2.UNDEFINED))
			return true;
		return false;
	}

	@Override
	public final int hashCode() {
		return Size2.UNDEFINED.hashCode();
	}
}
