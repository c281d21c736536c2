/*
 * Small static helpers for building strings from ints, strings and Uris.
 */
package unnamed;

import android.net.Uri;

public final class StringBuilderUtils {
    /**
     * For example, with sb holding "a", i = 5 and str = "x", stringBuffer receives "a5x" and the
     * result is a new builder holding str2. The sb passed in is changed as well.
     */
    public static StringBuilder appendToBuilders(StringBuilder sb, int i, String str, StringBuffer stringBuffer, String str2) {
        sb.append(i);
        sb.append(str);
        stringBuffer.append(sb.toString());
        return new StringBuilder().append(str2);
    }

    public static String concatWithUri(String str, Uri uri) {
        // Concatenation uses the Uri's toString. A null Uri gives str followed by "null".
        return str + uri;
    }

    public static String appendCharAndGet(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * i is only the initial capacity and is not part of the output. For example, buildString(16,
     * "n=", 3) returns "n=3".
     */
    public static String buildString(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }
}
