/*
 * The app's database: the statements on DocumentModel, DocumentImage and PileModel over one
 * SqlDriver. The SELECTs, UPDATEs and DELETEs are the first commit's SQL as given
 * (DatabaseQuery, ActionContinuation, DocumentTaskContinuation); the INSERTs are new. Every write
 * tells the listeners of its table, so query flows re-run. Dates and lists go through the column
 * adapters; booleans are stored as 0 and 1.
 */
package unnamed

import android.content.Context
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import java.time.LocalDateTime

/**
 * The list fields are cast to List<String> for the adapters without any run-time check of their
 * elements.
 */
@Suppress("UNCHECKED_CAST")
class AppDatabase(val driver: SqlDriver) {

    /**
     * Binds the eleven values in the INSERT's column order, indexes 0 to 10. Null dates bind as
     * NULL. Each list is joined by commas, so imageIds [a, b] is stored as "a,b" and an empty list
     * as the empty string. Elements read back unchanged only if they hold no comma, since decode
     * splits on every comma.
     */
    fun insertDocumentModel(model: DocumentModel) {
        // A null identifier makes the driver prepare this statement afresh on each call instead of
        // reusing a cached one.
        driver.execute(null, "INSERT INTO DocumentModel (id, title, imageIds, creationDateTime, modificationDateTime, documentStatus, documentPileIds, documentDetails, documentNote, documentOrganizationIds, isIncomingPdf)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 11) {
            bindString(0, model.id)
            bindString(1, model.title)
            bindString(2, StringListAdapter.encode(model.imageIds as List<String>))
            bindString(3, model.creationDateTime?.let(LocalDateTimeStringAdapter::encode))
            bindString(4, model.modificationDateTime?.let(LocalDateTimeStringAdapter::encode))
            bindLong(5, model.documentStatus.toLong())
            bindString(6, StringListAdapter.encode(model.documentPileIds as List<String>))
            bindString(7, DocumentDetailListAdapter.encode(model.documentDetails as List<String>))
            bindString(8, model.documentNote)
            bindString(9, StringListAdapter.encode(model.documentOrganizationIds as List<String>))
            bindBoolean(10, model.isIncomingPdf)
        }
        // Listeners are told after the write, so every query registered on DocumentModel, such as
        // selectDocumentModelById, re-runs for its flows.
        driver.notifyListeners("DocumentModel")
    }

    /** Writes every field but creationDateTime; modificationDateTime is taken from the model. */
    fun updateDocumentModel(model: DocumentModel) {
        // The id is bound last, at index 9, to match the WHERE clause, so the nine SET values take
        // indexes 0 to 8. An id with no row changes nothing and raises no error, yet listeners are
        // still told.
        driver.execute(852697317, "UPDATE DocumentModel\nSET title = ?,\n    imageIds = ?,\n    modificationDateTime = ?,\n    documentStatus = ?,\n    documentPileIds = ?,\n    documentDetails = ?,\n    documentNote = ?,\n    documentOrganizationIds = ?,\n    isIncomingPdf = ?\nWHERE id = ?", 10) {
            bindString(0, model.title)
            bindString(1, StringListAdapter.encode(model.imageIds as List<String>))
            bindString(2, model.modificationDateTime?.let(LocalDateTimeStringAdapter::encode))
            bindLong(3, model.documentStatus.toLong())
            bindString(4, StringListAdapter.encode(model.documentPileIds as List<String>))
            bindString(5, DocumentDetailListAdapter.encode(model.documentDetails as List<String>))
            bindString(6, model.documentNote)
            bindString(7, StringListAdapter.encode(model.documentOrganizationIds as List<String>))
            bindBoolean(8, model.isIncomingPdf)
            bindString(9, model.id)
        }
        driver.notifyListeners("DocumentModel")
    }

    /**
     * Deleting an id with no row is not an error. This does not touch image rows or files, which
     * is why DocumentRepository.remove deletes them separately.
     */
    fun deleteDocumentModel(id: String) {
        driver.execute(-452247975, "DELETE FROM DocumentModel\nWHERE id = ?", 1) { bindString(0, id) }
        driver.notifyListeners("DocumentModel")
    }

