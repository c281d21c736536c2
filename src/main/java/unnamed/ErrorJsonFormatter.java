package unnamed;

public final class ErrorJsonFormatter {

    public static boolean enabled;

    /**
     * Serializes the exception's code, or 0 if it carries none, into a JSON object.
     *
     * @param error The exception to serialize.
     * @return The code within a json object.
     */
    public static String toErrorJson(Throwable error) {
        // Any throwable that is not a CodedException is reported with code 0.
        final int errorCode = error instanceof CodedException ?
                ((CodedException) error).code : 0;
        return StringBuilderAppender.appendAndBuild(StringBuilderFactory.create("{\"code\":"), errorCode, "}");
    }
}
