/*
 * Measures child layouts in order. The first child is measured with the incoming constraints and
 * fixes the height, and each later child is measured against constraints limited to that height.
 * The placeables go into a CarouselState that is passed with x_2.a to hScope.B. The four intrinsic
 * size methods forward to helpers in A.a_2.
 */
package unnamed;

import Cb.CarouselState;

import G0.IntrinsicMeasureScope;
import G0.Measurable;
import G0.MeasurePolicy;
import G0.MeasureResult;
import G0.MeasureScope;
import G0.Placeable;

import L9.q_2;
import L9.x_2;

import Z9.Intrinsics;

import f1.Constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy {
    public static final RowMeasurePolicy INSTANCE = new RowMeasurePolicy();

    @Override // G0.MeasurePolicy
    public final int d(IntrinsicMeasureScope scope, List list, int size) {
        return A.a_2.e(this, scope, list, size);
    }

    @Override // G0.MeasurePolicy
    public final int e(IntrinsicMeasureScope scope, List list, int size) {
        return A.a_2.i(this, scope, list, size);
    }

    @Override // G0.MeasurePolicy
    public final int g(IntrinsicMeasureScope scope, List list, int size) {
        return A.a_2.g(this, scope, list, size);
    }

    @Override // G0.MeasurePolicy
    public final int h(IntrinsicMeasureScope scope, List list, int size) {
        return A.a_2.c(this, scope, list, size);
    }

    @Override // G0.MeasurePolicy
    public final MeasureResult i(MeasureScope hScope, List measurables, long constraints) {
        Intrinsics.f(hScope, "$this$MeasurePolicy");
        Intrinsics.f(measurables, "measurables");
        // first stays true only for the first child, so the limited constraints apply from the
        // second child onward.
        boolean first = true;
        int firstHeight = 0;
        Iterable iterable = measurables;
        ArrayList placeables = new ArrayList(q_2.M(iterable, 10));
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Children after the first one are limited to the first child's height
            Placeable placeable = ((Measurable) it.next()).q(first ? constraints : Constraints.a(constraints, 0, 0, 0, firstHeight, 7));
            if (first) {
                // firstHeight keeps the first placeable's b; with no children it stays 0 and B
                // receives 0.
                firstHeight = placeable.b;
                first = false;
            }
            placeables.add(placeable);
        }
        // The width comes from the incoming constraints, not from the children; for example, three
        // children whose first has b 40 give B the width from Constraints.h and a height of 40.
        final int layoutWidth = Constraints.h(constraints);
        CarouselState Carousel = new CarouselState(placeables, 1);
        return hScope.B(layoutWidth, firstHeight, x_2.a, Carousel);
    }
}
