/*
 * Base for iterators that reject removal: remove throws UnsupportedOperationException whatever
 * kind holds, and subclasses supply hasNext and next.
 */
package app.fusedlocation;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    public final int kind;

    public UnmodifiableIterator(int i) {
        this.kind = i;
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
