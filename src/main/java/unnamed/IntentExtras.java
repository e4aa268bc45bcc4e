package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** Reads a share's EXTRA_STREAM with the typed getters of SDK 33 and above. */
public final class IntentExtras {
    public static Object getStreamExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static ArrayList getStreamListExtra(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
