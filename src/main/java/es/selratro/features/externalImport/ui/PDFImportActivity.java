/*
 * Accepts one PDF shared from another app and passes it to the import view model. Like the image
 * receiver, it sets the Compose content before checking the intent. It finishes silently on a
 * missing intent or any action other than SEND. It reads a single stream Uri through IntentExtras
 * on SDK 33 and above or the older getter below that, shows a toast and finishes when there is
 * none, and otherwise sends ImportPdfEvent to the lazily injected ImportViewModel.
 */
package es.selratro.features.externalImport.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import es.selratro.R;

import unnamed.BaseComponentActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeContent;
import unnamed.FocusHelper;
import unnamed.ImportContentLambda;
import unnamed.ImportPdfEvent;
import unnamed.ImportViewModel;
import unnamed.InjectionInitializer;
import unnamed.IntentExtras;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.WindowFlags;

public final class PDFImportActivity extends BaseComponentActivity {
    public static final int STABILITY = 0;

    /**
     * Not created until a valid Uri reaches the final line.
     */
    public final LazyValue viewModel;

    public PDFImportActivity() {
        viewModel = Lazies.lazy(LazyMode.NONE, new InjectionInitializer(this, (byte) 6));
    }

    @Override
    public final void onCreate(
            Bundle bundle
    ) {
        super.onCreate(bundle);
        FocusHelper.configureWindow(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            );
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            );
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowFlags.applyTo(
                    getWindow()
            );
        }

        ImportContentLambda content = new ImportContentLambda(this, (byte) 26);
        ComposeContent.setContent(this, new ComposableBlock(-1343056073, true, content));

        Intent intent = getIntent();

        if (intent == null) {
            finish();
            return;
        }

        // SEND_MULTIPLE is rejected here as well, so only one file is ever imported.
        if (!Objects2.areEqual(intent.getAction(), "android.intent.action.SEND")) {
            finish();
            return;
        }

        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uri = (Uri) IntentExtras.getStreamExtra(intent);
        } else {
            uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
        }

        // A SEND with no stream extra ends here with a toast.
        if (uri == null) {
            Toast.makeText(
                            this,
                            R.string.no_pdf_received,
                            Toast.LENGTH_SHORT
                    )
                    .show();
            finish();
            return;
        }

        ((ImportViewModel) viewModel.getValue()).onEvent(new ImportPdfEvent(uri));
    }
}
