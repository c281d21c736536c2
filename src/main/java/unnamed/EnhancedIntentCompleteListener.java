/*
 * Runs the service's follow-up step for the stored intent once a task completes.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

public final class EnhancedIntentCompleteListener implements OnCompleteListener {
    public final EnhancedIntentService service;
    public final Intent intent;

    public EnhancedIntentCompleteListener(EnhancedIntentService enhancedIntentService, Intent intent) {
        this.service = enhancedIntentService;
        this.intent = intent;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        EnhancedIntentService enhancedIntentService = this.service;
        Intent intent = this.intent;
        int i = EnhancedIntentService.OoOoooo;
        enhancedIntentService.ooooooo(intent);
    }
}
