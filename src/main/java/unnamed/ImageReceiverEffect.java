/*
 * What the image share screen does on a change of its import state (CallbackHandler kind 17):
 * kind 0, run on each new uri, opens the new document in MainActivity as an image document and
 * finishes the screen; kind 1, run on each new status, tells the user of a failed import and
 * finishes the screen. Any other state does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import es.selratro.R;
import es.selratro.core.activities.MainActivity;
import es.selratro.features.externalImport.ui.ImageReceiverActivity;

import kotlinx.coroutines.flow.StateFlow;

public final class ImageReceiverEffect implements Runnable {
    public final StateFlow state;
    public final ImageReceiverActivity activity;
    public final int kind;

    /** The completion is null here, as the screen passes it. */
    public ImageReceiverEffect(StateFlow state, ImageReceiverActivity activity, Object completion, int kind) {
        this.state = state;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        run(state, activity, kind, false);
    }

    /** The effect of either share screen; isPdf tells MainActivity which kind of document is new. */
    static void run(StateFlow state, Activity activity, int kind, boolean isPdf) {
        ImportUiState value = (ImportUiState) state.getValue();
        if (kind == 0) {
            if (value.uri != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("NEW_DOCUMENT_ID", value.uri);
                intent.putExtra("IS_PDF", isPdf);
                activity.startActivity(intent);
                activity.finish();
            }
        } else if (value.status == ImportStatus.FAILED) {
            Toast.makeText(activity, R.string.import_failed, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
