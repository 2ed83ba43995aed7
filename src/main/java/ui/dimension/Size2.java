package ui.dimension;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes a component dimension as a width and a height.
 */
public final class Size2 {

	/**
	 * No size constraints.
	 */
	public static final Size2 UNDEFINED = new Size2(Undefined.INSTANCE, Undefined.INSTANCE);

	/**
	 * Horizontal size for the component.
	 */
	public final Hd.b_2 width;

	/**
	 * Vertical size for the component.
	 */
	public final Hd.b_2 height;

	public Size2(Hd.b_2 width, Hd.b_2 height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Each dimension compares by its own equals. Undefined matches only the shared INSTANCE.
	 */
	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Size2)) {
			return false;
		}
		Size2 size = (Size2) object;
		if (!Intrinsics.areEqual(this.width, size.width)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.height, size.height)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Requires non-null width and height, unlike equals, which accepts nulls.
		int hash = this.width.hashCode() * 31;
		return hash + this.height.hashCode();
	}

	@Override
	public final String toString() {
		return "Size(width=" + this.width + ", height=" + this.height + ")";
	}
}
