/*
 * The state of one document's filter and label screen: the document (null until it is loaded),
 * every pile by name (null until they arrive), the document's title, the filter text typed over
 * the piles (null until typed), the document file asked for (null until found) and whether the
 * filter text has a non-blank character. copy takes each field from state where its mask bit is
 * set and from the argument where it is clear: 1 result, 2 piles, 4 title, 8 filter, 16 file,
 * 32 filtering.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilterUiState {
    public final DocumentModel result;
    public final List piles;
    public final String title;
    public final String filter;
    public final File file;
    public final boolean filtering;

    public FilterUiState(DocumentModel result, List piles, String title, String filter, File file, boolean filtering) {
        this.result = result;
        this.piles = piles;
        this.title = title;
        this.filter = filter;
        this.file = file;
        this.filtering = filtering;
    }

    public static FilterUiState copy(FilterUiState state, DocumentModel result, List piles, String title, String filter,
                                     File file, boolean filtering, int mask) {
        return new FilterUiState((mask & 1) != 0 ? state.result : result, (mask & 2) != 0 ? state.piles : piles,
                (mask & 4) != 0 ? state.title : title, (mask & 8) != 0 ? state.filter : filter,
                (mask & 16) != 0 ? state.file : file, (mask & 32) != 0 ? state.filtering : filtering);
    }
}
