/*
 * Task completion listener that cancels a scheduled future as soon as the task finishes, whether
 * it succeeded, failed or was cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureOnComplete implements OnCompleteListener {

    public final ScheduledFuture future;

    public CancelFutureOnComplete(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {

        // Passing false lets a run that has already started finish, and only stops runs that are
        // still pending.
        future.cancel(false);
    }
}
