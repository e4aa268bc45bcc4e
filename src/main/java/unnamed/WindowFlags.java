package unnamed;

import android.view.Window;

/** On SDK 29 and above, keeps the system from tinting the bars over edge-to-edge content. */
public final class WindowFlags {
    private WindowFlags() {
    }

    public static void applyTo(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
