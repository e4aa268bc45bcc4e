package unnamed

import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FilterViewModel's SaveClicked: the document as state held it when save was clicked (result, its
 * pile ids included) is stored with the current time as its modification time.
 */
class FilterSaveLambda(
    val viewModel: FilterViewModel,
    val result: DocumentModel,
    val state: FilterUiState,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.update(DocumentModel.copy(result, null, null, null, LocalDateTime.now(), null, 750))
    }
}
