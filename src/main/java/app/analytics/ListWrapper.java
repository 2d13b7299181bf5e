/*
 * Wraps a HashMap as a JsValue whose only native method is hasOwnProperty. Property lookups return
 * UNDEFINED instead of null, iteration delegates to the inherited property iterator, and equality
 * compares the map entries of two wrappers. hasProperty and getNativeMethod both consult the same
 * static table.
 */
package app.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


public final class ListWrapper extends JsValue {
        /**
         * The table is built once in the static block and wrapped as unmodifiable, so it cannot
         * change after class initialization.
         */
        public static final Map nativeMethods;
        public boolean locked;

        static {
                HashMap map = new HashMap();
                map.put("hasOwnProperty", BuiltinFunction2.INSTANCE);
                nativeMethods = Collections.unmodifiableMap(map);
        }

        public ListWrapper(HashMap value) {
                this.locked = false;
                this.value = value;
        }

        @Override
        public final Callable2 getNativeMethod(String name) {
                if (nativeMethods.containsKey(name)) {
                        return (Callable2) nativeMethods.get(name);
                }
                // An unknown name throws instead of returning null; hasProperty runs the same
                // containsKey test, so it tells in advance whether this call will throw.
                throw new IllegalStateException("Native Method " + name + " is not defined for type ListWrapper.");
        }

        @Override
        public final JsValue getProperty(String name) {
                JsValue property = super.getProperty(name);
                // A missing property becomes UNDEFINED, so callers of this wrapper never receive
                // null.
                return property == null ? InternalValue.UNDEFINED : property;
        }

        @Override
        public final Object getValue() {
                return this.value;
        }

        @Override
        public final Iterator iterator() {
                return propertyIterator();
        }

        @Override
        public final boolean equals(Object o) {
                if (this == o) {
                        return true;
                }
                if (!(o instanceof ListWrapper)) {
                        return false;
                }
                // Two wrappers are equal when their maps hold the same key/value pairs, whatever
                // the order in which they were inserted.
                return this.value.entrySet().equals(((ListWrapper) o).value.entrySet());
        }

        @Override
        public final boolean hasProperty(String name) {
                // Only native method names count here; keys in the wrapped map are not consulted.
                return nativeMethods.containsKey(name);
        }

        @Override
        public final String toString() {
                return this.value.toString();
        }
}
