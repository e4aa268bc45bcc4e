/*
 * Holds one document's fields in final fields, with a flag-driven copy and field-by-field equals,
 * hashCode and toString. The constructor rejects null for every reference field except the two
 * dates, throwing through getClass. copy builds a new instance from an existing one, taking each
 * chosen field either from it or from an argument, and then passes the result through the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DocumentModel {
    public final String title;
    public final boolean isIncomingPdf;
    public final int documentStatus;
    public final List imageIds;
    public final List documentPileIds;
    public final List documentDetails;
    public final String id;
    public final List documentOrganizationIds;
    public final String documentNote;
    public final java.time.LocalDateTime modificationDateTime;
    public final java.time.LocalDateTime creationDateTime;

    public DocumentModel(String id, String title, List imageIds,
                         java.time.LocalDateTime creationDateTime,
                         java.time.LocalDateTime modificationDateTime,
                         int documentStatus, List documentPileIds,
                         List documentDetails, String documentNote,
                         List documentOrganizationIds, boolean isIncomingPdf) {
        // Each getClass call throws NullPointerException on null; creationDateTime and
        // modificationDateTime are not checked here.
        id.getClass();
        title.getClass();
        imageIds.getClass();
        documentPileIds.getClass();
        documentDetails.getClass();
        documentNote.getClass();
        documentOrganizationIds.getClass();

        this.id = id;
        this.title = title;
        this.imageIds = imageIds;
        this.creationDateTime = creationDateTime;
        this.modificationDateTime = modificationDateTime;
        this.documentStatus = documentStatus;
        this.documentPileIds = documentPileIds;
        this.documentDetails = documentDetails;
        this.documentNote = documentNote;
        this.documentOrganizationIds = documentOrganizationIds;
        this.isIncomingPdf = isIncomingPdf;
    }

    /**
     * A set bit keeps item's value and a clear bit takes the argument: 2 for title, 4 for
     * imageIds, 8 for creation time, 16 for modification time, 64 for pile ids. Clearing 32 sets
     * status to 1, and clearing 128 or 512 uses an empty list for details or organization ids. id, note
     * and isIncomingPdf always come from item. Example: flags 750 (2+4+8+32+64+128+512) takes only
     * the modification time from updatedModTime.
     */
    public static DocumentModel copy(DocumentModel item, String imageTitle, ArrayList addedImageIds,
                                     java.time.LocalDateTime updatedCreationTime,
                                     java.time.LocalDateTime updatedModTime,
                                     ArrayList newPileIds, int flags) {
        String id = item.id;
        String title = (flags & 2) != 0 ? item.title : imageTitle;
        List imageIds = (flags & 4) != 0 ? item.imageIds : addedImageIds;
        java.time.LocalDateTime creationDateTime = (flags & 8) != 0 ? item.creationDateTime : updatedCreationTime;
        java.time.LocalDateTime modificationDateTime = (flags & 16) != 0 ? item.modificationDateTime : updatedModTime;
        int documentStatus = (flags & 32) != 0 ? item.documentStatus : 1;
        List pileIds = (flags & 64) != 0 ? item.documentPileIds : newPileIds;
        List details = (flags & 128) != 0 ? item.documentDetails : Collections.emptyList();
        String note = item.documentNote;
        List organizationIds = (flags & 512) != 0 ? item.documentOrganizationIds : Collections.emptyList();
        boolean isIncomingPdf = item.isIncomingPdf;

        // These null checks run after selection, so a null argument whose bit is clear throws
        // here, as do null dates kept from item.
        item.getClass();
        id.getClass();
        title.getClass();
        imageIds.getClass();
        creationDateTime.getClass();
        modificationDateTime.getClass();
        pileIds.getClass();
        details.getClass();
        note.getClass();
        organizationIds.getClass();

        return new DocumentModel(id, title, imageIds, creationDateTime, modificationDateTime,
                documentStatus, pileIds, details, note, organizationIds, isIncomingPdf);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, and anything not a DocumentModel, including
        // null, returns false. Otherwise any differing field returns false: dates are compared
        // with equals and primitives with ==.
        if (this != other) {
            if (other instanceof DocumentModel) {
                DocumentModel item = (DocumentModel) other;
                if (!Objects2.areEqual(this.id, item.id) ||
                    !Objects2.areEqual(this.title, item.title) ||
                    !Objects2.areEqual(this.imageIds, item.imageIds) ||
                    !this.creationDateTime.equals(item.creationDateTime) ||
                    !this.modificationDateTime.equals(item.modificationDateTime) ||
                    this.documentStatus != item.documentStatus ||
                    !Objects2.areEqual(this.documentPileIds, item.documentPileIds) ||
                    !Objects2.areEqual(this.documentDetails, item.documentDetails) ||
                    !Objects2.areEqual(this.documentNote, item.documentNote) ||
                    !Objects2.areEqual(this.documentOrganizationIds, item.documentOrganizationIds) ||
                    this.isIncomingPdf != item.isIncomingPdf) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields that equals compares, multiplying by 31 between steps. The final
        // boolean hash is added without a further multiply.
        int hash = HashSteps.add(HashSteps.add(this.id.hashCode() * 31, 31, this.title), 31, this.imageIds);
        hash = (this.creationDateTime.hashCode() + hash) * 31;
        hash = (this.modificationDateTime.hashCode() + hash) * 31;
        hash = HashSteps.add(HashSteps.add(HashSteps.add(HashSteps.add(
                HashSteps.addInt(this.documentStatus, hash, 31), 31, this.documentPileIds), 31,
                this.documentDetails), 31, this.documentNote), 31, this.documentOrganizationIds);
        return Boolean.hashCode(this.isIncomingPdf) + hash;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, using each value's own string form.
        return "DocumentModel(id=" + this.id + ", title=" + this.title + ", imageIds=" + this.imageIds +
               ", creationDateTime=" + this.creationDateTime + ", modificationDateTime=" + this.modificationDateTime +
               ", documentStatus=" + this.documentStatus + ", documentPileIds=" + this.documentPileIds +
               ", documentDetails=" + this.documentDetails + ", documentNote=" + this.documentNote +
               ", documentOrganizationIds=" + this.documentOrganizationIds + ", isIncomingPdf=" + this.isIncomingPdf + ")";
    }
}
