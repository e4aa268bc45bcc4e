/* Gives an event channel's read-only side; checks work input as androidx.work does. */
package unnamed;

import androidx.work.Data;

import kotlinx.coroutines.flow.FlowKt;

public final class FlowMerge {
    public static EventFlow asSharedFlow(EventChannel channel) {
        return new EventFlow(FlowKt.asSharedFlow(channel.flow));
    }

    /** Throws, as androidx.work's Data.Builder does, when the input is over WorkManager's size limit. */
    public static void validateData(WorkData data) {
        Data.toByteArrayInternal(data.data);
    }
}
