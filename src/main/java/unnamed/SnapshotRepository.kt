/*
 * Converts between storage records and domain models for documents, cache snapshots and extra
 * records, parsing ISO local date-time strings into LocalDateTime and formatting them back. Each
 * toX method copies fields one for one. Their only logic is timestamp handling and numeric
 * widening or narrowing. toSnapshot and toModel fill a missing time from a fallback or the clock,
 * and executeSuspended runs a transformer on the injected context.
 */
package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class SnapshotRepository(
    val store: DatabaseContext,
    val cache: MetadataStore,
    val settings: FileStore,
    val remoteClient: RemoteClient,
    val fileResolver: CacheStore,
    val parser: Parser,
    val fileCopier: Copier,
    val logger: Logger,
    val coroutineContext: CoroutineContext,
    val items: List<Any>,
    val keyProvider: KeyProvider
) {
    /**
     * Calls EntryTask.run at most once, and only when the items parameter (not the property of the
     * same name) is non-empty. A recycle-bin entry triggers it directly, while any other entry
     * needs at least one mediaUri.
     */
    suspend fun processEntries(entry: MetadataEntry, items: List<Any>) {
        if (entry.storedInRecycleBin) {
            for (item in items) {
                EntryTask.run()
                return
            }
        }
        for (uri in entry.mediaUri) {
            for (item in items) {
                EntryTask.run()
                return
            }
        }
    }

    /**
     * Any exception from the transformer comes back as a failed Result instead of propagating, and
     * runCatching catches CancellationException too.
     */
    suspend fun executeSuspended(key: String, transformer: Transformer): Result<Any?> =
        withContext(coroutineContext) { runCatching { transformer(key) } }

    fun toEntity(entry: MetadataEntry) = DocumentModel(
        documentId = entry.documentId,
        sourceUri = entry.sourceUri,
        mediaUri = entry.mediaUri,
        scannedAt = LocalDateTime.parse(entry.scannedAt, DateTimeFormatter.ISO_LOCAL_DATE_TIME),
        // A missing last-checked time falls back to the scan time
        lastChecked = LocalDateTime.parse(
            entry.lastChecked ?: entry.scannedAt,
            DateTimeFormatter.ISO_LOCAL_DATE_TIME
        ),
        fileSize = entry.fileSize,
        mediaType = entry.mediaType,
        status = entry.status,
        associatedCounter = entry.associatedCounter,
        recoveryParams = entry.recoveryParams,
        storedInRecycleBin = entry.storedInRecycleBin
    )

    fun toRecord(model: DocumentModel) = MetadataEntry(
        documentId = model.documentId,
        sourceUri = model.sourceUri,
        mediaUri = model.mediaUri,
        scannedAt = model.scannedAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
        lastChecked = model.lastChecked.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
        fileSize = model.fileSize,
        mediaType = model.mediaType,
        status = model.status,
        associatedCounter = model.associatedCounter,
        recoveryParams = model.recoveryParams,
        storedInRecycleBin = model.storedInRecycleBin
    )

    fun toSnapshot(entry: FileEntry, fallbackTime: String?): CacheEntry {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        // The entry's own createdAt wins, then fallbackTime, then the current local time. With
        // both null, now is formatted and parsed back.
        val created = entry.createdAt ?: fallbackTime ?: LocalDateTime.now().format(formatter)
        return CacheEntry(
            documentId = entry.documentId,
            sourceUri = entry.sourceUri,
            mediaUri = entry.mediaUri,
            originalQuality = entry.originalQuality.toLong(),
            originalCompressibility = entry.originalCompressibility.toLong(),
            createdAt = LocalDateTime.parse(created, formatter)
        )
    }

    fun toPayload(record: ExtraRecord) = ExtraEntry(
        documentId = record.documentId,
        cacheHash = record.cacheHash,
        ownerSignature = record.ownerSignature,
        accessLevel = record.accessLevel,
        recordedAt = record.recordedAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    )

    fun toDto(snapshot: CacheEntry) = FileEntry(
        documentId = snapshot.documentId,
        sourceUri = snapshot.sourceUri,
        mediaUri = snapshot.mediaUri,
        originalQuality = snapshot.originalQuality.toInt(),
        originalCompressibility = snapshot.originalCompressibility.toInt(),
        createdAt = snapshot.createdAt.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    )

    fun toModel(entry: ExtraEntry, fallbackTime: String?): ExtraRecord {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        // Uses the same precedence as toSnapshot: recordedAt, then fallbackTime, then now.
        val recorded = entry.recordedAt ?: fallbackTime ?: LocalDateTime.now().format(formatter)
        return ExtraRecord(
            documentId = entry.documentId,
            cacheHash = entry.cacheHash,
            ownerSignature = entry.ownerSignature,
            accessLevel = entry.accessLevel,
            recordedAt = LocalDateTime.parse(recorded, formatter)
        )
    }
}
