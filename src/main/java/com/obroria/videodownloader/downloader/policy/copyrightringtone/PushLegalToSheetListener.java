/*
 * Callback with two no-argument methods, one for success and one for failure.
 */
package com.obroria.videodownloader.downloader.policy.copyrightringtone;

public interface PushLegalToSheetListener {
    void onSuccess();
    void onFailure();
}
