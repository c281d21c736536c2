/*
 * Runs inside the SynchronizationGuard and records, through the uploader's oOooooo, the next call
 * time for one TransportContext.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class NextCallTimeCriticalSection implements SynchronizationGuard.CriticalSection {

  public final Uploader uploader;
  public final TransportContext transportContext;

  /**
   * This delay is added to the time read in execute, not at construction. A section that waits for
   * the guard still gets the full delay after it runs.
   */
  public final long delayMs;

  public NextCallTimeCriticalSection(Uploader uploader, TransportContext transportContext, long delayMs) {
    this.uploader = uploader;
    this.transportContext = transportContext;
    this.delayMs = delayMs;
  }

  @Override
  public final Object execute() {
    // Records oOOoooo's time plus delayMs as the next call time for this context. For example,
    // 1000 plus 500 records 1500.
    this.uploader.oOooooo
            .recordNextCallTime(this.transportContext, this.uploader.oOOoooo.getTime() + delayMs);
    return null;
  }
}
