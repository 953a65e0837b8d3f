/*
 * Runnable that writes a non-fatal crash event to persistence for one session after logging a
 * debug line. The event, session id and on-demand flag are captured at construction, so the task
 * can run later on a disk worker thread.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class PersistEventTask implements Runnable {
    public final SessionReportingCoordinator coordinator;
    public final CrashlyticsReport.Session.Event event;
    public final String sessionId;
    public final boolean isOnDemand;

    public PersistEventTask(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event, String sessionId, boolean isOnDemand) {
        this.coordinator = coordinator;
        this.event = event;
        this.sessionId = sessionId;
        this.isOnDemand = isOnDemand;
    }

    @Override
    public void run() {
        Logger.getLogger().d("disk worker: log non-fatal event to persistence");
        // The three captured values are passed unchanged to persistEvent on the coordinator's
        // field b.
        coordinator.b.persistEvent(event, sessionId, isOnDemand);
    }
}
