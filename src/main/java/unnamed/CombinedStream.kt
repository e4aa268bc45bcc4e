package unnamed

import kotlinx.coroutines.flow.combine

/** Emits the combination of both streams' latest values each time either of them changes. */
class CombinedStream(first: ValueStream, second: ValueStream, combine: CombineLambda) :
    ValueStream(combine(first, second) { a, b -> combine.invoke(a, b) })
