/*
 * Robolectric tests of start-up: the running App has published a container, a DefaultHandler is
 * registered, and InjectionInitializer yields one ChangeMonitor that refreshes on start and again
 * after changes settle. A second start is refused. Each test closes the container and clears
 * GlobalKoin afterwards.
 */
package es.selratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChangeMonitor;
import unnamed.DefaultHandler;
import unnamed.GlobalKoin;
import unnamed.HandlerRegistry;
import unnamed.InjectionInitializer;
import unnamed.KoinAlreadyStartedException;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @After
    public void stopContainer() {
        GlobalKoin.koin.koin.close();
        GlobalKoin.koin = null;
    }

    private static ChangeMonitor monitor() {
        return (ChangeMonitor) new InjectionInitializer(RuntimeEnvironment.getApplication(), (byte) 0).invoke();
    }

    @Test
    public void startUpsTheContainerAndRefreshesOnceAfterQuietChanges() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(GlobalKoin.koin.scopeRegistry.rootScope);
        assertTrue(HandlerRegistry.handlers.stream().anyMatch(h -> h instanceof DefaultHandler));
        ChangeMonitor monitor = monitor();
        assertTrue(monitor.started);
        // Before any change only the start refresh, false, is recorded; later refreshes come from
        // SuspendAction with true.
        assertEquals(Arrays.asList(false), monitor.refreshes);

        // Two changes in quick succession settle into one refresh, 15 s after the last of them.
        monitor.firstSource.state.setValue("a");
        Thread.sleep(500);
        monitor.secondSource.state.setValue("b");
        Thread.sleep(10_000);
        // Ten seconds after the second change the quiet time has not passed, so there is still one
        // entry.
        assertEquals(Arrays.asList(false), monitor.refreshes);
        // Polls every 100 ms for up to 15 s more, about 25 s after the second change.
        long end = System.currentTimeMillis() + 15_000;
        while (monitor.refreshes.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        assertEquals(Arrays.asList(false, true), monitor.refreshes);
        assertSame(monitor, monitor());
    }

    @Test(expected = KoinAlreadyStartedException.class)
    public void aSecondStartIsRefused() {
        // The container started for this test is still published, so onCreate throws.
        new App().onCreate();
    }
}
