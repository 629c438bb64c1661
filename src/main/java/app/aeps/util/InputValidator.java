package app.aeps.util;

/**
 * Checks on what the RD service answers.
 */
public final class InputValidator {

    /** A value is valid when it is there and not empty. */
    public static boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }
}
