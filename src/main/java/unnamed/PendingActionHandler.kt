package unnamed

import androidx.lifecycle.viewModelScope

/** A parked PickImages (kind 4): when run, it launches the pick request. */
class PendingActionHandler(@JvmField val viewModel: DocumentViewModel, @JvmField val kind: Int) : Callable0 {
    override fun invoke(): Any? = Coroutines.launch(viewModel.viewModelScope, null, null, ImportCancelAction(10, null, viewModel), 3)
}
