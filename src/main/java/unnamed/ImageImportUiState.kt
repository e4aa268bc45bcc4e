package unnamed

import android.net.Uri
import java.io.File

/**
 * What the in-app image import screen shows: the document on screen (a draft or an opened one),
 * its page files and image ids, the images of the last pick, why the last import failed, whether a
 * pick is parked while a draft exists (showDraftWarning), whether an import runs, whether the
 * start-up work is still running, and what the current draft was imported from (importSource,
 * null while there is no draft).
 */
data class ImageImportUiState(
    @JvmField val pages: List<File>,
    @JvmField val imageIds: List<String>,
    @JvmField val document: DocumentModel?,
    @JvmField val pickedUris: List<Uri>,
    @JvmField val errorMessage: String?,
    @JvmField val showDraftWarning: Boolean,
    @JvmField val isImporting: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val importSource: Any?,
) {
    companion object {
        /**
         * Bit i of mask stands for the i-th field: a set bit keeps state's value, a clear bit takes
         * the argument. isLoading (bit 128) has no argument: a clear bit makes it false. Example:
         * 479 changes only showDraftWarning, 495 only errorMessage, 255 only importSource.
         */
        @JvmStatic
        fun copy(
            state: ImageImportUiState, pages: List<File>?, imageIds: List<String>?, document: DocumentModel?,
            pickedUris: List<Uri>?, errorMessage: String?, showDraftWarning: Boolean, isImporting: Boolean,
            importSource: Any?, mask: Int,
        ) = ImageImportUiState(
            if (mask and 1 != 0) state.pages else pages!!,
            if (mask and 2 != 0) state.imageIds else imageIds!!,
            if (mask and 4 != 0) state.document else document,
            if (mask and 8 != 0) state.pickedUris else pickedUris!!,
            if (mask and 16 != 0) state.errorMessage else errorMessage,
            if (mask and 32 != 0) state.showDraftWarning else showDraftWarning,
            if (mask and 64 != 0) state.isImporting else isImporting,
            mask and 128 != 0 && state.isLoading,
            if (mask and 256 != 0) state.importSource else importSource,
        )
    }
}
