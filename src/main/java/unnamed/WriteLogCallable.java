/*
 * Callable that writes one timestamped message through the controller's log writer, unless the
 * controller's handler exists and its flag reads true; it returns null in every case.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WriteLogCallable implements Callable {
    public final com.google.firebase.crashlytics.internal.common.d controller;
    public final long timestamp;
    public final String message;

    public WriteLogCallable(com.google.firebase.crashlytics.internal.common.d controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final Object call() throws Exception {
        com.google.firebase.crashlytics.internal.common.g handler = controller.OoOOooo;
        // A null handler does not block the write; only a present handler with ooOoooo set to true
        // skips it.
        if (handler == null || !handler.ooOoooo.get()) {
            controller.oooOooo.writeToLog(timestamp, message);
        }

        // Callable needs a return value; callers get null whether or not the message was written.
        return null;
    }
}
