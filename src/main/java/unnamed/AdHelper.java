/*
 * findAd returns null and isValid returns true for every ad, whatever is passed.
 */
package unnamed;

public final class AdHelper {
    public static com.applovin.impl.fo findAd(com.applovin.impl.be ad) {
        return null;
    }

    public static boolean isValid(com.applovin.impl.be ad) {
        return true;
    }
}
