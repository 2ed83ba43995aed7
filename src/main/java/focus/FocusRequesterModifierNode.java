/*
 * Passes itself to focusRequester.nodes.b in k0 and to nodes.n in l0, so focusRequester must be
 * set before either call.
 */
package focus;

public final class FocusRequesterModifierNode extends j0.n_2 implements FocusNodeMarker {
    public FocusRequester focusRequester;

    @Override // j0.n_2
    public final void k0() {
        this.focusRequester.nodes.b(this);
    }

    @Override // j0.n_2
    public final void l0() {
        this.focusRequester.nodes.n(this);
    }
}
