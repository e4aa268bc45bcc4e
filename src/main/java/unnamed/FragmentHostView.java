package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container view a layout's FragmentContainerView tag inflates to; fragments' views go in it. */
public final class FragmentHostView extends FrameLayout {
    public FragmentHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
