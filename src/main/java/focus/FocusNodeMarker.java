/*
 * Marker type with no members of its own; FocusRequester holds entries of this type in nodes.
 */
package focus;

public interface FocusNodeMarker extends I0.l {
}
