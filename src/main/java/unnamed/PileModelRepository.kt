/*
 * Exposes every pile model as a flow sorted by name, and runs single-model lookup, save and delete
 * on the injected dispatcher. The list query declares the PileModel table as its source.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PileModelRepository(
    val database: AppDatabase,
    val dispatcher: CoroutineDispatcher
) {
    val pileModelFlow: FlowOperator<List<PileModel>> =
        FlowOperator(
            Queries.queryFlow(
                SqlQuery(-1758888752,
                    arrayOf("PileModel"),
                    database.driver as SupportDb,
                    "selectAllPileModels",
                    """
                    SELECT PileModel.id, PileModel.name, PileModel.iconId, PileModel.colorNumber
                    FROM PileModel
                    ORDER BY PileModel.name ASC
                    """.trimIndent(),
                    QueryMapper(5))),
            dispatcher,
            0)

    suspend fun queryPileModel(id: String) {
        withContext(dispatcher, BackgroundTask(this, id, null, 16))
    }

    suspend fun savePileModel(model: PileModel) {
        // Save and delete build the same task type and differ only in its last argument: 0 here, 1
        // for delete.
        withContext(dispatcher, PileModelTask(this, model, null, 0))
    }

    suspend fun deletePileModel(model: PileModel) {
        withContext(dispatcher, PileModelTask(this, model, null, 1))
    }
}
