/*
 * Runs after a messaging task succeeds and passes three values from the stored FirebaseMessaging
 * instance to MessagingPreferences.update.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingPreferencesUpdateListener implements OnSuccessListener {
    public final FirebaseMessaging messaging;

    public MessagingPreferencesUpdateListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        // The Void result is not used; success alone triggers the update.
        Void result = (Void) obj;
        MessagingPreferences.update(firebaseMessaging.oOooooo, firebaseMessaging.OOooooo, firebaseMessaging.oOOoooo());
    }
}
