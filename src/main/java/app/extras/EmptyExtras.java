package app.extras;

/**
 * Extras without entries, the starting point of a DefaultExtras made without an argument.
 */
public final class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
