/*
 * Runs the builtin operations of a small script interpreter, one operation per instance, chosen by
 * the integer opcode fixed at construction. execute dispatches on that opcode and checks its
 * arguments with Preconditions, so a wrong count or type throws IllegalArgumentException. The
 * control-flow cases (IF, SWITCH, SEQUENCE, FOR_IN_LOOP) run nested instruction arrays through
 * Logger2 against the shared Environment and pass BREAK, CONTINUE and return signals up to the
 * caller. The arithmetic cases handle NaN, infinity and zero explicitly before falling back to
 * Java double arithmetic, and the string cases clamp positions into the string's bounds. Property
 * get and set treat JsArray and JsString specially for "length" and integer-index keys, then fall
 * back to the object's own getProperty or setProperty.
 */
package app.analytics;

import app.runtime.Environment;
import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A single class serves every builtin, because the opcode field alone selects which branch of
 * execute runs.
 */
public final class BuiltinFunction extends BaseFunction {
    // Selects which builtin operation execute() performs.
    public final int opcode;

    /**
     * No range check is made here. An opcode outside 0 to 28 is accepted and runs the default
     * SUBSTRING branch.
     */
    public BuiltinFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final JsValue execute(Environment env, JsValue... args) {
        // Most cases check their argument count first, so a wrong count fails with
        // IllegalArgumentException before any side effect.
        switch (opcode) {
            case 10: {
                // GET_PROPERTY
                Preconditions.checkArgument(args.length == 2);

                JsValue object = args[0];
                JsValue property = args[1];
                // Any receiver that Logger2.isPrimitive reports as primitive is rejected unless it
                // is a JsString.
                Preconditions.checkArgument(object instanceof JsString || !Logger2.isPrimitive(object));
                Preconditions.checkArgument(!Logger2.isControlSignal(object));
                Preconditions.checkArgument(!Logger2.isControlSignal(property));
                // The key's string form is used both for the "length" test and to confirm that a
                // numeric key is a plain integer index.
                String key = Logger2.toStringValue(property);

                if (object instanceof JsArray) {
                    JsArray array = (JsArray) object;
                    if ("length".equals(key)) {
                        return new JsNumber((double) array.elements.size());
                    }
                    double number = Logger2.toNumber(property);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        // The key counts as an index only if it prints back the same. For example,
                        // "1" reads element 1, but "1.0" gives 1.0, which is integral, yet "1"
                        // differs from "1.0", so that key falls through to getProperty.
                        if (key.equals(Integer.toString(index))) {
                            JsValue element = array.get(index);
                            // If array.get yields UNDEFINED, the lookup is not finished here; it
                            // continues to object.getProperty(key).
                            if (element != InternalValue.UNDEFINED) {
                                return element;
                            }
                        }
                    }
                } else if (object instanceof JsString) {
                    JsString string = (JsString) object;

                    if ("length".equals(key)) {
                        return new JsNumber((double) string.value.length());
                    }
                    double number = Logger2.toNumber(property);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (key.equals(Integer.toString(index))) {
                            // For example, "abc" with key "1" gives "b", while key "5" or "-1"
                            // gives UNDEFINED.
                            return index < 0 || index >= string.value.length() ? InternalValue.UNDEFINED
                                    : new JsString(String.valueOf(string.value.charAt(index)));
                        }
                    }
                    // A string receiver never reaches getProperty, so any key that is neither
                    // "length" nor a valid index yields UNDEFINED.
                    return InternalValue.UNDEFINED;
                }
                // Arrays with non-index keys, and all other objects, resolve the key through their
                // own getProperty.
                return object.getProperty(key);
            }

            case 11: {
                // IF
                int length = args.length;

                Preconditions.checkArgument(length == 2 || length == 3);
                // Both branches must be instruction arrays. The else branch is optional.
                Preconditions.checkArgument(args[1] instanceof JsArray);
                if (length == 3) {
                    Preconditions.checkArgument(args[2] instanceof JsArray);
                }
                // The list starts empty, so a false condition with no else branch runs an empty
                // block.
                ArrayList finallyList = new ArrayList();
                if (Logger2.isTruthy(args[0])) {
                    finallyList = ((JsArray) args[1]).elements;
                } else if (length > 2) {
                    finallyList = ((JsArray) args[2]).elements;
                }
                InternalValue result = Logger2.executeBlock(env, finallyList);
                // Only control signals such as BREAK or a return escape the IF. An ordinary block
                // result is discarded and the IF itself yields UNDEFINED.
                return Logger2.isControlSignal(result) ? result : InternalValue.UNDEFINED;
            }

