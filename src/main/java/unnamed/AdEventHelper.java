/*
 * Static method taking an ad, an integer code and extra data; its body is empty.
 */
package unnamed;

public final class AdEventHelper {
    public static void notifyAdEvent(com.applovin.impl.a7 ad, int code, com.applovin.impl.be.a_2 extra) {
    }
}
