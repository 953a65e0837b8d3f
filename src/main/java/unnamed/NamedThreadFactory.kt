/*
 * Creates threads that all share one fixed name and the same daemon flag.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(val name: String, val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        return Thread(runnable, name).apply { isDaemon = this@NamedThreadFactory.daemon }
    }
}
