/*
 * Creates StringBuilders seeded with text and finishes them with a number and a suffix.
 */
package app.util.text;

/**
 * Small builders for messages and labels.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** The text followed by the separator, ready for more. */
    public static StringBuilder joinedBuilder(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        // Appends to the given builder, so a reused builder keeps its old text; builderOf("Lap ")
        // with 3 and "/10" gives "Lap 3/10".
        return builder.append(value).append(suffix).toString();
    }
}
