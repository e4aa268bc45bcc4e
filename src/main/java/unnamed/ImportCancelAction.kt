package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** DocumentViewModel's pick request (kind 10): asks the screen, through the event channel, to open the image picker. */
class ImportCancelAction(
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val viewModel: DocumentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.flow.emit(PickImages)
    }
}
