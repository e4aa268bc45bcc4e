package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main activity's content (kind 4), run with a composer and its changed flags: showing it marks
 * the shared main screen model ready, which lets the splash screen go.
 */
public final class MainContentLambda implements Function2<Object, Object, Object> {
    public final LazyValue screenModel;
    public final Activity activity;
    public final byte kind;

    public MainContentLambda(LazyValue screenModel, Activity activity, byte kind) {
        this.screenModel = screenModel;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((MainScreenModel) screenModel.getValue()).markReady();
        return Unit.INSTANCE;
    }
}
