/*
 * A Producer that starts an import in the view model's scope for a picked event. Kind 0 reads one
 * URI from a UriPicked event, and any other kind reads a list from a ListPicked event.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;

public final class UriEventHandler implements Producer {
    public final int kind;
    public final DocumentViewModel viewModel;
    public final ViewEvent event;

    public UriEventHandler(DocumentViewModel viewModel, ViewEvent event, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Uri uri = ((UriPicked) this.event).uri;
                    this.viewModel.getClass();
                    // The launch is not awaited: the call returns Unit at once while the import
                    // runs in the view model's scope.
                    Coroutines.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new PendingImportLambda(this.viewModel, uri, null, 5), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List uris = ((ListPicked) this.event).items;
                    this.viewModel.getClass();
                    Coroutines.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new PendingImportLambda(this.viewModel, uris, null, 4), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
