package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * A view model's body for a named file, chosen by kind. 1, FilterViewModel's FileRequested: the
 * file found by the FileStore, or null, goes into the state. 3, DocumentViewModel's
 * RenameRequested: the document on screen takes name as its title and is stored (path and size are
 * not used); nothing happens with no document on screen.
 */
class DocumentLoadLambda(
    val owner: Any,
    val name: String,
    val path: String,
    val size: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val viewModel = owner as DocumentViewModel
            val document = viewModel.currentState().document ?: return
            // Only the title changes (bit 2 clear).
            val renamed = DocumentModel.copy(document, name, null, null, null, null, 2045)
            viewModel.repository.update(renamed)
            viewModel.updateState { it.copy(document = renamed) }
            return
        }
        val viewModel = owner as FilterViewModel
        val file = viewModel.fileStore.find(name, path, size)
        viewModel.uiStateFlow.update { FilterUiState.copy(it as FilterUiState, null, null, null, null, file, false, 47) }
    }
}
