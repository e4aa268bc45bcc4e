package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity base the app's screens share: it makes its context available to listeners in
 * onCreate, hands configuration changes and new intents to its listeners, lets its saved-state
 * providers write into the saved bundle, and owns the view models' store. The store is kept over a
 * configuration change and cleared when the activity is really destroyed.
 */
public class BaseComponentActivity extends Activity implements ViewModelStoreOwner {
    public final SavedStateController savedStateController = new SavedStateController(new ActivityHelper(this));
    public final CopyOnWriteArrayList<FragmentActivityLambda> configurationListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<FragmentActivityLambda> newIntentListeners = new CopyOnWriteArrayList<>();
    public final ContextAvailability contextHelper = new ContextAvailability();
    private ViewModelStore viewModelStore;

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            // A store handed over from the instance before a configuration change is reused.
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        contextHelper.dispatchAvailable(this);
        super.onCreate(bundle);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        for (FragmentActivityLambda listener : configurationListeners) {
            listener.accept(configuration);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (FragmentActivityLambda listener : newIntentListeners) {
            listener.accept(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ((ActivityHelper) savedStateController.registry).performSave(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contextHelper.context = null;
        if (!isChangingConfigurations()) {
            getViewModelStore().clear();
        }
    }
}
