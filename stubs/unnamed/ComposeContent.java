/*
 * Stand-in for the Compose runtime, which is not rebuilt here: setContent gives the activity an
 * empty FrameLayout as its content view, keeps the block as that view's tag, and runs the block's
 * content once as its first composition (with no composer) when that view is attached to the
 * window, as Compose composes on attach. Nothing is drawn.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public final class ComposeContent {
    private ComposeContent() {
    }

    public static void setContent(Activity activity, ComposableBlock block) {
        FrameLayout view = new FrameLayout(activity);
        view.setTag(block);
        activity.setContentView(view);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                attached.removeOnAttachStateChangeListener(this);
                ((Function2) block.content).invoke(null, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        });
    }
}
