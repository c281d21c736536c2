/*
 * Static helpers for joining strings.
 */
package unnamed;

public final class StringConcatUtil {
    /**
     * Changes both builders: query and contentStream are appended to queryParams, all of
     * queryParams is appended to url, and a fresh builder holding only suffix is returned.
     */
    public static StringBuilder appendAndReturn(StringBuilder queryParams, String query, String contentStream, StringBuffer url, String suffix) {
        queryParams.append(query);
        queryParams.append(contentStream);
        url.append(queryParams.toString());
        return new StringBuilder().append(suffix);
    }

    public static String concatWithCapacity(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }
}
