/*
 * Runs five document actions for a DocumentViewModel as resumable steps, chosen by variant.
 * Variant 0 builds four flows from the repository and settings and hands them to sq.r with a
 * collector made over viewModel. Variant 1 runs a call on the worker's dispatcher through lx1.Y.
 * Variant 2 exports the document. Variant 3 generates a PDF and opens it in a viewer, and any
 * other variant generates one and offers it through a share chooser. g makes a fresh instance
 * through q and drives it with s. Variants 2 onward write the UI state with one copyWith flag set
 * to true before their long call and to false afterwards.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class PdfIntentLauncher(
    @JvmField val viewModel: DocumentViewModel,
    completion: q00?,
    @JvmField val variant: Int
) : f43(2, completion), kz0 {

    /**
     * 0 marks a first run and 1 a resume after a suspended call. Other values go to a.o, and s
     * returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * scope reaches q as value and is not used there, so each call works on a new instance with
     * label 0.
     */
    override fun g(scope: Any?, completion: Any?): Any? {
        val unit = zf3.a
        val continuation = completion as q00
        when (variant) {
            0 -> return (q(continuation, scope) as PdfIntentLauncher).s(unit)
            1 -> return (q(continuation, scope) as PdfIntentLauncher).s(unit)
            2 -> return (q(continuation, scope) as PdfIntentLauncher).s(unit)
            3 -> return (q(continuation, scope) as PdfIntentLauncher).s(unit)
            else -> return (q(continuation, scope) as PdfIntentLauncher).s(unit)
        }
    }

    /**
     * Variants outside 0 to 3 become 4, which s handles in its else branch, just as it handles any
     * such value.
     */
    override fun q(completion: q00, value: Any?): q00 {
        when (variant) {
            0 -> return PdfIntentLauncher(viewModel, completion, 0)
            1 -> return PdfIntentLauncher(viewModel, completion, 1)
            2 -> return PdfIntentLauncher(viewModel, completion, 2)
            3 -> return PdfIntentLauncher(viewModel, completion, 3)
            else -> return PdfIntentLauncher(viewModel, completion, 4)
        }
    }

    override fun s(result: Any?): Any? {
        val suspended = a20.COROUTINE_SUSPENDED
        val unit = zf3.a
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val repository = viewModel.repository
                    val documentId = viewModel.documentId
                    // documentFlow feeds both derived flows and is also the first of the four
                    // flows passed to sq.r.
                    val documentFlow = sq.v(repository.documents.observe(documentId))
                    val mappedFlow = sq.i0(sq.v(z4(documentFlow, 2)), v4(6, null, repository))
                    val distinctFlow = sq.v(documentFlow)
                    val transform = ys0(2, null, repository)
                    su0.a
                    val transformedFlow = sq.i0(distinctFlow, v4(transform, null, 2))
                    val settingsChanges = repository.settings.changes
                    val combiner = t01(5, null)
                    val flows = arrayOf<zt0>(documentFlow, mappedFlow, transformedFlow, settingsChanges)
                    val collector = na(3, viewModel)
                    this.label = 1
                    // label is set to 1 before the call, so a resume skips the flow setup and
                    // returns the unit value.
                    val combined = sq.r(this, collector, ui.h, v4(4, null, combiner), flows)
                    // Returns the marker only when sq.r returned it. Any other result is replaced
                    // by the unit value.
                    if ((if (combined !== suspended) unit else combined) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    // Reads the document from the current UI state. When it is null, nothing is
                    // scheduled and the unit value is returned without suspending.
                    val document = (viewModel.uiState.e.value as DocumentUiState).document
                    if (document != null) {
                        val worker = viewModel.worker
                        this.label = 1
                        if (lx1.Y(worker.dispatcher, b5(worker, document, null), this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            2 -> {
                val mutableUiState = viewModel.mutableUiState
                val label = this.label
                // document stays null on the label-1 path, and the try below uses that null to
                // tell a resume from a first run.
                var document: Document? = null
                if (label != 0) {
                    if (label != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    yf2.B(result)
                    document = (viewModel.uiState.e.value as DocumentUiState).document
                    // With no document, s returns before any state write, so the flag is never
                    // set.
                    if (document == null) {
                        return unit
                    }
                }
                try {
                    try {
                        if (document == null) {
                            // Resumed after the export call completed
                            yf2.B(result)
                        } else {
                            // Retry until the state update is applied
                            while (true) {
                                val value = mutableUiState.value
                                if (mutableUiState.h(value, DocumentUiState.copyWith(value as DocumentUiState, null, null, null, null, null, null, false, true, null, 383))) break
                            }
                            val exporter = viewModel.exporter
                            this.label = 1
                            if (exporter.export(document, this) === suspended) {
                                return suspended
                            }
                        }
                        while (true) {
                            val value = mutableUiState.value
                            // After a successful export, the flag is cleared and
                            // ResourceText(2131558627) is passed. On an Exception,
                            // ResourceText(2131558500) is passed instead, the stack trace is
                            // printed, and the coroutine then ends normally.
                            if (mutableUiState.h(value, DocumentUiState.copyWith(value as DocumentUiState, null, null, null, null, null, null, false, false, ResourceText(2131558627), 255))) break
                        }
                    } catch (e: Exception) {
                        while (true) {
                            val value = mutableUiState.value
                            if (mutableUiState.h(value, DocumentUiState.copyWith(value as DocumentUiState, null, null, null, null, null, null, false, false, ResourceText(2131558500), 255))) break
                        }
                        e.printStackTrace()
                    }
                } catch (e: Throwable) {
                    // Catches what the inner catch lets through, including a Throwable thrown by
                    // that handler. It writes the state with the flag false and no ResourceText,
                    // then rethrows.
                    while (true) {
                        val value = mutableUiState.value
                        if (mutableUiState.h(value, DocumentUiState.copyWith(value as DocumentUiState, null, null, null, null, null, null, false, false, null, 383))) break
                    }
                    throw e
                }
                while (true) {
                    val value = mutableUiState.value
                    // Runs after both the success path and the Exception path, writing one more
                    // copy through the same retry loop.
                    if (mutableUiState.h(value, DocumentUiState.copyWith(value as DocumentUiState, null, null, null, null, null, null, false, false, null, 383))) break
                }
                return unit
            }
            3 -> {
                val mutableUiState = viewModel.mutableUiState
                val label = this.label
                // Holds the generate result, taken either from the direct call or from result when
                // resuming.
                val generated: Any?
                if (label != 0) {
                    if (label != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                    generated = result
                } else {
                    yf2.B(result)
                    val document = (viewModel.uiState.e.value as DocumentUiState).document
                    if (document == null) {
                        return unit
                    }
                    while (true) {
                        val value = mutableUiState.value
                        // The flag is written as true before generating, and it is set back to
                        // false only once generate returns a value.
                        if (mutableUiState.h(value, DocumentUiState.copyWith(value as DocumentUiState, null, null, null, null, null, null, false, true, null, 383))) break
                    }
                    val pdfGenerator = viewModel.pdfGenerator
                    this.label = 1
                    generated = pdfGenerator.generate(document, this)
                    if (generated === suspended) {
                        return suspended
                    }
                }
                // generate's result must be a Uri here, and any other type fails this cast.
                val uri = generated as Uri
                while (true) {
                    val value = mutableUiState.value
                    // The flag is cleared before the intent is started, so the state is restored
                    // even when no app handles it.
                    if (mutableUiState.h(value, DocumentUiState.copyWith(value as DocumentUiState, null, null, null, null, null, null, false, false, null, 383))) break
                }
                val activityStarter = viewModel.activityStarter
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/pdf")
                // The viewer gets read access to uri, and the start does not need an activity
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    // Started through the context held by activityStarter. An
                    // ActivityNotFoundException is dropped, and the unit value is still returned.
                    activityStarter.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can open the file
                }
                return unit
            }
            else -> {
                val mutableUiState = viewModel.mutableUiState
                val label = this.label
                val generated: Any?
                if (label != 0) {
                    if (label != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                    generated = result
                } else {
                    yf2.B(result)
                    val document = (viewModel.uiState.e.value as DocumentUiState).document
                    if (document == null) {
                        return unit
                    }
                    while (true) {
                        val value = mutableUiState.value
                        if (mutableUiState.h(value, DocumentUiState.copyWith(value as DocumentUiState, null, null, null, null, null, null, false, true, null, 383))) break
                    }
                    val pdfGenerator = viewModel.pdfGenerator
                    this.label = 1
                    generated = pdfGenerator.generate(document, this)
                    if (generated === suspended) {
                        return suspended
                    }
                }
                val uri = generated as Uri
                while (true) {
                    val value = mutableUiState.value
                    if (mutableUiState.h(value, DocumentUiState.copyWith(value as DocumentUiState, null, null, null, null, null, null, false, false, null, 383))) break
                }
                val activityStarter = viewModel.activityStarter
                // Works like variant 3, but the Uri goes out as EXTRA_STREAM on a send intent
                // instead of as the intent's data.
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("application/pdf")
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The read grant is added to the inner send intent and FLAG_ACTIVITY_NEW_TASK to
                // the chooser, which is titled "Compartir documento".
                val chooser = Intent.createChooser(intent, "Compartir documento")
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activityStarter.context.startActivity(chooser)
                } catch (e: ActivityNotFoundException) {
                    // No app can share the file
                }
                return unit
            }
        }
    }
}
