package unnamed

import java.time.LocalDateTime

/** One DeletedEntity row: the id and type of something deleted, and when. */
data class DeletedEntity(
    val id: String,
    val type: String,
    val deletedDateTime: LocalDateTime,
)
