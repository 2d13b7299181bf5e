/*
 * Implements array methods, an own-property check and comparison and unary operators for a small
 * script runtime, all in one class whose integer opcode picks a branch of a single switch in call.
 * Each branch first checks argument count and types with Preconditions, so a bad call throws
 * instead of returning a value. It then works on the JsArray element lists and converts values
 * through Logger2 helpers. Array callbacks run as callable.apply(environment, element, index,
 * array), and several branches change the passed array in place. The shared INSTANCE has opcode 0.
 */
package app.analytics;

import android.text.TextUtils;

import app.runtime.Environment;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * An instance holds no state besides its final opcode, so one object per opcode can be shared; any
 * opcode outside 0 to 28 falls into the default branch.
 */
public final class BuiltinFunction2 extends BaseFunction {
    /**
     * Shared instance fixed to opcode 0, the own-property check.
     */
    public static final BuiltinFunction2 INSTANCE = new BuiltinFunction2(0);
    /**
     * Picks the switch branch in call; set once in the constructor.
     */
    public final int opcode;

    public BuiltinFunction2(int i) {
        this.opcode = i;
    }

    /**
     * Dispatches on opcode. args[0] is the receiver for the array branches and the left operand
     * for the binary operators, and the Environment is only passed on to callbacks and to the sort
     * comparator.
     */
    @Override
    public final JsValue call(Environment environment, JsValue... args) {
        switch (this.opcode) {
            case 0: {
                // hasOwnProperty
                Preconditions.checkArgument(args.length == 2);
                JsValue target = args[0];
                JsValue property = args[1];
                Preconditions.checkArgument(!Logger2.isControlValue(target));
                Preconditions.checkArgument(!Logger2.isControlValue(property));
                // The key string serves both the "length" test and the check that a numeric
                // property was written in plain integer form.
                String key = Logger2.toJsString(property);
                if (target instanceof JsArray) {
                    if ("length".equals(key)) {
                        return new JsBoolean(Boolean.TRUE);
                    }
                    double number = Logger2.toNumber(property);
                    // Only whole numbers can be indexes; NaN fails here because NaN never equals
                    // itself.
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        // Round-tripping the index through Integer.toString rejects other
                        // spellings: if the key converts to 1 but its text is not exactly "1", the
                        // check fails. Indexes at or past the element count are rejected too, and
                        // such arrays fall through to the properties map below.
                        if (key.equals(Integer.toString(index)) && index >= 0 && index < ((JsArray) target).elements.size()) {
                            return new JsBoolean(Boolean.TRUE);
                        }
                    }
                } else if (target instanceof JsString) {
                    // Strings answer true only for length and in-range character indexes, and
                    // unlike arrays they never consult the properties map.
                    if ("length".equals(key)) {
                        return new JsBoolean(Boolean.TRUE);
                    }
                    double number = Logger2.toNumber(property);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (key.equals(Integer.toString(index)) && index >= 0 && index < ((JsString) target).value.length()) {
                            return new JsBoolean(Boolean.TRUE);
                        }
                    }
                    return new JsBoolean(Boolean.FALSE);
                }
                // Arrays that miss the index checks and all other values end here; a value with no
                // properties map reports false rather than throwing.
                HashMap properties = target.properties;
                return new JsBoolean(properties != null && properties.containsKey(key));
            }
            case 1: {
                // concat
                Preconditions.checkArgument(args.length > 0);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                JsArray array = (JsArray) args[0];
                // The result is a new list, so the receiver array keeps its contents; the element
                // objects are shared, not copied.
                ArrayList list = new ArrayList();
                for (JsValue element : (ArrayList<JsValue>) array.elements) {
                    list.add(element);
                }
                // Array arguments are flattened by one level only, and any other value is appended
                // as a single element: [1] with [2,3] and 4 gives [1,2,3,4].
                for (int index = 1; index < args.length; index++) {
                    JsValue value = args[index];
                    if (value instanceof JsArray) {
                        for (JsValue element : (ArrayList<JsValue>) ((JsArray) value).elements) {
                            list.add(element);
                        }
                    } else {
                        list.add(value);
                    }
                }
                return new JsArray(list);
            }
            case 2: {
                // every
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                Preconditions.checkArgument(args[1] instanceof JsFunction);
                JsArray array = (JsArray) args[0];
                JsFunction callback = (JsFunction) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                boolean result = true;
                // The loop stops at the first falsy callback result. Bounding by both the starting
                // size and the live size means elements appended by the callback are not visited,
                // and removals end the walk early. Holes, where hasIndex is false, are skipped and
                // cannot make the result false, so an empty array yields true.
                for (int index = 0; result && index < size && index < array.elements.size(); index++) {
                    if (array.hasIndex(index)) {
                        result = Logger2.toBoolean(callback.callable.apply(environment, (JsValue) elements.get(index), new JsNumber((double) index), array));
                    }
                }
                return new JsBoolean(result);
            }
            case 3: {
                // filter
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                Preconditions.checkArgument(args[1] instanceof JsFunction);
                JsArray array = (JsArray) args[0];
                JsFunction callback = (JsFunction) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                ArrayList list = new ArrayList();
                // Same bounds and hole skipping as every. Kept elements are read from the list
                // again after the callback returns, so the result holds whatever sits at that
                // index at that moment.
                for (int index = 0; index < size && index < array.elements.size(); index++) {
                    if (array.hasIndex(index)) {
                        if (Logger2.toBoolean(callback.callable.apply(environment, (JsValue) elements.get(index), new JsNumber((double) index), array))) {
                            list.add((JsValue) elements.get(index));
                        }
                    }
                }
                return new JsArray(list);
            }
            case 4: {
                // forEach
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                Preconditions.checkArgument(args[1] instanceof JsFunction);
                JsArray array = (JsArray) args[0];
                JsFunction callback = (JsFunction) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                // Callback results are ignored, and the return is always undefined.
                for (int index = 0; index < size && index < array.elements.size(); index++) {
                    if (array.hasIndex(index)) {
                        callback.callable.apply(environment, (JsValue) elements.get(index), new JsNumber((double) index), array);
                    }
                }
                return InternalValue.undefined;
            }
            case 5: {
                // indexOf
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                JsArray array = (JsArray) args[0];
                JsValue searchElement = length < 2 ? InternalValue.undefined : args[1];
                JsValue fromValue = length < 3 ? InternalValue.undefined : args[2];
                ArrayList elements = array.elements;
                int size = elements.size();
                int start;
                // A negative fromIndex counts back from the end and clamps at zero: with size 5,
                // -2 gives start 3 and -10 gives 0. A start at or past size skips the loop and
                // yields -1.
                if (fromValue != InternalValue.undefined) {
                    start = (int) Logger2.toInteger(fromValue);
                    if (start < 0) {
                        start = Math.max(size - Math.abs(start), 0);
                    }
                } else {
                    start = 0;
                }
                int found = -1;
                for (; start < size; start++) {
                    // Matching uses strict equality, and holes never match, even when searching
                    // for undefined.
                    if (array.hasIndex(start) && Logger2.strictEquals(searchElement, (JsValue) elements.get(start))) {
                        found = start;
                        break;
                    }
                }
                return new JsNumber((double) found);
            }
            case 6: {
                // join
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                ArrayList elements = ((JsArray) args[0]).elements;
                JsValue separatorValue = length < 2 ? InternalValue.undefined : args[1];
                // The separator defaults to a comma only when absent or undefined; any other
                // value, null included, goes through toJsString.
                String separator = separatorValue == InternalValue.undefined ? "," : Logger2.toJsString(separatorValue);
                ArrayList list = new ArrayList();
                for (JsValue element : (ArrayList<JsValue>) elements) {
                    // Null and undefined elements join as empty strings, so ["a", null, "b"] gives
                    // "a,,b".
                    if (element != InternalValue.nullValue && element != InternalValue.undefined) {
                        list.add(Logger2.toJsString(element));
                    } else {
                        list.add("");
                    }
                }
                return new JsString(TextUtils.join(separator, list));
            }
            case 7: {
                // lastIndexOf
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                JsArray array = (JsArray) args[0];
                JsValue searchElement = length >= 2 ? args[1] : InternalValue.undefined;
                ArrayList elements = array.elements;
                int size = elements.size();
                // Without a fromIndex the search starts at the last element.
                int start = size - 1;
                if (length == 3) {
                    int from = (int) Logger2.toInteger(args[2]);
                    // A negative fromIndex counts back from the end without clamping: size 5 with
                    // -2 starts at 3, while -10 gives -5 and the loop returns -1 at once. A
                    // positive value is capped at size - 1.
                    if (from < 0) {
                        start = size - Math.abs(from);
                    } else {
                        start = Math.min(from, start);
                    }
                }
                int found = -1;
                for (; start >= 0; start--) {
                    if (array.hasIndex(start) && Logger2.strictEquals(searchElement, (JsValue) elements.get(start))) {
                        found = start;
                        break;
                    }
                }
                return new JsNumber((double) found);
            }
            case 8: {
                // map
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                Preconditions.checkArgument(args[1] instanceof JsFunction);
                JsArray array = (JsArray) args[0];
                JsFunction callback = (JsFunction) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                ArrayList list = new ArrayList();
                // The result keeps the input length. Holes become Java null entries without
                // calling the callback.
                for (int index = 0; index < size && index < array.elements.size(); index++) {
                    JsValue mapped;
                    if (array.hasIndex(index)) {
                        mapped = callback.callable.apply(environment, (JsValue) elements.get(index), new JsNumber((double) index), array);
                        // A callback result for which isControlValue is true throws
                        // IllegalStateException.
                        Preconditions.checkState(!Logger2.isControlValue(mapped));
                    } else {
                        mapped = null;
                    }
                    list.add(mapped);
                }
                return new JsArray(list);
            }
            case 9: {
                // pop
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                ArrayList elements = ((JsArray) args[0]).elements;
                // Removes and returns the last element; an empty array yields undefined and stays
                // unchanged.
                return !elements.isEmpty() ? (JsValue) elements.remove(elements.size() - 1) : InternalValue.undefined;
            }
            case 10: {
                // push
                int length = args.length;
                Preconditions.checkArgument(length > 0);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                JsArray array = (JsArray) args[0];
                int size = array.elements.size();
                // The array is grown to its final length before any writes: pushing two values
                // onto a 3-element array calls setLength(5), writes indexes 3 and 4, and returns
                // 5.
                array.setLength(length + size - 1);
                for (int index = 1; index < args.length; index++) {
                    JsValue value = args[index];
                    if (size < 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    ArrayList elements = array.elements;
                    // If the slot at size does not exist yet, the array grows by one first, so set
                    // stays in range.
                    if (size >= elements.size()) {
                        array.setLength(size + 1);
                    }
                    elements.set(size, value);
                    size++;
                }
                // Returns the new length, the count after the last write.
                return new JsNumber((double) size);
            }
            case 11: {
                // reduce
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                Preconditions.checkArgument(args[1] instanceof JsFunction);
                JsArray array = (JsArray) args[0];
                JsFunction callback = (JsFunction) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                JsValue accumulator;
                int start;
                // Without an initial value the array must be non-empty and hold at least one
                // present element, or checkState throws IllegalStateException. The first present
                // element becomes the accumulator, and the walk starts just after it: for [hole,
                // 4, 5] the accumulator starts as 4 and the callback runs only for index 2.
                if (length != 3) {
                    Preconditions.checkState(size > 0);
                    // Provisional value, replaced below by the first present element.
                    accumulator = array.get(0);
                    // The first present element becomes the initial value.
                    int first = 0;
                    while (first < size && !array.hasIndex(first)) {
                        first++;
                    }
                    if (first < size) {
                        accumulator = array.get(first);
                        start = first + 1;
                    } else {
                        start = 1;
                    }
                    Preconditions.checkState(first < size);
                } else {
                    // With an initial value, every present index from 0 is visited.
                    accumulator = args[2];
                    start = 0;
                }
                for (int index = start; index < size && index < array.elements.size(); index++) {
                    if (array.hasIndex(index)) {
                        // The callback receives accumulator, element, index and the array, and its
                        // return value becomes the next accumulator.
                        accumulator = callback.callable.apply(environment, accumulator, (JsValue) elements.get(index), new JsNumber((double) index), array);
                    }
                }
                return accumulator;
            }
            case 12: {
                // reduceRight
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                Preconditions.checkArgument(args[1] instanceof JsFunction);
                JsArray array = (JsArray) args[0];
                JsFunction callback = (JsFunction) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                int start = size - 1;
                JsValue accumulator;
                // Mirror of reduce. With no initial value, the last present element seeds the
                // accumulator and the walk goes down from the index before it, so for [1, 2, hole]
                // the accumulator starts at 2 and only index 0 is visited. An empty or all-hole
                // array throws IllegalStateException.
                if (length != 3) {
                    Preconditions.checkState(size > 0);
                    accumulator = array.get(start);
                    // The last present element becomes the initial value.
                    int last = size - 1;
                    while (last >= 0 && !array.hasIndex(last)) {
                        last--;
                    }
                    if (last >= 0) {
                        accumulator = array.get(last);
                    }
                    Preconditions.checkState(last >= 0);
                    start = last - 1;
                } else {
                    // With an initial value, start stays at size - 1, so every present element is
                    // visited from the end.
                    accumulator = args[2];
                }
                // Walks indexes down to 0, skipping holes.
                for (int index = start; index >= 0; index--) {
                    if (array.hasIndex(index)) {
                        accumulator = callback.callable.apply(environment, accumulator, (JsValue) elements.get(index), new JsNumber((double) index), array);
                    }
                }
                return accumulator;
            }
            case 13:
                // reverse
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                // Reverses the backing list in place and returns the same array object, not a
                // copy.
                Collections.reverse(((JsArray) args[0]).elements);
                return args[0];
            case 14: {
                // shift
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                ArrayList elements = ((JsArray) args[0]).elements;
                // Removes the first element and shifts the rest down by one; an empty array
                // returns undefined.
                return !elements.isEmpty() ? (JsValue) elements.remove(0) : InternalValue.undefined;
            }
            case 15: {
                // slice
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                JsArray array = (JsArray) args[0];
                int begin = (int) Logger2.toInteger(args[1]);
                int start;
                // A negative begin counts from the end and clamps at zero, and a positive one
                // clamps to the size; end is handled the same way and defaults to the size.
                if (begin < 0) {
                    start = Math.max(array.elements.size() + begin, 0);
                } else {
                    start = Math.min(begin, array.elements.size());
                }
                ArrayList elements = array.elements;
                int end = elements.size();
                if (length == 3) {
                    int endArg = (int) Logger2.toInteger(args[2]);
                    end = endArg < 0 ? Math.max(elements.size() + endArg, 0) : Math.min(endArg, elements.size());
                }
                // Taking max(start, end) turns an end before start into an empty slice. For size
                // 5, slice(-3, 4) gives start 2 and end 4, returning elements 2 and 3. The sublist
                // is copied into a new ArrayList, so later changes to either array leave the other
                // list alone.
                List slice = elements.subList(start, Math.max(start, end));
                return new JsArray(new ArrayList(slice));
            }
            case 16: {
                // some
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                Preconditions.checkArgument(args[1] instanceof JsFunction);
                JsArray array = (JsArray) args[0];
                JsFunction callback = (JsFunction) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                boolean result = false;
                // Stops at the first truthy callback result; holes are skipped, and an empty array
                // yields false.
                for (int index = 0; !result && index < size && index < array.elements.size(); index++) {
                    if (array.hasIndex(index)) {
                        result = Logger2.toBoolean(callback.callable.apply(environment, (JsValue) elements.get(index), new JsNumber((double) index), array));
                    }
                }
                return new JsBoolean(result);
            }
            case 17: {
                // sort
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                JsArray array = (JsArray) args[0];
                JsFunction comparator;
                if (length == 2) {
                    Preconditions.checkArgument(args[1] instanceof JsFunction);
                    comparator = (JsFunction) args[1];
                } else {
                    // Without a comparator, a JsFunction wrapping NoopCallable(0) is handed to
                    // ComparatorAdapter in its place.
                    comparator = new JsFunction(new NoopCallable(0));
                }
                // Sorts the backing list in place, with the Environment given to the adapter for
                // comparator calls, and returns the same array.
                Collections.sort(array.elements, new ComparatorAdapter(comparator, environment));
                return args[0];
            }
            case 18: {
                // splice
                Preconditions.checkArgument(args.length >= 3);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                // At least three arguments are required, namely the array, the start and the
                // delete count; values from args[3] on are inserted.
                JsArray array = (JsArray) args[0];
                int begin = (int) Logger2.toInteger(args[1]);
                int start;
                if (begin < 0) {
                    start = Math.max(array.elements.size() + begin, 0);
                } else {
                    start = Math.min(begin, array.elements.size());
                }
                // A negative delete count becomes zero, and the count is capped at the elements
                // left after start: with size 5, splice(1, 10, x) removes indexes 1 to 4 and then
                // inserts x at index 1.
                int deleteCount = Math.max((int) Logger2.toInteger(args[2]), 0);
                ArrayList elements = array.elements;
                int end = Math.min(deleteCount, elements.size() - start) + start;
                // The removed elements are copied before the range is cleared, since clearing the
                // sublist view would otherwise empty the returned list too.
                ArrayList removed = new ArrayList(elements.subList(start, end));
                elements.subList(start, end).clear();
                ArrayList inserted = new ArrayList();
                for (int index = 3; index < args.length; index++) {
                    inserted.add(args[index]);
                }
                // Inserted values keep their argument order at start, and the removed elements
                // come back as a new array.
                elements.addAll(start, inserted);
                return new JsArray(removed);
            }
            case 19: {
                // unshift
                Preconditions.checkArgument(args.length > 0);
                Preconditions.checkArgument(args[0] instanceof JsArray);
                JsArray array = (JsArray) args[0];
                ArrayList inserted = new ArrayList();
                for (int index = 1; index < args.length; index++) {
                    inserted.add(args[index]);
                }
                // All new values go in front in argument order, so unshift on [3] with 1 and 2
                // gives [1, 2, 3]; the new size is returned.
                array.elements.addAll(0, inserted);
                return new JsNumber((double) array.elements.size());
            }
            case 20:
                // Loose equality of the two operands through Logger2.looseEquals.
                Preconditions.checkArgument(args.length == 2);
                return new JsBoolean(Logger2.looseEquals(args[0], args[1]));
            case 21:
                // The operands are swapped, so this is true when args[0] is greater than args[1].
                Preconditions.checkArgument(args.length == 2);
                return new JsBoolean(Logger2.lessThan(args[1], args[0]));
            case 22: {
                Preconditions.checkArgument(args.length == 2);
                JsValue left = args[0];
                JsValue right = args[1];
                // Arrays, functions and ListWrapper values are first turned into strings, so they
                // compare by their text.
                if (left instanceof ListWrapper || left instanceof JsArray || left instanceof JsFunction) {
                    left = new JsString(Logger2.toJsString(left));
                }
                if (right instanceof ListWrapper || right instanceof JsArray || right instanceof JsFunction) {
                    right = new JsString(Logger2.toJsString(right));
                }
                // Compares only when both sides are strings or both convert to non-NaN numbers,
                // and otherwise gives false. The result negates left < right, so it is true when
                // args[0] >= args[1], and a NaN side gives false rather than true.
                boolean result = (left instanceof JsString && right instanceof JsString)
                        || (!Double.isNaN(Logger2.toNumber(left)) && !Double.isNaN(Logger2.toNumber(right)))
                        ? !Logger2.lessThan(left, right) : false;
                return new JsBoolean(result);
            }
            case 23:
                Preconditions.checkArgument(args.length == 2);
                // Strict equality, with the operands passed in swapped order.
                return new JsBoolean(Logger2.strictEquals(args[1], args[0]));
            case 24:
                Preconditions.checkArgument(args.length == 2);
                // Negated strict equality.
                return new JsBoolean(!Logger2.strictEquals(args[1], args[0]));
            case 25:
                Preconditions.checkArgument(args.length == 2);
                // True when args[0] is less than args[1].
                return new JsBoolean(Logger2.lessThan(args[0], args[1]));
            case 26: {
                // Same string conversion and NaN rule as opcode 22, but tests that right < left is
                // false, so it is true when args[0] <= args[1].
                Preconditions.checkArgument(args.length == 2);
                JsValue left = args[0];
                JsValue right = args[1];
                if (left instanceof ListWrapper || left instanceof JsArray || left instanceof JsFunction) {
                    left = new JsString(Logger2.toJsString(left));
                }
                if (right instanceof ListWrapper || right instanceof JsArray || right instanceof JsFunction) {
                    right = new JsString(Logger2.toJsString(right));
                }
                boolean result = (left instanceof JsString && right instanceof JsString)
                        || (!Double.isNaN(Logger2.toNumber(left)) && !Double.isNaN(Logger2.toNumber(right)))
                        ? !Logger2.lessThan(right, left) : false;
                return new JsBoolean(result);
            }
            case 27:
                Preconditions.checkArgument(args.length == 1);
                // Numeric negation of the single operand after conversion with toNumber.
                return new JsNumber(-Logger2.toNumber(args[0]));
            case 28:
                Preconditions.checkArgument(args.length == 1);
                // Logical not of the operand's truthiness.
                return new JsBoolean(!Logger2.toBoolean(args[0]));
            // Every other opcode, 29 and above as well as negative ones, is negated loose equality
            // with swapped operands.
            default:
                Preconditions.checkArgument(args.length == 2);
                return new JsBoolean(!Logger2.looseEquals(args[1], args[0]));
        }
    }
}
