/*
 * The share screens' content, kind 18 for images and 26 for a PDF, run with a composer and its
 * changed flags as CallbackHandler kinds 17 and 25 are: it follows the activity's
 * ImportViewModel.uiState and runs the screen's effect 0 when the state's uri changes and effect 1
 * when its status changes, each once at first too. The effects run on the main thread for as long
 * as the view model lives. The progress indicator is not drawn.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.viewModelScope
import es.selratro.features.externalImport.ui.ImageReceiverActivity
import es.selratro.features.externalImport.ui.PDFImportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ImportContentLambda(@JvmField val activity: Activity, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val images = kind.toInt() == 18
        val viewModel = (if (images) (activity as ImageReceiverActivity).viewModel
            else (activity as PDFImportActivity).viewModel).value as ImportViewModel
        val state = viewModel.uiState
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Unit stands for "not yet seen", so both effects run on the first state.
            var uri: Any? = Unit
            var status: Any? = Unit
            state.collect { value ->
                if (value.uri != uri) {
                    uri = value.uri
                    effect(images, state, 0).run()
                }
                if (value.status != status) {
                    status = value.status
                    effect(images, state, 1).run()
                }
            }
        }
        return Unit
    }

    private fun effect(images: Boolean, state: StateFlow<ImportUiState>, key: Int): Runnable =
        if (images) ImageReceiverEffect(state, activity as ImageReceiverActivity, null, key)
        else PdfImportEffect(state, activity as PDFImportActivity, null, key)
}
