/*
 * Updates an existing WorkManager work spec. The new definition keeps the old spec's runtime state
 * and is wrapped for constraint tracking if the schedulers need it. Its tags are replaced, and if
 * the work is not running, its schedule mark and stored progress are reset.
 */
package unnamed

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.wrapInConstraintTrackingWorkerIfNeeded

class WorkSpecUpdater(
    private val workDatabase: WorkDatabase,
    private val oldWorkSpec: WorkSpec,
    private val newWorkSpec: WorkSpec,
    private val schedulers: List<Scheduler>,
    private val workSpecId: String,
    private val tags: Set<String>,
    private val isRunning: Boolean
) : Runnable {
    override fun run() {
        val workSpecDao = workDatabase.workSpecDao()
        val workTagDao = workDatabase.workTagDao()
        // The new spec keeps the old spec's state, counters and schedule override, with the generation bumped.
        val updatedWorkSpec = newWorkSpec.copy(
            state = oldWorkSpec.state,
            runAttemptCount = oldWorkSpec.runAttemptCount,
            lastEnqueueTime = oldWorkSpec.lastEnqueueTime,
            periodCount = oldWorkSpec.periodCount,
            generation = oldWorkSpec.generation + 1,
            nextScheduleTimeOverride = oldWorkSpec.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = oldWorkSpec.nextScheduleTimeOverrideGeneration
        )
        // Generation 1 on the new spec means it brings its own schedule override. That override
        // replaces the old one and advances the old counter; for example, old generation 3 becomes
        // 4.
        if (newWorkSpec.nextScheduleTimeOverrideGeneration == 1) {
            updatedWorkSpec.nextScheduleTimeOverride = newWorkSpec.nextScheduleTimeOverride
            updatedWorkSpec.nextScheduleTimeOverrideGeneration++
        }
        workSpecDao.updateWorkSpec(
            wrapInConstraintTrackingWorkerIfNeeded(schedulers, updatedWorkSpec)
        )
        // Deleting before inserting drops any tags the new request no longer has.
        workTagDao.deleteByWorkSpecId(workSpecId)
        workTagDao.insertTags(workSpecId, tags)
        if (!isRunning) {
            // -1 is the not-yet-scheduled marker, so schedulers pick up the spec afresh.
            workSpecDao.markWorkSpecScheduled(workSpecId, -1L)
            workDatabase.workProgressDao().delete(workSpecId)
        }
    }
}
