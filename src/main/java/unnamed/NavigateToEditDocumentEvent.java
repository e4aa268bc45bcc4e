/*
 * An immutable event carrying the id of a document to edit; equality and hash code depend only on
 * that id, so two events with the same id are interchangeable in comparisons and as keys.
 */
package unnamed;

public final class NavigateToEditDocumentEvent implements PdfEvent {
    public final String documentId;

    public NavigateToEditDocumentEvent(String documentId) {
        // A null id throws NullPointerException here, which lets hashCode call documentId.hashCode
        // without a check.
        documentId.getClass();
        this.documentId = documentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToEditDocumentEvent)) {
            return false;
        }
        if (!ui1.z(this.documentId, ((NavigateToEditDocumentEvent) obj).documentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.documentId.hashCode();
    }

    @Override
    public final String toString() {
        return pc2.m("OnNavigateToEditDocument(documentId=", this.documentId, ")");
    }
}
