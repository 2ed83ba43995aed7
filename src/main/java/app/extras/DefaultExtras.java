/*
 * Extras whose map starts with all entries of the given extras, or of EmptyExtras.INSTANCE when
 * built without arguments.
 */
package app.extras;

public final class DefaultExtras extends Extras {
    public DefaultExtras() {
        this(EmptyExtras.INSTANCE);
    }

    public DefaultExtras(Extras initialExtras) {
        super();
        this.map.putAll(initialExtras.map);
    }
}
