package unnamed;

/** A lifecycle's states, in order: a later state is further along. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
