package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A view model's body for a named file, chosen by kind: 3 renames DocumentViewModel's document on
 * screen to name (path and size are not used) and stores it; nothing happens with no document.
 */
class DocumentLoadLambda(
    @JvmField val owner: Any,
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val size: Long,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val viewModel = owner as DocumentViewModel
                val document = viewModel.currentState().document ?: return
                // Only the title changes (bit 2 clear).
                val renamed = DocumentModel.copy(document, name, null, null, null, null, 2045)
                withContext(viewModel.parentSource.dispatcher) { viewModel.sessionRepository.database.updateDocumentModel(renamed) }
                viewModel.updateState { it.copy(document = renamed) }
            }
        }
    }
}
