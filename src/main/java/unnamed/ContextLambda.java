package unnamed;

import android.content.Context;

import es.selratro.core.activities.MainActivity;

/** The main activity's context listener (kind 1): once a context is there, its fragment host is attached. */
public final class ContextLambda {
    public final MainActivity activity;
    public final byte kind;

    public ContextLambda(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onContextAvailable(Context context) {
        ActivityFragmentHost host = activity.fragmentController.host;
        host.fragmentManager.attachHost(host);
    }
}
