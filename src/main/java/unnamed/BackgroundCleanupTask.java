/*
 * Callable that runs one of three fixed jobs on a target object, chosen by the type code given at
 * construction. Type 0 takes a marked user ID out of a UserMetadata and passes it on. Type 1
 * records the current time and a user agent on a DefaultHeartBeatController. Any other type
 * empties four collections on a FirebaseRemoteConfig. The target must be of the class its branch
 * casts to, and every branch returns null.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class BackgroundCleanupTask implements Callable {
    public final int type;
    public final Object target;

    public BackgroundCleanupTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                UserMetadata userMetadata = (UserMetadata) this.target;
                boolean changed;
                String pendingUserId = null;
                // The mark is checked and cleared under the lock on oOOoooo, so two concurrent
                // runs cannot both take the same pending ID.
                synchronized (userMetadata.oOOoooo) {
                    changed = false;
                    if (userMetadata.oOOoooo.isMarked()) {
                        String userId = userMetadata.getUserId();
                        // The ID stays the same and only the mark is reset, so a later run does
                        // nothing until something sets the mark again.
                        userMetadata.oOOoooo.set(userId, false);
                        changed = true;
                        pendingUserId = userId;
                    }
                }
                // The hand-off to ooooooo runs after the lock is released and uses the ID captured
                // while it was held.
                if (changed) {
                    userMetadata.ooooooo.oooOooo(userMetadata.oOooooo, pendingUserId);
                    return null;
                }
                return null;
            case 1:
                DefaultHeartBeatController defaultHeartBeatController = (DefaultHeartBeatController) this.target;
                // The controller's own monitor is held for the whole call, so the timestamp and
                // user agent are recorded as one step.
                synchronized (defaultHeartBeatController) {
                    defaultHeartBeatController.ooooooo.get().OOOoooo(System.currentTimeMillis(), defaultHeartBeatController.oOooooo.get().getUserAgent());
                }
                return null;
            // Every code other than 0 and 1, negatives included, reaches this branch.
            default:
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
                remoteConfig.ooOoooo.clear();
                remoteConfig.OOooooo.clear();
                remoteConfig.OoOoooo.clear();
                remoteConfig.oooOooo.clear();
                return null;
        }
    }
}
