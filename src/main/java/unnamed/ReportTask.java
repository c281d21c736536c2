/*
 * Sends one report event through its tracker's sender, stamped with the given time by the shared
 * tracker session, then finishes that session.
 */
package unnamed;

import sdk.ads.core.base.stats.log.ReportEvent;
import sdk.ads.core.base.stats.log.task.NamedTask;
import sdk.ads.core.base.stats.log.track.EventTracker;
import sdk.ads.core.base.stats.log.track.Reporting;
import sdk.ads.core.base.stats.log.track.upload.ReportSender;

public final class ReportTask extends NamedTask {
    public final EventTracker owner;
    public final ReportEvent request;
    public final long timestamp;

    public ReportTask(EventTracker owner, ReportEvent request, long timestamp) {
        super("report");
        this.owner = owner;
        this.request = request;
        this.timestamp = timestamp;
    }

    @Override // sdk.ads.core.base.stats.log.task.NamedTask
    public final void run() {
        ReportSender sender;
        EventTracker owner = this.owner;
        ReportEvent event = this.request;
        long time = this.timestamp;
        EventTracker instance = EventTracker.instance;
        sender = owner.sender;
        // When either the event or the owner's sender is null, nothing is sent and the session is
        // left unfinished.
        if (event != null && sender != null) {
            Reporting.Session session = EventTracker.session;
            // The session stamp for this timestamp is taken before build, and the session is
            // finished only after send.
            sender.send(event.build(session.stamp(time)), true);
            session.finish();
        }
    }
}
