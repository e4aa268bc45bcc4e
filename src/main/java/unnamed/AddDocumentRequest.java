/*
 * A parcelable, serializable request that carries one document id. It is compared, hashed and
 * printed by that id alone. It can be built directly, or by a serializer that reports which fields
 * it read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@SerializableClass
public final class AddDocumentRequest implements RequestMarker, Parcelable {
    public static final AddDocumentCompanion Companion = new AddDocumentCompanion();
    public static final Parcelable.Creator<AddDocumentRequest> CREATOR = new SwitchingCreator(4);
    public final String documentId;

    /**
     * Serializer path: bit 0 of seenMask records that documentId was read. A mask of 0 reports the
     * missing field through the serializer's descriptor, while a mask of 1 or 3 passes.
     */
    public AddDocumentRequest(String documentId, int seenMask) {
        if (1 != (seenMask & 1)) {
            SerializationHelper.throwMissingField(seenMask, 1, AddDocumentRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.documentId = documentId;
    }

    public AddDocumentRequest(String documentId) {
        // Throws a NullPointerException when documentId is null.
        documentId.getClass();
        this.documentId = documentId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDocumentRequest)) {
            return false;
        }
        return Objects2.areEqual(this.documentId, ((AddDocumentRequest) obj).documentId);
    }

    public int hashCode() {
        return this.documentId.hashCode();
    }

    public String toString() {
        return Strings.concat("AddDocument(documentId=", this.documentId, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel holds a single string, which is the document id.
        parcel.getClass();
        parcel.writeString(this.documentId);
    }
}
