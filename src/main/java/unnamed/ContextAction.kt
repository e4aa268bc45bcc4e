/*
 * Registers the app's objects with Koin. A single entry is built once, on its first request, and
 * then shared; a factory entry builds a new object on every request. Each get() fills a
 * constructor argument by type from these same entries when the object is built, so the order of
 * the declarations does not matter.
 */
package unnamed

import android.content.Context
import androidx.work.WorkerParameters
import es.selratro.features.home.data.workers.CleanupWorker
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/** The app's declarations: applyTo loads them, with the Android context, into the container. */
class ContextAction(@JvmField val context: Context, @JvmField val kind: Byte) {
    fun applyTo(app: KoinApp) {
        app.application.modules(module {
            single<Context> { context }
            single { ChangeMonitor(ChangeSource(), ChangeSource()) }
            single { BitmapCache() }
            factory { MainScreenModel() }
            // The database file is opened only when the first object that needs it is built.
            single { AppDatabase.open(get(), "documents.db") }
            single { DocumentStore(get()) }
            factory { ImportViewModel(get(), get(), Dispatchers.IO) }
            single { PileModelRepository(get(), Dispatchers.IO) }
            single { SessionCreator(get(), Dispatchers.IO) }
            single { TagRepository(get()) }
            single { PreferencesStore() }
            single { AnalyticsTracker() }
            single { FileStore() }
            single { Clipboard() }
            single { Navigator() }
            // Callers must pass the document id as a parameter; the other seven arguments come
            // from the container.
            factory { (documentId: String) -> FilterViewModel(documentId, get(), get(), get(), get(), get(), get(), get()) }
            single { IoDispatcherHolder(Dispatchers.IO) }
            single { DocumentRepository(get(), get()) }
            single { FileRepository(get()) }
            single { WorkManagerProvider(get()) }
            factory { DocumentViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
            // A new worker is built for each run, with the WorkerParameters the caller passes.
            factory { (params: WorkerParameters) -> CleanupWorker(get(), params, get()) }
        })
    }
}
