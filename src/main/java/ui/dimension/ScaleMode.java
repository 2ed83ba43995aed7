/*
 * Two scaling choices, FILL and FIT; no behaviour is attached here.
 */
package ui.dimension;

public enum ScaleMode {

	FILL,

	FIT;
}
