/*
 * Counts consecutive failed responses and, from each response code, sets the earliest time the
 * next attempt may start. The clock comes from the installations utilities. Codes that reset the
 * count leave that time as it was.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public final class DownloadBackoffPolicy {
    public static final long defaultBackoffMillis = TimeUnit.HOURS.toMillis(24);
    public static final long maxBackoffMillis = TimeUnit.MINUTES.toMillis(30);

    @GuardedBy("this")
    public long nextAttemptTimeMillis;
    public final Utils installationsUtils = Utils.getInstance();

    @GuardedBy("this")
    public int failureCount;

    public final void handleResponseCode(int responseCode) {
        synchronized (this) {
            // Success, unauthorized and not found reset the failure count.
            if (responseCode >= 200 && responseCode < 300 || responseCode == 401 || responseCode == 404) {
                // The nested blocks lock the same monitor again, which Java allows, so they never
                // block.
                synchronized (this) {
                    this.failureCount = 0;
                }
                return;
            }
            this.failureCount++;
            long delayMillis;
            synchronized (this) {
                // Rate limiting and server errors back off exponentially, other errors wait a full day.
                if (responseCode == 429 || responseCode >= 500 && responseCode < 600) {
                    // The delay is 2 raised to the failure count plus the random delay, capped at
                    // maxBackoffMillis. At a count of 3 the first term is 8.
                    delayMillis = (long) Math.min(Math.pow(2.0, this.failureCount) + this.installationsUtils.getRandomDelayForSyncPrevention(), maxBackoffMillis);
                } else {
                    delayMillis = defaultBackoffMillis;
                }
            }
            // The clock comes from the installations utilities, not from the caller.
            this.nextAttemptTimeMillis = this.installationsUtils.currentTimeInMillis() + delayMillis;
        }
    }
}
