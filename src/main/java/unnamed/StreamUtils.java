/* Makes event channels: a shared flow with the given replay and extra buffer (null: suspend when full). */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StreamUtils {
    public static EventChannel createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow overflow) {
        return new EventChannel(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                overflow != null ? overflow : BufferOverflow.SUSPEND));
    }
}
