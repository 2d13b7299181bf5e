/*
 * A window onto another ImmutableList, set by an offset and a length, with no copying: get adds
 * offset to the index and delegates to source. The internal array bounds are the source's bounds
 * shifted by offset, so a slice stays aligned with the shared array.
 */
package app.fusedlocation;

import app.util.AndroidUtils;

public final class SubList extends ImmutableList {
    public final ImmutableList source;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final int internalOffset() {
        return this.source.internalOffset() + this.offset;
    }

    @Override
    public final int internalEnd() {
        // For example, a source offset of 0, offset 2 and length 3 give an end of 5.
        return this.source.internalOffset() + this.offset + this.length;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        // Checks against this slice's length, then rebases onto source instead of wrapping this
        // SubList; with offset 2, subList(1, 3) becomes source.subList(3, 5).
        AndroidUtils.checkRangeBounds(i, i2, this.length);
        ImmutableList immutableList = this.source;
        int i3 = this.offset;
        return immutableList.subList(i + i3, i3 + i2);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this slice's length, not the source's, so reads stay inside
        // the window.
        AndroidUtils.checkElementIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
