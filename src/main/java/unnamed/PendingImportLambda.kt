/*
 * DocumentViewModel's launched bodies, chosen by kind: 4 imports a picked list and 5 one picked
 * image into a new draft document, stored as the share import stores images but marked draft (a
 * draft already pending is queued for clean-up first, as the new pick replaces it); 6 hands the
 * document on screen to the screen through the event channel for export; 7 shows an opened
 * document, not pending; 8 keeps the pending draft: its images are no longer draft and nothing
 * cleans it up. A failed import leaves no document and shows why in errorMessage.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PendingImportLambda(
    @JvmField val viewModel: DocumentViewModel,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(kind: Int, completion: Continuation<*>?, viewModel: DocumentViewModel) : this(viewModel, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val io = viewModel.ioDispatcher.dispatcher
        val documents = viewModel.documentRepository
        when (kind) {
            4 -> importDraft(argument as List<Uri>)
            5 -> importDraft(listOf(argument as Uri))
            6 -> viewModel.currentState().document?.let { viewModel.eventChannel.flow.emit(it) }
            7 -> viewModel.updateState { viewModel.showing(it, argument as DocumentModel) }
            else -> {
                // The draft stops being pending at once, so a close that follows queues no clean-up.
                val handle = argument as DocumentHandle
                viewModel.pendingDocument = null
                withContext(io) { documents.keep(handle.document) }
                viewModel.updateState { it.copy(importSource = null) }
            }
        }
    }

    private suspend fun importDraft(uris: List<Uri>) {
        viewModel.scheduleCleanup()
        viewModel.updateState { it.copy(isImporting = true) }
        try {
            val document = withContext(viewModel.ioDispatcher.dispatcher) {
                viewModel.documentRepository.importImages(uris, true)
            }
            viewModel.pendingDocument = DocumentHandle(document)
            viewModel.updateState {
                viewModel.showing(it, document).copy(pickedUris = uris, isImporting = false, importSource = argument)
            }
        } catch (e: Exception) {
            viewModel.updateState { it.copy(errorMessage = e.message ?: e.toString(), isImporting = false) }
        }
    }
}

internal fun DocumentViewModel.currentState() = uiStateFlow.value as ImageImportUiState

@Suppress("UNCHECKED_CAST")
internal fun DocumentViewModel.updateState(change: (ImageImportUiState) -> ImageImportUiState) {
    (uiStateFlow as MutableStateFlow<Any?>).update { change(it as ImageImportUiState) }
}

/** The state with document on screen: its image ids and page files. */
@Suppress("UNCHECKED_CAST")
internal fun DocumentViewModel.showing(state: ImageImportUiState, document: DocumentModel) =
    state.copy(document = document, imageIds = document.imageIds as List<String>, pages = fileRepository.pages(document))
