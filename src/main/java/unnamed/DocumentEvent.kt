/*
 * What the in-app image import screen sends to DocumentViewModel.handleEvent: a document opened,
 * export, save, close, rename, one picked image (UriPicked) or several (ListPicked), a request to
 * pick images, and the answers to the screen's flags and messages (ClearAll, Done, Dismiss, Reset).
 */
package unnamed

import android.net.Uri

/** An event a screen sends to its view model; UriEventHandler keeps a picked one parked. */
interface ViewEvent

sealed interface DocumentEvent : ViewEvent

class DocumentOpened(@JvmField val result: DocumentModel) : DocumentEvent

class ExportRequested : DocumentEvent

object SaveRequested : DocumentEvent

object CloseRequested : DocumentEvent

class RenameRequested(@JvmField val name: String, @JvmField val path: String, @JvmField val size: Long) : DocumentEvent

class UriPicked(@JvmField val uri: Uri) : DocumentEvent

class ListPicked(@JvmField val items: List<Uri>) : DocumentEvent

object PickImages : DocumentEvent

object ClearAll : DocumentEvent

object Done : DocumentEvent

object Dismiss : DocumentEvent

object Reset : DocumentEvent
