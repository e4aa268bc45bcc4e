package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher a view model runs its database and file work on. */
class IoDispatcherHolder(@JvmField val dispatcher: CoroutineDispatcher)
