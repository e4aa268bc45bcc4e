package unnamed;

import android.app.Activity;

/**
 * The splash-screen helper on SDK 31 and above, where the platform draws and removes the splash
 * window itself; only the hold on the first frame is left to the base helper.
 */
public final class Api31ActivityHelper extends ActivityHelper {
    public Api31ActivityHelper(Activity activity) {
        super(activity);
    }
}
