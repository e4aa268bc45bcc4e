/*
 * The share screens' view model. onEvent imports what was shared as one new document, on the
 * given dispatcher: shared images are copied in order into the document's persistent folder, one
 * DocumentImage row each, and the document's imageIds are set to them; a shared PDF is copied as
 * the document's file, the document marked isIncomingPdf. On any failure the partial document,
 * rows and files, is removed. uiState gives the new document's id when it is stored, or the
 * failure.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import java.util.UUID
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
    private val state = MutableStateFlow(ImportUiState(null, ImportStatus.IDLE))

    @JvmField
    val uiState: StateFlow<ImportUiState> = state

    /** Takes an ImportImagesEvent or an ImportPdfEvent. */
    fun onEvent(event: Any) {
        state.value = ImportUiState(null, ImportStatus.LOADING)
        viewModelScope.launch {
            state.value = try {
                val id = withContext(dispatcher) {
                    if (event is ImportImagesEvent) importImages(event.uris.map { it as Uri })
                    else importPdf((event as ImportPdfEvent).uri)
                }
                ImportUiState(id, ImportStatus.DONE)
            } catch (e: Exception) {
                ImportUiState(null, ImportStatus.FAILED)
            }
        }
    }

    private fun importImages(uris: List<Uri>): String {
        val document = newDocument(false)
        val imageIds = ArrayList<String>()
        try {
            for (uri in uris) {
                val id = UUID.randomUUID().toString()
                store.copyIn(uri, store.resolveImageFile(StorageType.PERSISTENT, document.id, id))
                database.insertDocumentImage(DocumentImage(id, false, null, 0L, 0L, LocalDateTime.now()))
                imageIds.add(id)
            }
            // Only the image ids change (flags as the first commit passes them).
            database.updateDocumentModel(DocumentModel.copy(document, null, imageIds, null, null, null, 2043))
            return document.id
        } catch (e: Exception) {
            imageIds.forEach(database::deleteDocumentImage)
            discard(document.id)
            throw e
        }
    }

    private fun importPdf(uri: Uri): String {
        val document = newDocument(true)
        try {
            store.copyIn(uri, store.pdfFile(document.id))
            return document.id
        } catch (e: Exception) {
            discard(document.id)
            throw e
        }
    }

    /** Inserts an empty document: no images, piles, details or organizations, an empty note and title. */
    private fun newDocument(isIncomingPdf: Boolean): DocumentModel {
        val now = LocalDateTime.now()
        val document = DocumentModel(UUID.randomUUID().toString(), "", emptyList<String>(), now, now, 0,
            emptyList<String>(), emptyList<String>(), "", emptyList<String>(), isIncomingPdf)
        database.insertDocumentModel(document)
        return document
    }

    private fun discard(documentId: String) {
        database.deleteDocumentModel(documentId)
        store.deleteDocument(documentId)
    }
}
