/*
 * Hands out JobScheduler ids from a counter stored in the work database, keeping each result
 * within minId..maxId.
 */
package unnamed

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import androidx.work.impl.utils.updatePreference

import java.util.concurrent.Callable

class NextJobSchedulerIdCallable(private val generator: IdGenerator , private val minId : Int , private val maxId : Int): Callable<Int> {
    override fun call(): Int {
        var value = generator.workDatabase.nextId("next_job_scheduler_id")
        // Out of range: restart the sequence at minId
        if (minId > value || value > maxId) {
            // Stores minId + 1 so the next call carries on from there; for example, range 10..20
            // with value 25 returns 10 and stores 11.
            generator.workDatabase.updatePreference("next_job_scheduler_id", minId + 1)
            value = minId
        }
        return value
    }
}
