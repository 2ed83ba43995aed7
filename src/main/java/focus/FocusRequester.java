/*
 * Holds the FocusNodeMarker entries registered by modifier nodes and searches beneath them for
 * focus targets. requestFocus rejects the shared Default and Cancel instances and an unregistered
 * requester. For each registered entry in turn, it walks that entry's subtree depth-first and
 * offers each o0.r_2 node carrying the 0x400 bit to onFound, either directly or through o0.d_2.i.
 * The search stops at the first target for which that check returns true, and the method reports
 * whether one was found.
 */
package focus;

public final class FocusRequester {
    /**
     * Default and Cancel are identity sentinels: requestFocus compares with == and throws for
     * either one.
     */
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    /**
     * Entries are added and removed by FocusRequesterModifierNode in k0 and l0; the backing array
     * starts with 16 slots.
     */
    public final Z.d_2 nodes = new Z.d_2(new FocusNodeMarker[16]);

    public final boolean requestFocus(Y9.k_2 onFound) {
        if (this == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (this == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        Z.d_2 vector = this.nodes;
        // When nodes fails the m() check, the requester counts as never attached to a node, and
        // the call throws.
        if (!vector.m()) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        int size = vector.c;
        if (size > 0) {
            Object[] content = vector.a;
            int index = 0;
            boolean found = false;
            do {
                j0.n_2 node = ((j0.n_2) (FocusNodeMarker) content[index]).a;
                // Each registered node must have its m flag set, or the walk throws before
                // searching.
                if (!node.m) {
                    throw new IllegalStateException("visitChildren called on an unattached node");
                }
                // Depth-first walk over the children, looking for focus target nodes (mask 0x400).
                Z.d_2 branches = new Z.d_2(new j0.n_2[16]);
                // The walk starts from the node's f child; with no f child, I0.f_2.b is called
                // with the node itself instead.
                j0.n_2 child = node.f;
                if (child == null) {
                    I0.f_2.b(branches, node);
                } else {
                    branches.b(child);
                }
                search:
                while (branches.m()) {
                    // The entry at the highest index is taken first, so the most recently added
                    // branch is explored next, which gives the depth-first order.
                    j0.n_2 current = (j0.n_2) branches.o(branches.c - 1);
                    // When current's d lacks the 0x400 bit, its branches are added through
                    // I0.f_2.b and its own chain is not scanned.
                    if ((current.d & 0x400) == 0) {
                        I0.f_2.b(branches, current);
                        continue;
                    }
                    // Follows the f chain to the first node whose c carries 0x400; the break after
                    // the inner loop ends the chain there.
                    for (; current != null; current = current.f) {
                        if ((current.c & 0x400) != 0) {
                            Z.d_2 pending = null;
                            while (current != null) {
                                if (current instanceof o0.r_2) {
                                    o0.r_2 target = (o0.r_2) current;
                                    // When target.s0().a holds, onFound decides directly;
                                    // otherwise o0.d_2.i searches on with 7 and onFound. A true
                                    // result ends the whole search through the labelled break.
                                    if (target.s0().a ? ((Boolean) onFound.invoke(target)).booleanValue() : o0.d_2.i(target, 7, onFound)) {
                                        found = true;
                                        break search;
                                    }
                                } else if ((current.c & 0x400) != 0 && current instanceof I0.m_2) {
                                    j0.n_2 delegate = ((I0.m_2) current).o;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.f) {
                                        if ((delegate.c & 0x400) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new Z.d_2(new j0.n_2[16]);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }
                                    }
                                    // One match means current is now that delegate and the loop
                                    // continues on it; with matches A then B, both go into pending
                                    // and current becomes null.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a plain node, or after a delegate with zero or
                                // several matches; the next node comes from pending, which may
                                // still be null here.
                                current = I0.f_2.f(pending);
                            }
                            break;
                        }
                    }
                }
            } while (!found && ++index < size);
            return found;
        }
        // A size of zero returns false without searching.
        return false;
    }
}
