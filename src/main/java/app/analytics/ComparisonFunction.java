package app.analytics;

import app.runtime.Environment;

/**
 * <p>
 * This is the class of functions that implements the following binary comparison operators: greater
 * than, less than, greater than or equal to, and less than or equal to.
 * </p>
 *
 */
public final class ComparisonFunction extends BaseFunction {

  /**
   * Operator codes: 0 is >=, 1 is >, 2 is <=, any other value is <.
   */
  public final int operator;

  public ComparisonFunction(int operator) {
    super();
    this.operator = operator;
  }

  @Override
  public final Value invoke(Environment environment, Value... values) {
    com.google.android.gms.common.internal.Preconditions.checkArgument(values.length == 2);

    boolean result;
    try {
      double leftValue = Logger2.toNumber(values[0]);
      double rightValue = Logger2.toNumber(values[1]);
      // A NaN operand makes all four operators return false.
      if (Double.isNaN(leftValue) || Double.isNaN(rightValue)) {
        return new JsBoolean(Boolean.FALSE);
      }

      switch (this.operator) {
        case 0:
          result = (leftValue >= rightValue);
          break;

        case 1:
          result = (leftValue > rightValue);
          break;

        case 2:
          result = (leftValue <= rightValue);
          break;

        default:
          result = (leftValue < rightValue);
          break;
      }

    } catch (IllegalArgumentException illegalArgumentException) {
      // An operand that Logger2.toNumber rejects with IllegalArgumentException also yields false
      // instead of propagating.
      result = Boolean.FALSE;
    }

    return new JsBoolean(result);
  }

}
