/*
 * Wraps one Boolean in a final field; the value may be null.
 */
package app.validation;

public final class BooleanHolder {
    public final Boolean value;

    public BooleanHolder(Boolean value) {
        this.value = value;
    }
}
