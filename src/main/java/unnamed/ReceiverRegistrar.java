/*
 * Registers a receiver on the given context with the filter and the RECEIVER_EXPORTED flag.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
  public static void registerReceiver(
      Context context, BroadcastReceiverImpl receiver, IntentFilter filter)
  {
    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
  }
}
