package unnamed

/** Builds a LazyValue with the given mode. */
object Lazies {
    @JvmStatic
    fun lazy(mode: LazyMode, initializer: () -> Any?): LazyValue = LazyValue(kotlin.lazy(mode.mode, initializer))
}
