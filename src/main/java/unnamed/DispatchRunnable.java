/*
 * Runs one of two actions picked by selector, using target, argument and extra as that action's
 * inputs.
 */
package unnamed;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
   public final Object argument;
   public final Object extra;
   public final int selector;
   public final Object target;

   public DispatchRunnable(Object target, Object argument, int selector, Object extra) {
      this.selector = selector;
      this.target = target;
      this.argument = argument;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.selector) {
      case 0:
         // Selector 0 does not run the work here: it wraps the runnable and callback in a
         // SwitchRunnable with selector 4 and submits it to the holder's executor. The work then
         // runs on that executor's thread.
         ExecutorHolder holder = (ExecutorHolder)this.target;
         Runnable runnable = (Runnable)this.argument;
         io.Callback callback = (io.Callback)this.extra;
         holder.executor.execute(new SwitchRunnable(4, runnable, callback));
         break;
      default:
         // Any other selector passes the three objects, cast to these types, to this static call.
         com.inmobi.media.rb.b((InMobiUnifiedIdInterface)this.target, (JSONObject)this.argument, (Error)this.extra);
      }

   }
}
