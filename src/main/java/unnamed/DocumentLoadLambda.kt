package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Kind 1, FilterViewModel's FileRequested: the file found by the FileStore, or null, goes into the state. */
class DocumentLoadLambda(
    val viewModel: FilterViewModel,
    val name: String,
    val path: String,
    val size: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = viewModel.fileStore.find(name, path, size)
        viewModel.uiStateFlow.update { FilterUiState.copy(it as FilterUiState, null, null, null, null, file, false, 47) }
    }
}
