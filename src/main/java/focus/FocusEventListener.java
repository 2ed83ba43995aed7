/*
 * Declares a node that can turn off a FocusNodeState through disableFocus.
 */
package focus;

public interface FocusEventListener extends I0.l {
    void disableFocus(FocusNodeState focusNodeState);
}
