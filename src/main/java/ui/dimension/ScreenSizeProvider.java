package ui.dimension;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.DisplayMetrics;

import coil.size.Dimension;
import coil.size.Size;

public final class ScreenSizeProvider implements SizeProvider {
	public final Context context;

	public ScreenSizeProvider(Context context) {
		this.context = context;
	}

	/** Returns a square size whose side is the longer edge of the display. */
	@Override
	public final Object getSize(Continuation continuation) {
		// Example: a 1080 x 2340 display gives Pixels(2340) for both sides. A zero-sized display makes
		// Dimension.Pixels throw.
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
		Dimension.Pixels dimension = new Dimension.Pixels(max);
		return new Size(dimension, dimension);
	}

	/**
	 * Equal when both providers wrap equal Contexts.
	 */
	@Override
	public final boolean equals(Object object) {
		if (this == object)
			return true;
		if (object instanceof ScreenSizeProvider && Intrinsics.areEqual(context, ((ScreenSizeProvider)object).context))
			return true;
		return false;
	}

	@Override
	public final int hashCode() {
		return context.hashCode();
	}
}
