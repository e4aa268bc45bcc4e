package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The main screen's model: loading until the main content has been shown, ready after. The splash
 * screen stays while it is loading.
 */
public final class MainScreenModel extends ViewModel {
    private volatile boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void markReady() {
        ready = true;
    }
}
