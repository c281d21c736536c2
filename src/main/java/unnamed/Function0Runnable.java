/*
 * Runnable that hands its stored Function0 to one of two static invokers chosen by kind: kind 0
 * goes to com.inmobi.media.b0.c, and any other value, including 1, goes to
 * DownloadedAdapter.invokeCallback.
 */
package unnamed;

import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {

    public final int kind;

    public final Function0 callback;

    public Function0Runnable(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.b0.c(callback);
                break;
            case 1:
            default:
                DownloadedAdapter.invokeCallback(callback);
                break;
        }
    }
}