            case 12: {
                // RETURN
                int len = args.length;
                Preconditions.checkArgument(len <= 1);
                JsValue value = len > 0 ? args[0] : InternalValue.UNDEFINED;
                // The value is wrapped in an InternalValue, which callers such as SWITCH and
                // SEQUENCE recognise through isReturn. With no argument, UNDEFINED is returned.
                return new InternalValue(value);
            }

            case 13: {
                // SET_PROPERTY
                Preconditions.checkArgument(args.length == 3);

                JsValue object = args[0];
                JsValue property = args[1];
                JsValue value = args[2];
                // Null and undefined receivers are rejected. Other primitives pass these checks
                // but are skipped by the isPrimitive test below, so they just return the value
                // without any write.
                Preconditions.checkArgument(object != InternalValue.NULL);
                Preconditions.checkArgument(object != InternalValue.UNDEFINED);
                Preconditions.checkArgument(!Logger2.isControlSignal(object));
                Preconditions.checkArgument(!Logger2.isControlSignal(property));
                Preconditions.checkArgument(!Logger2.isControlSignal(value));
                if (!Logger2.isPrimitive(object)) {
                    String key = Logger2.toStringValue(property);

                    if (object instanceof ListWrapper) {
                        ListWrapper map = (ListWrapper) object;
                        // A read-only ListWrapper silently ignores the write, but the value is
                        // still returned.
                        if (!map.readOnly)
                            map.setProperty(value, key);
                    } else {
                        if (object instanceof JsArray) {
                            JsArray array = (JsArray) object;
                            if ("length".equals(key)) {
                                double newLength = Logger2.toNumber(value);
                                // The new length must be a finite integer. For example, 2.5 fails
                                // the floor test, and NaN also fails because NaN never equals
                                // anything.
                                Preconditions.checkArgument(
                                        !Double.isInfinite(newLength) && newLength == Math.floor(newLength));
                                array.setLength((int) newLength);
                                return value;
                            } else {
                                double number = Logger2.toNumber(property);
                                // Negative and infinite numbers skip index handling. For example,
                                // key "-1" is stored as an ordinary named property through
                                // setProperty.
                                if (!Double.isInfinite(number) && number >= 0.0) {
                                    int index = (int) number;
                                    // The same round-trip test as in GET_PROPERTY applies, so only
                                    // canonical integer keys such as "3" write into the element
                                    // list.
                                    if (key.equals(Integer.toString(index))) {
                                        if (index < 0)
                                            throw new IndexOutOfBoundsException();
                                        ArrayList elements = array.elements;
                                        // ArrayList.set needs index < size, so the array is first
                                        // grown. For example, with size 2 and key "4",
                                        // setLength(5) runs and then slot 4 is set.
                                        if (index >= elements.size())
                                            array.setLength(index + 1);
                                        elements.set(index, value);
                                        return value;
                                    }
                                }
                            }
                        }
                        // Non-index keys on arrays, and all other non-primitive objects, store
                        // through the object's own setProperty.
                        object.setProperty(value, key);
                    }
                }
                // Assignment evaluates to the assigned value, including when the write was
                // skipped.
                return value;
            }

