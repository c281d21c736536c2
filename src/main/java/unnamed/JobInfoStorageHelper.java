/*
 * Static wrapper that sets on a JobInfo.Builder whether the job may run only while storage is not
 * low.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoStorageHelper {

    public static void setRequiresStorageNotLow(JobInfo.Builder jobInfo, boolean value) {
        jobInfo.setRequiresStorageNotLow(value);
    }
}
