/*
 * Read-only two-way iterator over a list split into a root, walked by trieIterator, and a separate
 * tail array. The constructor parks trieIterator at its end when the start index lies in the tail.
 * next drains the trie iterator before reading the tail. previous reads the tail until the cursor
 * reaches rootSize.
 */
package app.persistent;

import java.util.NoSuchElementException;

public final class PersistentListIterator extends a_2 {
    public final Object[] tail;
    public final k_2 trieIterator;

    public PersistentListIterator(Object[] root, int index, Object[] tail, int size, int height) {
        super(index, size);
        int startIndex;
        this.tail = tail;
        // Size 70 gives rootSize 64, so a start index of 66 starts the trie iterator at 64.
        int rootSize = (size - 1) & -32;
        if (index <= rootSize) {
            startIndex = index;
        } else {
            startIndex = rootSize;
        }
        this.trieIterator = new k_2(root, startIndex, rootSize, height);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            k_2 trieIterator = this.trieIterator;
            if (trieIterator.hasNext()) {
                this.a++;
                return trieIterator.next();
            }
            Object[] tail = this.tail;
            int index = this.a;
            this.a = index + 1;
            // The tail slot is the cursor minus the iterator's b, e.g. 66 minus 64 reads tail[2].
            return tail[index - trieIterator.b];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int index = this.a;
            k_2 trieIterator = this.trieIterator;
            int rootSize = trieIterator.b;
            if (index > rootSize) {
                Object[] tail = this.tail;
                this.a = index - 1;
                return tail[(index - 1) - rootSize];
            }
            int previousIndex = index - 1;
            this.a = previousIndex;
            return trieIterator.previous();
        }
        throw new NoSuchElementException();
    }
}
