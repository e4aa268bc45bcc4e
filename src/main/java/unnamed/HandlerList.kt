package unnamed

/** A read view of the list that [state] (a HandlerListState) holds now. */
class HandlerList(@JvmField val state: Any) : AbstractCollection<Any?>() {
    override val size: Int
        get() = (state as HandlerListState).list.size

    override fun iterator(): Iterator<Any?> = (state as HandlerListState).list.iterator()
}
