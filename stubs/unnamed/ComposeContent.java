/*
 * Stand-in for the Compose runtime, which is not rebuilt here: setContent gives the activity an
 * empty FrameLayout as its content view and keeps the block as that view's tag, so its owner or a
 * test can reach the content lambda. Nothing is composed.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

public final class ComposeContent {
    private ComposeContent() {
    }

    public static void setContent(Activity activity, ComposableBlock block) {
        FrameLayout view = new FrameLayout(activity);
        view.setTag(block);
        activity.setContentView(view);
    }
}
