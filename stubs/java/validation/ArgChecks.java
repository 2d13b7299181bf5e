package validation;

import java.util.List;

/**
 * Stands in for the measurement SDK's script runtime (play-services-measurement, not served): the
 * argument-count checks of a script's built-in operations.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws when the operation gets fewer than count arguments. */
    public static void checkMinArgCount(int count, String operation, List<?> arguments) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", operation, count, arguments.size()));
        }
    }

    /** Throws when the operation gets more than count arguments. */
    public static void checkArgCount(int count, String operation, List<?> arguments) {
        if (arguments.size() > count) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", operation, count, arguments.size()));
        }
    }
}
