package unnamed;

import android.app.Activity;

/** Hosts fragments in an activity: the activity is their owner, and the registry manages them. */
public final class ActivityFragmentHost {
    public final Activity owner;
    public final FragmentRegistry fragmentManager = new FragmentRegistry();

    public ActivityFragmentHost(Activity owner) {
        this.owner = owner;
    }
}
