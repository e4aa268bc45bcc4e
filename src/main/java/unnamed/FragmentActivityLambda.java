package unnamed;

import es.selratro.core.activities.MainActivity;

/**
 * The main activity's configuration listener (kind 0) and new-intent listener (kind 1): both mark
 * the fragment state as not saved.
 */
public final class FragmentActivityLambda {
    public final MainActivity activity;
    public final byte kind;

    public FragmentActivityLambda(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void accept(Object value) {
        activity.fragmentController.noteStateNotSaved();
    }
}
