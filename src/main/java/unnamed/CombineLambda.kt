package unnamed

/** Joins the latest values of two streams; kind 1 pairs them. */
class CombineLambda(@JvmField val arity: Int, @JvmField val target: Any?, @JvmField val kind: Byte) {
    fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
