/*
 * Lists the three interaction modes a native ad view can choose from.
 */
package app.nativead;

public enum InteractionMode {
    LEADFORM,
    CAROUSEL,
    DEFAULT
}
