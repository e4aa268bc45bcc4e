/*
 * The pieces scheduleCleanup builds a unique one-time work request from, each handing on to
 * androidx.work: DataBuilder collects the input values, WorkData holds them as androidx.work.Data,
 * WorkRequestBuilder's WorkSpec carries the input into a OneTimeWorkRequest, and WorkEnqueuer
 * enqueues the requests as unique work of a name, keeping work of that name already queued.
 */
package unnamed

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkRequest

class DataBuilder(flags: Int) {
    @JvmField
    val values = LinkedHashMap<String, Any?>()

    fun put(value: Any?, key: String) {
        values[key] = value
    }
}

class WorkData(values: Map<String, Any?>) {
    @JvmField
    val data = Data(values)
}

/** What a request will carry: its input. */
class WorkSpec {
    @JvmField
    var input = WorkData(emptyMap())
}

class WorkRequestBuilder(private val workerClass: Class<out ListenableWorker>) {
    @JvmField
    val workSpec = WorkSpec()

    fun build(): WorkRequest = OneTimeWorkRequest.Builder(workerClass).setInputData(workSpec.input.data).build()
}

class WorkEnqueuer(private val workManager: WorkManagerHandle, private val name: String, private val requests: List<*>) {
    @Suppress("UNCHECKED_CAST")
    fun enqueue(): Operation =
        workManager.workManager.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, requests as List<OneTimeWorkRequest>)
}
