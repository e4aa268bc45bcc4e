/*
 * Checks the two share activities from the incoming intent to the stored result. shared registers
 * bytes under a content URI with the shadow content resolver, and jpeg builds a small solid-colour
 * JPEG. share builds an activity, forces its import view model, and turns the main looper until
 * the status leaves LOADING. The success tests read the intent started for MainActivity, the rows
 * through the container's AppDatabase and the files through DocumentStore. The failure tests check
 * the toast, that the activity is finishing, and that no rows or document files remain. stopKoin
 * closes the database driver before the container, then clears the global.
 */
package es.selratro.features.externalImport.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import es.selratro.core.activities.MainActivity;
import unnamed.AppDatabase;
import unnamed.DocumentModel;
import unnamed.DocumentStore;
import unnamed.GlobalKoin;
import unnamed.ImportStatus;
import unnamed.ImportViewModel;
import unnamed.KClasses;
import unnamed.LazyValue;
import unnamed.StorageType;
import unnamed.SupportDb;

/** Files shared from another app become a new document that MainActivity is asked to open. */
@RunWith(RobolectricTestRunner.class)
public class ShareImportTest {

    /**
     * The driver is fetched and closed while the container is still open, because get() resolves
     * through it. Only after that is the container closed and the global set to null.
     */
    @After
    public void stopKoin() throws Exception {
        synchronized (GlobalKoin.LOCK) {
            if (GlobalKoin.koin != null) {
                ((AppDatabase) get(AppDatabase.class)).getDriver().close();
                GlobalKoin.koin.koin.close();
                GlobalKoin.koin = null;
            }
        }
    }

    /**
     * Resolves a type from the container's root scope by its Kotlin class, with no qualifier or
     * parameters. GlobalKoin.koin must already be set when this is called.
     */
    private static Object get(Class type) {
        return GlobalKoin.koin.scopeRegistry.rootScope.get(KClasses.of(type), null, null);
    }

    private static Uri shared(String name, byte[] bytes) {
        // The shadow resolver serves the given bytes for exactly this URI, so the activity reads
        // them as if a gallery app shared them. Calling this twice with the same name registers
        // the same URI again.
        Uri uri = Uri.parse("content://com.example.gallery/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(bytes));
        return uri;
    }

    /**
     * Makes a 4×4 bitmap of one colour and compresses it at quality 90. The tests compare stored
     * files byte for byte with this output, so the import is expected to store the shared bytes
     * unchanged.
     */
    private static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Starts the share screen (its content composes once it is shown) and waits for the import. */
    private static <T extends Activity> T share(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Only the two share activities are handled here; any other type fails the cast. viewModel
        // is a lazy value, and getValue creates the model if it does not exist yet.
        LazyValue lazy = activity instanceof ImageReceiverActivity
                ? ((ImageReceiverActivity) activity).viewModel : ((PDFImportActivity) activity).viewModel;
        ImportViewModel model = (ImportViewModel) lazy.getValue();
        long end = System.currentTimeMillis() + 10_000;
        // The loop stops as soon as the status is no longer LOADING, or after 10 s. A stuck import
        // then shows up as failing asserts, not as a hung test.
        while (model.uiState.getValue().status == ImportStatus.LOADING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle after LOADING ends lets the activity act on the final state, such as
        // starting MainActivity and finishing, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static byte[] read(File file) throws Exception {
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void twoSharedJpegsBecomeOneDocumentInTheirOrder() throws Exception {
        // Red and blue give two different byte arrays, so the checks below can tell whether the
        // page order was kept.
        byte[] first = jpeg(Color.RED);
        byte[] second = jpeg(Color.BLUE);
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                        new ArrayList<>(Arrays.asList(shared("1.jpg", first), shared("2.jpg", second))));
        ImageReceiverActivity activity = share(ImageReceiverActivity.class, intent);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(opened.getBooleanExtra("IS_PDF", true));
        assertTrue(activity.isFinishing());

        String id = opened.getStringExtra("NEW_DOCUMENT_ID");
        AppDatabase database = (AppDatabase) get(AppDatabase.class);
        DocumentStore store = (DocumentStore) get(DocumentStore.class);
        DocumentModel document = database.selectDocumentModelById(id).executeAsOne();
        assertFalse(document.isIncomingPdf);
        // The order of imageIds follows the order of the shared URIs: index 0 must hold the red
        // JPEG and index 1 the blue one.
        List<String> imageIds = document.imageIds;
        assertEquals(2, imageIds.size());
        for (String imageId : imageIds) {
            assertEquals(imageId, database.selectDocumentImageById(imageId).executeAsOne().getId());
        }
        assertArrayEquals(first, read(store.resolveImageFile(StorageType.PERSISTENT, id, imageIds.get(0))));
        assertArrayEquals(second, read(store.resolveImageFile(StorageType.PERSISTENT, id, imageIds.get(1))));
        // Exactly two files in the document's persistent folder means the import stored nothing
        // beyond the two pages.
        assertEquals(2, store.listFiles(StorageType.PERSISTENT, id).size());
    }

    @Test
    public void aSharedPdfBecomesAnIncomingPdfDocument() throws Exception {
        // These bytes are only compared after the copy, so a minimal PDF header and end marker are
        // enough.
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes("US-ASCII");
        Intent intent = new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, shared("doc.pdf", pdf));
        PDFImportActivity activity = share(PDFImportActivity.class, intent);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("IS_PDF", false));
        assertTrue(activity.isFinishing());

        String id = opened.getStringExtra("NEW_DOCUMENT_ID");
        DocumentModel document = ((AppDatabase) get(AppDatabase.class)).selectDocumentModelById(id).executeAsOne();
        assertTrue(document.isIncomingPdf);
        // The PDF is stored at the document's pdfFile location, not as an image page, and its
        // bytes must match the shared ones.
        assertArrayEquals(pdf, read(((DocumentStore) get(DocumentStore.class)).pdfFile(id)));
    }

