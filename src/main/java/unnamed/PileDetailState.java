/*
 * Immutable UI state for a pile detail screen, compared by value field by field. copy builds a
 * modified instance from a bitmask: a set bit keeps the original field and a clear bit takes the
 * passed argument. The exception is isLoading, which resets to false when its bit is clear.
 * equals, hashCode and toString cover the same eight fields in the same order, so a new field must
 * be added to all three.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class PileDetailState {

    public final ExtraRecord pile;

    public final List documentCoverItems;

    public final DocumentModel temporaryDocument;

    public final Uri cameraUri;

    public final boolean isLoading;

    public final boolean showDraftWarning;

    public final boolean isLoadingNewDocument;

    public final ErrorMessage errorMessage;

    public PileDetailState(final ExtraRecord pile, final List documentCoverItems, final DocumentModel temporaryDocument,
                           final Uri cameraUri, final boolean isLoading, final boolean showDraftWarning, final boolean isLoadingNewDocument,
                           final ErrorMessage errorMessage) {
        this.pile = pile;
        this.documentCoverItems = documentCoverItems;
        this.temporaryDocument = temporaryDocument;
        this.cameraUri = cameraUri;
        this.isLoading = isLoading;
        this.showDraftWarning = showDraftWarning;
        this.isLoadingNewDocument = isLoadingNewDocument;
        this.errorMessage = errorMessage;
    }

    /**
     * Bit layout: 0x1 pile, 0x2 items, 0x4 temporaryDocument, 0x8 cameraUri, 0x10 isLoading, 0x20
     * showDraftWarning, 0x40 isLoadingNewDocument, 0x80 errorMessage. For example, mask 0xF7
     * clears only 0x8, so the result copies every field except cameraUri, which becomes uri.
     */
    public static PileDetailState copy(final PileDetailState pileDetailState, ExtraRecord pile,
                                      final ArrayList list, final DocumentModel documentModel, final Uri uri, final boolean draftWarning, final boolean loadingNewDocument, ErrorMessage errorMessage, int mask) {
        if ((mask & 0x1) != 0) {
            pile = pileDetailState.pile;
        }
        List documentCoverItems;
        if ((mask & 0x2) != 0) {
            documentCoverItems = pileDetailState.documentCoverItems;
        } else {
            documentCoverItems = list;
        }
        DocumentModel temporaryDocument;
        if ((mask & 0x4) != 0) {
            temporaryDocument = pileDetailState.temporaryDocument;
        } else {
            temporaryDocument = documentModel;
        }
        Uri cameraUri;
        if ((mask & 0x8) != 0) {
            cameraUri = pileDetailState.cameraUri;
        } else {
            cameraUri = uri;
        }
        boolean isLoading;
        if ((mask & 0x10) != 0) {
            isLoading = pileDetailState.isLoading;
        } else {
            // There is no isLoading parameter, so clearing bit 0x10 always yields false.
            isLoading = false;
        }
        boolean showDraftWarning;
        if ((mask & 0x20) != 0) {
            showDraftWarning = pileDetailState.showDraftWarning;
        } else {
            showDraftWarning = draftWarning;
        }
        boolean isLoadingNewDocument;
        if ((mask & 0x40) != 0) {
            isLoadingNewDocument = pileDetailState.isLoadingNewDocument;
        } else {
            isLoadingNewDocument = loadingNewDocument;
        }
        if ((mask & 0x80) != 0) {
            errorMessage = pileDetailState.errorMessage;
        }

        // Throws NullPointerException if the chosen list is null, whether it came from the
        // argument or from the original state.
        documentCoverItems.getClass();

        return new PileDetailState(pile, documentCoverItems, temporaryDocument, cameraUri, isLoading, showDraftWarning, isLoadingNewDocument, errorMessage);
    }

    @Override
    public final boolean equals(final Object o) {
        // Two states are equal only when every field matches. References are compared through
        // Objects2.areEqual and booleans by ==.
        if (this == o) {
            return true;
        }
        if (o instanceof PileDetailState) {
            final PileDetailState pileDetailState = (PileDetailState) o;
            if (Objects2.areEqual(this.pile, pileDetailState.pile)) {
                if (Objects2.areEqual(this.documentCoverItems, pileDetailState.documentCoverItems)) {
                    if (Objects2.areEqual(this.temporaryDocument, pileDetailState.temporaryDocument)) {
                        if (Objects2.areEqual(this.cameraUri, pileDetailState.cameraUri)) {
                            if (this.isLoading == pileDetailState.isLoading) {
                                if (this.showDraftWarning == pileDetailState.showDraftWarning) {
                                    if (this.isLoadingNewDocument == pileDetailState.isLoadingNewDocument) {
                                        if (Objects2.areEqual(this.errorMessage, pileDetailState.errorMessage)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the pile's hash, or 0 if it is null. Each further field is folded in with
        // multiplier 31, and null references add 0. This keeps equal states hashing alike, because
        // equals compares the same fields.
        final ExtraRecord pile = this.pile;
        int hashCode;
        if (pile == null) {
            hashCode = 0;
        } else {
            hashCode = pile.hashCode();
        }
        final int withItems = HashCodes.combineObject(hashCode * 31, 31, this.documentCoverItems);
        final DocumentModel temporaryDocument = this.temporaryDocument;
        int temporaryHash;
        if (temporaryDocument == null) {
            temporaryHash = 0;
        } else {
            temporaryHash = temporaryDocument.hashCode();
        }
        // The temporary document is folded in inline: its hash, or 0 when null, is added, and the
        // sum is multiplied by 31 before the camera Uri joins.
        final int withDocument = (withItems + temporaryHash) * 31;
        int cameraHash = 0;
        final Uri cameraUri = this.cameraUri;
        if (cameraUri != null) {
            cameraHash = cameraUri.hashCode();
        }
        final int withFlags = HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean((withDocument + cameraHash) * 31, 31, this.isLoading), 31,
                this.showDraftWarning), 31, this.isLoadingNewDocument);
        final ErrorMessage errorMessage = this.errorMessage;

        // errorMessage is added last, with no further multiply.
        return withFlags + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PileDetailState(pile=");
        sb.append(this.pile);
        sb.append(", documentCoverItems=");
        sb.append(this.documentCoverItems);
        sb.append(", temporaryDocument=");
        sb.append(this.temporaryDocument);
        sb.append(", cameraUri=");
        sb.append(this.cameraUri);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", showDraftWarning=");
        sb.append(this.showDraftWarning);
        sb.append(", isLoadingNewDocument=");
        sb.append(this.isLoadingNewDocument);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(')');

        return sb.toString();
    }
}
