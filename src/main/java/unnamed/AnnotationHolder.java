/*
 * Empty static methods that exist only to carry SinceKotlin annotations naming version 1.2.
 */
package unnamed;

import kotlin.SinceKotlin;

public class AnnotationHolder {
    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {
    }

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {
    }
}
