package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** A parked PickImages (kind 4): when run, it launches the pick request. */
class PendingActionHandler(@JvmField val viewModel: DocumentViewModel, @JvmField val kind: Int) : Callable0 {
    override fun invoke(): Any? = viewModel.viewModelScope.launch(block = ImportCancelAction(10, null, viewModel))
}
