/*
 * The app's SqlDriver over android.database.sqlite. The database is opened through an open helper
 * that, on first open, runs the statements of the schema file unnamed/schema.sql shipped with the
 * main code. Statements and queries bind their parameters (0-based, as SQLDelight passes them)
 * into the framework's compiled programs; query listeners are kept by table name; transactions
 * nest per thread, only the outermost one beginning and ending the database transaction.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class SupportDb(context: Context, name: String?) : SqlDriver {
    /**
     * Version 1 with an empty onUpgrade: the schema runs only when the database file is first
     * created, never for an existing file.
     */
    private val helper = object : SQLiteOpenHelper(context, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // The !! throws NullPointerException when the schema resource is not on the classpath,
            // so creation stops before any statement runs.
            val text = SupportDb::class.java.getResourceAsStream("/unnamed/schema.sql")!!
                .bufferedReader().use { it.readText() }
            // Comment lines are dropped, then each statement ends at its semicolon.
            text.lines().filterNot { it.trimStart().startsWith("--") }.joinToString("\n")
                .split(';').filter { it.isNotBlank() }.forEach { db.execSQL(it) }
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /**
     * Each access goes through the helper, which opens the database on first use and hands back
     * the same open one after that.
     */
    val database: SQLiteDatabase get() = helper.writableDatabase

    /**
     * Maps a table name to the listeners of queries reading it; every read or change happens while
     * synchronized on the map itself.
     */
    private val listeners = HashMap<String, MutableSet<Query.Listener>>()
    /**
     * Holds each thread's innermost open transaction, or null when the thread has none.
     */
    private val transactions = ThreadLocal<Transaction?>()

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // The factory binds the parameters into the compiled query before the cursor is built;
        // selectionArgs is null, so values come only through binders.
        val cursor = database.rawQueryWithFactory({ _, driver, table, query ->
            if (binders != null) Statement(query).binders()
            SQLiteCursor(driver, table, query)
        }, sql, null, "")
        // use closes the cursor once mapper returns or throws, so the mapper must finish reading
        // rows inside this call.
        return cursor.use { mapper(Rows(it)) }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> = database.compileStatement(sql).use { statement ->
        if (binders != null) Statement(statement).binders()
        // The count of rows the statement changed is the result handed back to SQLDelight.
        QueryResult.Value(statement.executeUpdateDelete().toLong())
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        // Only the outermost transaction begins a database transaction: an outer then an inner
        // call gives one beginTransaction, with the inner one current.
        val enclosing = transactions.get()
        if (enclosing == null) database.beginTransaction()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            // A listener given several keys is filed under each; the set keeps it once per table.
            for (key in queryKeys) listeners.getOrPut(key) { LinkedHashSet() }.add(listener)
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            for (key in queryKeys) listeners[key]?.remove(listener)
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        // Listeners are gathered under the lock and called outside it, so a listener may add or
        // remove listeners; one on two of the keys is told once.
        val toNotify = LinkedHashSet<Query.Listener>()
        synchronized(listeners) {
            for (key in queryKeys) listeners[key]?.let { toNotify.addAll(it) }
        }
        toNotify.forEach { it.queryResultsChanged() }
    }

    override fun close() {
        helper.close()
    }

    inner class Transaction(override val enclosingTransaction: Transaction?) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            // Only the outermost end commits or rolls back; an inner end leaves the database
            // transaction open and its successful flag unused.
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            // Restores the enclosing transaction as current; after the outermost ends this is
            // null, so the next newTransaction begins afresh.
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /** Binds SQLDelight's 0-based parameters into a framework program, whose indexes start at 1. */
    private class Statement(private val program: SQLiteProgram) : SqlPreparedStatement {
        /**
         * A null value binds SQL NULL, for every binder here.
         */
        override fun bindBytes(index: Int, bytes: ByteArray?) =
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)

        override fun bindLong(index: Int, long: Long?) =
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)

        override fun bindDouble(index: Int, double: Double?) =
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)

        override fun bindString(index: Int, string: String?) =
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)

        /**
         * Booleans are stored as integers: true 1, false 0, null NULL.
         */
        override fun bindBoolean(index: Int, boolean: Boolean?) =
            bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    private class Rows(private val cursor: Cursor) : SqlCursor {
        /**
         * The cursor starts before the first row, so the first next() moves onto row one and false
         * means no rows are left.
         */
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        /**
         * Columns are read by 0-based index, and a SQL NULL gives null for every type.
         */
        override fun getString(index: Int) = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int) = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int) = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int) = if (cursor.isNull(index)) null else cursor.getDouble(index)
        /**
         * Only 1 reads as true; any other number, such as 2, reads as false.
         */
        override fun getBoolean(index: Int) = getLong(index)?.let { it == 1L }
    }
}