    @Test
    public void anUnreadableShareLeavesNothingBehindAndTellsTheUser() {
        // The first image is stored before the second one fails, so there is something to undo.
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg"));
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                        new ArrayList<>(Arrays.asList(shared("1.jpg", jpeg(Color.RED)), missing)));
        ImageReceiverActivity activity = share(ImageReceiverActivity.class, intent);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        // The failure is reported with the import_failed string as a toast, and no MainActivity is
        // started.
        assertEquals(activity.getString(es.selratro.R.string.import_failed), ShadowToast.getTextOfLatestToast());
        SupportDb driver = (SupportDb) ((AppDatabase) get(AppDatabase.class)).getDriver();
        // The raw row counts on both tables must be zero, proving the first image's rows were
        // removed as well.
        assertEquals(0, DatabaseUtils.queryNumEntries(driver.getDatabase(), "DocumentModel"));
        assertEquals(0, DatabaseUtils.queryNumEntries(driver.getDatabase(), "DocumentImage"));
        // list() returns null when the documents folder does not exist, which counts as nothing
        // left, the same as an empty folder.
        String[] left = new File(activity.getFilesDir(), "documents").list();
        assertTrue(left == null || left.length == 0);
    }

    @Test
    public void aShareWithoutAStreamTellsTheUserAndFinishes() {
        Activity images = Robolectric.buildActivity(ImageReceiverActivity.class, new Intent(Intent.ACTION_SEND)).create().get();
        // With no EXTRA_STREAM, each activity shows its own message, checked here by raw resource
        // id, and is already finishing after create alone.
        assertEquals(images.getString(2131689746), ShadowToast.getTextOfLatestToast());
        assertTrue(images.isFinishing());
        Activity pdf = Robolectric.buildActivity(PDFImportActivity.class, new Intent(Intent.ACTION_SEND)).create().get();
        assertEquals(pdf.getString(2131689749), ShadowToast.getTextOfLatestToast());
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void anotherActionFinishesWithoutAToast() {
        // A non-share action finishes the activity even when it carries a valid stream.
        // PDFImportActivity does the same for ACTION_SEND_MULTIPLE. No toast is shown in either
        // case.
        Intent view = new Intent(Intent.ACTION_VIEW).putExtra(Intent.EXTRA_STREAM, shared("1.jpg", jpeg(Color.RED)));
        assertTrue(Robolectric.buildActivity(ImageReceiverActivity.class, view).create().get().isFinishing());
        assertTrue(Robolectric.buildActivity(PDFImportActivity.class, new Intent(Intent.ACTION_SEND_MULTIPLE)).create().get().isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
