/*
 * Task completion listener that, once the task finishes in any state, passes the intent it was
 * built with to IntentHandler.complete.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class IntentCompleteListener implements OnCompleteListener {

    public final Intent intent;

    public IntentCompleteListener(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {

        IntentHandler.complete(intent);
    }
}
