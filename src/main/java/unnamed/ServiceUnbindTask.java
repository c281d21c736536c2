/*
 * Task that detaches the death recipient from the manager's bound binder, then clears the binder
 * reference and the flag held by the manager.
 */
package unnamed;

import com.google.android.play.core.appupdate.internal.zzn;
import com.google.android.play.core.appupdate.internal.zzx;

public final class ServiceUnbindTask extends zzn {
    public final UpdateServiceConnection holder;

    public ServiceUnbindTask(UpdateServiceConnection connection) {
        this.holder = connection;
    }

    @Override
    public final void zza() {
        zzx service = this.holder.manager;
        // Passes the string "unlinkToDeath" to zzd on the manager's Ooooooo before unlinking.
        service.Ooooooo.zzd("unlinkToDeath");
        // Flag 0 is the standard unlinkToDeath flags value. The call reads ooOOooo, which must
        // therefore still be non-null, so the clearing below has to come after it.
        service.ooOOooo.asBinder().unlinkToDeath(service.OooOooo, 0);
        UpdateServiceConnection connection = this.holder;
        connection.manager.ooOOooo = null;
        // Resets the manager's state only after the unlink, so a later bind starts from a null
        // binder and a false flag.
        connection.manager.oOOoooo = false;
    }
}
