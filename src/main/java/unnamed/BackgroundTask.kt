package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PileModelRepository's task on one pile id. Kind 16, the one the repository starts, is the first
 * commit's body for a repository and an id: it deletes that pile (DELETE FROM PileModel).
 */
class BackgroundTask(
    val repository: PileModelRepository,
    val id: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.database.deletePileModel(id)
}
