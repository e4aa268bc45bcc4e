package unnamed

/** One pile (PileModel row); the table's modificationDateTime is stamped when the row is written. */
data class PileModel(
    val id: String,
    val name: String,
    val iconId: String,
    val colorNumber: Long?,
)
