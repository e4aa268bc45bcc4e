package unnamed

import androidx.work.Data
import kotlinx.coroutines.flow.asSharedFlow

object FlowMerge {
    @JvmStatic
    fun asSharedFlow(channel: EventChannel): EventFlow = EventFlow(channel.flow.asSharedFlow())

    /** Checks, as androidx.work's Data.Builder does, that the work input fits WorkManager's size limit; throws when not. */
    @JvmStatic
    fun validateData(data: WorkData) {
        Data.toByteArrayInternal(data.data)
    }
}
