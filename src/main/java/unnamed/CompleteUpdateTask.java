/*
 * Sends a complete-update request for a package over the manager's service connection, handing it
 * a callback that settles completionSource later. If the remote call throws, it logs the package
 * name and fails completionSource at once instead, so the caller's task finishes on either path.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzf;
import com.google.android.play.core.appupdate.internal.zzn;

public final class CompleteUpdateTask extends zzn {
    public final TaskCompletionSource completionSource;
    public final String packageName;
    public final UpdateServiceConnector manager;

    public CompleteUpdateTask(TaskCompletionSource source, TaskCompletionSource completionSource,
                              UpdateServiceConnector manager, String packageName) {
        // The first source goes to the superclass; the second is the one this task and its
        // callback settle.
        super(source);
        this.manager = manager;
        this.completionSource = completionSource;
        this.packageName = packageName;
    }

    @Override
    public final void zza() {
        try {
            ((zzf) this.manager.serviceConnection.zze()).zzc(this.manager.packageName,
                    UpdateServiceConnector.extrasBundle(), new CompleteUpdateCallback(manager, this.completionSource));
        } catch (RemoteException remoteException) {
            UpdateServiceConnector.logger.zzc(remoteException, "completeUpdate(%s)", new Object[]{this.packageName});
            // Wrapping the RemoteException hands callers an unchecked failure; trySetException
            // does nothing if the task was already settled, so an earlier outcome is kept.
            this.completionSource.trySetException(new RuntimeException(remoteException));
        }
    }
}
