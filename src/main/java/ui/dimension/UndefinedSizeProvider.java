/*
 * SizeProvider that always answers with coil's Size.ORIGINAL. Any two instances compare equal and
 * share that size's hash.
 */
package ui.dimension;

import kotlin.coroutines.Continuation;

import coil.size.Size;

public final class UndefinedSizeProvider implements SizeProvider {
	@Override
	public final Object getSize(Continuation continuation) {
		return Size.ORIGINAL;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object)
			return true;
		if (object instanceof UndefinedSizeProvider && Size.ORIGINAL.equals(Size.ORIGINAL))
			return true;
		return false;
	}

	@Override
	public final int hashCode() {
		return Size.ORIGINAL.hashCode();
	}
}
