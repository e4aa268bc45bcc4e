package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PileModelRepository's writes of one pile, chosen by kind: 0 saves it (a new pile is inserted,
 * an existing one updated), 1 deletes it.
 */
class PileModelTask(
    val repository: PileModelRepository,
    val model: PileModel,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = repository.database
        when {
            kind == 1 -> database.deletePileModel(model.id)
            database.selectPileModelById(model.id).executeAsOneOrNull() == null -> database.insertPileModel(model)
            else -> database.updatePileModel(model)
        }
    }
}
