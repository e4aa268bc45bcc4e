/*
 * What the PDF share screen does on a change of its import state (CallbackHandler kind 25):
 * kind 0, run on each new uri, opens the new document in MainActivity as a PDF document and
 * finishes the screen; kind 1, run on each new status, tells the user of a failed import and
 * finishes the screen. Any other state does nothing. The image share screen does the same
 * (ImageReceiverEffect), but for IS_PDF.
 */
package unnamed;

import es.selratro.features.externalImport.ui.PDFImportActivity;

import kotlinx.coroutines.flow.StateFlow;

public final class PdfImportEffect implements Runnable {
    public final StateFlow state;
    public final PDFImportActivity activity;
    public final int kind;

    /** The completion is null here, as the screen passes it. */
    public PdfImportEffect(StateFlow state, PDFImportActivity activity, Object completion, int kind) {
        this.state = state;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ImageReceiverEffect.run(state, activity, kind, true);
    }
}
