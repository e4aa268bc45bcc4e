package unnamed

/** Where a document's files live: PERSISTENT under the app's files, CACHE under its cache. */
enum class StorageType { PERSISTENT, CACHE }
