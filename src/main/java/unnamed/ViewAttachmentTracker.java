/*
 * Ties a ComposeView to a shared WindowInsetsHolder for its owner view. onStart attaches the
 * holder, recomputes the insets through content, and requests layout only when the insets changed.
 * onStop decrements the holder's count; when it reaches zero, it clears the view's tag and
 * reflection cache and removes the holder's listener. content must be set before onStart.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

public final class ViewAttachmentTracker extends ComposeView {

    public Transform content;

    public WindowInsetsHolder windowInsets;

    public ViewAttachmentTracker(WindowInsets insets) {
        super(insets);
    }

    @Override
    public final void onStart() {
        View view = FlowMerge.findViewOwner(this);
        WeakHashMap weakHashMap = WindowInsetsHolder.map;
        WindowInsetsHolder holder = ComposeHelpers.getInsets(view);
        holder.attach(view);
        WindowInsets newInsets = (WindowInsets) content.invoke(holder);
        // Comparing first avoids a layout pass when the recomputed insets equal the inherited
        // current ones.
        if (!ObjectsHelper.equals(newInsets, insets)) {
            insets = newInsets;
            requestLayout();
        }
        this.windowInsets = holder;
        super.onStart();
    }

    @Override
    public final void onStop() {
        View view = FlowMerge.findViewOwner(this);
        WindowInsetsHolder holder = windowInsets;
        if (holder != null) {
            int remaining = holder.count - 1;
            holder.count = remaining;
            if (remaining == 0) {
                Field field = ReflectionCache.field;
                ViewCompatHelper.setTag(view, null);
                ReflectionCache.clear(view, null);
                view.removeOnAttachStateChangeListener(holder.listener);
            }
        }
        super.onStop();
    }
}
