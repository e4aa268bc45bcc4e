/*
 * Runs one of 22 small task bodies selected by kind. The bodies write serialized data to a stream,
 * delete database rows by id and notify query listeners, compare or copy state, rotate a cached
 * crop image, resolve file Uris, read rotation from image metadata, and drive navigation, listener
 * and UI-state actions. The receiver and argument fields carry each body's inputs. g never runs
 * the current instance: it asks q for a new instance of the matching kind, bound to the incoming
 * completion, and then calls s on that copy. s switches on kind again and lets every failure
 * escape unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.core.content.FileProvider;

import es.selratro.core.activities.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One continuation class carries 22 task bodies chosen by kind; q makes a fresh copy for the
 * same index and s runs its body.
 */
public final class DocumentTaskContinuation extends f43 implements kz0 {

	/**
	 * g, q and s all switch on kind, so it must stay the same across all three. Values 0 to 20
	 * have their own branch, and any other value falls to the default branch, which q always
	 * rebuilds as kind 21.
	 */
	public final int kind;
	/**
	 * Fixed at construction, so every copy made by q carries over the same argument.
	 */
	public final Object argument;
	/**
	 * Not final because for kinds 1, 2, 3, 4, 10 and 19, q sets it after construction to the value
	 * passed into g.
	 */
	public Object receiver;

	//----------------------------------------------------------------------------------------------

	public DocumentTaskContinuation(Object receiver, Object argument, q00 completion, int kind) {
		super(2, completion);
		this.kind = kind;
		this.receiver = receiver;
		this.argument = argument;
	}

	/**
	 * Leaves receiver null; q fills it in for the kinds that take the incoming value as receiver.
	 */
	public DocumentTaskContinuation(int kind, q00 completion, Object argument) {
		super(2, completion);
		this.kind = kind;
		this.argument = argument;
	}

	//----------------------------------------------------------------------------------------------

