package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Helpers to call <code>Context.bindService</code>.
 */
public final class ServiceBinder {

  /**
   * Binds a service with the given {@code executor}.
   *
   * @param context Context to use for binding the service.
   * @param intent Identifies the service to connect to.
   * @param flags Operation options for the binding.
   * @param executor Execution context to {@code serviceConnection}'s callbacks.
   * @param serviceConnection Receives information as the service is started and stopped.
   * @return {@code true} if the service is being started or is already running; {@code false}
   *     otherwise.
   */
  public static boolean bindService(
      Context context,
      Intent intent,
      ServiceConnection serviceConnection,
      int flags,
      Executor executor) {
      // The parameter order differs from the Context overload, which takes the connection last.
      // The connection's callbacks run on the given executor.
      return context.bindService(intent, flags, executor, serviceConnection);
  }
}
