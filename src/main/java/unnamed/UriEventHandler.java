package unnamed;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;

/**
 * Kind 0 imports a single Uri, and any other value imports a list.
 */
public final class UriEventHandler implements Producer {
    public final int kind;
    public final DocumentViewModel viewModel;
    public final ViewEvent event;

    public UriEventHandler(DocumentViewModel documentViewModel, ViewEvent viewEvent, int i) {
        this.kind = i;
        this.viewModel = documentViewModel;
        this.event = viewEvent;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewEvent viewEvent = this.event;
        DocumentViewModel documentViewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    Uri uri = ((UriPicked) viewEvent).uri;
                    // getClass throws NullPointerException on a null view model before any work is
                    // launched.
                    documentViewModel.getClass();
                    // The import runs in the view model's scope, so it ends when that scope is
                    // cancelled.
                    FlowKt.launch$default(ViewModelKt.getViewModelScope(documentViewModel), null, null, new PendingImportLambda(documentViewModel, uri, null, 5), 3);
                    return unit;
                }
            default:
                {
                    List uris = ((ListPicked) viewEvent).items;
                    documentViewModel.getClass();
                    FlowKt.launch$default(ViewModelKt.getViewModelScope(documentViewModel), null, null, new PendingImportLambda(documentViewModel, uris, null, 4), 3);
                    return unit;
                }
        }
    }
}
