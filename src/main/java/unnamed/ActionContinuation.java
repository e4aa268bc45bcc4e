/*
 * Runs 27 separate suspendable actions from one continuation class, with the kind byte choosing
 * which one. Each action reads its inputs from target and argument. d asks t for a fresh instance
 * bound to a completion and then runs that instance's v. t copies kind and argument across and
 * either keeps the existing target or, for kinds that take a receiver, stores the incoming value
 * as the new target. v then does the work for that kind: encrypting and storing a key, writing
 * serialized state, updating database rows, rebuilding state records, reading image rotation,
 * consuming intent extras and launching jobs. Every throwable leaves v unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import es.selratro.core.activities.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

/**
 * Each instance is single-use: d never runs v on this object but always on a new one from t, so
 * one prototype can be invoked many times.
 */
public final class ActionContinuation extends cg3 implements o61 {
    /**
     * Selects the branch in d, t and v; values 0 to 26 have branches, and t maps any unmatched
     * kind to 26.
     */
    public final byte kind;
    /**
     * Fixed per instance and cast in v to the type that kind expects, for example a String for
     * kind 0 or a DocumentModel for kind 10.
     */
    public final Object argument;
    /**
     * Not final because t assigns it after construction for kinds 3 to 8, 12, 22, 24 and 25, where
     * the receiver passed to d becomes the target.
     */
    public Object target;

