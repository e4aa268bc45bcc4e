package unnamed;

import java.util.ArrayList;

/**
 * Holds the caller's list itself. Equality and hash follow that list, so element order matters and
 * later changes to the list change the hash.
 */
public final class OnImportImages implements ImportEvent {
    public final ArrayList uris;

    public OnImportImages(ArrayList arrayList) {
        this.uris = arrayList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnImportImages)) {
            return false;
        }
        return this.uris.equals(((OnImportImages) obj).uris);
    }

    public int hashCode() {
        return this.uris.hashCode();
    }

    public String toString() {
        return "OnImportImages(uris=" + this.uris + ")";
    }
}
