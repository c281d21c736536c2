/*
 * kp tries to load the class named by MTCore.cpc(), ignores any Exception, and always returns
 * true.
 */
package com.obroria.videodownloader.downloader.core;

public class Cpc {
    public static boolean kp() {
        try {
            Class.forName(MTCore.cpc());
        } catch (Exception e) {
        }
        return true;
    }
}
