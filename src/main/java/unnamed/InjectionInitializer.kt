package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.scope.Scope

/**
 * Resolves, on first use, what [owner] injects, chosen by kind: 0 the ChangeMonitor, 4 and 6 the
 * owner activity's ImportViewModel, 5 the main screen model. View models come through the owner's ViewModelStore, so they
 * live as long as it does.
 */
class InjectionInitializer(@JvmField val owner: Any, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val scope = GlobalKoin.koin!!.scopeRegistry.rootScope
        return when (kind.toInt()) {
            0 -> scope.get<ChangeMonitor>(ChangeMonitor::class, null, null)
            5 -> viewModel(scope, MainScreenModel::class.java)
            else -> viewModel(scope, ImportViewModel::class.java)
        }
    }

    private fun <T : ViewModel> viewModel(scope: Scope, type: Class<T>): T {
        val factory = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V = scope.get(modelClass.kotlin, null, null)
        }
        return ViewModelProvider(owner as ViewModelStoreOwner, factory).get(type)
    }
}
