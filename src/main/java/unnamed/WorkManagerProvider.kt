/*
 * The app's WorkManager. On first use it is initialised, unless something already did, with the
 * app's configuration, whose worker factory creates the app's workers from the container (the
 * first commit declares CleanupWorker there), each given its WorkerParameters.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.koin.core.parameter.parametersOf

class WorkManagerProvider(context: Context) {
    @JvmField
    val workManager: WorkManagerHandle

    init {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, configuration())
        }
        workManager = WorkManagerHandle(WorkManager.getInstance(context))
    }

    companion object {
        @JvmStatic
        fun configuration(): Configuration = Configuration.Builder().setWorkerFactory(ContainerWorkerFactory()).build()
    }
}

class WorkManagerHandle(@JvmField val workManager: WorkManager)

/** Resolves a worker class from the container; null (WorkManager's own creation) for a class it does not declare. */
class ContainerWorkerFactory : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        (GlobalKoin.koin!!.scopeRegistry as ScopeRegistry).rootScope
            .getOrNull(Class.forName(workerClassName).kotlin, null) { parametersOf(workerParameters) }
}
