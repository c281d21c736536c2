/*
 * Static wrapper that sets a job builder's maximum delay for content-change triggers.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoTriggerMaxDelayHelper {
    public static void setContentTriggerMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }
}
