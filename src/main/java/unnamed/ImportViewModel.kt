/*
 * The share screens' view model. onEvent imports what was shared as one new document, on the
 * given dispatcher: shared images are stored as DocumentRepository.importImages stores them; a
 * shared PDF is copied as the document's file, the document marked isIncomingPdf. On any failure
 * the partial document, rows and files, is removed. uiState gives the new document's id when it
 * is stored, or the failure.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportViewModel(
    val database: AppDatabase,
    val store: DocumentStore,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val documents = DocumentRepository(database, store)
    private val state = MutableStateFlow(ImportUiState(null, ImportStatus.IDLE))

    @JvmField
    val uiState: StateFlow<ImportUiState> = state

    /** Takes an ImportImagesEvent or an ImportPdfEvent. */
    fun onEvent(event: Any) {
        state.value = ImportUiState(null, ImportStatus.LOADING)
        viewModelScope.launch {
            state.value = try {
                val id = withContext(dispatcher) {
                    if (event is ImportImagesEvent) documents.importImages(event.uris.map { it as Uri }, false).id
                    else importPdf((event as ImportPdfEvent).uri)
                }
                ImportUiState(id, ImportStatus.DONE)
            } catch (e: Exception) {
                ImportUiState(null, ImportStatus.FAILED)
            }
        }
    }

    private fun importPdf(uri: Uri): String {
        val document = documents.newDocument(true)
        try {
            store.copyIn(uri, store.pdfFile(document.id))
            return document.id
        } catch (e: Exception) {
            documents.remove(document.id)
            throw e
        }
    }
}
