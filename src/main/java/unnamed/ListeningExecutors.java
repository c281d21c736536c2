/*
 * Static shims that submit work to a Guava ListeningExecutorService and return the result typed as
 * a plain Future.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ListeningExecutors {


    public static Future submitWithResult(ListeningExecutorService service, Runnable task, Object r) {
        // The future yields r once task finishes, because the Runnable has no result of its own.
        return service.submit(task, r);
    }

    public static Future submitCallable(ListeningExecutorService service, Callable task) {
        return service.submit(task);
    }
    public static Future submitRunnable(ListeningExecutorService service, Runnable task) {
        // On success, the future's get returns null.
        return service.submit(task);
    }
}
