/*
 * Tests or filters values against a fixed collection, returning a Boolean from invoke; the kind
 * given at construction picks the test.
 */
package app.persistent;

import Z9.l;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate extends l implements Y9.k_2 {
    public final int kind;
    public final Collection elements;

    public CollectionPredicate(int kind, Collection elements) {
        super(1);
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        // Kind 0 answers whether obj is among elements; kind 1 answers whether it is not.
        switch (kind) {
            case 0:
                result = elements.contains(obj);
                break;
            case 1:
                result = !elements.contains(obj);
                break;
            // Any other kind casts obj to a List and keeps only items found in elements, changing
            // that list; the result is whether retainAll changed it.
            default:
                result = ((List) obj).retainAll(elements);
                break;
        }
        return Boolean.valueOf(result);
    }
}
