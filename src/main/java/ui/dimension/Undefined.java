/*
 * Singleton dimension meaning no constraint; only toString is overridden here.
 */
package ui.dimension;

public final class Undefined extends Hd.b_2 {

	public static final Undefined INSTANCE = new Undefined();

	@Override
	public final String toString() {
		return "Dimension.Undefined";
	}
}
