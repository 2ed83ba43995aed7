/*
 * Two-argument callback whose behaviour is fixed by its constructor: the first gives kind 0, which
 * calls Containers.container with the stored action, argument, scope and d_2.T(49); the second
 * gives kind 1, which copies each element into a CoroutineContext array.
 */
package unnamed;

import K9.Unit;

import O9.CoroutineContext;
import O9.g_2;

import Vb.Containers;

import X.d_2;
import X.p_2;

import Y9.Function2;

import Z9.Intrinsics;
import Z9.t_2;

import j0.o_2;

public final class ComposeElementCollector implements Function2 {
    public final int kind;
    public final Object action;
    public final Object arg;

    public ComposeElementCollector(o_2 action, f0.a_2 arg, int i) {
        this.kind = 0;
        this.action = action;
        this.arg = arg;
    }

    public ComposeElementCollector(CoroutineContext[] action, t_2 arg) {
        this.kind = 1;
        this.action = action;
        this.arg = arg;
    }

    @Override // Y9.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 scope = (p_2) obj;
                ((Integer) obj2).getClass();
                int changed = d_2.T(49);
                Containers.container((o_2) this.action, (f0.a_2) this.arg, scope, changed);
                return Unit.a;
            default:
                Unit unused = (Unit) obj;
                g_2 element = (g_2) obj2;
                Intrinsics.f(unused, "<unused var>");
                Intrinsics.f(element, "element");
                // Stores each element in the next free slot of the array
                t_2 counter = (t_2) this.arg;
                // The counter is read and then incremented, so calls fill slots 0, 1 and 2 in
                // order and the counter ends one past the last filled slot; the array must hold at
                // least as many slots as there are calls, or the store throws
                // ArrayIndexOutOfBoundsException.
                int itemSlot = counter.a;
                counter.a = itemSlot + 1;
                ((CoroutineContext[]) this.action)[itemSlot] = element;
                return Unit.a;
        }
    }
}
