package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model's one-shot events to its screen: a shared flow with no replay, written by the view model. */
class EventChannel(@JvmField val flow: MutableSharedFlow<Any?>)
