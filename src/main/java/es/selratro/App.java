/*
 * Sets up process-wide services when the application starts, then starts a background watch on two
 * state sources. It first appends a DefaultHandler to the shared HandlerRegistry list. It then
 * starts the single global Koin container under a lock and applies this app's declarations to it.
 * Last, it resolves the ChangeMonitor and, only on its first start, combines its two state
 * streams, debounces them and runs an action on each value in the monitor's scope. Any throwable
 * is rethrown unchecked.
 */
package es.selratro;

import android.app.Application;

import java.util.ArrayList;

import unnamed.ChangeMonitor;
import unnamed.CombineLambda;
import unnamed.CombinedStream;
import unnamed.ContextAction;
import unnamed.DefaultHandler;
import unnamed.DispatcherProvider;
import unnamed.EachStream;
import unnamed.GlobalKoin;
import unnamed.HandlerList;
import unnamed.HandlerRegistry;
import unnamed.InjectionInitializer;
import unnamed.KoinAlreadyStartedException;
import unnamed.KoinApp;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.StateStream;
import unnamed.StreamLauncher;
import unnamed.StreamOps;
import unnamed.StreamTiming;
import unnamed.StreamTransform;
import unnamed.SuspendAction;
import unnamed.TimeUnitKind;
import unnamed.ValueStream;
import unnamed.WorkDispatcher;

public final class App extends Application {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            DefaultHandler handler = new DefaultHandler();
            HandlerList handlers = HandlerRegistry.handlers;
            // The index equals the current size, so the handler goes at the end. For example, with
            // 2 handlers the new list has capacity 3 and the DefaultHandler sits at index 2.
            int index = handlers.getSize();
            ArrayList list = new ArrayList<>(handlers.getSize() + 1);
            // Fills a fresh copy and stores it in the state, instead of adding to the existing
            // list in place.
            list.addAll(handlers);
            list.add(index, handler);
            handlers.state.list = list;

            ContextAction declaration = new ContextAction(this, (byte) 12);
            // Holding GlobalKoin.LOCK makes the null check and the assignment of GlobalKoin.koin
            // one step for every thread that takes the same lock, so a second start throws instead
            // of replacing the container.
            synchronized (GlobalKoin.LOCK) {
                KoinApp koinApp = new KoinApp();
                if (GlobalKoin.koin != null) {
                    throw new KoinAlreadyStartedException("A Koin Application has already been started");
                }
                // The container is published before declarations are applied and eager instances
                // are created, in that order.
                GlobalKoin.koin = koinApp.koin;
                declaration.applyTo(koinApp);
                koinApp.koin.createEagerInstances();
            }

            // Resolved at once through getValue, with synchronized lazy mode.
            ChangeMonitor monitor = (ChangeMonitor) Lazies.lazy(LazyMode.SYNCHRONIZED, new InjectionInitializer(this, (byte) 0)).getValue();
            // The started flag keeps a second call from launching a second pipeline on the same
            // monitor.
            if (monitor.started) {
                return;
            }
            monitor.started = true;
            StateStream first = monitor.firstSource.state;
            StateStream second = monitor.secondSource.state;
            CombineLambda combine = new CombineLambda(3, null, (byte) 1);
            // Both state streams feed CombinedStream, and its output goes through distinctValues
            // before the transform.
            ValueStream combined = StreamOps.distinctValues(new CombinedStream(first, second, combine));
            StreamTransform transformed = new StreamTransform(combined, (byte) 1);
            WorkDispatcher dispatcher = DispatcherProvider.background;
            // Waits for a 15-second quiet period before the action runs.
            ValueStream debounced = StreamTiming.debounce(transformed, StreamTiming.toDuration(15, TimeUnitKind.SECONDS));
            SuspendAction action = new SuspendAction((byte) 9, null, monitor);
            // Launched in monitor.scope, so the collection is tied to that scope rather than to
            // this call.
            StreamLauncher.launchIn(new EachStream(debounced, action, (byte) 1), monitor.scope);
            // Runs one refresh right away, without waiting for the debounced stream.
            monitor.refresh(false);
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so the throw keyword here only satisfies Java's flow
            // rules.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and a checked throwable leaves
        // undeclared.
        throw (T) thrown;
    }
}
