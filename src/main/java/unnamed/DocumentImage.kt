package unnamed

import java.time.LocalDateTime

/** One DocumentImage row: a page image of a document, its id being the stored file's name. */
data class DocumentImage(
    val id: String,
    val isDraft: Boolean,
    val crop: String?,
    val filter: Long,
    val rotation: Long,
    val modificationDateTime: LocalDateTime,
)
