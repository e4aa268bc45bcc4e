/*
 * Holds a queue of `in` items and runs them in order against a target, stopping to return the
 * suspension marker whenever an item's call suspends. runAll keeps the target, item array, index
 * and size in a gn continuation, so a resume continues with the item after the one that suspended.
 */
package unnamed

class TaskQueue {
    @JvmField
    val queue = tu1(arrayOfNulls<`in`>(16))

    @Suppress("UNCHECKED_CAST")
    fun runAll(target: xf2, completion: r00): Any? {
        // Reuse the continuation when this call is resuming
        val continuation = if (completion is gn && (completion.n and Int.MIN_VALUE) != 0) {
            // Clears the top bit and keeps the state, so an n of Int.MIN_VALUE + 1 becomes 1.
            completion.n -= Int.MIN_VALUE
            completion
        } else {
            gn(this, completion)
        }
        val result = continuation.l
        val state = continuation.n
        val size: Int
        val items: Array<Any?>
        val currentTarget: xf2
        var index: Int
        if (state != 0) {
            if (state != 1) {
                a.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            size = continuation.k
            val lastIndex = continuation.j
            items = continuation.i
            currentTarget = continuation.h
            yf2.B(result)
            // The item at j already ran to its suspension, so a j of 2 continues at 3.
            index = lastIndex + 1
        } else {
            yf2.B(result)
            val queue = this.queue
            // The array and size are read once on the first run and kept in the continuation, so a
            // resume goes over the same items.
            items = queue.e as Array<Any?>
            size = queue.g
            currentTarget = target
            index = 0
        }
        while (index < size) {
            val item = items[index] as `in`
            val block = i4(7, currentTarget)
            continuation.h = currentTarget
            continuation.i = items
            continuation.j = index
            continuation.k = size
            // Saved before each call, so a suspension at any index can be resumed.
            continuation.n = 1
            val outcome = rp1.a0(item, block, continuation)
            val suspended = a20.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            index++
        }
        return zf3.a
    }
}
