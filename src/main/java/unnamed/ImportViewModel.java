package unnamed;

import androidx.lifecycle.ViewModel;

public final class ImportViewModel extends ViewModel {
    public void onEvent(Object event) {
    }
}
