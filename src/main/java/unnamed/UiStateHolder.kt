package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a view model's state flow, which its screen collects. */
class UiStateHolder(@JvmField val flow: StateFlow<Any?>)
