/*
 * Breaks a count of seconds into zero-padded hour, minute and second strings.
 */
package app.common.base.util;

/**
 * Splits a duration for display.
 */
public class DurationUtils {

    /** Seconds as hours, minutes and seconds, each at least two digits: 3725 gives "01", "02", "05". */
    public static String[] splitDuration(int seconds) {
        // Hours are not wrapped at 24, so 90000 gives "25", "00", "00".
        return new String[]{pad(seconds / 3600), pad(seconds % 3600 / 60), pad(seconds % 60)};
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
