package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's navigation: liveState holds the destination on screen, null before any. */
class Navigator {
    @JvmField
    val liveState = UiStateHolder(MutableStateFlow<Any?>(null))
}
