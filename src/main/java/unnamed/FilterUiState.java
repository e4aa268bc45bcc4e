/*
 * The state of one document's label and label screen: the document (null until it is loaded),
 * every pile by name (null until they arrive), the document's title, the label text typed (null
 * until typed), the document file asked for (null until found) and whether the label text has a
 * non-blank character. copy takes each field from state where its mask bit is set and from the
 * argument where it is clear: 1 result, 2 piles, 4 title, 8 label, 16 file, 32 labelNotBlank.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilterUiState {
    public final DocumentModel result;
    public final List piles;
    public final String title;
    public final String label;
    public final File file;
    public final boolean labelNotBlank;

    public FilterUiState(DocumentModel result, List piles, String title, String label, File file, boolean labelNotBlank) {
        this.result = result;
        this.piles = piles;
        this.title = title;
        this.label = label;
        this.file = file;
        this.labelNotBlank = labelNotBlank;
    }

    public static FilterUiState copy(FilterUiState state, DocumentModel result, List piles, String title, String label,
                                     File file, boolean labelNotBlank, int mask) {
        return new FilterUiState((mask & 1) != 0 ? state.result : result, (mask & 2) != 0 ? state.piles : piles,
                (mask & 4) != 0 ? state.title : title, (mask & 8) != 0 ? state.label : label,
                (mask & 16) != 0 ? state.file : file, (mask & 32) != 0 ? state.labelNotBlank : labelNotBlank);
    }
}
