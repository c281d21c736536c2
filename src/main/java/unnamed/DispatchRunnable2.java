/*
 * Runs one of eight background tasks, picked by an integer task type, each on a single untyped
 * payload cast to the type that task expects. Most cases hand the payload to a static helper of a
 * library class. The messaging case and the future case do their own work inline.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

import com.google.common.util.concurrent.JdkFutureAdapters;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.k0$c;

public final class DispatchRunnable2 implements Runnable {
    public final int taskType;
    public final Object payload;

    @Override
    public void run() {

        switch (this.taskType) {
            case 6:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.payload;
                // Sync starts only when automatic initialisation is enabled; otherwise the task
                // does nothing.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    firebaseMessaging.startSyncIfNecessary();
                    return;
                }
                return;

            case 0:
                QueryInterceptorDatabase.oOooooo((QueryInterceptorDatabase) this.payload);
                return;

            case 2:
                com.applovin.impl.sdk.j.OOOoooo((com.applovin.impl.sdk.j) this.payload);
                return;

            case 5:
                JdkFutureAdapters.ListenableFutureAdapter futureAdapter = (JdkFutureAdapters.ListenableFutureAdapter) this.payload;
                try {
                    // Blocks until the wrapped future completes, ignoring interrupts. Any failure
                    // is swallowed so the queued listeners below still run.
                    Uninterruptibles.getUninterruptibly(futureAdapter.delegate);
                } catch (Throwable cause) {
                    // The listeners run whether or not the future failed.
                }

                futureAdapter.executionList.execute();
                return;

            case 3:
                com.applovin.impl.sg.OOooOoo((com.applovin.impl.sg) this.payload);
                return;

            case 4:
                com.applovin.impl.u0.ooooooo((com.applovin.impl.u0) this.payload);
                return;

            case 7:
                k0$c.a((com.inmobi.media.k0) this.payload);
                return;

            // Case 1 falls into default, which only returns, so no other work follows it.
            case 1:
                com.applovin.impl.q9.oOoOooo((com.applovin.impl.q9) this.payload);

            default:
                return;
        }
    }

    /**
     * The payload comes first and the task type second.
     */
    public DispatchRunnable2(Object obj, int i) {
        this.taskType = i;
        this.payload = obj;
    }
}
