/*
 * Single-method contract that maps any object value to another object.
 */
package app.api;

public interface Transformer {
    Object transform(Object value);
}
