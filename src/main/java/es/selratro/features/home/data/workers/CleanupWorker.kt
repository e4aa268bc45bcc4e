package es.selratro.features.home.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.DocumentRepository

/**
 * Removes a draft document that was closed unsaved: reads its id under DOC_ID_KEY and deletes its
 * DocumentImage rows, its DocumentModel row and its stored files. Fails without an id.
 */
class CleanupWorker(
    context: Context,
    params: WorkerParameters,
    private val documents: DocumentRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val documentId = inputData.getString("DOC_ID_KEY") ?: return Result.failure()
        documents.remove(documentId)
        return Result.success()
    }
}
