/*
 * One no-argument callback for a view host, where kind picks the job. The jobs are reading the
 * focus flag, touching the Android views handler, building the current locale list, or registering
 * the host for system-property change callbacks. Any other kind schedules a resend of the last
 * pointer event when it qualifies and then runs the dispatcher. Kind 3 uses static fields on
 * ViewHost that all hosts share.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewHostAction extends LambdaBase implements Callable0 {

    public final int kind;

    public final ViewHost owner;

    public ViewHostAction(ViewHost viewHost, int kind) {
        super(0);
        this.kind = kind;
        this.owner = viewHost;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean value = (Boolean) this.owner.hasFocusState.getValue();
                // Fails with a NullPointerException if the state holds null instead of a Boolean.
                value.getClass();
                return value;
            }
            case 1: {
                // Called only for its side effect; the returned handler is discarded.
                this.owner.getAndroidViewsHandler();
                return Unit.INSTANCE;
            }
            case 2: {
                LocaleList localeList = owner.getConfiguration().getLocales();
                LocaleListCompat list = new LocaleListCompat(new LocaleListPlatform(localeList));
                // An empty configuration list falls back to LocaleList.getDefault(). Each platform
                // locale is then wrapped, so a list of two locales gives a two-element wrapper
                // list.
                if (localeList.isEmpty()) {
                    list = new LocaleListCompat(new LocaleListPlatform(LocaleList.getDefault()));
                }
                LocaleList platformList = list.impl.platformList;
                int size = platformList.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new LocaleWrapper(Objects.requireNonNull(platformList.get(i))));
                }
                return new LocaleListWrapper(arrayList);
            }
            case 3: {
                ViewHostCompanion companion = ViewHost.Companion;
                View view = owner;
                // Registration happens only above SDK 28 and only for a view attached to a window;
                // otherwise nothing is registered.
                if (Build.VERSION.SDK_INT > 28) {
                    if (!view.isAttachedToWindow()) {
                        return Unit.INSTANCE;
                    }
                    // The listener field is set before the reflective lookups, so registration is
                    // attempted at most once per process even if a lookup fails; any Throwable
                    // from the lookups is ignored.
                    if (ViewHost.systemPropertiesListener == null) {
                        SystemPropertiesListener listener = ViewHost.systemPropertiesListener = new SystemPropertiesListener();
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (ViewHost.systemPropertiesClass == null) {
                                ViewHost.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }
                            if (ViewHost.addChangeCallbackMethod == null) {
                                // The VM policy is relaxed only for the reflective method lookup,
                                // and the policy captured before the try is restored afterwards.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls = ViewHost.systemPropertiesClass;
                                ViewHost.addChangeCallbackMethod = cls != null ? cls.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                            }
                            Method method = ViewHost.addChangeCallbackMethod;
                            if (method != null) {
                                method.invoke(null, listener);
                            }
                        } catch (Throwable ignored) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    HostSet hosts = ViewHost.hosts;
                    // hosts is shared by every host, so additions are made under its lock.
                    synchronized (hosts) {
                        hosts.add(view);
                    }
                }
                return Unit.INSTANCE;
            }

        }


        // Default path, taken for any kind other than 0 to 3.
        ViewHost host = this.owner;
        MotionEvent motionEvent = host.lastEvent;
        if (motionEvent != null) {
            // A resend is posted only when the last event's masked action is one of the three
            // listed codes and no buttons are pressed; lastTime records when it was scheduled. The
            // dispatcher runs in every case.
            boolean contains = CollectionHelpers.setOf(new Integer[]{9, 7, 8}).contains(motionEvent.getActionMasked());
            MotionEvent currentEvent = host.lastEvent;
            boolean noButtons = currentEvent != null && currentEvent.getButtonState() == 0;
            if (contains && noButtons) {
                host.lastTime = SystemClock.uptimeMillis();
                host.post(host.resendRunnable);
            }
        }
        host.dispatcher.dispatch();
        return Unit.INSTANCE;
    }
}
