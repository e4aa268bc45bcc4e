package unnamed

/** A read view of the list that [state] holds now. */
class HandlerList(@JvmField val state: HandlerListState) : AbstractCollection<Any?>() {
    override val size: Int
        get() = state.list.size

    override fun iterator(): Iterator<Any?> = state.list.iterator()
}
