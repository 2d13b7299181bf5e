/*
 * Bidirectional, read-only cursor over an ImmutableList: index marks the next element to return,
 * rising on next and falling on previous, and elements are fetched through the list's get. The
 * size is captured once at construction, so hasNext compares against that snapshot. add and set
 * throw UnsupportedOperationException.
 */
package app.fusedlocation;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.util.AndroidUtils;

public final class ListItr extends UnmodifiableIterator implements ListIterator {
    public final int size;
    /**
     * Cursor between elements: next returns the element at index and previous returns the one at
     * index - 1.
     */
    public int index;
    public final ImmutableList list;

    public ListItr(ImmutableList list, int index) {
        super(0);
        int size = list.size();
        // index may equal size, which places the cursor after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(AndroidUtils.makeBoundsMessage(index, size, "index"));
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Read before the increment: from index 0, next returns element 0 and leaves index at 1.
        Object element = getElement(this.index);
        this.index++;
        return element;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrement first so the element just before the cursor is returned; after next returned
        // element 0, previous returns it again and index goes back to 0.
        this.index--;
        return getElement(this.index);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, as ListIterator requires.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
