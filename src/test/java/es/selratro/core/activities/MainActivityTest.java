/*
 * Drives MainActivity one step at a time through an ActivityController. After create, start and
 * resume it checks the activity's lifecycle state, the curState of its fragment registry and its
 * dump text. It then checks the splash: drawing stays cancelled until visible() lets the content
 * compose and MainScreenModel reports ready. Next it puts a bitmap in the container's BitmapCache
 * and expects onTrimMemory to empty the cache and recycle the bitmap. Last, it expects a new
 * intent, with the looper idled, to replace the activity with a new instance and destroy the old
 * one.
 */
package es.selratro.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BitmapCache;
import unnamed.FragmentRegistry;
import unnamed.GlobalKoin;
import unnamed.KClasses;
import unnamed.LifecycleState;
import unnamed.MainScreenModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The container is closed and the global set to null under GlobalKoin.LOCK, so no container
     * from this test is left for the next one. The null check covers a test that failed before any
     * container started.
     */
    @After
    public void stopKoin() {
        synchronized (GlobalKoin.LOCK) {
            if (GlobalKoin.koin != null) {
                GlobalKoin.koin.koin.close();
                GlobalKoin.koin = null;
            }
        }
    }

    @Test
    public void lifecycleSplashTrimAndNewIntent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        FragmentRegistry fragments = activity.fragmentController.host.fragmentManager;

        controller.create();
        assertEquals(LifecycleState.CREATED, activity.lifecycleRegistry.state);
        assertEquals(1, fragments.curState);
        controller.start();
        assertEquals(LifecycleState.STARTED, activity.lifecycleRegistry.state);
        assertEquals(5, fragments.curState);
        controller.resume();
        assertEquals(LifecycleState.RESUMED, activity.lifecycleRegistry.state);
        assertEquals(7, fragments.curState);
        StringWriter dump = new StringWriter();
        // With a null file descriptor and null args, dump writes the activity's state only to the
        // PrintWriter. The check reads the created, resumed and stopped flags from that text.
        activity.dump("", null, new PrintWriter(dump), null);
        assertTrue(dump.toString().contains("mCreated=true mResumed=true mStopped=false"));

        // The splash holds the first frame until the content, composed when the window shows it,
        // has made the screen model ready.
        View content = activity.findViewById(android.R.id.content);
        MainScreenModel model = new ViewModelProvider(activity).get(MainScreenModel.class);
        // dispatchOnPreDraw answers whether the draw is cancelled.
        assertTrue(content.getViewTreeObserver().dispatchOnPreDraw());
        // Before visible() the pre-draw answer is true, meaning the frame is held. After it, the
        // model is ready and the same call returns false.
        controller.visible();
        assertTrue(model.isReady());
        assertFalse(content.getViewTreeObserver().dispatchOnPreDraw());

        // The cache is fetched from the container's root scope by Kotlin class, with no qualifier
        // and no parameters.
        BitmapCache cache = (BitmapCache) GlobalKoin.koin.scopeRegistry.rootScope
                .get(KClasses.of(BitmapCache.class), null, null);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // compareAndSet replaces the map just read with a one-entry map, keyed "page", holding a
        // 1×1 bitmap.
        cache.bitmaps.compareAndSet(cache.bitmaps.getValue(), Collections.singletonMap("page", bitmap));
        // At trim level 20 the test expects two effects: the map emptied and the bitmap recycled,
        // not just released.
        activity.onTrimMemory(20);
        assertTrue(((Map) cache.bitmaps.getValue()).isEmpty());
        assertTrue(bitmap.isRecycled());

        // After the new intent and an idle looper, controller.get() returns a different activity.
        // The old instance is expected to reach DESTROYED.
        controller.newIntent(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(activity, controller.get());
        assertSame(LifecycleState.DESTROYED, activity.lifecycleRegistry.state);
    }
}
