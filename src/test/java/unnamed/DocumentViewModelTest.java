/*
 * Tests DocumentViewModel, built over a fresh ViewModelStore by a factory that takes each view
 * model from the container. Events go in through handleEvent. Results are read from the current
 * value of the uiStateHolder flow, from pendingDocument and from pendingJob, and await polls until
 * a condition holds. Each test image is a cache-directory file whose content is its own name, so
 * the stored pages can be matched to their source. Draft clean-up is tracked as unique work named
 * "cleanup_" plus the document id. awaitCleanedUp then confirms that the rows and the persistent
 * folder are gone. tearDown forgets the WorkManager, closes the driver and closes the container,
 * in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.WorkTestSupport.await;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In-app image import into a draft document, parked picks, save, and the draft's clean-up work. */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewModelTest {
    private Context context;
    private ViewModelStore store;
    private DocumentViewModel viewModel;
    private AppDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        database = (AppDatabase) container(AppDatabase.class);
        store = new ViewModelStore();
        // The factory returns whatever the container holds for the requested class. type.cast
        // throws if the container returns an instance of another type.
        viewModel = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return type.cast(container(type));
            }
        }).get(DocumentViewModel.class);
    }

    @After
    public void tearDown() throws Exception {
        WorkTestSupport.forgetWorkManager();
        database.getDriver().close();
        GlobalKoin.koin.koin.close();
        GlobalKoin.koin = null;
    }

    private static Object container(Class<?> type) {
        return GlobalKoin.koin.scopeRegistry.rootScope.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private ImageImportUiState state() {
        // State is read from the flow's current value, so each call sees the latest state without
        // collecting the flow.
        return (ImageImportUiState) viewModel.uiStateHolder.flow.getValue();
    }

    private Uri image(String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writing the file's name as its content lets a check identify a stored page; for
            // example, the second page of a pick must read "b.jpg".
            out.write(name.getBytes());
        }
        return Uri.fromFile(file);
    }

    /** Picks two images with no draft and waits for the draft document. */
    private DocumentModel draftOfTwo() throws Exception {
        viewModel.handleEvent(new ListPicked(Arrays.asList(image("a.jpg"), image("b.jpg"))));
        // The wait needs both conditions: a draft has been created, and the import flag is off
        // again, so the document is complete when it is read.
        await(() -> viewModel.pendingDocument != null && !state().isImporting);
        return viewModel.pendingDocument.document;
    }

    private List<WorkInfo> cleanupWork(String documentId) throws Exception {
        // Unique work is looked up by the name "cleanup_" plus the id, so the list holds only this
        // document's clean-up.
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork("cleanup_" + documentId).get();
    }

    /** Waits for the document's clean-up work to succeed; its rows and files are then gone. */
    private void awaitCleanedUp(DocumentModel draft) throws Exception {
        // The wait ends once the first work entry for the document has SUCCEEDED. Only then are
        // the rows and folder checked.
        await(() -> cleanupWork(draft.id).get(0).getState() == WorkInfo.State.SUCCEEDED);
        assertNull(database.selectDocumentModelById(draft.id).executeAsOneOrNull());
        for (Object id : draft.imageIds) {
            assertNull(database.selectDocumentImageById((String) id).executeAsOneOrNull());
        }
        assertFalse(new DocumentStore(context).documentDir(StorageType.PERSISTENT, draft.id).exists());
    }

    @Test
    public void twoPickedImagesWithNoDraftGiveADraftDocumentWithTwoPages() throws Exception {
        // The initial load must finish first, so the pick is not handled while the model is still
        // loading.
        await(() -> !state().isLoading);
        DocumentModel draft = draftOfTwo();

        DocumentModel stored = database.selectDocumentModelById(draft.id).executeAsOne();
        assertEquals(2, stored.imageIds.size());
        for (Object id : stored.imageIds) {
            assertTrue(database.selectDocumentImageById((String) id).executeAsOne().isDraft());
        }
        assertEquals(stored, state().document);
        assertEquals(2, state().pages.size());
        // The second page holds "b.jpg", which shows that pages keep the order in which they were
        // picked.
        assertEquals("b.jpg", new String(java.nio.file.Files.readAllBytes(state().pages.get(1).toPath())));
        assertNotNull(state().importSource);
    }

    @Test
    public void aPickWhileADraftExistsIsParkedAndDoneRunsItOnce() throws Exception {
        DocumentModel first = draftOfTwo();

        // While a draft exists, a new pick is parked instead of run. The warning is shown, a job
        // is held, and the draft is not replaced.
        viewModel.handleEvent(new UriPicked(image("c.jpg")));
        assertTrue(state().showDraftWarning);
        assertNotNull(viewModel.pendingJob);
        assertSame(first, viewModel.pendingDocument.document);

        // Done hides the warning and runs the parked pick once, which replaces the draft with a
        // one-page document.
        viewModel.handleEvent(Done.INSTANCE);
        assertFalse(state().showDraftWarning);
        assertNull(viewModel.pendingJob);
        await(() -> viewModel.pendingDocument != null && viewModel.pendingDocument.document != first && !state().isImporting);
        DocumentModel second = viewModel.pendingDocument.document;
        assertEquals(1, second.imageIds.size());
        // The new pick replaced the draft: the old one is cleaned up.
        awaitCleanedUp(first);

        // A second Done finds no parked pick, so idling the looper leaves the current document
        // unchanged.
        viewModel.handleEvent(Done.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, viewModel.pendingDocument.document);
    }

    @Test
    public void dismissDropsTheParkedPickAndResetLetsTheNextPickRun() throws Exception {
        DocumentModel draft = draftOfTwo();

        // Asking to pick images while a draft exists also shows the warning.
        viewModel.handleEvent(PickImages.INSTANCE);
        assertTrue(state().showDraftWarning);
        // Dismiss drops the parked pick without running it, and the existing draft stays pending.
        viewModel.handleEvent(Dismiss.INSTANCE);
        assertFalse(state().showDraftWarning);
        assertNull(viewModel.pendingJob);
        assertSame(draft, viewModel.pendingDocument.document);

        // Reset clears the import source. The next pick then runs at once, with no warning, even
        // though the earlier draft is not removed here.
        viewModel.handleEvent(Reset.INSTANCE);
        assertNull(state().importSource);
        viewModel.handleEvent(new UriPicked(image("d.jpg")));
        assertFalse(state().showDraftWarning);
        await(() -> viewModel.pendingDocument != null && viewModel.pendingDocument.document != draft && !state().isImporting);
        assertEquals(1, viewModel.pendingDocument.document.imageIds.size());
    }

    @Test
    public void closeQueuesTheDraftsCleanupWhichRemovesItsRowsAndFiles() throws Exception {
        DocumentModel draft = draftOfTwo();
        File folder = new DocumentStore(context).documentDir(StorageType.PERSISTENT, draft.id);
        // The draft's folder holds one file per page, so two pages give two files.
        assertEquals(2, folder.list().length);

        viewModel.handleEvent(CloseRequested.INSTANCE);
        // Closing drops the pending draft and queues exactly one clean-up work for it.
        assertNull(viewModel.pendingDocument);
        assertEquals(1, cleanupWork(draft.id).size());

        // The work removes this draft only, which it finds under DOC_ID_KEY.
        awaitCleanedUp(draft);
    }

    @Test
    public void aSavedDocumentIsNotRemoved() throws Exception {
        DocumentModel draft = draftOfTwo();

        viewModel.handleEvent(SaveRequested.INSTANCE);
        await(() -> state().importSource == null);
        viewModel.handleEvent(CloseRequested.INSTANCE);
        // store.clear() clears the view model as well. Neither closing nor clearing may queue
        // clean-up for a document that was saved.
        store.clear();

        assertTrue(cleanupWork(draft.id).isEmpty());
        assertNotNull(database.selectDocumentModelById(draft.id).executeAsOneOrNull());
        for (Object id : draft.imageIds) {
            // Saving turns every image of the document from draft to non-draft.
            assertFalse(database.selectDocumentImageById((String) id).executeAsOne().isDraft());
        }
    }

    @Test
    public void aFailedPickLeavesNoDraftAndClearAllClearsTheMessage() throws Exception {
        // The picked file was never written, so the import fails and sets an error message.
        viewModel.handleEvent(new UriPicked(Uri.fromFile(new File(context.getCacheDir(), "missing.jpg"))));
        await(() -> state().errorMessage != null);
        assertNull(viewModel.pendingDocument);
        assertNull(state().importSource);
        // The documents folder is either absent or empty, so a failed pick leaves no files behind.
        assertFalse(new File(context.getFilesDir(), "documents").exists()
                && new File(context.getFilesDir(), "documents").list().length > 0);

        viewModel.handleEvent(ClearAll.INSTANCE);
        assertNull(state().errorMessage);
    }
}
