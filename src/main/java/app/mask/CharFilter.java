/*
 * Character rule: subclasses decide acceptance; map defaults to identity and isOptional to false.
 */
package app.mask;

public abstract class CharFilter {
    public abstract boolean accepts(char ch);

    public char map(char ch) {
        return ch;
    }

    public boolean isOptional() {
        return false;
    }
}
