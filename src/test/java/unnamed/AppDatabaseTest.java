/*
 * Opens the app database by file name under a plain Application, so none of the app's own startup
 * runs. It inserts a document and two images, then updates the document to list the two images and
 * flip its last flag. It checks that the document and an image read back equal to what was
 * written, and that a deleted document returns no row. The driver is closed after the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's database file is created from the schema on first open, and its rows round-trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private AppDatabase database;

    @After
    public void close() throws Exception {
        // Closing the driver releases the database file that open created for this test.
        database.getDriver().close();
    }

    @Test
    public void storesReadsAndDeletesRows() {
        database = AppDatabase.open(RuntimeEnvironment.getApplication(), "test.db");
        // A fixed time that includes seconds keeps the equality checks independent of the clock
        // and shows that seconds survive storage.
        LocalDateTime now = LocalDateTime.of(2024, 5, 1, 10, 30, 15);
        DocumentModel document = new DocumentModel("d1", "", Collections.emptyList(), now, now, 0,
                Collections.emptyList(), Collections.emptyList(), "", Collections.emptyList(), false);
        database.insertDocumentModel(document);
        database.insertDocumentImage(new DocumentImage("a.jpg", false, null, 0L, 0L, now));
        database.insertDocumentImage(new DocumentImage("b.jpg", false, null, 0L, 0L, now));
        // The update changes two things: the image id list and the last flag. The equality check
        // below requires both to be persisted.
        DocumentModel withImages = new DocumentModel("d1", "", Arrays.asList("a.jpg", "b.jpg"), now, now, 0,
                Collections.emptyList(), Collections.emptyList(), "", Collections.emptyList(), true);
        database.updateDocumentModel(withImages);

        // The whole model is compared, so lists, timestamps and flags must all read back exactly
        // as written.
        assertEquals(withImages, database.selectDocumentModelById("d1").executeAsOne());
        assertEquals(new DocumentImage("b.jpg", false, null, 0L, 0L, now),
                database.selectDocumentImageById("b.jpg").executeAsOne());

        // After the delete, executeAsOneOrNull returns null instead of throwing when there is no
        // row.
        database.deleteDocumentModel("d1");
        assertNull(database.selectDocumentModelById("d1").executeAsOneOrNull());
    }
}
