/*
 * Accepts images shared from other apps and passes them to the import view model. The Compose
 * content is set first. The intent is then checked: a missing intent or an action other than SEND
 * or SEND_MULTIPLE finishes the activity without a message. Stream URIs are read as a list for
 * SEND_MULTIPLE or as one Uri for SEND, using IntentExtras on SDK 33 and above and the older extra
 * getters below that. If no URI is found, a toast is shown and the activity finishes; otherwise
 * ImportImagesEvent goes to the lazily injected ImportViewModel.
 */
package es.selratro.features.externalImport.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import es.selratro.R;

import java.util.ArrayList;

import unnamed.BaseComponentActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeContent;
import unnamed.FocusHelper;
import unnamed.ImportContentLambda;
import unnamed.ImportImagesEvent;
import unnamed.ImportViewModel;
import unnamed.InjectionInitializer;
import unnamed.IntentExtras;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.WindowFlags;

public final class ImageReceiverActivity extends BaseComponentActivity {
    public static final int STABILITY = 0;

    /**
     * Resolved only at the last line of onCreate, so a rejected intent never creates the view
     * model.
     */
    public final LazyValue viewModel;

    public ImageReceiverActivity() {
        viewModel = Lazies.lazy(LazyMode.NONE, new InjectionInitializer(this, (byte) 4));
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

        ImportContentLambda content = new ImportContentLambda(this, (byte) 18);
        // The content is set before the intent is checked, so it is installed even when the
        // activity finishes right after.
        ComposeContent.setContent(this, new ComposableBlock(328673361, true, content));

        Intent intent = getIntent();

        if (intent == null) {
            finish();
            return;
        }

        if (!Objects2.areEqual(intent.getAction(), "android.intent.action.SEND") && !Objects2.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
            finish();
            return;
        }

        // Collects the shared stream URIs of a single or a multiple share.
        ArrayList<Uri> images = new ArrayList<>();

        if (Objects2.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
            ArrayList sharedImages;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                sharedImages = IntentExtras.getStreamListExtra(intent);
            } else {
                sharedImages = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
            }

            // A missing list leaves images empty, and the empty check below handles it.
            if (sharedImages != null) {
                images.addAll(sharedImages);
            }
        } else if (Objects2.areEqual(intent.getAction(), "android.intent.action.SEND")) {
            Uri sharedImage;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                sharedImage = (Uri) IntentExtras.getStreamExtra(intent);
            } else {
                sharedImage = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            }

            if (sharedImage != null) {
                images.add(sharedImage);
            }
        }

        // This covers a SEND with no stream extra and a SEND_MULTIPLE whose list is missing or
        // empty.
        if (images.isEmpty()) {
            Toast.makeText(
                            this,
                            R.string.no_image_received,
                            Toast.LENGTH_SHORT
                    )
                    .show();
            finish();
            return;
        }

        ((ImportViewModel) viewModel.getValue()).onEvent(new ImportImagesEvent(images));
    }
}
