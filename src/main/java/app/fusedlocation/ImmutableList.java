/*
 * Read-only, index-addressed List base whose index-based mutators throw
 * UnsupportedOperationException, while lookup, equality, hashing, iteration and slicing are built
 * on the size() and get(int) that subclasses supply. RegularImmutableList backs it with an array,
 * and SubList offsets into another ImmutableList. subList picks between returning this, the shared
 * EMPTY list or a new SubList. Iterators are ListItr instances that read through get, and one
 * shared EMPTY_ITR is reused for every empty list.
 */
package app.fusedlocation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.util.AndroidUtils;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Can be shared because an iterator over zero elements has no next or previous element, so its
     * index never moves.
     */
    public static final ListItr EMPTY_ITR = new ListItr(RegularImmutableList.EMPTY, 0);

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        // Goes through indexOf, so a null argument is never reported as contained.
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Follows the List contract: equal when sizes match and elements are pairwise equal in
        // order; any non-List is unequal.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size != list.size()) {
                return false;
            }
            // Random-access lists are compared by index; other lists are walked with an iterator.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    Object obj2 = get(i);
                    Object obj3 = list.get(i);
                    // Elements match when they are identical or when obj2.equals(obj3); a null
                    // obj2 that is not identical to obj3 counts as a mismatch.
                    if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                        return false;
                    }
                }
                return true;
            }
            ListItr listItr = listIterator(0);
            Iterator it = list.iterator();
            while (listItr.hasNext()) {
                if (!it.hasNext()) {
                    return false;
                }
                Object next = listItr.next();
                Object next2 = it.next();
                if (next != next2 && (next == null || !next.equals(next2))) {
                    return false;
                }
            }
            // Sizes already matched, but this still catches the other list yielding extra elements
            // during iteration.
            return !it.hasNext();
        }
        return false;
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        // Fills objArr from index 0 and returns the count; objArr must hold at least size() slots
        // or the store throws ArrayIndexOutOfBoundsException.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        // Bounds are checked against size() by AndroidUtils.checkRangeBounds before any slicing.
        AndroidUtils.checkRangeBounds(i, i2, size());
        int i3 = i2 - i;
        // A slice that spans size() elements is the whole list, so this is returned; e.g.
        // subList(0, 5) on a 5-element list returns this.
        if (i3 == size()) {
            return this;
        }
        // Empty slices share the EMPTY singleton instead of allocating a new list.
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        // Otherwise a view with no copying: subList(2, 5) gives a SubList with offset 2 and length
        // 3.
        return new SubList(this, i, i3);
    }

    @Override
    public final ListItr listIterator(int i) {
        int size = size();
        // Accepts any i from 0 to size() inclusive, because a cursor may sit after the last
        // element.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(AndroidUtils.makeBoundsMessage(i, size, "index"));
        }
        // Empty lists get the shared EMPTY_ITR, and only index 0 passes the check then, so its
        // position matches.
        return isEmpty() ? EMPTY_ITR : new ListItr(this, i);
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Same formula as List.hashCode, so equal lists of other List types hash alike; elements
        // hashing to 2 and 3 give (1*31+2)*31+3 = 1026.
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument returns -1 without scanning; otherwise the first index whose element
        // equals obj is returned.
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null) {
            // Scans from the back so the highest matching index is returned.
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
