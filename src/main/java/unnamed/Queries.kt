package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import kotlinx.coroutines.flow.Flow

object Queries {
    /** Emits the query at once and again each time one of its tables is written. */
    fun <T : Any> queryFlow(query: Query<T>): Flow<Query<T>> = query.asFlow()
}
