/*
 * Defines an ad location provider that requests data and reports country, time zone and region.
 */
package com.obroria.videodownloader.downloader.ads.location;

public interface ILocation {
    boolean request();

    String getCountryCode();

    String getTimeZone();

    boolean isAsia();
}
