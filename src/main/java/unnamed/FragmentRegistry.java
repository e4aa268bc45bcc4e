package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment manager of a host: it keeps the host's fragments and moves them, with itself, to the
 * state number each lifecycle callback dispatches (-1 destroyed, 1 created, 4 activity created, 5
 * started, 7 resumed). Pending actions run on executePendingActions. Its inflater factory builds a
 * FragmentHostView for a FragmentContainerView tag and leaves every other tag to the caller.
 */
public final class FragmentRegistry {
    public ActivityFragmentHost host;
    public int curState = -1;
    public boolean stateSaved;
    public boolean stopped;
    public boolean destroyed;
    public final NonConfig nonConfig = new NonConfig();
    public final Store store = new Store();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public final LayoutInflater.Factory2 inflaterFactory = new LayoutInflater.Factory2() {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            if ("androidx.fragment.app.FragmentContainerView".equals(name) || "FragmentContainerView".equals(name)) {
                return new FragmentHostView(context, attrs);
            }
            return null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    };

    public void attachHost(ActivityFragmentHost host) {
        this.host = host;
        curState = 0;
    }

    public void dispatchState(int state) {
        curState = state;
        LifecycleState target = state >= 7 ? LifecycleState.RESUMED
                : state >= 5 ? LifecycleState.STARTED
                : state >= 1 ? LifecycleState.CREATED
                : LifecycleState.DESTROYED;
        for (HostedFragment fragment : store.getFragments()) {
            fragment.lifecycle.setCurrentState(target);
            fragment.getChildRegistry().dispatchState(state);
        }
        executePendingActions(true);
    }

    public void dispatchDestroy() {
        destroyed = true;
        executePendingActions(true);
        dispatchState(-1);
        host = null;
    }

    // No fragment of this app adds a context menu, so no item is taken.
    public boolean dispatchContextItemSelected() {
        return false;
    }

    public boolean executePendingActions(boolean allowStateLoss) {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
        return !actions.isEmpty();
    }

    public void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        List<HostedFragment> fragments = store.getFragments();
        writer.print(prefix);
        writer.print("Added Fragments: ");
        writer.println(fragments.size());
        for (HostedFragment fragment : fragments) {
            writer.print(prefix);
            writer.print("  ");
            writer.print(fragment);
            writer.print(" ");
            writer.println(fragment.lifecycle.state);
        }
        writer.print(prefix);
        writer.print("FragmentManager misc state: mCurState=");
        writer.print(curState);
        writer.print(" mStateSaved=");
        writer.print(stateSaved);
        writer.print(" mStopped=");
        writer.print(stopped);
        writer.print(" mDestroyed=");
        writer.println(destroyed);
    }

    /** State kept over a configuration change. */
    public static final class NonConfig {
        public boolean isStateSaved;
    }

    /** The added fragments, in order. */
    public static final class Store {
        public final ArrayList<HostedFragment> fragments = new ArrayList<>();

        public List<HostedFragment> getFragments() {
            return new ArrayList<>(fragments);
        }
    }
}