	@Override
	public final Object g(Object value, Object continuation) {
		// For kinds 0, 7, 10, 13, 14, 15, 17, 18, 20 and default, the body's result is discarded
		// and unit is returned. The other kinds return whatever s produces, such as a Boolean, a
		// Uri or a row result.
		zf3 unit = zf3.a;
		switch (kind) {
			case 0: ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit); return unit;
			case 1: return ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit);
			case 2: return ((DocumentTaskContinuation)q((q00)continuation, (Pile)value)).s(unit);
			case 3: return ((DocumentTaskContinuation)q((q00)continuation, (DocumentState)value)).s(unit);
			case 4: return ((DocumentTaskContinuation)q((q00)continuation, (DocumentState)value)).s(unit);
			case 5: return ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit);
			case 6: return ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit);
			case 7: ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit); return unit;
			case 8: return ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit);
			case 9: return ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit);
			case 10: ((DocumentTaskContinuation)q((q00)continuation, (PageResult)value)).s(unit); return unit;
			case 11: return ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit);
			case 12: return ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit);
			case 13: ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit); return unit;
			case 14: ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit); return unit;
			case 15: ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit); return unit;
			case 16: return ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit);
			case 17: ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit); return unit;
			case 18: ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit); return unit;
			case 19: return ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit);
			case 20: ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit); return unit;
			default: ((DocumentTaskContinuation)q((q00)continuation, (z10)value)).s(unit); return unit;
		}
	}

	@Override
	public final q00 q(q00 completion, Object value) {
		// There are two patterns here. Kinds 1, 2, 3, 4, 10 and 19 take value as the new receiver,
		// while all other kinds copy this receiver and argument and ignore value. Since g always
		// goes through q, one instance can be invoked many times without the copies sharing a
		// receiver.
		switch (kind) {
			case 0: return new DocumentTaskContinuation((OutputStream)receiver, (Payload)argument, completion, 0);
			case 1: {
				DocumentTaskContinuation continuation = new DocumentTaskContinuation(1, completion, (PendingState)argument);
				continuation.receiver = value;
				return continuation;
			}
			case 2: {
				DocumentTaskContinuation continuation = new DocumentTaskContinuation(2, completion, (Pile)argument);
				continuation.receiver = value;
				return continuation;
			}
			case 3: {
				DocumentTaskContinuation continuation = new DocumentTaskContinuation(3, completion, (PageOptions)argument);
				continuation.receiver = value;
				return continuation;
			}
			case 4: {
				DocumentTaskContinuation continuation = new DocumentTaskContinuation(4, completion, (Selection)argument);
				continuation.receiver = value;
				return continuation;
			}
			case 5: return new DocumentTaskContinuation((ImageRepository)receiver, (String)argument, completion, 5);
			case 6: return new DocumentTaskContinuation((DocumentRepository)receiver, (String)argument, completion, 6);
			case 7: return new DocumentTaskContinuation((ThumbnailCache)receiver, (String)argument, completion, 7);
			case 8: return new DocumentTaskContinuation((DocumentStore)receiver, (File)argument, completion, 8);
			case 9: return new DocumentTaskContinuation((PageResult)receiver, (DocumentStore)argument, completion, 9);
			case 10: {
				DocumentTaskContinuation continuation = new DocumentTaskContinuation(10, completion, (DocumentViewModel)argument);
				continuation.receiver = value;
				return continuation;
			}
			case 11: return new DocumentTaskContinuation((File)receiver, (FileStore)argument, completion, 11);
			case 12: return new DocumentTaskContinuation((FileStore)receiver, (Uri)argument, completion, 12);
			case 13: return new DocumentTaskContinuation((MainActivity)receiver, (jv1)argument, completion, 13);
			case 14: return new DocumentTaskContinuation((ArrayList)receiver, (ez2)argument, completion, 14);
			case 15: return new DocumentTaskContinuation((vy0)receiver, (nu1)argument, completion, 15);
			case 16: return new DocumentTaskContinuation((PileModelRepository)receiver, (String)argument, completion, 16);
			case 17: return new DocumentTaskContinuation((Uri)receiver, (UriConsumer)argument, completion, 17);
			case 18: return new DocumentTaskContinuation((Presenter)receiver, (Listener)argument, completion, 18);
			case 19: {
				DocumentTaskContinuation continuation = new DocumentTaskContinuation(19, completion, (kz0)argument);
				continuation.receiver = value;
				return continuation;
			}
			case 20: return new DocumentTaskContinuation((SettleWatcher)receiver, (gz0)argument, completion, 20);
			// Always creates kind 21 whatever this.kind is, so an unexpected kind becomes 21 from
			// then on.
			default: return new DocumentTaskContinuation((OutputStream)receiver, (DocumentState)argument, completion, 21);
		}
	}

	//----------------------------------------------------------------------------------------------

	@Override
	public final Object s(Object output) {
		try {
			zf3 unit = zf3.a;
			switch (kind) {
				case 0: {
					yf2.B(output);
					OutputStream destination = (OutputStream)receiver;
					// The serialized string is turned into bytes and written in one call; the
					// stream is neither flushed nor closed here, so that is left to the caller.
					byte[] bytes = mb1.d.b((id1)Payload.Companion.serializer(), (Payload)argument).getBytes(xr.a);
					destination.write(bytes);
					return unit;
				}
				case 1: {
					yf2.B(output);
					z10 scope = (z10)receiver;
					PendingState op = (PendingState)argument;
					// Swaps the slot to null and passes the job that was there to the new lambda,
					// so the new operation is launched knowing what it replaces.
					cb1 previous = (cb1)op.slot.getAndSet(null);
					AtomicReference slot = op.slot;
					h03 operation = lx1.P(scope, null, null, new PendingJobLambda(previous, op, null, 16), 3);
					// only one operation may occupy the slot at a time
					while (!slot.compareAndSet(null, operation)) {
						// If the swap fails but the slot is empty again, the loop retries. If
						// another operation already sits there, the body returns false. True means
						// this operation is now stored.
						if (slot.get() != null) {
							return false;
						}
					}
					return true;
				}
				case 2: {
					yf2.B(output);
					Pile pile = (Pile)receiver;
					// True only when the receiver is a VersionedPile whose version is not above
					// the argument's. For example, 3 against 5 gives true, 7 against 5 gives
					// false, and a non-versioned receiver gives false. The argument is cast only
					// when the receiver is versioned.
					return !(!(pile instanceof VersionedPile)
							|| ((VersionedPile)pile).version > ((VersionedPile)(Pile)argument).version);
				}
				case 3: {
					DocumentState state = (DocumentState)receiver;
					yf2.B(output);
					// Following Kotlin's copy$default bitmask, 15 sets bits 0 to 3, so the first
					// four fields keep the state's values and only the fifth, the PageOptions, is
					// replaced.
					return DocumentState.copy$default(state, null, false, false, (PageOptions)argument, 15);
				}
				case 4: {
					DocumentState state = (DocumentState)receiver;
					yf2.B(output);
					// Mask 30 sets bits 1 to 4, so only the first parameter, the Selection, is
					// replaced and the rest are kept.
					return DocumentState.copy$default(state, (Selection)argument, false, false, null, 30);
				}
				case 5: {
					yf2.B(output);
					DatabaseQueries queries = ((ImageRepository)receiver).queries;
					String id = (String)argument;
					le2 deleted = ((kc)queries.driver).d(-456004469, "DELETE FROM DocumentImage\nWHERE id = ?", new IdBinder(id, 4));
					// Listeners are notified after the delete so that queries on that table
					// re-run; the driver's result is returned to the caller.
					queries.notifyQueries(new NotifyLambda(25));
					return deleted;
				}
				case 6: {
					yf2.B(output);
					DatabaseQueries queries = ((DocumentRepository)receiver).queries;
					String id = (String)argument;
					le2 deleted = ((kc)queries.driver).d(-452247975, "DELETE FROM DocumentModel\nWHERE id = ?", new IdBinder(id, 3));
					queries.notifyQueries(new NotifyLambda(27));
					return deleted;
				}
				case 7: {
					yf2.B(output);
					// Looks the entry up by id; when no entry exists, nothing happens and unit is
					// returned.
					CropEntry entry = (CropEntry)((ThumbnailCache)receiver).entries.get((String)argument);
					if (entry != null) {
						ImagePainter painter = (ImagePainter)entry.holder.painter;
						Bitmap source = ((CropImage)painter.painterState.image.getValue()).bitmap;
						Matrix transform = new Matrix();
						// A -90 degree matrix with filtering enabled yields a new bitmap rotated a
						// quarter turn, with width and height swapped.
						transform.postRotate(-90.0F);
						Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), transform, true);

						// The crop rectangle is reset before the rotated bitmap is handed on,
						// because a rectangle measured on the old dimensions would no longer
						// match.
						painter.cropRect = CropMode.DEFAULT;
						lx1.P(painter.scope, null, null, new ActionRunner((Object)painter, (Object)bitmap, (Object)null, (q00)null, 3), 3);
					}
					return unit;
				}
				case 8: {
					yf2.B(output);
					Context context = ((DocumentStore)receiver).context;
					// The authority is the package name followed by ".provider", and FileProvider
					// requires a matching provider declaration. The result is a content Uri for
					// the file.
					return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", (File)argument);
				}
				case 9: {
					yf2.B(output);
					PageResult page = (PageResult)receiver;
					Boolean stale;
					// Local-only pages are never stale. Otherwise a page is stale when its file is
					// missing, or when the file's last-modified time, read in the system zone, is
					// before updatedAt. For example, a file written at 10:00 against updatedAt
					// 10:05 gives true.
					if (page.isLocalOnly) {
						stale = Boolean.FALSE;
					} else {
						File file = ((DocumentStore)argument).fileOf(page.id);
						stale = !file.exists() ? Boolean.TRUE
								: Boolean.valueOf(Instant.ofEpochMilli(file.lastModified())
								.atZone(ZoneId.systemDefault()).toLocalDateTime().isBefore(page.updatedAt));
					}
					return stale;
				}
				case 10: {
					PageResult page = (PageResult)receiver;
					yf2.B(output);
					((DocumentViewModel)argument).onEvent(new PageResultEvent(page));
					// The page arrives as the incoming value and is forwarded to the view model as
					// an event.
					return unit;
				}
				case 11: {
					File target = (File)receiver;
					yf2.B(output);
					int result = 0;
					try {
						if (false) {
							throw (IOException)null;
						}
						// A missing file yields 0 without reading any metadata.
						if (!target.exists()) {
							return new Integer(0);
						}
						dq0 exif = new dq0(target.getAbsolutePath());
						hv1.b(in1.DEBUG, null, "correct");
						result = FileStore.getRotationDegrees((FileStore)argument, exif);
					} catch (IOException error) {
						// On an IOException the error is logged and 0 is returned, because result
						// is assigned only after the rotation has been read.
						hv1.b(in1.ERROR, null, "Error getting rotation degrees");
					}
					return new Integer(result);
				}
				case 12: {
					FileStore fileStore = (FileStore)receiver;
					yf2.B(output);
					int result = 0;
					// a stream that cannot be opened or read counts as no rotation
					try {
						InputStream input = fileStore.contentResolver.openInputStream((Uri)argument);
						// openInputStream can return null, and in that case the result stays 0.
						if (input != null) {
							int degrees;
							try {
								degrees = FileStore.getRotationDegrees(fileStore, new dq0(input));
							} catch (Throwable error) {
								// Any failure while reading is passed to up.l along with the
								// stream before it is rethrown. An IOException then lands in the
								// outer catch and yields 0, while other throwables propagate.
								up.l(input, error);
								throw error;
							}
							// On success the stream is closed here, before the degrees are stored.
							input.close();
							result = degrees;
						}
					} catch (IOException error) {
					}
					return new Integer(result);
				}
				case 13: {
					yf2.B(output);
					Intent intent = ((MainActivity)receiver).getIntent();
					jv1 navigator = (jv1)argument;
					// Acts only when the extra is present, non-null and passes q13.P. IS_PDF
					// defaults to false, which selects the plain document route.
					if (intent != null && intent.hasExtra("NEW_DOCUMENT_ID")) {
						String documentId = intent.getStringExtra("NEW_DOCUMENT_ID");
						boolean isPdf = intent.getBooleanExtra("IS_PDF", false);
						if (documentId != null && !q13.P(documentId)) {
							if (isPdf) {
								navigator.d(new PdfDocumentRoute(documentId));
							} else {
								navigator.d(new DocumentRoute(documentId));
							}
							// Both extras are removed after navigating so that a later run with
							// the same intent does not navigate again. When the id fails the
							// check, they are left in place.
							intent.removeExtra("NEW_DOCUMENT_ID");
							intent.removeExtra("IS_PDF");
						}
					}
					return unit;
				}
				case 14: {
					yf2.B(output);
					ArrayList items = (ArrayList)receiver;
					ez2 target = (ez2)argument;
					int size = items.size();
					// Each null item makes sure the target holds a single null, so [null, null]
					// adds one null. The first non-null item calls a.e() and returns null at once.
					for (int index = 0; index < size; index++) {
						if (items.get(index) != null) {
							a.e();
							return null;
						}
						if (!target.contains(null)) {
							target.add(null);
						}
					}
					return unit;
				}
				case 15: {
					yf2.B(output);
					q03 state = (nu1)argument;
					// The receiver's a() is called only when the state is not loading and has no
					// data, so a load in progress or a finished load is not started again.
					if (!((DetailUiState)state.getValue()).loading && ((DetailUiState)state.getValue()).data == null) {
						((vy0)receiver).a();
					}
					return unit;
				}
				case 16: {
					yf2.B(output);
					DatabaseQueries queries = ((PileModelRepository)receiver).queries;
					String id = (String)argument;
					le2 deleted = ((kc)queries.driver)
							.d(-925728222, "DELETE FROM PileModel\nWHERE PileModel.id = ?", new IdBinder(id, 5));
					// Same delete-then-notify order as the other delete kinds, here for PileModel
					// rows.
					queries.notifyQueries(new PileNotifyLambda(2));
					return deleted;
				}
				case 17: {
					yf2.B(output);
					Uri result = (Uri)receiver;
					// A null Uri is ignored; the consumer is only called with a real value.
					if (result != null) {
						((UriConsumer)argument).onUri(result);
					}
					return unit;
				}
				case 18: {
					yf2.B(output);
					Presenter presenter = (Presenter)receiver;
					presenter.listener = (Listener)argument;
					// The listener is assigned before refresh so that the refresh reports to the
					// new listener.
					presenter.refresh();
					return unit;
				}
				case 19: {
					yf2.B(output);
					// Reads the context element stored under ve2.E from the scope and uses it as
					// the dispatcher for both the launch and the wait.
					o10 element = ((z10)receiver).j().q(ve2.E);
					s10 dispatcher = (s10)element;
					Object outcome;
					kb1 deferred = aq.a();
					DeferredBodyLambda body = new DeferredBodyLambda(deferred, (kz0)argument, null, 5);
					// The body is started UNDISPATCHED on that dispatcher, so it runs at once on
					// the calling thread until it first suspends, and it completes the deferred.
					lx1.O(d11.e, dispatcher, c20.UNDISPATCHED, body);
					// block on the dispatcher until the deferred result is complete
					while (deferred.T() instanceof j61) {
						// An interrupted wait is retried. A wait that returns hands its value
						// straight back. If the deferred is already past the j61 state, the loop
						// is skipped and N() supplies the result.
						try {
							if (false) {
								throw (InterruptedException)null;
							}
							outcome = lx1.T(dispatcher, new AwaitLambda(17, null, deferred));
						} catch (InterruptedException error) {
							continue;
						}
						return outcome;
					}
					outcome = deferred.N();
					return outcome;
				}
				case 20: {
					yf2.B(output);
					SettleWatcher watcher = (SettleWatcher)receiver;
					// The argument is called with the current value only while the status is
					// anything other than Settled.
					if ((SettleStatus)((j62)watcher.state.status).getValue() != SettleStatus.Settled) {
						((gz0)argument).l(watcher.currentValue());
					}
					return unit;
				}
				default: {
					yf2.B(output);
					OutputStream destination = (OutputStream)receiver;
					// Same write as kind 0, but for the document state and its own serializer.
					byte[] bytes = mb1.d.b((id1)DocumentState.Companion.serializer(), (DocumentState)argument).getBytes(xr.a);
					destination.write(bytes);
					return unit;
				}
			}
		} catch (Throwable thrown) {
			// Every throwable, checked or not, leaves s as the same object, without wrapping.
			throw rethrow(thrown);
		}
	}

	/**
	 * The unchecked cast to T makes the compiler treat a checked exception as undeclared. The
	 * RuntimeException return type lets callers write throw rethrow(...) so the code after it
	 * counts as unreachable.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T)throwable;
	}
}