            case 14: {
                // SWITCH
                Preconditions.checkArgument(args.length == 3);

                Preconditions.checkArgument(args[1] instanceof JsArray);
                Preconditions.checkArgument(args[2] instanceof JsArray);

                JsValue switchValue = args[0];
                ArrayList caseValues = ((JsArray) args[1]).elements;
                ArrayList caseBodies = ((JsArray) args[2]).elements;
                // The two lists are parallel: caseBodies[i] belongs to caseValues[i]. At most one
                // extra body is allowed, and it acts as the default. For example, 2 values may
                // have 2 or 3 bodies.
                Preconditions.checkArgument(caseBodies.size() <= caseValues.size() + 1);
                boolean matched = false;

                for (int i = 0; i < caseValues.size(); i++) {
                    // Because of short-circuiting, case values are evaluated only until a match.
                    // After that every later body runs without comparing, which gives
                    // fall-through.
                    if (matched || Logger2.strictEquals(switchValue, Logger2.evaluate(env, (JsValue) caseValues.get(i)))) {
                        JsValue bodyResult = Logger2.evaluate(env, (JsValue) caseBodies.get(i));
                        matched = true;
                        if (bodyResult instanceof InternalValue) {
                            // CONTINUE and return signals leave the switch unchanged so that an
                            // enclosing loop or function can act on them.
                            if (bodyResult == InternalValue.CONTINUE || ((InternalValue) bodyResult).isReturn) {
                                return bodyResult;
                            }
                            if (bodyResult == InternalValue.BREAK) {
                                // BREAK is consumed here: it ends the switch, and the switch
                                // yields UNDEFINED.
                                return InternalValue.UNDEFINED;
                            }
                        } else {
                            matched = true;
                        }
                    }
                }
                // A trailing body without a case value is the default branch.
                if (caseValues.size() < caseBodies.size()) {
                    // The default body runs when no case matched, and also after matched cases
                    // that fell through without a BREAK.
                    JsValue defaultResult = Logger2.evaluate(env, (JsValue) caseBodies.get(caseBodies.size() - 1));
                    if (defaultResult instanceof InternalValue
                            && (defaultResult == InternalValue.CONTINUE || ((InternalValue) defaultResult).isReturn)) {
                        return defaultResult;
                    }
                }
                return InternalValue.UNDEFINED;
            }

            case 15: {
                // ADD
                Preconditions.checkArgument(args.length == 2);
                JsValue left = args[0];
                JsValue right = args[1];
                // Each operand must be a non-InternalValue, or else undefined or null. Any other
                // InternalValue, such as a control signal, reaches the throw below.
                if (!(left instanceof InternalValue) || (left == InternalValue.UNDEFINED || left == InternalValue.NULL)) {
                    if (!(right instanceof InternalValue) || (right == InternalValue.UNDEFINED || right == InternalValue.NULL)) {
                        // Arrays, object wrappers and functions are turned into strings first, so
                        // adding one of them to a number concatenates instead of adding.
                        if (left instanceof ListWrapper || left instanceof JsArray || left instanceof JsFunction)
                            left = new JsString(Logger2.toStringValue(left));
                        if (right instanceof ListWrapper || right instanceof JsArray || right instanceof JsFunction)
                            right = new JsString(Logger2.toStringValue(right));
                        // If either side is a string, the result is concatenation. For example,
                        // "a" + 1 gives "a1". Otherwise the result comes from Logger2.addNumbers.
                        return left instanceof JsString || right instanceof JsString
                                ? new JsString(Logger2.toStringValue(left) + Logger2.toStringValue(right))
                                : new JsNumber(Logger2.addNumbers(left, right));
                    }
                }
                throw new IllegalArgumentException("Illegal InternalType passed to Add.");
            }

