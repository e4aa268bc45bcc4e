/*
 * Runs a suspending call chosen by variant: 0 always throws IllegalStateException, and any other
 * value returns worker.c().
 */
package unnamed

import androidx.work.CoroutineWorker

class CoroutineWorkerRunner(private val worker: CoroutineWorker, private val variant: Int) {
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> throw IllegalStateException("Not implemented")
            else -> worker.c()
        }
    }
}
