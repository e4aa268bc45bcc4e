package unnamed;

/** A fragment in a host: its own lifecycle and a registry for its child fragments. */
public class HostedFragment {
    public ActivityFragmentHost host;
    public final LifecycleTracker lifecycle = new LifecycleTracker(this, false);
    private final FragmentRegistry childRegistry = new FragmentRegistry();

    public FragmentRegistry getChildRegistry() {
        return childRegistry;
    }
}
