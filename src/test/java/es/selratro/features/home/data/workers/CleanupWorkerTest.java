/*
 * Runs CleanupWorker on the WorkManager held by the container's WorkManagerProvider. run queues a
 * one-time request with the given input, polls through WorkTestSupport.await until the work
 * reaches a finished state, and returns that state. One test imports a one-byte file through
 * DocumentRepository and expects the worker to succeed and remove the document row, its image row
 * and its persistent folder. The other expects empty input to fail. After each test the
 * WorkManager is forgotten and the container is closed and set to null.
 */
package es.selratro.features.home.data.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DocumentModel;
import unnamed.DocumentRepository;
import unnamed.GlobalKoin;
import unnamed.WorkManagerProvider;
import unnamed.WorkTestSupport;

/** On the app's WorkManager, CleanupWorker, made by the app's worker factory, removes the draft named by DOC_ID_KEY. */
@RunWith(RobolectricTestRunner.class)
public class CleanupWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopContainer() throws Exception {
        WorkTestSupport.forgetWorkManager();
        GlobalKoin.koin.koin.close();
        GlobalKoin.koin = null;
    }

    private static Object container(Class<?> type) {
        // The container is keyed by Kotlin class, so the Java class is converted before the lookup
        // in the root scope.
        return GlobalKoin.koin.scopeRegistry.rootScope.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Queues the worker with the given input and waits for the work to end. */
    private WorkInfo.State run(Data input) throws Exception {
        // The request goes to the WorkManager held inside the container's provider, so the worker
        // is created by the app's own worker factory.
        WorkManager workManager = ((WorkManagerProvider) container(WorkManagerProvider.class)).workManager.workManager;
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CleanupWorker.class).setInputData(input).build();
        workManager.enqueue(request);
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the wait also ends when the
        // work fails.
        WorkTestSupport.await(() -> workManager.getWorkInfoById(request.getId()).get().getState().isFinished());
        // The state is read once more after the wait, and that value is the result the tests
        // compare.
        return workManager.getWorkInfoById(request.getId()).get().getState();
    }

    @Test
    public void removesTheDraftsRowsAndFiles() throws Exception {
        DocumentRepository documents = (DocumentRepository) container(DocumentRepository.class);
        File image = new File(context.getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // One byte is written so the file exists and has content before it is imported.
            out.write(1);
        }
        // importImages returns the stored DocumentModel, and the checks below use its id and its
        // first image id.
        DocumentModel draft = documents.importImages(Collections.singletonList(Uri.fromFile(image)), true);

        assertEquals(WorkInfo.State.SUCCEEDED, run(new Data.Builder().putString("DOC_ID_KEY", draft.id).build()));
        assertNull(documents.find(draft.id));
        assertNull(documents.database.selectDocumentImageById((String) draft.imageIds.get(0)).executeAsOneOrNull());
        assertFalse(documents.store.documentDir(unnamed.StorageType.PERSISTENT, draft.id).exists());
    }

    @Test
    public void failsWithoutADocumentId() throws Exception {
        // Data.EMPTY carries no DOC_ID_KEY, and the expected result for that case is FAILED.
        assertEquals(WorkInfo.State.FAILED, run(Data.EMPTY));
    }
}
