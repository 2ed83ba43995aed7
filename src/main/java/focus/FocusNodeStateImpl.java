/*
 * Plain holder for the FocusNodeState values: setEnabled and isEnabled share the enabled field,
 * and the enter and exit setters store their callbacks unchanged.
 */
package focus;

public final class FocusNodeStateImpl implements FocusNodeState {
    public boolean enabled;
    public FocusRequester eighthRequester;
    public FocusRequester fifthRequester;
    public FocusRequester firstRequester;
    public FocusRequester fourthRequester;
    /**
     * Typed as Object, although setOnEnter only stores a Ca.q_2; the same holds for onExit.
     */
    public Object onEnter;
    public Object onExit;
    public FocusRequester secondRequester;
    public FocusRequester seventhRequester;
    public FocusRequester sixthRequester;
    public FocusRequester thirdRequester;

    @Override // focus.FocusNodeState
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // focus.FocusNodeState
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override // focus.FocusNodeState
    public final void setOnEnter(Ca.q_2 onEnter) {
        this.onEnter = onEnter;
    }

    @Override // focus.FocusNodeState
    public final void setOnExit(Ca.q_2 onExit) {
        this.onExit = onExit;
    }
}
