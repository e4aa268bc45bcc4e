package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** For the tests that run the app's background work on WorkManager's own executors. */
public final class WorkTestSupport {
    private WorkTestSupport() {
    }

    /** Waits up to 5 s for the condition, running the main looper, where WorkManager starts its workers. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    /**
     * WorkManager is a process-wide singleton that outlives a Robolectric test: this forgets the one
     * the app started, so that the next test's app starts its own. Its database is left open, as a
     * task of its own may still be reading it.
     */
    public static void forgetWorkManager() throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager == null) {
            return;
        }
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
    }
}
