package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * FilterViewModel's work, chosen by kind: 0 (started with the view model) follows the piles into
 * the state; 1 (LoadRequested) loads the document by the view model's documentId and puts it and
 * its title in the state. With no such document the state is left as it is.
 */
class FilterLambda(val viewModel: FilterViewModel, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiStateFlow
        if (kind == 0) {
            viewModel.tagRepository.piles.pileModelFlow.collect { piles ->
                state.update { FilterUiState.copy(it as FilterUiState, null, piles, null, null, null, false, 61) }
            }
        } else {
            val document = viewModel.repository.document(viewModel.documentId) ?: return
            state.update { FilterUiState.copy(it as FilterUiState, document, null, document.title, null, null, false, 58) }
        }
    }
}
