package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A stream that always holds a current value; collectors get it first, then each change. */
class StateStream(@JvmField val flow: MutableStateFlow<Any?>) : ValueStream(flow) {
    var value: Any?
        get() = flow.value
        set(value) {
            flow.value = value
        }
}
