package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** DocumentViewModel's start-up body (kind 5): the screen is ready once the view model is, so loading ends. */
class ViewModelLaunchAction(
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val viewModel: DocumentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState { it.copy(isLoading = false) }
    }
}