            case 16: {
                // DIVISION
                Preconditions.checkArgument(args.length == 2);

                double dividend = Logger2.toNumber(args[0]);
                double divisor = Logger2.toNumber(args[1]);

                // The special cases are tested in order before plain division. For example,
                // Infinity / Infinity and 0 / 0 give NaN, and 5 / Infinity gives 0.
                if (Double.isNaN(dividend) || Double.isNaN(divisor)) {
                    return new JsNumber(Double.NaN);
                } else if (Double.isInfinite(dividend) && Double.isInfinite(divisor)) {
                    return new JsNumber(Double.NaN);
                } else if (Double.isInfinite(dividend) && !Double.isInfinite(divisor)) {
                    // The sign comes from XOR-ing the operands' signs. For example, -Infinity / 2
                    // has one negative operand, so the result is NEGATIVE_INFINITY.
                    double infinity = (Double.compare(dividend, 0d) < 0) ^
                            (Double.compare(divisor, 0d) < 0) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
                    return new JsNumber(infinity);
                } else if (!Double.isInfinite(dividend) && Double.isInfinite(divisor)) {
                    return new JsNumber(0.0);
                } else if (dividend == 0d && divisor == 0d) {
                    return new JsNumber(Double.NaN);
                } else if (dividend == 0d) {
                    // A zero dividend over a finite non-zero divisor always returns +0.0,
                    // regardless of the operands' signs.
                    return new JsNumber(0.0);
                } else if (!(Double.isInfinite(dividend)) && dividend != 0d && divisor == 0d) {
                    // Double.compare treats -0.0 as less than 0, so 5 / -0.0 gives
                    // NEGATIVE_INFINITY and 5 / 0.0 gives POSITIVE_INFINITY.
                    return new JsNumber((Double.compare(dividend, 0d) < 0) ^
                            (Double.compare(divisor, 0d) < 0) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                }
                return new JsNumber(dividend / divisor);
            }

            case 17: {
                // MODULO
                Preconditions.checkArgument(args.length == 2);

                double dividend = Logger2.toNumber(args[0]);
                double divisor = Logger2.toNumber(args[1]);

                if (Double.isNaN(dividend) || Double.isNaN(divisor)) {
                    return new JsNumber(Double.NaN);
                } else if (Double.isInfinite(dividend) || divisor == 0d) {
                    return new JsNumber(Double.NaN);
                } else if (!(Double.isInfinite(dividend)) && Double.isInfinite(divisor)) {
                    // A finite dividend modulo an infinite divisor is the dividend itself. For
                    // example, 5 % Infinity gives 5.
                    return new JsNumber(dividend);
                } else if (dividend == 0d && divisor != 0d && !Double.isInfinite(divisor)) {
                    // A zero dividend is returned as is, so -0.0 keeps its sign.
                    return new JsNumber(dividend);
                }
                // Java's % takes the sign of the dividend. For example, -7 % 3 gives -1.
                return new JsNumber(dividend % divisor);
            }

            case 18: {
                // MULTIPLICATION
                Preconditions.checkArgument(args.length == 2);

                double left = Logger2.toNumber(args[0]);
                double right = Logger2.toNumber(args[1]);

                if (Double.isNaN(left) || Double.isNaN(right)) {
                    return new JsNumber(Double.NaN);
                } else if (Double.isInfinite(left) && right == 0 || left == 0 && Double.isInfinite(right)) {
                    return new JsNumber(Double.NaN);
                } else if (Double.isInfinite(left) || Double.isInfinite(right)) {
                    // As in division, the sign is the XOR of the operand signs. For example,
                    // -Infinity * -2 gives POSITIVE_INFINITY.
                    double infinity = (Double.compare(left, 0d) < 0) ^
                            (Double.compare(right, 0d) < 0) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
                    return new JsNumber(infinity);
                }
                return new JsNumber(left * right);
            }

            case 19:
                // SUBTRACTION
                Preconditions.checkArgument(args.length == 2);
                // Subtraction reuses addition with the right side negated. For example, 5 - 3
                // becomes addNumbers(5, -3). Only the right operand goes through toNumber here.
                return new JsNumber(Logger2.addNumbers(args[0], new JsNumber(-Logger2.toNumber(args[1]))));

            case 20: {
                // CHARAT
                int length = args.length;

                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof JsString);
                String str = ((JsString) args[0]).value;
                // The position defaults to 0 when it is omitted.
                int index = length == 2 ? (int) Logger2.toInteger(args[1]) : 0;
                // An out-of-range position yields the empty string. Note that GET_PROPERTY on a
                // string yields UNDEFINED in the same situation.
                return index >= 0 && index < str.length() ? new JsString(String.valueOf(str.charAt(index)))
                        : new JsString("");
            }

            case 21: {
                // CONCATENATE_STRINGS
                Preconditions.checkArgument(args.length > 0);
                // Only the first argument must already be a string. Each later argument is
                // converted and appended in order.
                Preconditions.checkArgument(args[0] instanceof JsString);
                String str = ((JsString) args[0]).value;
                StringBuilder builder = new StringBuilder(str);
                for (int i = 1; i < args.length; i++) {
                    builder.append(Logger2.toStringValue(args[i]));
                }
                return new JsString(builder.toString());
            }

