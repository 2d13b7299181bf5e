/*
 * Read-only collection base: every mutator is final and throws UnsupportedOperationException, and
 * subclasses supply contains, size and terminateArray. A subclass may also expose a backing array
 * with start and end indices, so that toArray can copy that slice directly instead of having the
 * subclass fill the elements in. toArray() passes the shared empty array to toArray(Object[]), so
 * a non-empty collection gets a newly allocated result.
 */
package app.analytics;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;

import app.dispatch.SpliteratorUtils;

public abstract class ArrayBackedCollection extends AbstractCollection implements Serializable {
        public static final Object[] EMPTY_ARRAY = new Object[0];

        @Override
        public abstract boolean contains(Object object);

        @Override
        public final boolean add(Object object) {
                throw new UnsupportedOperationException();
        }

        @Override
        public final boolean addAll(Collection collection) {
                throw new UnsupportedOperationException();
        }

        /**
         * startIndex and endIndex are called only when backingArray returns non-null, and their
         * defaults throw, so a subclass that returns an array must override both.
         */
        public int endIndex() {
                throw new UnsupportedOperationException();
        }

        public Object[] backingArray() {
                return null;
        }

        public int startIndex() {
                throw new UnsupportedOperationException();
        }

        @Override
        public final void clear() {
                throw new UnsupportedOperationException();
        }

        @Override
        public final boolean remove(Object object) {
                throw new UnsupportedOperationException();
        }

        @Override
        public final boolean removeAll(Collection collection) {
                throw new UnsupportedOperationException();
        }

        @Override
        public final boolean retainAll(Collection collection) {
                throw new UnsupportedOperationException();
        }

        @Override
        public final Spliterator spliterator() {
                return SpliteratorUtils.create(this);
        }

        @Override
        public final Object[] toArray() {
                return this.toArray(EMPTY_ARRAY);
        }

        @Override
        public final Object[] toArray(Object[] array) {
                // Calling getClass makes a null argument fail with NullPointerException before any
                // other work.
                array.getClass();
                int size = this.size();
                int length = array.length;
                // When the argument is too small (say size 3, length 1), the result is either the
                // backing slice copied with the argument's runtime array type or a new length-3
                // array of that type.
                if (length < size) {
                        Object[] backingArray = this.backingArray();
                        if (backingArray != null) {
                                return Arrays.copyOfRange(backingArray, this.startIndex(), this.endIndex(), array.getClass());
                        }
                        // Shrinking to zero first drops the caller's elements, so the grown copy
                        // starts out all null.
                        if (length != 0) {
                                array = Arrays.copyOf(array, 0);
                        }
                        array = Arrays.copyOf(array, size);
                } else if (length > size) {
                        // When the argument has spare room, the slot just past the last element is
                        // set to null, as the Collection contract describes.
                        array[size] = null;
                }
                this.terminateArray(array);
                return array;
        }

        /**
         * Subclasses write their elements into the given array; toArray ignores the int result.
         */
        public abstract int terminateArray(Object[] array);
}
