/*
 * Starts a config fetch for the stored Context whenever a task completes, whether it succeeded or
 * failed, because onComplete never inspects the task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lib.crossexchange.config.CPCrossExInventoryManager;

public final class FetchConfigOnCompleteListener implements OnCompleteListener {
  public final Context context;

  public FetchConfigOnCompleteListener(Context context) {
    this.context = context;
  }

  @Override
  public void onComplete(Task task) {
    Context context = this.context;
    //fetchconfig
    CPCrossExInventoryManager.get().fetchConfig(context);
  }
}
