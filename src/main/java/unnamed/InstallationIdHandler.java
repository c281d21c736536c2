/*
 * Completes a waiting task with the installation ID once a persisted entry reaches a settled
 * state.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

// Glue that forwards state events onward to a Task waiting on the result
public final class InstallationIdHandler implements InstallationStateListener {
    public final TaskCompletionSource<String> completionSource;

    public InstallationIdHandler(TaskCompletionSource<String> taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean onException(Exception exc) {
        // Exceptions are never consumed and never fail the task.
        return false;
    }

    @Override
    public final boolean onStateReceived(PersistedInstallationEntry persistedInstallationEntry) {
        // An entry that is not unregistered, registered or errored returns false and leaves the
        // task pending.
        if (!persistedInstallationEntry.isUnregistered() && !persistedInstallationEntry.isRegistered()
                && !persistedInstallationEntry.isErrored()) {
            return false;
        }
        // trySetResult does nothing if the task is already complete, so a repeated settled state
        // cannot throw.
        this.completionSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
        return true;
    }
}
