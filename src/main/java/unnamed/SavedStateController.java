package unnamed;

/** Holds the activity's saved-state registry (an ActivityHelper) for its providers. */
public final class SavedStateController {
    public final Object registry;

    public SavedStateController(Object registry) {
        this.registry = registry;
    }
}
