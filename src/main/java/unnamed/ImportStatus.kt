package unnamed

/** How a share import stands: not started, running, done (a new document) or failed. */
enum class ImportStatus { IDLE, LOADING, DONE, FAILED }
