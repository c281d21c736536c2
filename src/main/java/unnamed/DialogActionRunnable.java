/*
 * Runnable holding one target whose kind picks which static hook runs. Kinds 0 and 1 call helpers
 * in com.inmobi.media. Kind 2 calls BaseVideoFoundDialog.onWatchAdClicked and kind 3 calls
 * PurchaseActivity.countLoadError. Any other kind calls
 * WallpaperPagerFragment.callDownloadSuccessfullyLambda. The target is cast inside run, so a wrong
 * pairing throws ClassCastException at that point.
 */
package unnamed;

import com.obroria.videodownloader.downloader.dialog.videoFound.BaseVideoFoundDialog;
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity;
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperPagerFragment;

public final class DialogActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DialogActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.inmobi.media.gc.a((com.inmobi.media.gc) target);
                return;
            }
            case 1: {
                com.inmobi.media.q6.b((com.inmobi.media.q6) target);
                return;
            }
            case 2: {
                BaseVideoFoundDialog.onWatchAdClicked((BaseVideoFoundDialog) target);
                return;
            }
            case 3: {
                PurchaseActivity.countLoadError((PurchaseActivity) target);
                return;
            }
            default: {
                // Any kind other than 0 to 3, negatives included, falls through to here.
                WallpaperPagerFragment.callDownloadSuccessfullyLambda((WallpaperPagerFragment) target);
            }
        }
    }
}
