/*
 * Sets a JobInfo builder's content-update trigger delay, in milliseconds, with one static call.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoHelper {
    public static void setContentUpdateDelay(JobInfo.Builder builder, long delayMs) {
        builder.setTriggerContentUpdateDelay(delayMs);
    }
}
