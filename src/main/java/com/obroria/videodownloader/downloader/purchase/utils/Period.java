package com.obroria.videodownloader.downloader.purchase.utils;

/**
 * Unit of a subscription or free-trial period, as ProductUtils reads it from a billing period
 * such as "P1W".
 */
public enum Period {
    DAY, WEEK, MONTH, YEAR
}
