package unnamed

/** A value made on first use by its initializer and kept from then on. */
class LazyValue(lazy: Lazy<Any?>) : Lazy<Any?> by lazy
