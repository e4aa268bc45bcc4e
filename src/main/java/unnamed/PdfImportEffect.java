/*
 * What the PDF share screen does on a change of its import state (CallbackHandler kind 25):
 * kind 0, run on each new uri, opens the new document in MainActivity as a PDF document and
 * finishes the screen; kind 1, run on each new status, tells the user of a failed import and
 * finishes the screen. Any other state does nothing.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import es.selratro.R;
import es.selratro.core.activities.MainActivity;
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
        ImportUiState value = (ImportUiState) state.getValue();
        if (kind == 0) {
            if (value.uri != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("NEW_DOCUMENT_ID", value.uri);
                intent.putExtra("IS_PDF", true);
                activity.startActivity(intent);
                activity.finish();
            }
        } else if (value.status == ImportStatus.FAILED) {
            Toast.makeText(activity, R.string.import_failed, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
