/*
 * Success listener that stores a Kotlin function callback. On each successful task result it
 * passes the callback and the result to a static activity method.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.obroria.videodownloader.downloader.home.MainActivity;

import kotlin.jvm.functions.Function1;

public final class SuccessListenerAdapter
implements OnSuccessListener {
    public final Function1 callback;

    public SuccessListenerAdapter(SuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        MainActivity.invokeResumeCallback(this.callback, result);
    }
}
