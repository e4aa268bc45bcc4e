package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn

object StreamLauncher {
    /** Collects the stream in [scope] until the scope is cancelled. */
    @JvmStatic
    fun launchIn(stream: ValueStream, scope: CoroutineScope): Job = stream.launchIn(scope)
}
