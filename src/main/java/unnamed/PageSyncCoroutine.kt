/*
 * Records a document's pages from file storage and keeps its stored pages in step with a list of
 * cache entries. syncPagesFromFiles prepares a document, lists its persistent files on the store's
 * dispatcher, saves one fresh entry per file, and writes the document with those image ids. If
 * any step fails, the prepared document is discarded and the error is rethrown. syncPageEntries
 * persists draft entries, deletes stored pages that are no longer listed, stamps the document
 * and then updates or drops each entry. runExclusive runs a block while holding both a lock claim
 * and its mutex.
 */
package unnamed

import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun syncPagesFromFiles(
    repository: PageRepository,
    items: List<String>,
    pending: List<String>,
): DocumentModel {
    repository.ensureReady()
    val document = repository.prepareDocument(false, items)
    try {
        val fileStore = repository.fileStore
        // The listing runs on the store's own dispatcher and is limited to the pending names and
        // this document's id.
        val files: List<File> = withContext(fileStore.dispatcher) {
            fileStore.listFiles(StorageType.PERSISTENT, pending, document.id)
        }

        // Each file becomes an entry named after the file, not a draft, with zero filter and
        // rotation and the current time; the document's image ids come from these entries.
        val images = files.map { file ->
            CacheEntry(file.name, false, null, 0L, 0L, LocalDateTime.now())
        }

        for (entry in images) {
            repository.entries.upsert(entry)
        }

        val result = document.copy(
            imageIds = images.map { it.id }
        )
        repository.documents.update(result)
        return result
    } catch (e: Exception) {
        // Roll back the prepared document before rethrowing
        repository.discardDocument(document.id)
        throw e
    }
}


suspend fun syncPageEntries(
    repository: DocumentCacheRepository,
    document: DocumentModel,
    items: ArrayList<CacheEntry>,
) {
    // The stored copy is read before anything changes, so its page list still shows what was
    // persisted earlier.
    val stored = repository.documents.observe(document.id).first()

    items.filter { it.isDraft }
        .forEach { entry ->
            val store = repository.cacheStore
            // Each page is persisted before its cache copy is deleted, so the cache copy is
            // removed only after the persist call has returned.
            withContext(store.dispatcher) { store.persist(document.id, entry) }
            withContext(store.dispatcher) { store.delete(StorageType.CACHE, document.id, entry.id) }
        }

    // Remove persisted pages that are no longer part of the entry list
    val ids = items.map { it.id }
    // When no stored document is emitted, nothing is deleted. For example, stored pages [a, b]
    // with entries [b, c] delete only a.
    stored?.imageIds
        ?.filterNot { it in ids }
        ?.forEach { id ->
            val store = repository.cacheStore
            withContext(store.dispatcher) { store.delete(StorageType.PERSISTENT, document.id, id) }
        }

    val updated = document.copy(modificationDateTime = LocalDateTime.now())
    repository.documents.update(updated)

    // Entries that are not drafts are deleted from the repository; drafts are kept with a refreshed
    // modificationDateTime.
    items.forEach { entry ->
        if (!entry.isDraft) {
            repository.entries.delete(entry)
        } else {
            repository.entries.upsert(entry.copy(modificationDateTime = LocalDateTime.now()))
        }
    }
}

suspend fun <T, R> CoroutineScope.runExclusive(
    priority: LockPriority,
    lock: ExclusiveLock,
    block: suspend (T) -> R,
    receiver: T,
): R {
    // The holder ties the priority to the calling coroutine's Job, which must be present in the
    // context.
    val holder = LockHolder(priority, this.coroutineContext[Job]!!)
    // The claim is made before waiting on the mutex, so the lock records this holder while it is
    // still queued.
    lock.claim(holder)
    val mutex = lock.mutex
    mutex.lock()
    try {
        try {
            return block(receiver)
        } finally {
            // Release the claim only if it is still held by this holder
            lock.current.compareAndSet(holder, null)
        }
    } finally {
        // The mutex is released after the claim is cleared, on both return and exception.
        mutex.unlock()
    }
}
