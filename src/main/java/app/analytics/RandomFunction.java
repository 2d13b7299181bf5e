/*
 * Returns a random whole number between two optional script arguments, defaulting to 0 and
 * 2147483647. If either argument is not a number, is NaN, or the lower is not below the upper,
 * both bounds fall back to those defaults.
 */
package app.analytics;

import app.runtime.Environment;

public final class RandomFunction extends BaseFunction {
  
    public static final JsNumber LOWER_BOUND = new JsNumber(0.0D);
    public static final JsNumber UPPER_BOUND = new JsNumber(2.147483647E9D);

    @Override
    public final Value invoke(Environment environment, Value... values) {
        int length = values.length;
        Value lowerValue = length > 0 ? values[0] : LOWER_BOUND;
        Value upperValue = length > 1 ? values[1] : UPPER_BOUND;

        // For arguments (5, 3) the lower bound is not below the upper, so the range becomes 0 to
        // 2147483647.
        double localLowerBound = lowerValue instanceof JsNumber && !Double.isNaN(((JsNumber)lowerValue).value.doubleValue()) && upperValue instanceof JsNumber && !Double.isNaN(((JsNumber)upperValue).value.doubleValue()) && Logger2.lessThan(lowerValue, upperValue) ? ((JsNumber)lowerValue).value : 0.0D;
        double localUpperBound = lowerValue instanceof JsNumber && !Double.isNaN(((JsNumber)lowerValue).value.doubleValue()) && upperValue instanceof JsNumber && !Double.isNaN(((JsNumber)upperValue).value.doubleValue()) && Logger2.lessThan(lowerValue, upperValue) ? ((JsNumber)upperValue).value : 2.147483647E9D;
        // With bounds 1 and 3 the unrounded value lies in [1, 3), and rounding can yield 1, 2 or
        // 3.
        return new JsNumber((double) Math.round(Math.random() * (localUpperBound - localLowerBound) + localLowerBound));
    }
}
