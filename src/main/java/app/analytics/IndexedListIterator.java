/*
 * Read-only bidirectional ListIterator over a ValueList that fetches each element by position with
 * get. The size is captured at construction, so the bounds stay fixed even if the list later grows
 * or shrinks.
 */
package app.analytics;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends BaseIterator implements ListIterator {
   public final ValueList list;
   public final int size;
   public int cursor;

   public IndexedListIterator(ValueList list, int index) {
      int size = list.size();
      // A start index equal to size is allowed: it places the cursor after the last element, so
      // hasNext is false at once.
      if (index >= 0 && index <= size) {
         this.size = size;
         this.cursor = index;
         this.list = list;
      } else {
         throw new IndexOutOfBoundsException(Logger2.indexError(index, size, "index"));
      }
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final Object elementAt(int position) {
      return this.list.get(position);
   }

   @Override
   public final boolean hasNext() {
      return this.cursor < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.cursor > 0;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Post-increment returns the element under the cursor and then advances, while previous
         // pre-decrements, so calling next and then previous returns the same element twice.
         return this.elementAt(this.cursor++);
      }
      throw new NoSuchElementException();
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         return this.elementAt(--this.cursor);
      }
      throw new NoSuchElementException();
   }

   @Override
   public final int previousIndex() {
      // At the start of the list this returns -1, as ListIterator requires.
      return this.cursor - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
