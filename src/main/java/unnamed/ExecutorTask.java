/*
 * Runnable whose kind selects one of two jobs. Kind 0 re-submits a runnable and its callback to a
 * holder's executor. Any other kind passes a key and a ConfigContainer to a BiConsumer.
 */
package unnamed;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.nio.charset.Charset;

public final class ExecutorTask implements Runnable {
    // Selects which of the tasks below run() performs.
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TaskExecutorHolder taskExecutorHolder = (TaskExecutorHolder) target;
                Runnable runnable = (Runnable) data;
                TaskQueue.Callback callback = (TaskQueue.Callback) extra;
                // The job hops onto the holder's executor instead of running here, so the wrapped
                // runnable runs wherever that executor runs it.
                taskExecutorHolder.executor.execute(new DeferredRunnable(4, runnable, callback));
                return;
            // Any kind other than 0 lands here, so target, data and extra must then be a
            // BiConsumer, a String key and a ConfigContainer.
            default:
                com.google.android.gms.common.util.BiConsumer biConsumer = (com.google.android.gms.common.util.BiConsumer) target;
                String key = (String) data;
                ConfigContainer configContainer = (ConfigContainer) extra;
                Charset charset = ConfigGetParameterHandler.FRC_BYTE_ARRAY_ENCODING;
                biConsumer.accept(key, configContainer);
                return;
        }
    }

    /**
     * kind is the third argument, between data and extra.
     */
    public ExecutorTask(Object target, Object data, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }
}
