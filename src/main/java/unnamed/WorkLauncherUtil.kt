/*
 * Thin wrappers that forward a StartStopToken to a WorkLauncher.
 */
package unnamed

import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher

object WorkLauncherUtil {
    fun startWork(launcher: WorkLauncher, workSpecId: StartStopToken) {
        // Passes null as the second argument.
        launcher.startWork(workSpecId, null)
    }

    fun stopWorkWithDefaultReason(launcher: WorkLauncher, workSpecId: StartStopToken) {
        // -512 is passed as a fixed reason. Use stopWork to pass a different reason.
        val stopReason = -512
        launcher.stopWork(workSpecId, stopReason)
    }

    fun stopWork(launcher: WorkLauncher, workSpecId: StartStopToken, reason: Int) {
        launcher.stopWork(workSpecId, reason)
    }
}
