package util;

/**
 * Helpers for StringBuilder.
 */
public final class StringBuilders {
    public static String appendToString(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }
}
