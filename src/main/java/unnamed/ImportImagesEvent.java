/*
 * An event carrying a list of image URIs to import; two events are equal, hash alike and print by
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class ImportImagesEvent implements ImportEvent {
    public final ArrayList uris;

    public ImportImagesEvent(ArrayList arrayList) {
        // The list is kept by reference, so changing it later also changes equality and the hash
        // code.
        this.uris = arrayList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportImagesEvent)) {
            return false;
        }
        return this.uris.equals(((ImportImagesEvent) obj).uris);
    }

    public int hashCode() {
        return this.uris.hashCode();
    }

    public String toString() {
        return "ImportImagesEvent(uris=" + this.uris + ")";
    }
}
