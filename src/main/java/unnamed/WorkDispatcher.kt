package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher that background work runs on. */
class WorkDispatcher(@JvmField val dispatcher: CoroutineDispatcher)
