/*
 * Declares a node that receives the current focus state through updateState.
 */
package focus;

public interface FocusStateListener extends I0.l {
    void updateState(o0.q_2 focusState);
}
