/*
 * Forwards each task success result unchanged, together with a stored callback, to
 * MainActivity.invokeUpdateCallback.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.obroria.videodownloader.downloader.home.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivitySuccessListener implements OnSuccessListener<Object> {
    public final Function1 callback;

    /**
     * The parameter type is ShareFileJob, so only that Function1 implementation can be stored.
     */
    public MainActivitySuccessListener(ShareFileJob function1) {
        this.callback = function1;
    }

    @Override
    public void onSuccess(Object o) {
        MainActivity.invokeUpdateCallback(this.callback, o);
    }
}
