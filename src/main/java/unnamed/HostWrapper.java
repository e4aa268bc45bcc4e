package unnamed;

/** Drives the activity's fragments through their host's fragment registry. */
public final class HostWrapper {
    public final ActivityFragmentHost host;
    public final byte kind;

    public HostWrapper(ActivityFragmentHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    // Lets fragment transactions run again after a state save.
    public void noteStateNotSaved() {
        FragmentRegistry registry = host.fragmentManager;
        registry.stateSaved = false;
        registry.stopped = false;
        registry.nonConfig.isStateSaved = false;
    }
}
