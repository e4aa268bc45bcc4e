package unnamed

/** A parked piece of work that runs when invoked, as DocumentViewModel keeps a pick in pendingJob. */
interface Callable0 {
    fun invoke(): Any?
}

/** A Callable0 that the view models build for a parked event. */
interface Producer : Callable0
