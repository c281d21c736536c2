/*
 * Attaches a remote config fetch step to a finished task. It keeps the fetch handler, a start time
 * in milliseconds and a header map, then passes all three, with the completed task, to the
 * handler.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class FetchContinuation implements Continuation {

    public final ConfigFetchHandler fetchHandler;

    public final long startTimeMillis;

    public final Map customHeaders;

    public FetchContinuation(
            ConfigFetchHandler fetchHandler, long startTimeMillis, HashMap customHeaders) {
        this.fetchHandler = fetchHandler;
        this.startTimeMillis = startTimeMillis;
        this.customHeaders = customHeaders;
    }

    @Override
    public Object then(Task task) {
        // The continuation's result is whatever the handler returns.
        return fetchHandler.Ooooooo(
                startTimeMillis, task, customHeaders);
    }
}
