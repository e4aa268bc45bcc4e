package es.selratro.features.home.data.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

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
import unnamed.ScopeRegistry;
import unnamed.WorkManagerProvider;

/** The app's worker factory creates CleanupWorker, which removes the draft named by DOC_ID_KEY. */
@RunWith(RobolectricTestRunner.class)
public class CleanupWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopContainer() {
        GlobalKoin.koin.koin.close();
        GlobalKoin.koin = null;
    }

    private ListenableWorker.Result run(Data input) throws Exception {
        CleanupWorker worker = TestListenableWorkerBuilder.from(context, CleanupWorker.class)
                .setWorkerFactory(WorkManagerProvider.configuration().getWorkerFactory())
                .setInputData(input)
                .build();
        return worker.startWork().get();
    }

    @Test
    public void removesTheDraftsRowsAndFiles() throws Exception {
        DocumentRepository documents = (DocumentRepository) ((ScopeRegistry) GlobalKoin.koin.scopeRegistry).rootScope
                .get(JvmClassMappingKt.getKotlinClass(DocumentRepository.class), null, null);
        File image = new File(context.getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(1);
        }
        DocumentModel draft = documents.importImages(Collections.singletonList(Uri.fromFile(image)), true);

        ListenableWorker.Result result = run(new Data.Builder().putString("DOC_ID_KEY", draft.id).build());

        assertEquals(ListenableWorker.Result.success(), result);
        assertNull(documents.find(draft.id));
        assertNull(documents.database.selectDocumentImageById((String) draft.imageIds.get(0)).executeAsOneOrNull());
        assertFalse(documents.store.documentDir(unnamed.StorageType.PERSISTENT, draft.id).exists());
    }

    @Test
    public void failsWithoutADocumentId() throws Exception {
        assertEquals(ListenableWorker.Result.failure(), run(Data.EMPTY));
    }
}
