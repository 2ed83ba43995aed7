/*
 * Node that sets any FocusNodeState it is given to disabled; focusKey must be set first, since
 * calling getClass on a null focusKey throws.
 */
package focus;

public final class FocusEventNode extends j0.n_2 implements FocusEventListener {
    public FocusPropertyKey focusKey;

    @Override // focus.FocusEventListener
    public final void disableFocus(FocusNodeState focusNodeState) {
        this.focusKey.getClass();
        focusNodeState.setEnabled(false);
    }
}
