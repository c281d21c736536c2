/*
 * Static wrappers for two framework calls: setting a ProgressBar's progress with animation, and
 * adding a content URI trigger to a JobInfo.Builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.widget.ProgressBar;

/**
 * 兼容性工具
 * */
public final class CompatHelpers {
    public static void setProgressAnimated(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress, true);
    }


    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

}
