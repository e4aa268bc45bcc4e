package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** A query without parameters, labelled within the file database.sq, listening on its tables. */
fun <T : Any> SqlQuery(
    identifier: Int,
    queryKeys: Array<String>,
    driver: SqlDriver,
    label: String,
    query: String,
    mapper: (SqlCursor) -> T,
): Query<T> = Query(identifier, queryKeys, driver, "database.sq", label, query, mapper)