    /**
     * The query runs only when executed and binds id each time. executeAsOneOrNull gives null for
     * an unknown id.
     */
    fun selectDocumentModelById(id: String): Query<DocumentModel> =
        RowQuery(1215265875, "DocumentModel", "selectDocumentModelById", "SELECT DocumentModel.id, DocumentModel.title, DocumentModel.imageIds, DocumentModel.creationDateTime, DocumentModel.modificationDateTime, DocumentModel.documentStatus, DocumentModel.documentPileIds, DocumentModel.documentDetails, DocumentModel.documentNote, DocumentModel.documentOrganizationIds, DocumentModel.isIncomingPdf\nFROM DocumentModel\nWHERE id = ?", 1, { bindString(0, id) }, ::documentModel)

    /**
     * Unlike updateDocumentImage, the insert keeps the image's own modificationDateTime. A null
     * crop binds as NULL.
     */
    fun insertDocumentImage(image: DocumentImage) {
        driver.execute(null, "INSERT INTO DocumentImage (id, isDraft, crop, filter, rotation, modificationDateTime)\nVALUES (?, ?, ?, ?, ?, ?)", 6) {
            bindString(0, image.id)
            bindBoolean(1, image.isDraft)
            bindString(2, image.crop)
            bindLong(3, image.filter)
            bindLong(4, image.rotation)
            bindString(5, LocalDateTimeStringAdapter.encode(image.modificationDateTime))
        }
        driver.notifyListeners("DocumentImage")
    }

    /** Writes the draft flag, crop, filter and rotation; the modification time is now. */
    fun updateDocumentImage(image: DocumentImage) {
        // image.modificationDateTime is ignored here. The id goes last, at index 5, to match the
        // WHERE clause.
        driver.execute(848940823, "UPDATE DocumentImage\nSET isDraft = ?,\n    crop = ?,\n    filter = ?,\n    rotation = ?,\n    modificationDateTime = ?\nWHERE id = ?", 6) {
            bindBoolean(0, image.isDraft)
            bindString(1, image.crop)
            bindLong(2, image.filter)
            bindLong(3, image.rotation)
            bindString(4, LocalDateTimeStringAdapter.encode(LocalDateTime.now()))
            bindString(5, image.id)
        }
        driver.notifyListeners("DocumentImage")
    }

    /**
     * Removes only the image row; its file stays until the document's folders are deleted.
     */
    fun deleteDocumentImage(id: String) {
        driver.execute(-456004469, "DELETE FROM DocumentImage\nWHERE id = ?", 1) { bindString(0, id) }
        driver.notifyListeners("DocumentImage")
    }

    /**
     * An unknown id yields no row, and DocumentRepository.keep skips it through
     * executeAsOneOrNull.
     */
    fun selectDocumentImageById(id: String): Query<DocumentImage> =
        RowQuery(-1947221627, "DocumentImage", "selectDocumentImageById", "SELECT DocumentImage.id, DocumentImage.isDraft, DocumentImage.crop, DocumentImage.filter, DocumentImage.rotation, DocumentImage.modificationDateTime\nFROM DocumentImage\nWHERE id = ?", 1, { bindString(0, id) }, ::documentImage)

    /** Inserts the pile with the current time as its modificationDateTime. */
    fun insertPileModel(pile: PileModel) {
        driver.execute(null, "INSERT INTO PileModel (id, name, iconId, colorNumber, modificationDateTime)\nVALUES (?, ?, ?, ?, ?)", 5) {
            bindString(0, pile.id)
            bindString(1, pile.name)
            bindString(2, pile.iconId)
            bindLong(3, pile.colorNumber)
            bindString(4, LocalDateTimeStringAdapter.encode(LocalDateTime.now()))
        }
        driver.notifyListeners("PileModel")
    }

