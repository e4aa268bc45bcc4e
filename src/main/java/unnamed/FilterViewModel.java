/*
 * Keeps a FilterUiState for one document id in a state flow and applies FilterAction inputs to it.
 * Loading, file requests and saving run as coroutines in the view-model scope. Text edits and
 * label toggles replace the state through a read, copy and compareAndSet retry loop, so a
 * concurrent update is retried rather than lost. The constructor starts the first load right away.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FilterViewModel extends ViewModel {

    public final String documentId;
    public final SessionCreator repository;
    public final TagRepository tagRepository;
    public final PreferencesStore preferences;
    public final AnalyticsTracker analyticsTracker;
    public final FileStore fileStore;
    public final Clipboard clipboard;
    public final Navigator navigator;

    public final MutableStateFlow uiStateFlow;
    public final UiStateHolder uiStateHolder;
    public final UiStateHolder uiStateLive;

    public final EventChannel eventChannel;
    public final EventFlow eventFlow;

    public FilterViewModel(
            String documentId,
            SessionCreator repository,
            TagRepository tagRepository,
            PreferencesStore preferences,
            AnalyticsTracker analyticsTracker,
            FileStore fileStore,
            Clipboard clipboard,
            Navigator navigator
    ) {
        this.documentId = documentId;
        this.repository = repository;
        this.tagRepository = tagRepository;
        this.preferences = preferences;
        this.analyticsTracker = analyticsTracker;
        this.fileStore = fileStore;
        this.clipboard = clipboard;
        this.navigator = navigator;

        // Starts with empty text and the trailing boolean set to false; TextChanged later ties
        // that boolean to whether the text is non-blank.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new FilterUiState(null, null, "", null, null, false));
        this.uiStateHolder = new UiStateHolder(uiStateFlow);
        this.uiStateLive = navigator.liveState;

        this.eventChannel = StreamUtils.createSharedFlow(0, 7, null);
        this.eventFlow = FlowMerge.asSharedFlow(eventChannel);

        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                new FilterLambda(this, null, 0), 3);
    }

    /**
     * Does nothing when no document model is loaded. Otherwise it flips the label's membership in
     * a mutable copy of documentPileIds: for example, ["a","b"] with "b" gives ["a"], and with "c"
     * gives ["a","b","c"].
     */
    public final void toggleLabel(String label) {
        FilterUiState current = (FilterUiState) uiStateHolder.flow.getValue();
        DocumentModel result = current.result;
        if (result != null) {
            ArrayList labels = CollectionsKt.toMutableList(result.documentPileIds);
            if (labels.contains(label)) {
                // remove(Object) drops only the first equal entry, so a label stored twice stays
                // present once.
                labels.remove(label);
            } else {
                labels.add(label);
            }
            MutableStateFlow flow = this.uiStateFlow;
            Object last;
            FilterUiState copy;
            do {
                last = flow.getValue();
                // The new model is built from the result read before the loop; a retry re-reads
                // only the state wrapper.
                copy = FilterUiState.copy((FilterUiState) last, DocumentModel.copy(result, null, null, null, null, labels, 1983), null, null, null, null, false, 62);
            } while (!flow.compareAndSet(last, copy));
        }
    }

    public final void handleAction(FilterAction action) {
        if (action.equals(LoadRequested.INSTANCE)) {
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new FilterLambda(this, null, 1), 3);
        } else if (action instanceof TextChanged) {
            TextChanged changed = (TextChanged) action;
            String label = changed.text;
            MutableStateFlow flow = this.uiStateFlow;
            Object last;
            FilterUiState copy;
            do {
                last = flow.getValue();
                // The flag follows the text, so "  " gives false and "tag" gives true.
                copy = FilterUiState.copy((FilterUiState) last, null, null, null, label, null, StringUtils.isNotBlank(label), 23);
            } while (!flow.compareAndSet(last, copy));
        } else if (action instanceof LabelToggled) {
            LabelToggled toggled = (LabelToggled) action;
            String label = toggled.label;
            toggleLabel(label);
        } else if (action instanceof FileRequested) {
            FileRequested request = (FileRequested) action;
            String name = request.name;
            String path = request.path;
            long size = request.size;
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new DocumentLoadLambda(this, name, path, size, null, 1), 3);
        } else if (action.equals(SaveClicked.INSTANCE)) {
            MutableStateFlow flow = this.uiStateFlow;
            // The state is read once, so the save lambda gets the model and the full state from
            // the same snapshot; with no model loaded, nothing is saved.
            FilterUiState current = (FilterUiState) flow.getValue();
            DocumentModel result = current.result;
            if (result != null) {
                Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new FilterSaveLambda(this, result, current, null, 0), 3);
            }
        } else {
            Assertions.noWhenBranchMatched();
        }
    }
}
