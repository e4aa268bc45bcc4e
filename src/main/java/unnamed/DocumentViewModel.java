/*
 * Keeps an ImageImportUiState in a state flow and reacts to document events. handleEvent picks one
 * branch by event type or singleton. Long work runs as coroutines launched in the view-model scope
 * with lambda objects, while quick UI changes replace the state through a read, copy and
 * compareAndSet retry loop. When the current state already has an import source, a new pick is not
 * started: it is parked in pendingJob and a flag is set in the state, and a later Done runs the
 * parked job while Dismiss drops it. scheduleCleanup hands the pending document's id to a
 * background CleanupWorker, both on CloseRequested and when the view model is cleared.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.work.WorkRequest;

import es.selratro.features.home.data.workers.CleanupWorker;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DocumentViewModel extends ViewModel {

    public final IoDispatcherHolder ioDispatcher;
    public final DocumentRepository documentRepository;
    public final FileRepository fileRepository;
    public final TagRepository tagRepository;
    public final SessionCreator repository;
    public final WorkManagerProvider workManagerProvider;
    public final Navigator navigator;
    public final DocumentStore documentStore;

    /**
     * Every state change in this class goes through compareAndSet on this flow, so a concurrent
     * update causes a retry instead of being overwritten.
     */
    public final MutableStateFlow uiStateFlow;
    public final UiStateHolder uiStateHolder;
    public final UiStateHolder uiStateLive;

    public final EventChannel eventChannel;
    public final EventFlow eventFlow;

    /**
     * Document waiting for cleanup; scheduleCleanup reads it and clears it, and SaveRequested does
     * nothing while it is null.
     */
    public DocumentHandle pendingDocument;
    /**
     * Pick action parked while an import source is present; Done runs it and then clears it, and
     * Dismiss clears it without running it.
     */
    public Callable0 pendingJob;

    public DocumentViewModel(
            IoDispatcherHolder ioDispatcher,
            DocumentRepository documentRepository,
            FileRepository fileRepository,
            TagRepository tagRepository,
            SessionCreator repository,
            WorkManagerProvider workManagerProvider,
            Navigator navigator,
            DocumentStore documentStore
    ) {
        this.ioDispatcher = ioDispatcher;
        this.documentRepository = documentRepository;
        this.fileRepository = fileRepository;
        this.tagRepository = tagRepository;
        this.repository = repository;
        this.workManagerProvider = workManagerProvider;
        this.navigator = navigator;
        this.documentStore = documentStore;

        EmptyList empty;
        // The three list arguments all share the one EmptyList instance that is assigned inline to
        // empty.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(
                new ImageImportUiState(empty = EmptyList.INSTANCE, empty, null, empty, null, false, false, true, null));
        this.uiStateHolder = new UiStateHolder(uiStateFlow);
        this.uiStateLive = navigator.liveState;

        // One-off effects go out on this shared flow, which is exposed read-only as eventFlow.
        this.eventChannel = StreamUtils.createSharedFlow(0, 7, null);
        this.eventFlow = FlowMerge.asSharedFlow(eventChannel);

        // Starts the initial coroutine as soon as the view model is built, inside the view-model
        // scope so that it ends with the view model.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                new ViewModelLaunchAction(5, null, this), 3);
    }

    @Override
    public final void onCleared() {
        // Clearing the view model also enqueues cleanup, so a pending document is handed off even
        // if no CloseRequested event arrived.
        scheduleCleanup();
    }

    /**
     * One branch runs per event; an event that matches no branch reaches
     * Assertions.noWhenBranchMatched.
     */
    public final void handleEvent(final DocumentEvent event) {
        if (event instanceof DocumentOpened) {
            DocumentOpened opened = (DocumentOpened) event;
            DocumentModel result = opened.result;
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new PendingImportLambda(this, result, null, 7), 3);
        } else if (event instanceof ExportRequested) {
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new PendingImportLambda(6, null, this), 3);
        } else if (event.equals(SaveRequested.INSTANCE)) {
            // The handle is read once into a local, so the launched lambda keeps this handle even
            // if pendingDocument changes later.
            DocumentHandle doc = this.pendingDocument;
            if (doc != null) {
                Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new PendingImportLambda(this, doc, null, 8), 3);
            }
        } else if (event.equals(CloseRequested.INSTANCE)) {
            scheduleCleanup();
        } else if (event instanceof RenameRequested) {
            RenameRequested rename = (RenameRequested) event;
            String name = rename.name;
            String path = rename.path;
            long size = rename.size;
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                    new DocumentLoadLambda(this, name, path, size, null, 3), 3);
        } else if (event instanceof UriPicked) {
            // The picked URI is imported right away only when the current state has no import
            // source; otherwise the pick is parked.
            if (((ImageImportUiState) uiStateHolder.flow.getValue()).importSource == null) {
                Uri uri = ((UriPicked) event).uri;
                Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new PendingImportLambda(this, uri, null, 5), 3);
            } else {
                // The handler keeps the event so that Done can replay it later. The loop sets the
                // sixth copy argument to true; if another update lands between getValue and
                // compareAndSet, compareAndSet fails and the copy is rebuilt from the newer value.
                this.pendingJob = new UriEventHandler(this, event, 0);
                MutableStateFlow flow = this.uiStateFlow;
                Object current;
                ImageImportUiState copy;
                do {
                    current = flow.getValue();
                    copy = ImageImportUiState.copy((ImageImportUiState) current, null, null, null, null, null, true, false, null, 479);
                } while (!flow.compareAndSet(current, copy));
            }
        } else if (event instanceof ListPicked) {
            if (((ImageImportUiState) uiStateHolder.flow.getValue()).importSource == null) {
                List list = ((ListPicked) event).items;
                Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new PendingImportLambda(this, list, null, 4), 3);
            } else {
                this.pendingJob = new UriEventHandler(this, event, 1);
                MutableStateFlow flow = this.uiStateFlow;
                Object current;
                ImageImportUiState copy;
                do {
                    current = flow.getValue();
                    copy = ImageImportUiState.copy((ImageImportUiState) current, null, null, null, null, null, true, false, null, 479);
                } while (!flow.compareAndSet(current, copy));
            }
        } else if (event.equals(PickImages.INSTANCE)) {
            if (((ImageImportUiState) uiStateHolder.flow.getValue()).importSource == null) {
                Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new ImportCancelAction(10, null, this), 3);
            } else {
                // Same deferral as for picked URIs, except that the parked action does not carry
                // an event.
                this.pendingJob = new PendingActionHandler(this, 4);
                MutableStateFlow flow = this.uiStateFlow;
                Object current;
                ImageImportUiState copy;
                do {
                    current = flow.getValue();
                    copy = ImageImportUiState.copy((ImageImportUiState) current, null, null, null, null, null, true, false, null, 479);
                } while (!flow.compareAndSet(current, copy));
            }
        } else if (event.equals(ClearAll.INSTANCE)) {
            MutableStateFlow flow = this.uiStateFlow;
            Object current;
            ImageImportUiState copy;
            do {
                current = flow.getValue();
                copy = ImageImportUiState.copy((ImageImportUiState) current, null, null, null, null, null, false, false, null, 495);
            } while (!flow.compareAndSet(current, copy));
        } else if (event.equals(Done.INSTANCE)) {
            MutableStateFlow flow = this.uiStateFlow;
            Object current;
            ImageImportUiState copy;
            do {
                current = flow.getValue();
                copy = ImageImportUiState.copy((ImageImportUiState) current, null, null, null, null, null, false, false, null, 479);
            } while (!flow.compareAndSet(current, copy));
            // The state flags are cleared before the parked job runs; pendingJob is then set to
            // null whether or not a job was present.
            Callable0 job = this.pendingJob;
            if (job != null) {
                job.invoke();
            }
            this.pendingJob = null;
        } else if (event.equals(Dismiss.INSTANCE)) {
            MutableStateFlow flow = this.uiStateFlow;
            Object current;
            ImageImportUiState copy;
            do {
                current = flow.getValue();
                copy = ImageImportUiState.copy((ImageImportUiState) current, null, null, null, null, null, false, false, null, 479);
            } while (!flow.compareAndSet(current, copy));
            // Dismiss drops the parked job without running it.
            this.pendingJob = null;
        } else if (event.equals(Reset.INSTANCE)) {
            MutableStateFlow flow = this.uiStateFlow;
            Object current;
            ImageImportUiState copy;
            do {
                current = flow.getValue();
                copy = ImageImportUiState.copy((ImageImportUiState) current, null, null, null, null, null, false, false, null, 255);
            } while (!flow.compareAndSet(current, copy));
        } else {
            Assertions.noWhenBranchMatched();
        }
    }

    /**
     * Reading pendingDocument and setting it to null first makes a second call a no-op, so
     * onCleared after CloseRequested enqueues nothing more.
     */
    public final void scheduleCleanup() {
        DocumentHandle doc = this.pendingDocument;
        if (doc == null) {
            return;
        }
        String documentId = doc.document.id;
        this.pendingDocument = null;
        DataBuilder builder = new DataBuilder(0);
        // The worker input carries only the document id, stored under DOC_ID_KEY; put takes the
        // value first and the key second.
        builder.put(documentId, "DOC_ID_KEY");
        WorkData data = new WorkData(builder.values);
        FlowMerge.validateData(data);
        WorkRequestBuilder requestBuilder = new WorkRequestBuilder(CleanupWorker.class);
        requestBuilder.workSpec.input = data;
        WorkRequest request = requestBuilder.build();
        WorkManagerHandle workManager = this.workManagerProvider.workManager;
        // The unique work name is built from the id, for example id "a1" gives "cleanup_a1", so
        // each document gets its own named cleanup request.
        String name = "cleanup_".concat(documentId);
        new WorkEnqueuer(workManager, name, CollectionHelpers.listOf(request)).enqueue();
    }
}
