/*
 * Yields the values of a ValueIterable first and then falls through to a second iterator, whose
 * elements are cast to JsValue; remove is unsupported.
 */
package app.analytics;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
   public final ValueIterable primary;
   public final Iterator secondary;

   public ChainedIterator(ValueIterable primary, Iterator secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final boolean hasNext() {
      return this.primary.hasNext() || this.secondary.hasNext();
   }

   @Override
   public final Object next() {
      return this.primary.hasNext() ? this.primary.nextValue() : (JsValue)this.secondary.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
