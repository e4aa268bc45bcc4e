/*
 * Serves as a suspend function that asks a TextClassifier for a suggested selection around a
 * range. It stores a classification of the suggested range in the controller's state and returns
 * that range. The classification is taken from the selection result when one is attached,
 * otherwise from controller.classify.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

/**
 * Asks a [TextClassifier] for a suggested selection around [range] and records the
 * classification of the suggested range.
 */
internal class SuggestSelectionCoroutine(
    private val text: CharSequence,
    private val range: TextRange,
    private val controller: SelectionClassifier
) : suspend (TextClassifier) -> TextRange {

    override suspend fun invoke(classifier: TextClassifier): TextRange {
        val request =
            TextSelection.Request.Builder(text, range.start, range.end)
                .setDefaultLocales(controller.defaultLocales())
                .apply {
                    if (Build.VERSION.SDK_INT >= 31) {
                        SelectionHelper31.apply(this)
                    }
                }

        val selection = classifier.suggestSelection(request.build())
        val selectionRange = TextRange(
            selection.selectionStartIndex,
            selection.selectionEndIndex
        )
        // On API 31 and later, a classification attached to the selection is reused without a
        // separate classify call. Older versions, or a null classification, fall back to
        // controller.classify.
        if (Build.VERSION.SDK_INT >= 31 && selection.textClassification != null) {
            val textClassification = selection.textClassification!!
            val enriched = controller.buildClassification(text, selectionRange, textClassification)
            // The mutex serializes this write to classificationState with other code holding the
            // same lock.
            controller.classificationMutex.withLock {
                controller.classificationState.value = enriched
            }
        } else {
            controller.classify(text, selectionRange, classifier)
        }
        return selectionRange
    }
}
