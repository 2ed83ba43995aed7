/*
 * Walks a builder's elements in both directions and edits them in place. It keeps three things: a
 * cursor position a, a snapshot of the builder's l() count, and the index last returned. Elements
 * come from trieIterator while it has more and from the builder's g array after that; when the
 * builder's f root is null, every element is read from g. Each public method first checks the
 * snapshot. Every edit refreshes the snapshot and calls rebuildIterator, so later calls do not
 * fail on the iterator's own writes.
 */
package app.persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class BuilderListIterator extends a_2 {
    public k_2 trieIterator;
    public final g_2 builder;
    public int modCount;
    /**
     * Index of the element last given by next or previous, or -1 when there is none, so remove and
     * set throw IllegalStateException until one of those runs again.
     */
    public int lastReturned;

    public BuilderListIterator(g_2 builder, int index) {
        super(index, builder.h);
        this.builder = builder;
        this.modCount = builder.l();
        this.lastReturned = -1;
        rebuildIterator();
    }

    public final void checkForComodification() {
        if (this.modCount != this.builder.l()) {
            throw new ConcurrentModificationException();
        }
    }

    // Points the trie iterator at the builder's current root, reusing the existing iterator when there is one.
    public final void rebuildIterator() {
        g_2 builder = this.builder;
        Object[] root = builder.f;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // Elements under the root, taken as size minus one rounded down to a multiple of 32: size
        // 70 gives 64, leaving 64..69 in g; size 32 gives 0.
        int rootSize = (builder.h - 1) & -32;
        int index = this.a;
        // A cursor inside g parks the trie iterator at its end, so next falls through to g.
        if (index > rootSize) {
            index = rootSize;
        }
        // Height from the builder's d, e.g. d 10 gives 3; the path array below is replaced when it
        // is shorter than this.
        int height = (builder.d / 5) + 1;
        k_2 iterator = this.trieIterator;
        if (iterator == null) {
            this.trieIterator = new k_2(root, index, rootSize, height);
            return;
        }
        iterator.a = index;
        iterator.b = rootSize;
        iterator.c = height;
        if (iterator.d.length < height) {
            iterator.d = new Object[height];
        }
        Object[] path = iterator.d;
        int atEnd = 0;
        path[0] = root;
        // At the end there is no next element under the root, so positioning uses index minus one,
        // e.g. 63 for a rootSize of 64, and e is set true.
        if (index == rootSize) {
            atEnd = 1;
        }
        iterator.e = atEnd != 0;
        iterator.c(index - atEnd, 1);
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        g_2 builder = this.builder;
        builder.add(this.a, obj);
        // The cursor moves past the inserted element, so the next call to next returns what
        // followed it.
        this.a++;
        this.b = builder.a();
        this.modCount = builder.l();
        this.lastReturned = -1;
        rebuildIterator();
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            this.lastReturned = this.a;
            k_2 iterator = this.trieIterator;
            if (iterator == null) {
                Object[] tail = this.builder.g;
                int index = this.a;
                this.a = index + 1;
                return tail[index];
            } else if (iterator.hasNext()) {
                this.a++;
                return iterator.next();
            } else {
                Object[] tail = this.builder.g;
                int index = this.a;
                this.a = index + 1;
                return tail[index - iterator.b];
            }
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            this.lastReturned = this.a - 1;
            k_2 iterator = this.trieIterator;
            if (iterator == null) {
                Object[] tail = this.builder.g;
                int index = this.a - 1;
                this.a = index;
                return tail[index];
            }
            int index = this.a;
            int rootSize = iterator.b;
            // Positions past rootSize step back through g: rootSize 64 and a 65 return g[0].
            if (index > rootSize) {
                Object[] tail = this.builder.g;
                int previousIndex = this.a - 1;
                this.a = previousIndex;
                return tail[previousIndex - rootSize];
            }
            int previousIndex = index - 1;
            this.a = previousIndex;
            return iterator.previous();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int removedIndex = this.lastReturned;
        if (removedIndex != -1) {
            g_2 builder = this.builder;
            builder.g(removedIndex);
            int lastIndex = this.lastReturned;
            // Only a removal behind the cursor, after next, moves the cursor back by one; after
            // previous the removed index equals a and the cursor stays.
            if (lastIndex < this.a) {
                this.a = lastIndex;
            }
            this.b = builder.a();
            this.modCount = builder.l();
            this.lastReturned = -1;
            rebuildIterator();
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int index = this.lastReturned;
        if (index != -1) {
            g_2 builder = this.builder;
            builder.set(index, obj);
            // Re-reading the count keeps this iterator's own write from failing the next check;
            // lastReturned is kept, so set may be repeated.
            this.modCount = builder.l();
            rebuildIterator();
            return;
        }
        throw new IllegalStateException();
    }
}
