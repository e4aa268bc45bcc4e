/*
 * Stateless singleton that is Parcelable and exposes a lazily created serializer. Every instance
 * is equal to every other and all share one hash code. Parceling writes only the int 1, and
 * CREATOR comes from a3 built with 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@st2
public final class SettingsOverview implements Parcelable, aw1 {
    public static final SettingsOverview INSTANCE = new SettingsOverview();

    /**
     * dq.O creates this with gj1.PUBLICATION and a be1 factory; serializer() calls getValue on
     * each use.
     */
    public static final yf1 lazySerializer = dq.O(gj1.PUBLICATION, new be1(13));

    public static final Parcelable.Creator<SettingsOverview> CREATOR = new a3(11);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsOverview)) {
            return false;
        }
        // Any two SettingsOverview objects are equal, which matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -477341329;
    }

    public final id1 serializer() {
        return (id1) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "SettingsOverview";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
