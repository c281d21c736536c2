package com.obroria.videodownloader.downloader.purchase.listener;

/**
 * Only success is reported; no failure callback exists here.
 */
public interface BillingStateListener {
    /*Callback trả về khi User mua thành công*/
    void onPurchaseSuccess();
}
