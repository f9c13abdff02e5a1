/*
 * Changes the caller's builder and returns all its content: a builder holding a, with b and c,
 * gives abc.
 */
package util;

/**
 * Helpers for StringBuilder.
 */
public final class StringBuilders {
    public static String appendToString(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }
}
