package unnamed

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

/** The started container: its scopes, and the creation of its eager singles. */
@OptIn(KoinInternalApi::class)
class KoinInstance(@JvmField val koin: Koin) {
    @JvmField
    val scopeRegistry = ScopeRegistry(koin.scopeRegistry.rootScope)

    fun createEagerInstances() {
        koin.createEagerInstances()
    }
}
