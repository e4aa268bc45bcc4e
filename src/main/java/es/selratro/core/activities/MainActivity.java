/*
 * Hosts fragments and a Compose screen, and mirrors each Android lifecycle callback into two
 * places. One is the fragment manager behind fragmentController, which gets its saved and stopped
 * flags reset and a numbered dispatchState call. The other is lifecycleRegistry, which gets the
 * matching ON_* event. onCreate installs a helper chosen by SDK level and runs performCreate. It
 * then configures the window, ties the helper's keep condition to a lazily injected screen model
 * and sets the Compose content. Other callbacks send view inflation and context-menu items to the
 * fragment manager, recreate the activity on a new intent, and empty the shared BitmapCache on
 * some memory-trim levels.
 */
package es.selratro.core.activities;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import unnamed.ActivityFragmentHost;
import unnamed.ActivityHelper;
import unnamed.Api31ActivityHelper;
import unnamed.BaseComponentActivity;
import unnamed.BitmapCache;
import unnamed.Checks;
import unnamed.ComponentLambda;
import unnamed.ComposableBlock;
import unnamed.ComposeContent;
import unnamed.ContextAvailability;
import unnamed.ContextLambda;
import unnamed.FocusHelper;
import unnamed.FragmentActivityLambda;
import unnamed.FragmentRegistry;
import unnamed.GlobalKoin;
import unnamed.HostWrapper;
import unnamed.HostedFragment;
import unnamed.InjectionInitializer;
import unnamed.KClasses;
import unnamed.KoinInstance;
import unnamed.Lazies;
import unnamed.LazyCondition;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LifecycleEvent;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.Loaders;
import unnamed.MainContentLambda;
import unnamed.NoEntriesMap;
import unnamed.StateCell;
import unnamed.WindowFlags;

public final class MainActivity extends BaseComponentActivity {

    public static final int STABILITY = 0;

    /**
     * Every fragment call in this class goes through this wrapper's ActivityFragmentHost and its
     * fragmentManager.
     */
    public final HostWrapper fragmentController;

    /**
     * Separate from the base class lifecycle, and driven only by the handleEvent calls in the
     * callbacks below.
     */
    public final LifecycleTracker lifecycleRegistry;

    /**
     * Set on the first onStart only, so the extra dispatchState(4) there runs once per instance.
     */
    public boolean created;

    /**
     * True between onResume and onPause; in this class it is only read by dump.
     */
    public boolean resumed;

    /**
     * Starts true in the constructor, so dump reports stopped until the first onStart.
     */
    public boolean stopped;

    @Override
    public final View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        // The fragment manager's inflater factory gets the first chance to build the view, and a
        // null result falls back to the base class.
        View fragmentView = fragmentController.host.fragmentManager.inflaterFactory.onCreateView(view, name, context, attrs);

        if (fragmentView == null) {
            return super.onCreateView(view, name, context, attrs);
        }

