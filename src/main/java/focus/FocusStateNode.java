/*
 * Remembers the last focus state and invokes onStateChanged only when a new state differs under
 * Z9.k_2.a, so a run of equal states produces one callback.
 */
package focus;

public final class FocusStateNode extends j0.n_2 implements FocusStateListener {
    public o0.q_2 focusState;
    public Y9.k_2 onStateChanged;

    @Override // focus.FocusStateListener
    public final void updateState(o0.q_2 focusState) {
        if (!Z9.k_2.a(this.focusState, focusState)) {
            this.focusState = focusState;
            this.onStateChanged.invoke(focusState);
        }
    }
}
