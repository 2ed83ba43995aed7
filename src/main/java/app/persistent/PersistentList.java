/*
 * Base for lists whose edit methods return new PersistentList values instead of changing this one;
 * subclasses supply those edits and the builder. Membership goes through indexOf, and both
 * iterator forms start a listIterator at position 0.
 */
package app.persistent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends L9.e_2 implements List, Collection, aa.a_2 {
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Collection elements = collection;
        // An empty collection counts as contained; otherwise the first element not found returns
        // false.
        if (!(elements instanceof Collection) || !elements.isEmpty()) {
            for (Object obj : elements) {
                if (!contains(obj)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    /**
     * Bulk addition goes through a builder: every element is added there, and the builder's h()
     * supplies the returned list.
     */
    public PersistentList plusAll(Collection collection) {
        g_2 builder = builder();
        builder.addAll(collection);
        return builder.h();
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Passes this list and both bounds to a0.a_2 without checking them here.
        return new a0.a_2(this, fromIndex, toIndex);
    }

    public abstract PersistentList insertAt(int index, Object obj);

    public abstract PersistentList append(Object obj);

    public abstract g_2 builder();

    public abstract PersistentList filterBy(CollectionPredicate predicate);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList setAt(int index, Object obj);

    public PersistentList() {
        super(0);
    }
}
