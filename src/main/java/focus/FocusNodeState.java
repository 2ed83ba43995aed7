/*
 * Declares an enabled flag with getter and setter, plus setters for enter and exit callbacks.
 */
package focus;

public interface FocusNodeState {
    boolean isEnabled();

    void setOnEnter(Ca.q_2 onEnter);

    void setOnExit(Ca.q_2 onExit);

    void setEnabled(boolean z);
}
