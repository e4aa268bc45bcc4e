package unnamed

import org.koin.core.scope.Scope

/** The container's scopes; every declaration of this app lives in the root scope. */
class ScopeRegistry(@JvmField val rootScope: Scope)
