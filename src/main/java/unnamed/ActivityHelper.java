package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Two helpers merged into one class. As the splash-screen helper, install holds back the drawing of
 * the activity's content while the keep condition says to keep the splash; the first frame drawn
 * after that removes the hold. As the saved-state registry, providers registered under a key each
 * write a bundle under that key when the activity saves its state.
 */
public class ActivityHelper {
    public final Activity activity;
    public LazyCondition keepCondition;
    public final Map<String, ComponentLambda> providers = new LinkedHashMap<>();

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (keepCondition != null && keepCondition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    public void setKeepCondition(LazyCondition condition) {
        keepCondition = condition;
    }

    public void registerProvider(String key, ComponentLambda provider) {
        providers.put(key, provider);
    }

    public void performSave(Bundle bundle) {
        for (Map.Entry<String, ComponentLambda> entry : providers.entrySet()) {
            bundle.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }
}
