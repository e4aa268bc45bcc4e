/*
 * Subclasses must attach their view to a parent and later detach it.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewBinder {
    public abstract void attachTo(ViewGroup parent);

    public abstract void detach();
}
