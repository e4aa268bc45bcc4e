package unnamed

import kotlin.reflect.KClass

/** Kotlin class references for Java callers of the container. */
object KClasses {
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}
