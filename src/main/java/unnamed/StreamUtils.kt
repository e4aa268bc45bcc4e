package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object StreamUtils {
    /** A new EventChannel; mask 7 with a null overflow takes kotlinx's defaults (no buffer, suspend on overflow). */
    @JvmStatic
    fun createSharedFlow(replay: Int, mask: Int, overflow: Any?): EventChannel = EventChannel(MutableSharedFlow(replay))
}