    /**
     * Leaves target null, so a caller must assign it before v runs; t does this for every kind
     * that takes its target from the receiver.
     */
    public ActionContinuation(byte kind, p40 completion, Object argument) {
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * The parameter order differs from the other constructor; this one is used by kinds whose
     * target is fixed when the prototype is built.
     */
    public ActionContinuation(Object target, Object argument, p40 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The receiver is cast to the type the kind expects, so a mismatched receiver fails with
     * ClassCastException before any work starts.
     */
    @Override
    public final Object d(Object receiver, Object completion) {
        bv3 unitValue = bv3.a;
        // Cases that return unitValue discard whatever v produced, so kinds 3 and 18 report unit
        // here even when v returns null. The other cases return v's result, such as the Boolean
        // from kind 4 or the PileState from kinds 6 to 8.
        switch (this.kind) {
            case 0:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
            case 1:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
            case 2:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
            case 3:
                ((ActionContinuation) t((p40) completion, (PileState) receiver)).v(unitValue);
                return unitValue;
            case 4:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            case 5:
                return ((ActionContinuation) t((p40) completion, (Ranked) receiver)).v(unitValue);
            case 6:
                return ((ActionContinuation) t((p40) completion, (PileState) receiver)).v(unitValue);
            case 7:
                return ((ActionContinuation) t((p40) completion, (PileState) receiver)).v(unitValue);
            case 8:
                return ((ActionContinuation) t((p40) completion, (PileState) receiver)).v(unitValue);
            case 9:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            case 10:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            case 11:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
            case 12:
                ((ActionContinuation) t((p40) completion, (PileState) receiver)).v(unitValue);
                return unitValue;
            case 13:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            case 14:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            case 15:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            case 16:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            case 17:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
            case 18:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
            case 19:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            case 20:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
            case 21:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
            case 22:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            case 23:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
            case 24:
                ((ActionContinuation) t((p40) completion, (String) receiver)).v(unitValue);
                return unitValue;
            case 25:
                return ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
            default:
                ((ActionContinuation) t((p40) completion, (y50) receiver)).v(unitValue);
                return unitValue;
        }
    }

    /**
     * For kinds carrying a fixed target, value is ignored and this.target is reused. For receiver
     * kinds, value becomes the new target and this.target is never read.
     */
    @Override
    public final p40 t(p40 completion, Object value) {
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                return new ActionContinuation((CryptoHolder) this.target, (String) argument, completion, (byte) 0);
            case 1:
                return new ActionContinuation((OutputStream) this.target, (BackupPayload) argument, completion, (byte) 1);
            case 2:
                return new ActionContinuation((ShareState) this.target, (az1) argument, completion, (byte) 2);
            case 3: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 3, completion, (SelectionState) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            case 4: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 4, completion, (JobHolder) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            case 5: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 5, completion, (Priority) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            case 6: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 6, completion, (SortOrder) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            case 7: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 7, completion, (Long) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            case 8: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 8, completion, (Selection) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            case 9:
                return new ActionContinuation((MetadataStore) this.target, (CacheEntry) argument, completion, (byte) 9);
            case 10:
                return new ActionContinuation((DatabaseContext) this.target, (DocumentModel) argument, completion, (byte) 10);
            case 11:
                return new ActionContinuation((PhotoStore) this.target, (String) argument, completion, (byte) 11);
            case 12: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 12, completion, (Filter) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            case 13:
                return new ActionContinuation((CacheStore) this.target, (File) argument, completion, (byte) 13);
            case 14:
                return new ActionContinuation((DocumentModel) this.target, (CacheStore) argument, completion, (byte) 14);
            case 15:
                return new ActionContinuation((File) this.target, (Rotation) argument, completion, (byte) 15);
            case 16:
                return new ActionContinuation((Rotation) this.target, (Uri) argument, completion, (byte) 16);
            case 17:
                return new ActionContinuation((MainActivity) this.target, (Action) argument, completion, (byte) 17);
            case 18:
                return new ActionContinuation((ArrayList) this.target, (eb3) argument, completion, (byte) 18);
            case 19:
                return new ActionContinuation((FileStore) this.target, (ExtraRecord) argument, completion, (byte) 19);
            case 20:
                return new ActionContinuation((Uri) this.target, (az1) argument, completion, (byte) 20);
            case 21:
                return new ActionContinuation((TextBuilder) this.target, (ToggleAction) argument, completion, (byte) 21);
            case 22: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 22, completion, (o61) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            case 23:
                return new ActionContinuation((Holder) this.target, (k61) argument, completion, (byte) 23);
            case 24: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 24, completion, (Spans) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            case 25: {
                ActionContinuation actionContinuation = new ActionContinuation((byte) 25, completion, (hn3) argument);
                actionContinuation.target = value;
                return actionContinuation;
            }
            // Covers kind 26 and any unmatched byte; the result is always kind 26, which v handles
            // in its default branch by writing a PileState.
            default:
                return new ActionContinuation((OutputStream) this.target, (PileState) argument, completion, (byte) 26);
        }
    }

    /**
     * The whole body sits in one try, so checked exceptions from Cipher, OutputStream.write or the
     * content resolver escape without a throws clause.
     */
    @Override
    public final Object v(Object obj) {
        try {
            byte kind = this.kind;
            // These defaults are the results when a branch does no work: a missing or unreadable
            // image reports 0 degrees, and kinds 3 and 18 return null unless they reach their unit
            // assignment.
            boolean succeeded = true;
            int degrees = 0;
            bv3 result = null;
            bv3 unitValue = bv3.a;
            Object argument = this.argument;
            switch (kind) {
                // Encrypts the argument string and stores the result in the preferences under
                // backup_master_key.
                case 0: {
                    mu2.B(obj);
                    CryptoHolder cryptoHolder = (CryptoHolder) this.target;
                    KeyProvider keyProvider = cryptoHolder.keyProvider;
                    String secret = (String) argument;
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher generates one,
                    // and getIV below must be read from this same instance after doFinal.
                    cipher.init(1, keyProvider.key());
                    byte[] bytes = secret.getBytes(wv.a);
                    // For GCM the output also carries the authentication tag. With a 12-byte IV
                    // and 21 bytes of output, the combined array is 33 bytes, with the output at
                    // offsets 12 to 32.
                    byte[] encrypted = cipher.doFinal(bytes);
                    byte[] iv = cipher.getIV();
                    int ivLength = iv.length;
                    int encryptedLength = encrypted.length;
                    // the stored value is the IV followed by the ciphertext
                    byte[] combined = Arrays.copyOf(iv, ivLength + encryptedLength);
                    System.arraycopy(encrypted, 0, combined, ivLength, encryptedLength);
                    // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output; a
                    // reader must decode with compatible flags.
                    String encoded = Base64.encodeToString(combined, 0);
                    SharedPreferences sharedPreferences = cryptoHolder.preferences;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("backup_master_key", encoded);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a failed disk write is not reported here.
                    edit.apply();
                    return unitValue;
                }
                case 1: {
                    mu2.B(obj);
                    OutputStream outputStream = (OutputStream) this.target;
                    // The stream is written but neither flushed nor closed here, so the caller
                    // that supplied it keeps ownership.
                    byte[] bytes = zj1.d.b((wl1) BackupPayload.Companion.serializer(), (BackupPayload) argument).getBytes(wv.a);
                    outputStream.write(bytes);
                    return unitValue;
                }
                case 2: {
                    mu2.B(obj);
                    PendingIntent pendingIntent = ((ShareState) this.target).pendingIntent;
                    // If no PendingIntent is present, nothing is launched and the branch still
                    // returns unit.
                    if (pendingIntent != null) {
                        az1 launcher = (az1) argument;
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        launcher.N(new ci1(intentSender, null, 0, 0));
                    }
                    return unitValue;
                }
                case 3: {
                    PileState pileState = (PileState) this.target;
                    mu2.B(obj);
                    SelectionState selectionState = (SelectionState) argument;
                    gd3 state = selectionState.state;
                    Iterator iterator = selectionState.source.items.iterator();
                    // State is updated only when the source has no items; a non-empty source takes
                    // the other branch and result stays null.
                    if (!iterator.hasNext()) {
                        selectionState.parent.shareState.getValue();
                        Object value;
                        // Retries until i accepts the value it read together with the copy built
                        // from it. A concurrent change in between therefore causes the copy to be
                        // rebuilt instead of being overwritten. This first copy takes enabled,
                        // active and current from pileState.
                        while (!state.i(value = state.getValue(),
                                ShareState.copy((ShareState) value, false, pileState.enabled, pileState.active, pileState.current, null, null, false, false, null, 16155))) {}
                        Object value1;
                        // The second update runs only after the first has been accepted, so the
                        // two copies apply in this fixed order.
                        while (!state.i(value1 = state.getValue(),
                                ShareState.copy((ShareState) value1, false, false, false, null, null, null, false, false, null, 16382))) {}
                        result = unitValue;
                    } else {
                        iterator.next();
                        vu2.b();
                    }
                    return result;
                }
                case 4: {
                    mu2.B(obj);
                    y50 scope = (y50) this.target;
                    JobHolder jobHolder = (JobHolder) argument;
                    AtomicReference pendingJob = jobHolder.pendingJob;
                    // Clears the slot and takes the previous job in one step, so the new JobBlock
                    // receives the job it follows and no other caller can take that same job.
                    oj1 previousJob = (oj1) pendingJob.getAndSet(null);
                    wc3 launchedJob = ti1.s(scope, null, null, new JobBlock(previousJob, jobHolder, null, (byte) 3), 3);
                    // The new job is stored only if the slot is still empty. If another caller
                    // stored a job after the getAndSet, the loop stops and returns false, and the
                    // launched job is not stored. A null read after a failed compareAndSet
                    // retries.
                    while (!pendingJob.compareAndSet(null, launchedJob)) {
                        if (pendingJob.get() != null) {
                            succeeded = false;
                            break;
                        }
                    }
                    return succeeded;
                }
                case 5: {
                    Ranked ranked = (Ranked) this.target;
                    mu2.B(obj);
                    // Returns true only when the target is a Priority whose value is no greater
                    // than the argument's. For example, 3 against 5 gives true, 7 against 5 gives
                    // false, and any non-Priority target gives false.
                    return !(ranked instanceof Priority) || ((Priority) ranked).value > ((Priority) argument).value ? false : succeeded;
                }
                case 6: {
                    PileState pileState = (PileState) this.target;
                    mu2.B(obj);
                    // d returns this new PileState directly; it is built by PileState.copy with
                    // the argument's SortOrder.
                    return PileState.copy(pileState, null, false, false, (SortOrder) argument, false, false, null, 495);
                }
                case 7: {
                    PileState pileState = (PileState) this.target;
                    mu2.B(obj);
                    // Same pattern as kind 6, passing the Long argument to copy.
                    return PileState.copy(pileState, null, false, false, null, false, false, (Long) argument, 255);
                }
                case 8: {
                    PileState pileState = (PileState) this.target;
                    mu2.B(obj);
                    // Same pattern as kind 6, passing the Selection argument to copy.
                    return PileState.copy(pileState, (Selection) argument, false, false, null, false, false, null, 510);
                }
                case 9: {
                    mu2.B(obj);
                    // Writes the entry's draft flag, crop, filter and rotation. The modification
                    // time is the current local time when this runs, not a value from the entry.
                    DatabaseHandle databaseHandle = ((MetadataStore) this.target).database;
                    CacheEntry cacheEntry = (CacheEntry) argument;
                    boolean isDraft = cacheEntry.isDraft;
                    CropRect crop = cacheEntry.crop;
                    long filter = cacheEntry.filter;
                    long rotation = cacheEntry.rotation;
                    LocalDateTime now = LocalDateTime.now();
                    String id = cacheEntry.id;
                    gq2 queryResult = ((oc) databaseHandle.a)
                            .b(848940823,
                            "UPDATE DocumentImage\nSET isDraft = ?,\n    crop = ?,\n    filter = ?,\n    rotation = ?,\n    modificationDateTime = ?\nWHERE id = ?",
                            new UpdateImageArgs(isDraft, crop, filter, rotation, databaseHandle, now, id));
                    // l is called only after b has returned, so it runs once the update has been
                    // issued.
                    databaseHandle.l(new QueryKeyEmitter((byte) 1));
                    return queryResult;
                }
                case 10: {
                    mu2.B(obj);
                    // Unlike kinds 9 and 19, this update takes modificationDateTime from the model
                    // itself, so the caller must set it beforehand.
                    DatabaseHandle databaseHandle = ((DatabaseContext) this.target).database;
                    DocumentModel documentModel = (DocumentModel) argument;
                    String title = documentModel.title;
                    List imageIds = documentModel.imageIds;
                    LocalDateTime modificationDateTime = documentModel.modificationDateTime;
                    int documentStatus = documentModel.documentStatus;
                    List documentPileIds = documentModel.documentPileIds;
                    List documentDetails = documentModel.documentDetails;
                    String documentNote = documentModel.documentNote;
                    List documentOrganizationIds = documentModel.documentOrganizationIds;
                    boolean isIncomingPdf = documentModel.isIncomingPdf;
                    String id = documentModel.id;
                    gq2 queryResult = ((oc) databaseHandle.a)
                            .b(852697317,
                            "UPDATE DocumentModel\nSET title = ?,\n    imageIds = ?,\n    modificationDateTime = ?,\n    documentStatus = ?,\n    documentPileIds = ?,\n    documentDetails = ?,\n    documentNote = ?,\n    documentOrganizationIds = ?,\n    isIncomingPdf = ?\nWHERE id = ?",
                            new UpdateDocumentArgs(title, databaseHandle, imageIds, modificationDateTime, documentStatus, documentPileIds, documentDetails, documentNote, documentOrganizationIds, isIncomingPdf, id));
                    databaseHandle.l(new TaggedCallback((byte) 25));
                    return queryResult;
                }
                case 11: {
                    mu2.B(obj);
                    // An id with no entry in photos leaves everything unchanged.
                    ImageSlot imageSlot = (ImageSlot) ((PhotoStore) this.target).photos.get((String) argument);
                    if (imageSlot != null) {
                        ImageTask imageTask = (ImageTask) imageSlot.job.task;
                        Bitmap bitmap = ((ImageState) imageTask.state.flow.getValue()).bitmap;
                        Matrix matrix = new Matrix();
                        // A -90 rotation turns the image counterclockwise, and createBitmap swaps
                        // the dimensions: a 4000 by 3000 bitmap becomes 3000 by 4000. The final
                        // true enables filtering.
                        matrix.postRotate(-90.0F);
                        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        // The status is set before the RotateBlock is launched, so PROCESSING is
                        // already visible when that block starts.
                        imageTask.status = ImageStatus.PROCESSING;
                        ti1.s(imageTask.scope, null, null, new RotateBlock(imageTask, createBitmap, null, null, (byte) 2), 3);
                    }
                    return unitValue;
                }
                case 12: {
                    PileState pileState = (PileState) this.target;
                    mu2.B(obj);
                    gd3 state = ((Filter) argument).state;
                    Object value;
                    // Uses the same retry loop as kind 3, copying pileState.active into the
                    // FilterState.
                    while (!state.i(value = state.getValue(), FilterState.copy((FilterState) value, pileState.active, null, false, false, false, 62))) {}
                    return unitValue;
                }
                case 13: {
                    mu2.B(obj);
                    Context context = ((CacheStore) this.target).context;
                    // The authority is the package name plus .provider, so a package a.b needs a
                    // provider declared as a.b.provider. FileProvider throws
                    // IllegalArgumentException for a file outside its configured paths.
                    return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", (File) argument);
                }
                case 14: {
                    mu2.B(obj);
                    DocumentModel documentModel = (DocumentModel) this.target;
                    Boolean outdated;
                    // Returns whether the cached file is outdated. Incoming PDFs are never
                    // outdated, and a missing file always is.
                    if (documentModel.isIncomingPdf) {
                        outdated = Boolean.FALSE;
                    } else {
                        File resolve = ((CacheStore) argument).resolve(documentModel.id);
                        // The file time is converted in the system zone before comparison, and
                        // isBefore is strict. A file modified at 10:00 with a document modified at
                        // 10:05 gives TRUE, and equal times give FALSE.
                        outdated = !resolve.exists() ? Boolean.TRUE
                                : Boolean.valueOf(Instant.ofEpochMilli(resolve.lastModified())
                                .atZone(ZoneId.systemDefault()).toLocalDateTime().isBefore(documentModel.modificationDateTime));
                    }
                    return outdated;
                }
                case 15: {
                    File file = (File) this.target;
                    mu2.B(obj);
                    try {
                        // A missing file reports 0 without touching the file.
                        if (!file.exists()) {
                            return Integer.valueOf(0);
                        }
                        fw0 exif = new fw0(file.getAbsolutePath());
                        si logger = l52.a;
                        l52.b(lx1.DEBUG, null, "correct");
                        degrees = Rotation.degrees(exif);
                    } catch (IOException e) {
                        // On an IOException the error is logged and degrees keeps its default of
                        // 0.
                        si logger = l52.a;
                        l52.b(lx1.ERROR, null, "Error getting rotation degrees");
                    }
                    return Integer.valueOf(degrees);
                }
                case 16: {
                    Rotation rotation = (Rotation) this.target;
                    mu2.B(obj);
                    try {
                        // Only IOException is caught around this block; other exceptions from the
                        // resolver propagate through sneakyThrow.
                        InputStream openInputStream = rotation.resolver.openInputStream((Uri) argument);
                        // A null stream skips reading, so the result is 0.
                        if (openInputStream != null) {
                            int readDegrees;
                            try {
                                readDegrees = Rotation.degrees(new fw0(openInputStream));
                            } catch (Throwable t) {
                                // On failure the stream and the throwable go to uz1.o and the
                                // throwable is rethrown. If it is an IOException, the outer catch
                                // turns it into 0.
                                uz1.o(openInputStream, t);
                                throw t;
                            }
                            openInputStream.close();
                            degrees = readDegrees;
                        }
                    } catch (IOException e) {
                        // an unreadable image keeps a rotation of 0
                    }
                    return Integer.valueOf(degrees);
                }
                case 17: {
                    mu2.B(obj);
                    Intent intent = ((MainActivity) this.target).getIntent();
                    Action action = (Action) argument;
                    // Consumes the extras once: after a dispatch both are removed, so running
                    // again on the same intent does nothing.
                    if (intent != null && intent.hasExtra("NEW_DOCUMENT_ID")) {
                        String stringExtra = intent.getStringExtra("NEW_DOCUMENT_ID");
                        boolean booleanExtra = intent.getBooleanExtra("IS_PDF", false);
                        // IS_PDF defaults to false, so an intent without it opens as an image. A
                        // null id, or one for which ge3.Y returns true, leaves both extras in
                        // place.
                        if (stringExtra != null && !ge3.Y(stringExtra)) {
                            if (booleanExtra) {
                                action.run(new PdfOpened(stringExtra));
                            } else {
                                action.run(new ImageOpened(stringExtra));
                            }
                            intent.removeExtra("NEW_DOCUMENT_ID");
                            intent.removeExtra("IS_PDF");
                        }
                    }
                    return unitValue;
                }
                case 18: {
                    mu2.B(obj);
                    ArrayList arrayList = (ArrayList) this.target;
                    eb3 source = (eb3) argument;
                    // Only an empty list reaches the unit assignment; the non-empty paths never
                    // assign result.
                    if (arrayList.size() > 0) {
                        if (arrayList.get(0) == null) {
                            i0 items = ti1.o(source).c;
                            new ArrayList<>(items.a());
                            if (items.a() <= 0) {
                                throw null;
                            }
                            items.get(0);
                            vu2.b();
                        } else {
                            vu2.b();
                        }
                    } else {
                        result = unitValue;
                    }
                    return result;
                }
                case 19: {
                    mu2.B(obj);
                    DatabaseHandle databaseHandle = ((FileStore) this.target).database;
                    ExtraRecord extraRecord = (ExtraRecord) argument;
                    String name = extraRecord.name;
                    String iconId = extraRecord.iconId;
                    // The modification time is stamped with the current local time, as in kind 9.
                    Long colorNumber = extraRecord.colorNumber;
                    LocalDateTime now = LocalDateTime.now();
                    String id = extraRecord.id;
                    gq2 queryResult = ((oc) databaseHandle.a)
                            .b(-1831813251,
                            "UPDATE PileModel\nSET name = ?,\n    iconId = ?,\n    colorNumber = ?,\n    modificationDateTime = ?\nWHERE id = ?",
                            new UpdatePileArgs(name, iconId, colorNumber, databaseHandle, now, id));
                    databaseHandle.l(new QueryKeyEmitter((byte) 3));
                    return queryResult;
                }
                case 20: {
                    mu2.B(obj);
                    Uri uri = (Uri) this.target;
                    // A null uri means nothing is passed to the launcher.
                    if (uri != null) {
                        ((az1) argument).N(uri);
                    }
                    return unitValue;
                }
                case 21: {
                    mu2.B(obj);
                    TextBuilder textBuilder = (TextBuilder) this.target;
                    // The field is set before update runs, so update sees the new ToggleAction.
                    textBuilder.toggleAction = (ToggleAction) argument;
                    textBuilder.update();
                    return unitValue;
                }
                case 22: {
                    mu2.B(obj);
                    // Looks up the s2.M element in the target scope's context; the cast fails if
                    // that element is not an r50.
                    n50 element = ((y50) this.target).h().m(s2.M);
                    r50 dispatcher = (r50) element;
                    wj1 deferred = kz1.a();
                    nt2 block = new nt2(deferred, (o61) argument, null, (byte) 1);
                    ti1.r(l81.e, dispatcher, b60.UNDISPATCHED, block);
                    // Each pass checks whether the deferred's state is still a qe1. An
                    // InterruptedException from ui1.M leads to another check instead of ending the
                    // wait.
                    while (deferred.V() instanceof qe1) {
                        try {
                            return ui1.M(dispatcher, new r70((byte) 14, null, deferred));
                        } catch (InterruptedException e) {
                            // keep waiting while the result is still incomplete
                        }
                    }
                    // Reached only after V no longer returns a qe1, at which point Q supplies the
                    // outcome.
                    return deferred.Q();
                }
                case 23: {
                    mu2.B(obj);
                    Holder holder = (Holder) this.target;
                    // The callback runs with the current value unless the status is Settled.
                    if ((Status) ((StateHolder) holder.anchor.status).getValue() != Status.Settled) {
                        ((k61) argument).h(holder.currentValue());
                    }
                    return unitValue;
                }
                case 24: {
                    String query = (String) this.target;
                    mu2.B(obj);
                    Spans spans = (Spans) argument;
                    gd3 state = spans.state;
                    bh3 emptyState = bh3.a;
                    // A null query resets the state to bh3.a and skips the update.
                    if (query == null) {
                        state.n(null, emptyState);
                    } else {
                        // PendingState replaces the value only when it equals bh3.a, so any other
                        // value stays in place while update runs.
                        if (ui1.z(state.getValue(), emptyState)) {
                            state.n(null, PendingState.INSTANCE);
                        }
                        spans.update(false);
                    }
                    return unitValue;
                }
                case 25: {
                    mu2.B(obj);
                    y50 scope = (y50) this.target;
                    hn3 source;
                    // Both blocks share the same source and scope and differ only in their tag.
                    // Only the second launch is returned, though both are started.
                    ti1.s(scope, null, null, new FlowBlock(source = (hn3) argument, null, (byte) 1), 3);
                    return ti1.s(scope, null, null, new FlowBlock(source, null, (byte) 2), 3);
                }
                default: {
                    // Same as kind 1, but serializes a PileState; the stream stays open.
                    mu2.B(obj);
                    OutputStream outputStream = (OutputStream) this.target;
                    byte[] bytes = zj1.d.b((wl1) PileState.Companion.serializer(), (PileState) argument).getBytes(wv.a);
                    outputStream.write(bytes);
                    return unitValue;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler. Every throwable
            // reaches the caller as the same object, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown with its real
        // type.
        throw (T) thrown;
    }
}
