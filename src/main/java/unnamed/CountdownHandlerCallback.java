/*
 * Drives a repeating timer on a handler thread: each message either ends the run or schedules the
 * next message after the interval and then ticks. Both ending paths clear the running flag, reset
 * the tick count to zero and quit the handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import lib.sdk.internal.util.timer.RepeatTimer;

public final class CountdownHandlerCallback implements Handler.Callback {
    public final RepeatTimer timer;

    public CountdownHandlerCallback(RepeatTimer timer) {
        this.timer = timer;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        RepeatTimer timer = this.timer;
        if (RepeatTimer.getTickCount(timer) >= RepeatTimer.getMaxTicks(timer)) {
            RepeatTimer.setRunning(timer, false);
            RepeatTimer.setTickCount(timer, 0);
            RepeatTimer.getHandlerThread(timer).quit();
            return false;
        } else if (RepeatTimer.isStopRequested(timer)) {
            RepeatTimer.setRunning(timer, false);
            RepeatTimer.setTickCount(timer, 0);
            RepeatTimer.getHandlerThread(timer).quit();
            return true;
        } else {
            // The next message is queued before tick runs, so the time tick takes does not push
            // back the next delay.
            RepeatTimer.getHandler(timer).sendEmptyMessageDelayed(1, RepeatTimer.getInterval(timer) * 1);
            RepeatTimer.tick(timer);
            return false;
        }
    }
}
