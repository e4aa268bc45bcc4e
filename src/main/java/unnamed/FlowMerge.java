/* Gives an event channel's read-only side. */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

public final class FlowMerge {
    public static EventFlow asSharedFlow(EventChannel channel) {
        return new EventFlow(FlowKt.asSharedFlow(channel.flow));
    }
}