        return fragmentView;
    }

    public MainActivity() {
        super();
        fragmentController = new HostWrapper(new ActivityFragmentHost(this), (byte) 19);
        lifecycleRegistry = new LifecycleTracker(this, true);
        stopped = true;

        ((ActivityHelper) savedStateController.registry).registerProvider("android:support:lifecycle", new ComponentLambda(this, (byte) 2));

        // Configuration and new-intent listeners each get a FragmentActivityLambda, told apart by
        // the byte tags 0 and 1.
        configurationListeners.add(
                new FragmentActivityLambda(
                        this,
                        (byte) 0
                )
        );

        newIntentListeners.add(
                new FragmentActivityLambda(
                        this,
                        (byte) 1
                )
        );

        // Registered with the same contextHelper used for availability, below.
        ContextLambda contextListener = new ContextLambda(
                this,
                (byte) 1
        );

        // Runs the listener at once if a context is already there, then keeps it for later.
        ContextAvailability availability = contextHelper;
        BaseComponentActivity availableContext = availability.context;
        if (availableContext != null) {
            contextListener.onContextAvailable(availableContext);
        }
        availability.listeners.add(contextListener);
    }

    // Moves started fragments, child fragments included, back to CREATED; returns whether any was moved.
    public static boolean markFragmentsCreated(FragmentRegistry registry) {
        // Any fragment that moves, at any depth, makes the result true.
        Iterator it = registry.store.getFragments().iterator();
        boolean moved = false;

        while (it.hasNext()) {
            HostedFragment fragment = (HostedFragment) it.next();

            if (fragment != null) {
                ActivityFragmentHost host = fragment.host;
                // Children are visited only when the fragment's host has a non-null owner;
                // children of other fragments are skipped.
                if ((host == null ? null : host.owner) != null) {
                    moved |= markFragmentsCreated(fragment.getChildRegistry());
                }

                // Any state at or after STARTED, such as RESUMED, is moved down to CREATED.
                if (fragment.lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
                    fragment.lifecycle.setCurrentState(LifecycleState.CREATED);
                    moved = true;
                }
            }
        }

        return moved;
    }

    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        super.dump(prefix, descriptor, writer, args);

        // Some arguments end the dump after the base class output, depending on SDK level.
        // "--autofill" always ends it there, and unknown arguments fall through to this activity's
        // own state.
        if (args != null && args.length != 0) {
            switch (args[0]) {
                case "--translation":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        return;
                    }
                    break;
                case "--contentcapture":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return;
                    }
                    break;
                case "--autofill":
                    return;
                case "--list-dumpables":
                case "--dump-dumpable":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        return;
                    }
                    break;
            }
        }

        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        // The header names this instance by its identity hash in hex; the flags below are indented
        // two extra spaces.
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");

        String indent = prefix + "  ";
        writer.print(indent);
        writer.print("mCreated=");
        writer.print(created);
        writer.print(" mResumed=");
        writer.print(resumed);
        writer.print(" mStopped=");
        writer.print(stopped);
        // Loaders are dumped only when an Application is attached.
        if (this.getApplication() != null) {
            Loaders.getInstance(this).dump(indent, writer);
        }

        fragmentController.host.fragmentManager
                .dump(prefix, descriptor, writer, args);
    }

    public final void performCreate(
            Bundle bundle
    ) {
        // The base onCreate runs first, then the tracker's ON_CREATE, then the fragment dispatch.
        super.onCreate(bundle);

        lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
        FragmentRegistry fragmentManager = fragmentController.host.fragmentManager;

        // Forward moves clear stateSaved, stopped and isStateSaved before dispatching; onStart and
        // onPostResume repeat the same steps.
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.isStateSaved = false;
        fragmentManager.dispatchState(1);
    }

    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
        // Marks state as not saved before the base class handles the result.
        fragmentController.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(
            Bundle bundle
    ) {
        ActivityHelper helper;
        // On SDK 31 and above a different helper class is used, and it is installed before
        // performCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            helper = new Api31ActivityHelper(this);
        } else {
            helper = new ActivityHelper(this);
        }
        helper.install();

        performCreate(bundle);

        FocusHelper.configureWindow(this);

        // The soft-input mode value depends on whether the SDK is 30 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            );
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            );
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowFlags.applyTo(
                    getWindow()
            );
        }

        // The screen model is resolved only when the keep condition or the content first asks for
        // it, since both share this one lazy value.
        LazyValue screenModel = Lazies.lazy(LazyMode.NONE, new InjectionInitializer(this, (byte) 5));

        helper
                .setKeepCondition(
                        new LazyCondition(
                                screenModel
                        )
                );

        MainContentLambda content = new MainContentLambda(screenModel, this, (byte) 4);
        // The content receives the same lazy screen model as the keep condition, so both work with
        // one instance.
        ComposeContent.setContent(this, new ComposableBlock(1290595384, true, content));
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // Same fragment-first lookup as the overload above, but with no parent view.
        View fragmentView = fragmentController.host.fragmentManager.inflaterFactory.onCreateView(
                null,
                name,
                context,
                attrs
        );

        if (fragmentView == null) {
            return super.onCreateView(name, context, attrs);
        }

        return fragmentView;
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in reverse order from create: base class, then fragments, then the
        // tracker's ON_DESTROY.
        super.onDestroy();

        fragmentController.host.fragmentManager.dispatchDestroy();
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        // The base class handles the item first, and only feature 6 is then sent to the fragment
        // manager.
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }

        if (featureId == Window.FEATURE_CONTEXT_MENU) {
            return fragmentController.host.fragmentManager.dispatchContextItemSelected();
        }

        return false;
    }

    @Override
    public final void onNewIntent(
            Intent intent
    ) {
        // getClass throws NullPointerException on a null intent before super sees it.
        intent.getClass();
        super.onNewIntent(intent);

        // The new intent is not handled in place; the whole activity is rebuilt.
        recreate();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared before the fragments and the tracker hear about the pause.
        resumed = false;

        fragmentController.host.fragmentManager.dispatchState(5);
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();

        // Fragments reach dispatchState(7) here, after the tracker's ON_RESUME, not in onResume.
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
        FragmentRegistry fragmentManager = fragmentController.host.fragmentManager;

        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.isStateSaved = false;
        fragmentManager.dispatchState(7);
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        fragmentController.noteStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        // onResume only flags resumed and runs pending fragment actions; the move to the resumed
        // state happens in onPostResume.
        fragmentController.noteStateNotSaved();
        super.onResume();
        resumed = true;

        fragmentController.host.fragmentManager.executePendingActions(true);
    }

    @Override
    public final void onStart() {
        fragmentController.noteStateNotSaved();
        ActivityFragmentHost host = fragmentController.host;

        super.onStart();
        stopped = false;

        // For example, the first start dispatches 4 and then 5, while later starts dispatch only
        // 5.
        if (!created) {
            created = true;

            FragmentRegistry fragmentManager = host.fragmentManager;

            fragmentManager.stateSaved = false;
            fragmentManager.stopped = false;
            fragmentManager.nonConfig.isStateSaved = false;
            fragmentManager.dispatchState(4);
        }

        // Pending actions run before ON_START and before the dispatchState(5) call.
        host.fragmentManager.executePendingActions(true);
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
        FragmentRegistry fragmentManager = host.fragmentManager;

        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.isStateSaved = false;
        fragmentManager.dispatchState(5);
    }

    @Override
    public final void onStateNotSaved() {
        fragmentController.noteStateNotSaved();
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopped = true;

        // Repeats until no fragment is moved back to CREATED any more.
        do {
        } while (markFragmentsCreated(
                fragmentController.host.fragmentManager
        ));

        // Unlike the forward moves, stopping sets stopped and isStateSaved to true before the
        // dispatch.
        FragmentRegistry fragmentManager = fragmentController.host.fragmentManager;

        fragmentManager.stopped = true;
        fragmentManager.nonConfig.isStateSaved = true;
        fragmentManager.dispatchState(
                4
        );
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The cache is looked up on every trim level, so a missing Koin container throws even when
        // nothing would be cleared.
        KoinInstance koinApp = GlobalKoin.koin;

        if (koinApp != null) {
            BitmapCache cache = (BitmapCache) koinApp.scopeRegistry
                    .rootScope.get(KClasses.of(BitmapCache.class), null, null);

            // At these trim levels the cache is emptied and the removed bitmaps are recycled.
            if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                StateCell bitmaps = cache.bitmaps;

                // The values are taken from the map that the swap replaced, and the loop below
                // recycles those bitmaps.
                Collection collection;
                Object current;

                // If another thread changes the cell between the read and compareAndSet, the loop
                // reads again and retries until the empty map is stored.
                do {
                    current = bitmaps.getValue();
                } while (!bitmaps.compareAndSet(current, NoEntriesMap.INSTANCE));
                collection = ((Map) current).values();

                for (Bitmap bitmap : (Collection<Bitmap>) collection) {
                    // Bitmaps already recycled are skipped.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }

            return;
        }

        // Reached only when no Koin container has been started.
        Checks.throwIllegalState("KoinApplication has not been started");
    }
}
