/*
 * Read-only, two-way iterator over a ck4 list, using a cursor that runs from 0 to size inclusive.
 * next reads at the cursor and then advances; previous steps back and then reads. size is captured
 * once, so later changes to the list's size are not seen. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends ny3 implements ListIterator {
    public final int size;
    public int index;
    public final ck4 list;

    public ImmutableListIterator(ck4 list, int i) {
        super(1);
        int size = list.size();
        // The start index may equal size, which puts the cursor after the last element. Any value
        // outside 0 to size goes to d2.k and construction does not complete.
        if (i < 0 || i > size) {
            d2.k(n70.U(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.index = i;
        this.list = list;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: at index 0 this returns element 0 and leaves the index at 1.
            return getElement(this.index++);
        }
        // When no element is left, kz0.l() runs instead of a read.
        kz0.l();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: from index 1 this reads element 0 and leaves the index at 0. A
            // following next() would return that same element again.
            return getElement(--this.index);
        }
        kz0.l();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
