/*
 * Array-backed ImmutableList: elements holds the items and length says how many leading slots
 * belong to the list, so the array may be longer than the list. The internal accessors expose the
 * range from 0 to length of that array, and isPartial is false, unlike SubList.
 */
package app.fusedlocation;

import java.util.Objects;

import app.util.AndroidUtils;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance that subList and EMPTY_ITR reuse.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(int i, Object[] objArr) {
        // The array is stored, not copied, so later writes to it change this list.
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int internalEnd() {
        return this.length;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies only the first length slots in one call; the target must hold at least length
        // slots.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object get(int i) {
        // The index must be below length even when elements is longer.
        AndroidUtils.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
