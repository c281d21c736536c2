/*
 * On success of a task that yields a TopicOperationSyncer, asks that syncer to make sure a retry
 * is scheduled, but only while auto-init is enabled on the FirebaseMessaging instance captured at
 * construction.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements OnSuccessListener {

    public final FirebaseMessaging messaging;

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        TopicOperationSyncer topicOperationSyncer = (TopicOperationSyncer) obj;
        String str = FirebaseMessaging.INSTANCE_ID_SCOPE;
        // Checked when the callback runs, so disabling auto-init before the task finishes skips
        // the scheduling.
        if (firebaseMessaging.isAutoInitEnabled()) {
            topicOperationSyncer.ensureRetryScheduled();
        }
    }

    public MessagingSuccessListener(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}
