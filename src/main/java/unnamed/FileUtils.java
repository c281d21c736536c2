package unnamed;

import java.io.File;

public final class FileUtils {
    /**
     * The text after the last dot of the file's name, without the dot; "" when the name has no dot.
     * For example "clip.ts" gives "ts".
     */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