    /** Writes name, icon and colour; the modification time is now. */
    fun updatePileModel(pile: PileModel) {
        // The id is bound last, at index 4, for the WHERE clause. An id with no row leaves the
        // table unchanged.
        driver.execute(-1831813251, "UPDATE PileModel\nSET name = ?,\n    iconId = ?,\n    colorNumber = ?,\n    modificationDateTime = ?\nWHERE id = ?", 5) {
            bindString(0, pile.name)
            bindString(1, pile.iconId)
            bindLong(2, pile.colorNumber)
            bindString(3, LocalDateTimeStringAdapter.encode(LocalDateTime.now()))
            bindString(4, pile.id)
        }
        driver.notifyListeners("PileModel")
    }

    fun deletePileModel(id: String) {
        // Only the pile row goes; documents' documentPileIds that name it are not changed here.
        driver.execute(-925728222, "DELETE FROM PileModel\nWHERE PileModel.id = ?", 1) { bindString(0, id) }
        driver.notifyListeners("PileModel")
    }

    /**
     * The stored time in column 4 is selected but never mapped.
     */
    fun selectPileModelById(id: String): Query<PileModel> =
        RowQuery(2009347996, "PileModel", "selectPileModelById", "SELECT PileModel.id, PileModel.name, PileModel.iconId, PileModel.colorNumber, PileModel.modificationDateTime\nFROM PileModel\nWHERE PileModel.id = ?", 1, { bindString(0, id) }, ::pileModel)

    /** A SELECT with bound parameters that re-runs for its flows when its table is written. */
    private inner class RowQuery<T : Any>(
        private val identifier: Int?,
        private val table: String,
        private val label: String,
        private val sql: String,
        private val parameters: Int,
        private val binders: SqlPreparedStatement.() -> Unit,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        // Runs the SQL on each execution, with the captured binders setting its parameters. mapper
        // is the caller's row reader, built around the row mapper given to the constructor.
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(identifier, sql, mapper, parameters, binders)

        // Registers under the table name, which must match the string each write passes to
        // notifyListeners for the query's flows to re-run.
        override fun addListener(listener: Listener) = driver.addListener(table, listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener(table, listener = listener)

        // Gives the query a readable name, for example database.sq:selectPileModelById.
        override fun toString() = "database.sq:$label"
    }

    /**
     * The row mappers read columns by index, in the order of their SELECT's column list.
     */
    companion object {
        /** Opens (and on first open creates) the app's database file of that name. */
        @JvmStatic
        fun open(context: Context, name: String?): AppDatabase = AppDatabase(SupportDb(context, name))

        /**
         * Each !! throws if a required column is NULL; only the two dates may be null.
         * documentStatus is read as a long and narrowed to Int, and isIncomingPdf reads 1 as true.
         * A stored "a,b" becomes [a, b], and the empty string becomes an empty list.
         */
        fun documentModel(cursor: SqlCursor) = DocumentModel(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            StringListAdapter.decode(cursor.getString(2)!!),
            cursor.getString(3)?.let(LocalDateTimeStringAdapter::decode),
            cursor.getString(4)?.let(LocalDateTimeStringAdapter::decode),
            cursor.getLong(5)!!.toInt(),
            StringListAdapter.decode(cursor.getString(6)!!),
            DocumentDetailListAdapter.decode(cursor.getString(7)!!),
            cursor.getString(8)!!,
            StringListAdapter.decode(cursor.getString(9)!!),
            cursor.getBoolean(10)!!,
        )

        /**
         * crop is the only column read as nullable. A NULL modificationDateTime throws before the
         * adapter parses it.
         */
        fun documentImage(cursor: SqlCursor) = DocumentImage(
            cursor.getString(0)!!,
            cursor.getBoolean(1)!!,
            cursor.getString(2),
            cursor.getLong(3)!!,
            cursor.getLong(4)!!,
            LocalDateTimeStringAdapter.decode(cursor.getString(5)!!),
        )

        /** Reads the first four columns, so it serves the SELECTs with and without modificationDateTime. */
        fun pileModel(cursor: SqlCursor) = PileModel(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getLong(3),
        )
    }
}
