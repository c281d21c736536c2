package unnamed;

/**
 * String checks for the bookmark edit dialog.
 */
public final class StringsHelper {

    private StringsHelper() {
    }

    /**
     * True when the text has no characters other than whitespace, so "" and "  " are blank.
     */
    public static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
