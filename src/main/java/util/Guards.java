/*
 * Static null check that fails fast with NullPointerException before a value is passed on.
 */
package util;

/**
 * Checks on values before they are handed on.
 */
public final class Guards {

    private Guards() {
    }

    /**
     * Returns the value, or throws NullPointerException when it is null.
     */
    public static <T> T ensure(final T value) {
        if (value == null) {
            throw new NullPointerException("value is null");
        }
        // Returns the same reference, so a call can wrap an argument inline.
        return value;
    }
}
