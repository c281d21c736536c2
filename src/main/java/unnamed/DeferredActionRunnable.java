/*
 * Runnable that shows a short download-success toast. The application instance from
 * MyApp.Companion is used as the Context, so the runnable does not depend on any activity.
 */
package unnamed;

import android.widget.Toast;

import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.app.MyApp;

public final class DeferredActionRunnable implements Runnable {
    public final int actionType;

    public DeferredActionRunnable(int i) {
        this.actionType = i;
    }

    @Override
    public final void run() {
        // Every action type shows the download-success toast.
        MyApp.Companion companion = MyApp.Companion;
        // A duration of 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper, so
        // this should be posted to the main thread.
        Toast.makeText(companion.getInstance(), companion.getInstance().getString(R.string.download_successfully), 0).show();
    }
}