            case 22: {
                // INDEX_OF_STR
                int length = args.length;

                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof JsString);
                String str = ((JsString) args[0]).value;
                String pattern = Logger2.toStringValue(args[1]);
                double from = length < 3 ? 0 : Logger2.toInteger(args[2]);
                // The start is clamped to 0 through the string length. For example, "abcabc" with
                // "c" and start -5 searches from 0 and returns 2.
                int start = (int) Math.min(Math.max(from, 0), str.length());
                return new JsNumber((double) str.indexOf(pattern, start));
            }

            case 23: {
                // LAST_INDEX_OF_STR
                int length = args.length;

                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof JsString);

                String str = ((JsString) args[0]).value;
                String pattern = Logger2.toStringValue(args[1]);
                // A missing or NaN position means "search the whole string". POSITIVE_INFINITY is
                // clamped to the length, so "abcabc" with "c" returns 5.
                double from = (length == 3 && !Double.isNaN(Logger2.toNumber(args[2]))) ? Logger2.toInteger(args[2])
                        : Double.POSITIVE_INFINITY;
                int start = (int) Math.min(Math.max(from, 0), str.length());

                return new JsNumber((double) str.lastIndexOf(pattern, start));
            }

            case 24: {
                // MATCH
                int length = args.length;

                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof JsString);

                String str = ((JsString) args[0]).value;
                String regex = length < 2 ? "" : Logger2.toStringValue(args[1]);
                // The pattern is compiled as a Java regex on every call, so invalid syntax throws
                // PatternSyntaxException. With no pattern, the empty regex matches at 0 and the
                // result is [""].
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(str);

                if (matcher.find()) {
                    ArrayList matches = new ArrayList();
                    // Only the first match's full text is returned, as a one-element array. Groups
                    // and further matches are not collected.
                    matches.add(new JsString(matcher.group()));
                    return new JsArray(matches);
                }
                // When nothing matches, the result is NULL rather than an empty array.
                return InternalValue.NULL;
            }

            case 25: {
                // REPLACE
                int length = args.length;

                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof JsString);
                String str = ((JsString) args[0]).value;
                // Without a pattern, the string is returned unchanged as a new JsString.
                if (length == 1)
                    return new JsString(str);

                String pattern = Logger2.toStringValue(args[1]);
                JsValue replacement = length >= 3 ? args[2] : InternalValue.UNDEFINED;
                // The pattern is matched as plain text, not as a regex, and only its first
                // occurrence is replaced.
                int index = str.indexOf(pattern);
                if (index == -1)
                    return new JsString(str);

                // A function replacement is called with the matched text, its index and the whole
                // string, and its result becomes the replacement text.
                if (replacement instanceof JsFunction)
                    replacement = ((JsFunction) replacement).callable.call(env, new JsString(pattern),
                            new JsNumber((double) index), new JsString(str));
                // For example, "a-b" with "-" replaced by "+" has index 1 and gives "a" + "+" +
                // "b". A missing replacement is converted from UNDEFINED.
                return new JsString(str.substring(0, index) + Logger2.toStringValue(replacement) + str.substring(index + pattern.length()));
            }

            case 26: {
                // SEARCH
                int length = args.length;

                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof JsString);

                String str = ((JsString) args[0]).value;
                String regex = length >= 2 ? Logger2.toStringValue(args[1]) : "";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(str);

                // The result is the start offset of the first regex match, or -1 if none. An
                // omitted pattern matches at 0.
                return matcher.find() ? new JsNumber((double) matcher.start()) : new JsNumber(-1.0);
            }

            case 27: {
                // SLICE_STR
                int length = args.length;

                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof JsString);

                String str = ((JsString) args[0]).value;
                double begin = length < 2 ? 0 : Logger2.toInteger(args[1]);
                double end = str.length();

                if (length == 3 && args[2] != InternalValue.UNDEFINED) {
                    end = Logger2.toInteger(args[2]);
                }
                // Negative positions count back from the end and are clamped to 0. Positive
                // positions are clamped to the length.
                int from = (int) (begin < 0 ? Math.max(str.length() + begin, 0) : Math.min(begin, str.length()));
                // The end is never allowed below from, so a reversed range yields "". For example,
                // "hello" sliced (-3, -1) gives from 2 and to 4, which is "ll", while (3, 1) gives
                // "".
                int to = from
                        + Math.max(0, (int) (end < 0 ? Math.max(str.length() + end, 0) : Math.min(end, str.length())) - from);
                return new JsString(str.substring(from, to));
            }

            case 28: {
                // SPLIT
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof JsString);
                String str = ((JsString) args[0]).value;
                ArrayList parts = new ArrayList();
                if (length == 1) {
                    // Without a separator, the result is a one-element array holding the original
                    // string.
                    parts.add(args[0]);
                    return new JsArray(parts);
                }
                String separator = Logger2.toStringValue(args[1]);

                // The separator is a Java regex. A non-empty separator uses limit -1 so trailing
                // empty pieces are kept. For example, "a,b," with "," gives ["a","b",""].
                String[] pieces = str.split(separator, separator.isEmpty() ? 0
                        : -1);
                // With an empty separator, a leading empty piece is dropped, so "ab" yields
                // ["a","b"].
                for (int i = separator.isEmpty() && pieces.length > 0 && pieces[0].isEmpty()
                        ? 1
                        : 0; i < pieces.length; i++) {
                    parts.add(new JsString(pieces[i]));
                }
                return new JsArray(parts);
            }

            case 0:
                Preconditions.checkArgument(args.length == 2);
                // Exactly two arguments are required, and the first is returned unchanged.
                return args[0];

            case 1:
                Preconditions.checkArgument(args.length == 1);
                // Exactly one argument is required, and it is returned unchanged.
                return args[0];

            case 2: {
                // TYPEOF
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(!(args[0] instanceof JsStatement));
                Preconditions.checkArgument(!Logger2.isControlSignal(args[0]));
                JsValue value = args[0];
                // UNDEFINED is tested by identity first. Every value that matches none of the type
                // tests reports "object".
                String type = value == InternalValue.UNDEFINED ? "undefined"
                        : value instanceof JsBoolean ? "boolean"
                        : value instanceof JsNumber ? "number"
                        : value instanceof JsString ? "string" : value instanceof JsFunction ? "function" : "object";
                return new JsString(type);
            }

            case 3: {
                // APPLY
                Preconditions.checkArgument(args.length == 3);
                Preconditions.checkArgument(args[1] instanceof JsString);
                Preconditions.checkArgument(args[2] instanceof JsArray);
                JsValue target = args[0];
                String name = ((JsString) args[1]).value;
                ArrayList arguments = ((JsArray) args[2]).elements;
                HashMap properties = target.properties;

                // An own property with this name takes precedence over a method. It is called with
                // the arguments alone and no receiver.
                if (properties != null && properties.containsKey(name)) {
                    JsValue member = target.getProperty(name);
                    if (!(member instanceof JsFunction)) {
                        throw new IllegalArgumentException("Apply TypeError: " + name + " is not a function");
                    }
                    return ((JsFunction) member).callable.call(env,
                            (JsValue[]) arguments.toArray(new JsValue[arguments.size()]));
                } else {
                    if (!target.hasMethod(name)) {
                        throw new IllegalArgumentException("Apply TypeError: object has no " + name + " property");
                    }
                    // The method is looked up only after hasMethod confirms it exists. Otherwise
                    // an IllegalArgumentException is thrown.
                    Callable2 method = target.getMethod(name);
                    // The receiver is passed as the first argument.
                    arguments.add(0, target);
                    // arguments is the JsArray's own element list, so the receiver inserted above
                    // also stays in that array after the call.
                    return method.call(env, (JsValue[]) arguments.toArray(new JsValue[arguments.size()]));
                }
            }

            case 4: {
                // ASSIGN
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof JsString);
                String name = ((JsString) args[0]).value;
                // Only variables already known to the environment may be assigned. Otherwise an
                // IllegalStateException is thrown.
                if (!env.hasVariable(name)) {
                    throw new IllegalStateException("Attempting to assign to undefined variable ".concat(String.valueOf(name)));
                }
                env.assignVariable(args[1], name);
                // Like SET_PROPERTY, assignment evaluates to the assigned value.
                return args[1];
            }

            case 5: {
                // SEQUENCE
                int length = args.length;

                Preconditions.checkArgument(length == 1);
                Preconditions.checkArgument(args[0] instanceof JsArray);

                ArrayList<JsValue> instructions = ((JsArray) args[0]).elements;
                JsValue result = InternalValue.UNDEFINED;

                // Instructions run in order. The first BREAK, CONTINUE or return signal stops the
                // sequence and becomes its result. Otherwise every result is discarded and
                // UNDEFINED is returned.
                for (JsValue instruction : instructions) {
                    JsValue evaluated = Logger2.evaluate(env, instruction);
                    if (evaluated instanceof InternalValue && (evaluated == InternalValue.BREAK
                            || evaluated == InternalValue.CONTINUE || ((InternalValue) evaluated).isReturn)) {
                        result = evaluated;
                        break;
                    }
                }

                return result;
            }

            case 6: {
                // CREATE_ARRAY
                ArrayList elements = new ArrayList();
                for (int i = 0; i < args.length; i++) {
                    JsValue element = args[i];
                    // Only plain values, UNDEFINED or NULL may be stored, so control signals can
                    // never become array elements.
                    Preconditions.checkArgument(!(element instanceof InternalValue) ||
                            element == InternalValue.UNDEFINED || element == InternalValue.NULL);
                    elements.add(element);
                }
                return new JsArray(elements);
            }

            case 7: {
                // CREATE_OBJECT
                HashMap properties = new HashMap();
                // Arguments are read as key/value pairs. An unpaired last argument is ignored:
                // with three arguments, only args[0] and args[1] are used. For a duplicate key,
                // the later value wins.
                for (int i = 0; i < args.length - 1; i += 2) {
                    String key = Logger2.toStringValue(args[i]);
                    JsValue value = args[i + 1];
                    if (value instanceof InternalValue && value != InternalValue.NULL && value != InternalValue.UNDEFINED) {
                        throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                    }
                    properties.put(key, value);
                }
                return new ListWrapper(properties);
            }

            case 8: {
                int length = args.length;
                Preconditions.checkArgument(length > 0);
                // At least one argument is required, and the last one is returned. For example,
                // (a, b, c) yields c.
                return args[length - 1];
            }

            case 9: {
                // FOR_IN_LOOP
                Preconditions.checkArgument(args.length == 3);

                Preconditions.checkArgument(args[0] instanceof JsString);
                String variable = ((JsString) args[0]).value;
                // The loop variable must already exist, because each key is written to it with
                // assignVariable.
                Preconditions.checkArgument(env.hasVariable(variable));
                JsValue iterable = args[1];
                Preconditions.checkNotNull(iterable);

                Preconditions.checkArgument(args[2] instanceof JsArray);
                ArrayList instructions = ((JsArray) args[2]).elements;

                JsValue result = InternalValue.UNDEFINED;
                // Each key from the iterable's keyIterator is assigned to the variable before the
                // body runs again.
                for (Iterator iterator = iterable.keyIterator(); iterator.hasNext(); ) {
                    env.assignVariable((JsValue) iterator.next(), variable);

                    InternalValue blockResult = Logger2.executeBlock(env, instructions);
                    // BREAK ends the loop with UNDEFINED, and a return signal ends it with that
                    // signal. CONTINUE and ordinary results just move on to the next key.
                    if (blockResult == InternalValue.BREAK) {
                        break;
                    } else if (blockResult.isReturn) {
                        result = blockResult;
                        break;
                    }
                }
                return result;
            }

            default: {
                // SUBSTRING
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof JsString);
                String str = ((JsString) args[0]).value;
                // A missing start passes UNDEFINED to toInteger.
                int start = (int) Logger2.toInteger(length < 2 ? InternalValue.UNDEFINED : args[1]);
                int end = str.length();
                if (length == 3 && args[2] != InternalValue.UNDEFINED) {
                    // Unlike the start, the end argument is run through Logger2.evaluate before it
                    // is converted.
                    end = (int) Logger2.toInteger(Logger2.evaluate(env, args[2]));
                }
                int from = Math.min(Math.max(start, 0), str.length());
                int to = Math.min(Math.max(end, 0), str.length());
                // Both positions are clamped to 0 through the length and then ordered, so reversed
                // arguments still work. For example, "hello" with (4, 1) gives substring(1, 4),
                // which is "ell".
                return new JsString(str.substring(Math.min(from, to), Math.max(from, to)));
            }
        }
    }
}
