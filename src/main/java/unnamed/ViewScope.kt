/*
 * Coroutine scope bound to a view and an owner that borrows its context from a delegate scope. It
 * starts a session for each event by passing a shared pendingJob reference to runLatestSession.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewScope(
    val view: View,
    val owner: ViewOwner,
    val delegate: CoroutineScope
) : CoroutineScope by delegate {

    val pendingJob: AtomicReference<Any?> = AtomicReference(null)

    /**
     * Returns Nothing, so it never returns normally; it ends only by throwing, for example on
     * cancellation.
     */
    suspend fun start(event: PdfEvent): Nothing {
        val createSession = SessionFactory(event, this, 4)
        val runSession = SessionBlock(2, null, this)
        coroutineScope {
            runLatestSession(createSession, pendingJob, runSession)
        }
    }

}
