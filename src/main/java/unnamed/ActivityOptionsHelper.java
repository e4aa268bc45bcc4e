/*
 * Marks an ActivityOptions so that a PendingIntent sent with it may start an activity from the
 * background.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static void setBackgroundActivityStartMode(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
}
