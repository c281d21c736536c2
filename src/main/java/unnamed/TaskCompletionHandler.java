/*
 * A completion listener that sets a null result on the completion source held by the pending
 * object, whether the task succeeded, failed or was cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionHandler implements OnCompleteListener {
    public final com.google.firebase.messaging.d.ooooooo pending;

    public TaskCompletionHandler(com.google.firebase.messaging.d.ooooooo pending) {
        this.pending = pending;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // trySetResult leaves an already completed source unchanged instead of throwing.
        this.pending.Ooooooo.trySetResult(null);
    }
}
