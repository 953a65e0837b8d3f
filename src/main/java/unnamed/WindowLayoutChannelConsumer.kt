/*
 * Forwards each window layout update into a coroutine channel with trySend, which never suspends
 * the calling thread.
 */
package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

class WindowLayoutChannelConsumer(val channel: Channel<WindowLayoutInfo>) : Consumer<WindowLayoutInfo> {
    override fun accept(value: WindowLayoutInfo) {
        channel.trySend(value)
    }
}
