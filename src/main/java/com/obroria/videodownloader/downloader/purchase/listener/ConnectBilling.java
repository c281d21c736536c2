/*
 * Callback reporting a billing connection attempt as success or fail, with no data.
 */
package com.obroria.videodownloader.downloader.purchase.listener;

public interface ConnectBilling {
    void success();
    void fail();
}
