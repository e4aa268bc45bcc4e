package unnamed;

/** Keeps the splash screen while the lazily made main screen model is not ready yet. */
public final class LazyCondition {
    public final LazyValue screenModel;

    public LazyCondition(LazyValue screenModel) {
        this.screenModel = screenModel;
    }

    public boolean shouldKeepOnScreen() {
        return !((MainScreenModel) screenModel.getValue()).isReady();
    }
}
