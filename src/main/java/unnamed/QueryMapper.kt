package unnamed

import app.cash.sqldelight.db.SqlCursor

/**
 * Maps one row of a query to its model, the kind naming the table: 1 DocumentImage,
 * 2 DocumentModel, 5 PileModel (any other kind reads a PileModel too).
 */
class QueryMapper(val kind: Int) : (SqlCursor) -> Any {
    override fun invoke(cursor: SqlCursor): Any = when (kind) {
        1 -> AppDatabase.documentImage(cursor)
        2 -> AppDatabase.documentModel(cursor)
        else -> AppDatabase.pileModel(cursor)
    }
}
