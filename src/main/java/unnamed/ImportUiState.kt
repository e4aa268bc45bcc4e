package unnamed

/** What the share screens show: the new document's id once it is stored (uri), and the import's status. */
data class ImportUiState(
    @JvmField val uri: String?,
    @JvmField val status: ImportStatus,
)
