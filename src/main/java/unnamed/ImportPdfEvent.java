/*
 * An event that carries a single Uri; equality, hashing and the string form all come from that Uri
 * alone.
 */
package unnamed;

import android.net.Uri;

// Holds the URI of an imported PDF
public final class ImportPdfEvent implements PdfEvent {
    public final Uri uri;

    public ImportPdfEvent(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImportPdfEvent) {
                ImportPdfEvent that = (ImportPdfEvent) other;
                // equals is called on this object's uri, so a null uri throws
                // NullPointerException. Two events whose Uris are equal are themselves equal.
                if (this.uri.equals(that.uri)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // This stays consistent with equals, since equal Uris give equal hashes.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ImportPdfEvent(uri=" + this.uri + ")";
    }
}
