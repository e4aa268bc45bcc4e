/*
 * Runs the app inside Robolectric and prints what happens, without asserting anything. It takes
 * the Application and runs an initializer that returns a change monitor, then builds MainActivity
 * through setup. Next it shares each path from the comma-separated launch.files property to an
 * import activity. Each PDF goes on its own as ACTION_SEND to PDFImportActivity, while the other
 * files are collected and sent once to ImageReceiverActivity: ACTION_SEND for one,
 * ACTION_SEND_MULTIPLE for several. report builds each share activity, turns the main looper until
 * the activity finishes or 10 s pass, and then prints the activity it started, the latest toast
 * and whether it is finishing.
 */
package es.selratro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import es.selratro.core.activities.MainActivity;
import es.selratro.features.externalImport.ui.ImageReceiverActivity;
import es.selratro.features.externalImport.ui.PDFImportActivity;
import unnamed.ChangeMonitor;
import unnamed.GlobalKoin;
import unnamed.InjectionInitializer;

/**
 * Starts the program in its host, Robolectric, as Android would: the Application, then MainActivity,
 * then each file of -Dlaunch.files shared to the matching share activity as another app shares it
 * (images together, each PDF alone). Prints what happened. Run: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The initializer's result is cast to ChangeMonitor, and its started and refreshes fields
        // are printed next to whether GlobalKoin.koin is set.
        ChangeMonitor monitor = (ChangeMonitor) new InjectionInitializer(app, (byte) 0).invoke();
        System.out.println("App: container " + (GlobalKoin.koin != null ? "started" : "missing")
                + ", change monitor started " + monitor.started + ", refreshes " + monitor.refreshes);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity: " + main.lifecycleRegistry.state);

        ArrayList<Uri> images = new ArrayList<>();
        String files = System.getProperty("launch.files", "");
        // An unset or empty property gives no paths. Without this guard, "".split(",") would
        // return one empty path and share a file URI for the working directory.
        for (String path : files.isEmpty() ? new String[0] : files.split(",")) {
            Uri uri = Uri.fromFile(new File(path).getAbsoluteFile());
            // The extension check ignores case, so "Scan.PDF" goes to the PDF import. Every other
            // file, including one with no extension, is treated as an image. For
            // "a.jpg,b.png,c.pdf", c.pdf is shared alone inside the loop, and a.jpg and b.png
            // follow in one ACTION_SEND_MULTIPLE.
            if (path.toLowerCase().endsWith(".pdf")) {
                report(PDFImportActivity.class, new Intent(Intent.ACTION_SEND).setType("application/pdf")
                        .putExtra(Intent.EXTRA_STREAM, uri));
            } else {
                images.add(uri);
            }
        }
        // A single image goes as ACTION_SEND with one URI extra; two or more go as a parcelable
        // list. When there are no images, nothing is shared.
        if (images.size() == 1) {
            report(ImageReceiverActivity.class, new Intent(Intent.ACTION_SEND).setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, images.get(0)));
        } else if (!images.isEmpty()) {
            report(ImageReceiverActivity.class, new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, images));
        }
    }

    private static void report(Class<? extends Activity> type, Intent intent) {
        System.out.println("Share to " + type.getSimpleName() + ": " + intent.getAction() + " "
                + intent.getExtras().get(Intent.EXTRA_STREAM));
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The 10 s deadline stops the loop from spinning forever when the activity never finishes
        // on its own.
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity returns the first start the activity queued, or null when it
        // started none. In that case only the toast and finishing lines are printed.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("  started " + started.getComponent().getShortClassName() + " with NEW_DOCUMENT_ID="
                    + started.getStringExtra("NEW_DOCUMENT_ID") + " IS_PDF=" + started.getBooleanExtra("IS_PDF", false));
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("  finished: " + activity.isFinishing());
    }
}
