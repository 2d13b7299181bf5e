/*
 * Integer-mode character filter that both tests characters and rewrites their case.
 */
package app.mask;

import kotlin.text.StringsKt;

// Accepts and maps characters according to the selected mode.
public final class ModeCharFilter extends CharFilter {
    public final int mode;

    public ModeCharFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accepts(char ch) {
        switch (mode) {
            case 3:
                // Mode 3 is hex: the upper-cased char must be 0-9 or A-F, so 'f' passes and 'g'
                // fails.
                return Character.isLetterOrDigit(ch) && StringsKt.indexOf("0123456789ABCDEF", Character.toUpperCase(ch), 0, false) != -1;
            case 2:
                return Character.isDigit(ch);
            case 4:
            case 7:
                return Character.isLetter(ch);
            case 5:
                return Character.isLetter(ch);
            case 1:
                // Mode 1 upper-cases before the lookup, so 'a' passes as 'A'; apart from digits
                // and letters, only '.', '+' and '-' pass.
                return StringsKt.indexOf("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ.+-", Character.toUpperCase(ch), 0, false) != -1;
            case 0:
            case 6:
                return Character.isLetterOrDigit(ch);
            default:
                return Character.isLetter(ch);
        }
    }

    @Override
    public char map(char ch) {
        // Modes 4 and 7 accept the same letters, but only 7 upper-cases them; any mode without a
        // case here, including unknown ones, keeps the char.
        return switch (mode) {
            case 1 -> Character.toUpperCase(ch);
            case 3 -> Character.toUpperCase(ch);
            case 5 -> Character.toLowerCase(ch);
            case 6 -> Character.toUpperCase(ch);
            case 7 -> Character.toUpperCase(ch);
            default -> ch;
        };
    }
}
