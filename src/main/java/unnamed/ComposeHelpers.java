/*
 * Collects static helpers for a declarative UI driven by a UiComposer. They cover dialog,
 * back-handling, screen, tab, chip, photo-card, header and category composables, plus modifier
 * factories, color-space and CAM16 color math, Android Matrix conversion, collection-to-array
 * copying and a coroutine resume path. The composables are laid out alike on their normal path.
 * Each opens a restart group with a fixed key, folds per-argument change codes into a dirty int,
 * and asks shouldExecute whether to run the body or skip to the group end. Each then stores a
 * block built from its arguments in the scope that endRestartGroup returns. Inside a body,
 * rememberedValue and updateRememberedValue are paired in a fixed order, and branches that emit
 * different content open replace groups with distinct keys. ScreenContent, CategorySection and
 * ViewModelScreen call the dialog and back-handler composables defined here, and resumeWithResult
 * relies on the two dispatch wrappers and rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Holds only static members and constants, so the class works as a namespace; nothing here creates
 * an instance of it.
 */
public abstract class ComposeHelpers {
    public static final ShapeToken extraLargeCorner = ShapeToken.CornerExtraLarge;
    public static final float touchTargetSize = 48.0F;
    public static final ShapeToken largeCorner = ShapeToken.CornerLarge;
    public static final float iconSize = 48.0F;
    /**
     * Shared zero-length result that collectionToArray returns for an empty collection, so empty
     * input never allocates; callers get this same instance every time.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Prebuilt composable blocks, each pairing a fixed int with one lambda picked by index from
     * LambdaTable, LambdaGroup or LambdaSet, and false as the last argument. They are created once
     * at class load and shared by every call. infoButtonSlot feeds InfoIconButton, the three
     * themedDialog blocks feed IconAlertDialog and the two titledDialog blocks feed
     * TitledAlertDialog.
     */
    public static final ComposableBlock infoButtonSlot = new ComposableBlock(1625245399, new LambdaTable(2), false);
    public static final ComposableBlock composable1988930165 = new ComposableBlock(1988930165, new LambdaTable(10), false);
    public static final ComposableBlock composableNeg2101136116 = new ComposableBlock(-2101136116, new LambdaSet(1), false);
    public static final ComposableBlock composable1173365273 = new ComposableBlock(1173365273, new LambdaTable(11), false);
    public static final ComposableBlock composableNeg20431216 = new ComposableBlock(-20431216, new LambdaTable(3), false);
    public static final ComposableBlock composableNeg1251723759 = new ComposableBlock(-1251723759, new LambdaTable(4), false);
    public static final ComposableBlock composable1149287323 = new ComposableBlock(1149287323, new LambdaGroup(26), false);
    public static final ComposableBlock composable868140745 = new ComposableBlock(868140745, new LambdaGroup(27), false);
    public static final ComposableBlock composable937788619 = new ComposableBlock(937788619, new LambdaGroup(28), false);
    public static final ComposableBlock themedDialogIcon = new ComposableBlock(1817046351, new LambdaTable(5), false);
    public static final ComposableBlock themedDialogTitle = new ComposableBlock(1851870288, new LambdaTable(6), false);
    public static final ComposableBlock themedDialogText = new ComposableBlock(1886694225, new LambdaTable(7), false);
    public static final ComposableBlock composable588922656 = new ComposableBlock(588922656, new LambdaGroup(29), false);
    public static final ComposableBlock composable999533022 = new ComposableBlock(999533022, new LambdaSet(0), false);
    public static final ComposableBlock titledDialogTitle = new ComposableBlock(-1981089735, new LambdaTable(8), false);
    public static final ComposableBlock titledDialogText = new ComposableBlock(371699096, new LambdaTable(9), false);
    public static final ComposableBlock composable1139966597 = new ComposableBlock(1139966597, new LambdaSet(10), false);
    public static final ComposableBlock composableNeg1133693459 = new ComposableBlock(-1133693459, new LambdaTable(22), false);
    public static final ComposableBlock composable105025882 = new ComposableBlock(105025882, new LambdaTable(23), false);
    public static final ComposableBlock composableNeg1051824637 = new ComposableBlock(-1051824637, new LambdaTable(24), false);
    public static final ComposableBlock composable1907768930 = new ComposableBlock(1907768930, new LambdaTable(25), false);
    public static final ComposableBlock composable1844669768 = new ComposableBlock(1844669768, new LambdaSet(11), false);
    public static final ComposableBlock composable2133489158 = new ComposableBlock(2133489158, new LambdaSet(12), false);
    public static final ComposableBlock composableNeg1166292222 = new ComposableBlock(-1166292222, new LambdaTable(26), false);
    public static final ComposableBlock composableNeg1021882527 = new ComposableBlock(-1021882527, new LambdaTable(27), false);
    public static final ComposableBlock composableNeg877472832 = new ComposableBlock(-877472832, new LambdaTable(21), false);
    public static final ComposableBlock composableNeg1548712596 = new ComposableBlock(-1548712596, new LambdaSet(22), false);
    public static final NamedSymbol UNDEFINED = new NamedSymbol("UNDEFINED", 2);
    public static final NamedSymbol REUSABLE_CLAIMED = new NamedSymbol("REUSABLE_CLAIMED", 2);
    public static final ColorToken primaryColor = ColorToken.Primary;
    public static final ColorToken onSurfaceColor = ColorToken.OnSurface;
    public static final float rippleAlpha = 0.1F;
    public static final ColorToken onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
    public static final float disabledAlpha = 0.38F;
    public static final float fullAlpha = 1.0F;
    public static final ColorToken onPrimaryColor = ColorToken.OnPrimary;
    /**
     * These Ref fields alias tokens already declared above rather than naming new ones, so
     * primaryColorRef and primaryColor hold the same token object.
     */
    public static final ColorToken primaryColorRef = primaryColor;
    public static final ColorToken onPrimaryColorRef = onPrimaryColor;
    public static final ColorToken surfaceContainerColorRef = ColorToken.SurfaceContainer;
    public static final ColorToken onSurfaceVariantColorRef = onSurfaceVariantColor;
    /**
     * Comparator that itemsInRange uses to sort the merged list of pinned and in-range items.
     */
    public static final IndexedComparator INDEX_COMPARATOR = new IndexedComparator(5);
    public static final int[] ORDERED_SLOTS = new int[]{13, 15, 14};
    public static final IndexedFactory placeholderFactory = new IndexedFactory(15);
    public static final IndexedCallback NoopCallback = new IndexedCallback(2);
    public static final ColorToken scrimColor = ColorToken.Scrim;
    /**
     * Shared empty instance built with a zero count and empty long and Object arrays.
     */
    public static final PersistentEntryMap EMPTY_PERSISTENT = new PersistentEntryMap(0, new long[0], new Object[0]);
    public static final ComponentStore DefaultComponentStore = new ComponentStore();

    /**
     * Hands runnable to the data source's dispatch for the given context and returns as soon as
     * dispatch returns; resumeWithResult uses it to send a continuation off the calling thread.
     */
    public static final void dispatchSafely(DataSource dataSource, TaskContext context, Runnable runnable) {
        try {
            try {
                dataSource.dispatch(context, runnable);
                return;
            } catch (Throwable t) {
                // Any failure, checked or not, is wrapped so that the exception carries the data
                // source and the context it came from.
                throw new DispatchException(t, dataSource, context);
            }
        } catch (Throwable thrown) {
            // The outer catch receives the DispatchException just thrown and passes it on through
            // rethrow, which needs no throws clause; the return above means no other path reaches
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * Applies the same wrapping as dispatchSafely around isDispatchNeeded; resumeWithResult calls
     * this first to choose between dispatching and running inline.
     */
    public static final boolean isDispatchNeededSafely(DataSource dataSource, TaskContext context) {
        try {
            try {
                return dataSource.isDispatchNeeded(context);
            } catch (Throwable t) {
                throw new DispatchException(t, dataSource, context);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Writes a 4x4 matrix into the 3x3 Android matrix, then restores the array's first nine values.
    public static final void copyToMatrix(Matrix matrix, float[] values) {
        // values must hold at least 16 floats laid out column by column, index col*4+row. The
        // first nine are saved because the same array is passed to setValues as scratch space.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        // Only the x, y and w rows and columns are copied: indexes 2, 6, 8 to 11 and 14 never
        // reach the matrix. Example: a translation held at indexes 12 and 13 lands in Android
        // slots 2 and 5.
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // The nine stores follow the row-major 3x3 order that setValues reads: row 0 is v0 v4 v12,
        // row 1 is v1 v5 v13, row 2 is v3 v7 v15.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // Puts every saved entry back, so on return the caller's 16 floats read exactly as they
        // did on entry.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    // Reads the 3x3 Android matrix and expands it into a 4x4 matrix.
    public static final void copyFromMatrix(Matrix matrix, float[] values) {
        // getValues fills only the first nine entries, in row-major order. They are cached before
        // being scattered to their 4x4 column-major positions, and the array must still have room
        // for 16.
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        // The three 3x3 rows become 4x4 columns 0, 1 and 3. The z row and column are set to
        // identity, 1 at index 10 and 0 elsewhere. Example: Android translation slots 2 and 5 end
        // at indexes 12 and 13.
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0F;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0F;
        values[7] = v7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0F;
        values[15] = v8;
    }

    /**
     * Wraps source in a new SourceModifier and applies no other processing.
     */
    public static final UiModifier toModifier(ModifierSource source) {
        return new SourceModifier(source);
    }

    /**
     * Never returns normally: it builds one of two messages and throws SerializationError. A null
     * serialName gives the missing-discriminator message. Otherwise the message repeats the serial
     * name three times and the base class's simple name twice.
     */
    public static final void throwSerializerNotFound(ClassRef baseClass, String serialName) {
        String scope = "in the polymorphic scope of '" + baseClass.simpleName() + "'";
        String message;
        if (serialName == null) {
            message = "Class discriminator was missing and no default serializers were registered " + scope + ".";
        } else {
            StringBuilder builder = Helpers.startBuilder("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            Helpers.appendFour(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.simpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationError(message);
    }

    // Copies the collection into an array, growing it when the iterator yields more than size() reported.
    public static final Object[] collectionToArray(Collection collection) {
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        // A zero size returns the shared EMPTY_ARRAY without touching the iterator; a positive
        // size whose iterator is already exhausted returns the same instance.
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        // The array starts at the reported size, and the loop then trims or grows it to the number
        // of elements the iterator actually yields.
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = iterator.next();
            // Array full: the loop stops if the iterator is done, otherwise it grows the array by
            // about half. Example: next 4 gives (4*3+1)>>>1 = 6.
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                int newSize = next * 3 + 1 >>> 1;
                // If next*3+1 overflows int, the unsigned shift still yields a positive value that
                // can be at most next, so the size is capped at 2147483645. Example: next
                // 1,500,000,000 wraps to 205,032,705, which halves to 102,516,352. Once next
                // itself reaches the cap, OutOfMemoryError is thrown.
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    /**
     * Fills target when it is large enough; otherwise fills a new array of target's component type
     * sized to size(). If target is used and has room past the last element, that slot is nulled.
     * An empty collection nulls target[0] when target has any slots, and target itself is returned
     * in each of these cases.
     */
    public static final Object[] collectionToTypedArray(Collection collection, Object[] target) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (target.length > 0) {
                target[0] = null;
                return target;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= target.length) {
                    result = target;
                } else {
                    // Array.newInstance keeps target's runtime element type, so a String[] target
                    // yields a String[] result even when it has to grow.
                    Object created = Array.newInstance(target.getClass().getComponentType(), size);
                    result = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    // Growth, the overflow cap and the OutOfMemoryError limit match
                    // collectionToArray.
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the result is the caller's array, it is not trimmed: the slot after
                        // the last element is nulled and target is returned. Example: target
                        // length 5 and 3 elements give target[3] = null.
                        if (result == target) {
                            target[next] = null;
                            return target;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // Reached when size() was positive but the iterator yielded nothing, which is handled
            // the same way as an empty collection.
            if (target.length > 0) {
                target[0] = null;
            }
        }
        return target;
    }

    // The low six bits hold the color space id; ids up to 15 are passed through unchanged.
    public static final long toSupportedColor(long color) {
        long spaceBits = 0x3fL & color;
        int spaceId = (int) spaceBits;
        if (spaceId <= 15) {
            return color;
        }
        // For ids above 15, alwaysConvertedSpace goes through convertColor whatever the SDK level.
        if (spaceId == ColorSpaces.alwaysConvertedSpace.id) {
            return UiHelpers.convertColor(color);
        }
        // The block runs unless the id is one of the two API-34 spaces on an SDK below 34; those
        // fall through to convertColor at the end. Example: firstApi34Space on SDK 33 makes both
        // halves false and is converted.
        if (spaceId != ColorSpaces.firstApi34Space.id && spaceId != ColorSpaces.secondApi34Space.id
                || Build.VERSION.SDK_INT >= 34) {
            // api36Space is also converted on any SDK below 36.
            if (spaceId == ColorSpaces.api36Space.id && Build.VERSION.SDK_INT < 36) {
                return UiHelpers.convertColor(color);
            }
            // All other ids keep their color bits, and their six-bit id is decremented by one;
            // example: id 20 becomes 19. spaceBits is at least 16 here, so the subtraction never
            // borrows into the color bits.
            return color & ~0x3fL | spaceBits - 1L;
        }
        return UiHelpers.convertColor(color);
    }

    /**
     * Maps modes 0 to 28 to their names, starting Clear, Src, Dst, SrcOver; negative or larger
     * values give "Unknown".
     */
    public static String blendModeName(int mode) {
        if (mode == 0) {
            return "Clear";
        }
        if (mode == 1) {
            return "Src";
        }
        if (mode == 2) {
            return "Dst";
        }
        if (mode == 3) {
            return "SrcOver";
        }
        if (mode == 4) {
            return "DstOver";
        }
        if (mode == 5) {
            return "SrcIn";
        }
        if (mode == 6) {
            return "DstIn";
        }
        if (mode == 7) {
            return "SrcOut";
        }
        if (mode == 8) {
            return "DstOut";
        }
        if (mode == 9) {
            return "SrcAtop";
        }
        if (mode == 10) {
            return "DstAtop";
        }
        if (mode == 11) {
            return "Xor";
        }
        if (mode == 12) {
            return "Plus";
        }
        if (mode == 13) {
            return "Modulate";
        }
        if (mode == 14) {
            return "Screen";
        }
        if (mode == 15) {
            return "Overlay";
        }
        if (mode == 16) {
            return "Darken";
        }
        if (mode == 17) {
            return "Lighten";
        }
        if (mode == 18) {
            return "ColorDodge";
        }
        if (mode == 19) {
            return "ColorBurn";
        }
        if (mode == 20) {
            return "HardLight";
        }
        if (mode == 21) {
            return "Softlight";
        }
        if (mode == 22) {
            return "Difference";
        }
        if (mode == 23) {
            return "Exclusion";
        }
        if (mode == 24) {
            return "Multiply";
        }
        if (mode == 25) {
            return "Hue";
        }
        if (mode == 26) {
            return "Saturation";
        }
        if (mode == 27) {
            return "Color";
        }
        if (mode == 28) {
            return "Luminosity";
        }
        return "Unknown";
    }

    /**
     * Colors in api36Space or in either preconverted space are first converted to
     * preconversionTarget by Colors.convert. Every color then goes through toSupportedColor, which
     * may convert it again for the running SDK.
     */
    public static final long toDisplayColor(long color) {
        int spaceId = (int) (0x3fL & color);
        if (spaceId != ColorSpaces.api36Space.id && spaceId != ColorSpaces.firstPreconvertedSpace.id
                && spaceId != ColorSpaces.secondPreconvertedSpace.id) {
            return toSupportedColor(color);
        }
        return toSupportedColor(Colors.convert(color, ColorSpaces.preconversionTarget));
    }

    /**
     * Returns pinnedItems plus each item whose index lies between first and last, both ends
     * inclusive, sorted with INDEX_COMPARATOR. Example: first 2 and last 4 keep the items at
     * indexes 2, 3 and 4. An empty items list returns the shared EmptyItems instance and ignores
     * pinnedItems.
     */
    public static final List itemsInRange(int first, int last, ArrayList items, List pinnedItems) {
        if (items.isEmpty()) {
            return EmptyItems.INSTANCE;
        }
        // pinnedItems is copied into a new list, so the sort below never reorders the caller's
        // list.
        ArrayList result = new ArrayList<>(pinnedItems);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Every element must be a GridItemInfo, or the cast throws ClassCastException.
            GridItemInfo item = (GridItemInfo) items.get(i);
            int index = item.getIndex();
            if (first <= index && index <= last) {
                result.add(item);
            }
        }
        CollectionUtils.sortWith(result, INDEX_COMPARATOR);
        return result;
    }

    /**
     * Appends a LayoutCallbackElement wrapping function after the given modifier.
     */
    public static final UiModifier applyCustomModifier(UiModifier modifier, LayoutCallback function) {
        return modifier.then(new LayoutCallbackElement(function));
    }

    /**
     * Shows an alert dialog whose icon, title and text are the three themedDialog blocks, with
     * confirm and dismiss button blocks built around the two callbacks. The dialog receives
     * EmptyModifier, not the modifier argument, and EmptyModifier is also what the restart block
     * gets after a run.
     */
    public static final void IconAlertDialog(UiModifier modifier, NoArgFunction onDismiss, NoArgFunction onConfirm,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-125703676);
        // Or-ing 6 sets slot 0 (modifier) to code 3, so only onDismiss (32 changed, 16 same) and
        // onConfirm (256 changed, 128 same) are compared.
        int dirty = changed | 6 | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        UiModifier finalModifier;
        // 0x93 keeps bit 0 and the low bit of slots 0, 1 and 2. The second argument is false only
        // when that equals 146 (0x92): bit 0 clear and all three low bits set. Example: a changed
        // onConfirm puts 256 in slot 2, its low bit 128 is clear, so the test is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ComposableBlock confirmButton = UiHelpers.rememberLambda(1712574540, new CapturedContentLambda(9, onConfirm), composer);
            ComposableBlock dismissButton = UiHelpers.rememberLambda(1782222414, new CapturedContentLambda(10, onDismiss), composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // dirty >> 3 & 0xe moves onDismiss's slot 1 into slot 0, because onDismiss is also
            // alertDialog's first argument. Example: 32 >> 3 = 4, the changed code for slot 0.
            MiscUi.alertDialog(onDismiss, confirmButton, emptyModifier, dismissButton, themedDialogIcon, themedDialogTitle, themedDialogText,
                    null, 0L, 0L, 0L, 0L, null, composer, dirty >> 3 & 0xe | 0x1b6db0, 16256);
            finalModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        // endRestartGroup may return null. When it does not, the stored block captures the
        // arguments and the caller's original changed value rather than dirty.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestarter(finalModifier, onDismiss, onConfirm, changed, 1);
        }
    }

    /**
     * Follows the same flow as IconAlertDialog, but passes null for the icon and uses the
     * titledDialog blocks for the title and text.
     */
    public static final void TitledAlertDialog(UiModifier modifier, NoArgFunction onDismiss, NoArgFunction onConfirm,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1820652027);
        int dirty = changed | 6 | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        UiModifier finalModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ComposableBlock confirmButton = UiHelpers.rememberLambda(1492656829, new CapturedContentLambda(11, onConfirm), composer);
            ComposableBlock dismissButton = UiHelpers.rememberLambda(1903267195, new CapturedContentLambda(12, onDismiss), composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            MiscUi.alertDialog(onDismiss, confirmButton, emptyModifier, dismissButton, null, titledDialogTitle, titledDialogText, null,
                    0L, 0L, 0L, 0L, null, composer, dirty >> 3 & 0xe | 0x1b0db0, 16272);
            finalModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRestarter(finalModifier, onDismiss, onConfirm, changed, 2);
        }
    }

    /**
     * Wires onBack to the back handling of the current owner. It remembers a NavigationContext
     * built from the owner's dispatchers and a BackEventHandler keyed on that context and the
     * composer's key hash. It then runs a side effect pairing the handler with onBack, a keyed
     * effect driven by enabled, and a disposable effect on the context and handler.
     */
    public static final void BackHandlerEffect(boolean enabled, NoArgFunction onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-361453782);
        int dirty;
        // A slot code of 0 in changed means the caller left that slot undecided, so the value is
        // compared here, giving 4 for changed and 2 for same; a nonzero code from the caller is
        // kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // Mask 0x13 with target 18 checks bit 0 and slots 0 and 1, as in the dialogs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The owner comes from LocalNavigationOwner, or else from FallbackNavigationOwner.
            // Each lookup path opens a replace group with its own key, so switching paths between
            // runs does not shift the groups that follow.
            Object owner = (NavigationOwner) composer.consume(LocalNavigationOwner.provider);
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = FallbackNavigationOwner.current(composer);
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.end(false);
            // With neither owner found, an error is logged and the method returns at once, before
            // any remembered value is read.
            if (owner == null) {
                Logger.error("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The context is rebuilt when the owner object changes or on the first run. Each
            // dispatcher is taken only if the owner implements the matching interface; otherwise
            // it is null, so the context can hold one, both or neither.
            boolean ownerChanged = composer.changed(owner);
            Object rememberedContext = composer.rememberedValue();
            EmptyMarker emptyUpdate = ComposerConstants.EMPTY;
            if (ownerChanged || rememberedContext == emptyUpdate) {
                NavigationOwner navigationOwner;
                if (owner instanceof NavigationOwner) {
                    navigationOwner = (NavigationOwner) owner;
                } else {
                    navigationOwner = null;
                }
                NavigationDispatcher navigationEventDispatcher = navigationOwner != null
                        ? navigationOwner.getNavigationEventDispatcher() : null;
                BackPressedOwner backPressedOwner;
                if (owner instanceof BackPressedOwner) {
                    backPressedOwner = (BackPressedOwner) owner;
                } else {
                    backPressedOwner = null;
                }
                BackDispatcher fallbackDispatcher = backPressedOwner != null ? backPressedOwner.getBackDispatcher() : null;
                rememberedContext = new NavigationContext(navigationEventDispatcher, fallbackDispatcher);
                composer.updateRememberedValue(rememberedContext);
            }
            NavigationContext navigationContext = (NavigationContext) rememberedContext;
            // The handler is recreated when the context or compoundKeyHash changes, and each new
            // handler is given an IndexedAction(12) as its fallback.
            long keyHash = composer.compoundKeyHash;
            boolean handlerInvalid = composer.changed(navigationContext) | composer.changedLong(keyHash);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerInvalid || rememberedHandler == emptyUpdate) {
                BackCallbackState currentState = new BackCallbackState(keyHash, owner);
                BackEventHandler handler = new BackEventHandler(currentState);
                rememberedHandler = handler;
                handler.fallback = new IndexedAction(12);
                composer.updateRememberedValue(rememberedHandler);
            }
            BackEventHandler backHandler = (BackEventHandler) rememberedHandler;
            composer.startReplaceGroup(-585307852);
            // (dirty & 0x70) == 32 means onBack was reported changed. The pair lambda is then
            // rebuilt, so the side effect receives the current onBack together with the current
            // handler.
            boolean callbackInvalid = composer.changedInstance(backHandler) | (dirty & 0x70) == 32;
            Object rememberedCallback = composer.rememberedValue();
            if (callbackInvalid || rememberedCallback == emptyUpdate) {
                rememberedCallback = new PairLambda(7, backHandler, onBack);
                composer.updateRememberedValue(rememberedCallback);
            }
            Effects.sideEffect((NoArgFunction) rememberedCallback, composer);
            Boolean enabledKey = enabled;
            // enabledBits == 4 means enabled was reported changed; the same bits are forwarded to
            // keyedEffect as its change code.
            int enabledBits = dirty & 0xe;
            boolean enabledInvalid = composer.changedInstance(backHandler) | enabledBits == 4;
            Object rememberedEnabled = composer.rememberedValue();
            if (enabledInvalid || rememberedEnabled == emptyUpdate) {
                rememberedEnabled = new EnabledLambda(backHandler, enabled, 0);
                composer.updateRememberedValue(rememberedEnabled);
            }
            Layouts.keyedEffect(enabledKey, backHandler, null, (OneArgFunction) rememberedEnabled, composer, enabledBits);
            // The disposable effect is keyed on the context and the handler, and its lambda is
            // rebuilt when either instance changes.
            boolean disposeInvalid = composer.changedInstance(navigationContext) | composer.changedInstance(backHandler);
            Object rememberedDispose = composer.rememberedValue();
            if (disposeInvalid || rememberedDispose == emptyUpdate) {
                rememberedDispose = new DisposeLambda(6, navigationContext, backHandler);
                composer.updateRememberedValue(rememberedDispose);
            }
            Effects.disposableEffect(navigationContext, backHandler, (OneArgFunction) rememberedDispose, composer);
            // Closes the replace group opened just before the callback lambda.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackHandlerRestarter(enabled, onBack, changed);
        }
    }

    /**
     * Emits one row layout node with its children spaced 8 apart and a padding value of 16 in the
     * fourth position. The row holds one actionButton driven by content. The row uses
     * EmptyModifier rather than the modifier argument.
     */
    public static final void ProgressIndicatorBox(UiModifier modifier, NoArgFunction content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1125231690);
        int dirty = changed | 6 | (composer.changedInstance(content) ? 32 : 16);
        UiModifier finalModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new Logger(1));
            finalModifier = EmptyModifier.INSTANCE;
            UiModifier padded = ModifierFactory.padding(finalModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            RowMeasurePolicy measurePolicy = RowPolicies.create(arrangement, SharedDefaults.rowVerticalAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier modifierProcessed = Layouts.materializeModifier(composer, padded);
            NodeConstructor constructor = NodeSetters.constructor;
            // Node emission order: start a reusable node, create it on insertion or reuse the
            // existing one, then set the measure policy, local map and key hash. Run the reuse
            // check, set the modifier, and emit the children before end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updaters.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            Updaters.reconcile(NodeSetters.reuseCheck, composer);
            Updaters.set(NodeSetters.setModifier, composer, modifierProcessed);
            // dirty >> 3 & 0xe moves content's slot 1 into slot 0, since content is actionButton's
            // first argument.
            UiBlocks.actionButton(content, null, false, null, null, null, null, composer, dirty >> 3 & 0xe | 0x30000000);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestarter(finalModifier, content, changed, 1);
        }
    }

    /**
     * Builds a horizontal lazy row whose items come from a FlowRowBuilder holding the tabs, chips,
     * badge counts, selection and both callbacks. Only the six list and callback arguments are
     * compared; modifier's slot bits come from changed as given.
     */
    public static final void FlowRowContent(UiModifier modifier, List tabItems, int selectedIndex, OneArgFunction onTabSelected,
            List popularChips, OneArgFunction onChipClick, Map badgeCounts, UiComposer composer, int changed) {
        composer.startRestartGroup(1729973436);
        int dirty = changed | (composer.changed(tabItems) ? 32 : 16) | (composer.changedInt(selectedIndex) ? 256 : 128)
                | (composer.changedInstance(onTabSelected) ? 2048 : 1024) | (composer.changed(popularChips) ? 16384 : 8192)
                | (composer.changedInstance(onChipClick) ? 131072 : 65536) | (composer.changed(badgeCounts) ? 1048576 : 524288);
        // 0x92493 covers bit 0 and slots 0 to 6; the target 599186 (0x92492) means bit 0 clear and
        // all seven low bits set.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new Logger(1));
            Insets rowContentPadding = ModifierFactory.symmetricPadding(2, 16.0F);
            // Each term tests one argument's changed code: 32 tabItems, 256 selectedIndex, 2048
            // onTabSelected, 16384 popularChips, 131072 onChipClick and 1048576 badgeCounts. Any
            // single one rebuilds the builder; otherwise the remembered one is reused.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384 | (dirty & 0x380000) == 1048576
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (dirty & 0x70000) == 131072;
            Object builder = composer.rememberedValue();
            // ComposerConstants.EMPTY marks a slot that was never written, so the builder is also
            // created on the first run, whatever the change tests say.
            if (invalid || builder == ComposerConstants.EMPTY) {
                builder = new FlowRowBuilder(tabItems, popularChips, badgeCounts, selectedIndex, onTabSelected, onChipClick);
                composer.updateRememberedValue(builder);
            }
            Containers.lazyRow(modifier, null, rowContentPadding, arrangement, null, null, false, null, (OneArgFunction) builder,
                    composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlowRowRestarter(modifier, tabItems, selectedIndex, onTabSelected, popularChips, onChipClick,
                    badgeCounts, changed);
        }
    }

    /**
     * Lays out the main screen as a scaffold with a top bar, a floating area and a body. A loading
     * overlay is added when state.loading is true, and a TitledAlertDialog when state.showDialog
     * is true. User actions reach onEditProfile through several remembered lambdas, each rebuilt
     * whenever onEditProfile is reported changed.
     */
    public static final void ScreenContent(UiModifier modifier, ScreenState state, Map photoBitmaps, OneArgFunction onEditProfile,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1444851197);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed makes state compare by identity through changedInstance; without
            // it composer.changed is used. photoBitmaps does the same with bit 0x200.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(photoBitmaps) : composer.changedInstance(photoBitmaps)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEditProfile) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // callbackBits == 2048 means onEditProfile's slot 3 is reported changed, and this one
            // test drives every lambda that captures the callback.
            int callbackBits = dirty & 0x1c00;
            boolean callbackChanged = callbackBits == 2048;
            Object launcherCallback = composer.rememberedValue();
            EmptyMarker emptyUpdate = ComposerConstants.EMPTY;
            if (callbackChanged || launcherCallback == emptyUpdate) {
                launcherCallback = new CallbackLambda(onEditProfile, 12);
                composer.updateRememberedValue(launcherCallback);
            }
            Launcher launcher = ResourceHelpers.rememberLauncher(null, null, null, null, (OneArgFunction) launcherCallback,
                    composer, 15);
            // The composition scope and the StateHolder are created only when their slot is still
            // empty, so both survive every later run unchanged.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == emptyUpdate) {
                rememberedScope = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            ScopeHandle coroutineScope = (ScopeHandle) rememberedScope;
            Object rememberedHolder = composer.rememberedValue();
            if (rememberedHolder == emptyUpdate) {
                rememberedHolder = new StateHolder();
                composer.updateRememberedValue(rememberedHolder);
            }
            StateHolder snackbarHostState = (StateHolder) rememberedHolder;
            // The two string resources are looked up on each run and paired for the scaffold's
            // content lambda.
            ValuePair labels = new ValuePair(ResourceHelpers.stringResource(2131558510, composer),
                    ResourceHelpers.stringResource(2131558671, composer));
            boolean backHandlerEnabled = state.backHandlerEnabled;
            boolean backCallbackChanged = callbackBits == 2048;
            Object rememberedBack = composer.rememberedValue();
            if (backCallbackChanged || rememberedBack == emptyUpdate) {
                rememberedBack = new ScreenCallbackLambda(onEditProfile, 6);
                composer.updateRememberedValue(rememberedBack);
            }
            // Passing 0 as changed makes BackHandlerEffect compare enabled and the callback
            // itself.
            BackHandlerEffect(backHandlerEnabled, (NoArgFunction) rememberedBack, composer, 0);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            UiMessage message = state.message;
            // The message effect is rebuilt when state changed, by slot code or by identity if
            // 0x40 is set, when the context instance changed, or when onEditProfile changed.
            // launchedEffect is keyed on state.message.
            boolean messageInvalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state))
                    | composer.changedInstance(context) | callbackBits == 2048;
            Object rememberedMessage = composer.rememberedValue();
            if (messageInvalid || rememberedMessage == emptyUpdate) {
                rememberedMessage = new MessageEffect(state, snackbarHostState, context, onEditProfile, null, 5);
                composer.updateRememberedValue(rememberedMessage);
            }
            Effects.launchedEffect((TwoArgFunction) rememberedMessage, composer, message);
            // The theme's screenBackground becomes the scaffold's container color.
            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.localTheme)).colors.screenBackground;
            // dirty & 0xe forwards modifier's slot 0 unchanged, since modifier is also the
            // scaffold's first argument.
            Builders.scaffold(modifier, UiHelpers.rememberLambda(-1366580025, new TopBarLambda(onEditProfile, 1), composer),
                    UiHelpers.rememberLambda(-1173648824,
                            new ScreenLambda(state, onEditProfile, coroutineScope, labels, snackbarHostState, 8), composer),
                    UiHelpers.rememberLambda(-980717623, new FloatingLambda(snackbarHostState, 1), composer), null, 0, containerColor, 0L,
                    null, UiHelpers.rememberLambda(-1583077870, new BodyLambda(state, onEditProfile, photoBitmaps, launcher),
                            composer),
                    composer, dirty & 0xe | 0x30000db0, 432);
            // Each branch opens a replace group with its own key, even when it is empty, so the
            // dialog groups that follow line up across loading and non-loading runs.
            if (state.loading) {
                composer.startReplaceGroup(607338491);
                Widgets.loadingOverlay(ResourceHelpers.stringResource(2131558437, composer), null, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(607403839);
                composer.end(false);
            }
            // The dialog branch works the same way: a keyed group with the dialog when showDialog
            // is true, and an empty group with a different key otherwise.
            if (state.showDialog) {
                composer.startReplaceGroup(607452571);
                boolean dismissCallbackChanged = callbackBits == 2048;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissCallbackChanged || rememberedDismiss == emptyUpdate) {
                    rememberedDismiss = new ScreenCallbackLambda(onEditProfile, 7);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                NoArgFunction onDialogDismiss = (NoArgFunction) rememberedDismiss;
                boolean confirmCallbackChanged = callbackBits == 2048;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmCallbackChanged || rememberedConfirm == emptyUpdate) {
                    rememberedConfirm = new ScreenCallbackLambda(onEditProfile, 8);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                // changed 0 leaves every slot of the child undecided, so TitledAlertDialog
                // compares its arguments itself.
                TitledAlertDialog(null, onDialogDismiss, (NoArgFunction) rememberedConfirm, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(607702431);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestarter(modifier, state, photoBitmaps, onEditProfile, changed);
        }
    }

    /**
     * Resolves a ScreenViewModel and feeds its two state flows into ScreenContent. Defaults are
     * computed between startDefaults and endDefaults: the view model is fetched from the current
     * store owner with a parameter supplier built from imageUrl, and modifier becomes
     * EmptyModifier.
     */
    public static final void ViewModelScreen(UiModifier modifier, String imageUrl, NoArgFunction firstCallback,
            NoArgFunction secondCallback, ScreenViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1190893231);
        // Or-ing 6 sets slot 0 to code 3, and viewModel's slot 4 gets only 0x2000; imageUrl and
        // the two callbacks are compared.
        int dirty = changed | 6 | (composer.changed(imageUrl) ? 32 : 16) | (composer.changedInstance(firstCallback) ? 256 : 128)
                | (composer.changedInstance(secondCallback) ? 2048 : 1024) | 0x2000;
        UiModifier finalModifier;
        ScreenViewModel finalViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            EmptyMarker emptyUpdate = ComposerConstants.EMPTY;
            int dirtyAfterDefaults;
            // Bit 0 of changed, with the defaults still valid, means the values passed in stand.
            // The defaults group is skipped, and modifier and viewModel are kept.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0xe000 drops viewModel's slot, so later tests on dirtyAfterDefaults
                // ignore it.
                dirtyAfterDefaults = dirty & ~0xe000;
                finalModifier = modifier;
                finalViewModel = viewModel;
            } else {
                boolean urlChanged = (dirty & 0x70) == 32;
                Object rememberedParameters = composer.rememberedValue();
                if (urlChanged || rememberedParameters == emptyUpdate) {
                    // The parameter supplier is rebuilt only when imageUrl is reported changed
                    // (slot 1 equal to 32).
                    rememberedParameters = new DelayedStringValue(imageUrl, 4);
                    composer.updateRememberedValue(rememberedParameters);
                }
                NoArgFunction parameters = (NoArgFunction) rememberedParameters;
                // Without a store owner, an error is logged and the method returns.
                StoreOwner current = LocalStoreOwner.current(composer);
                if (current == null) {
                    Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Extras defaultEntry = Layouts.defaultExtras(current);
                DependencyScope dependencyScope = ScopeLocals.current(composer);
                // The view model is looked up by the ScreenViewModel class in the owner's store,
                // with the default extras, the current dependency scope and the remembered
                // parameter supplier.
                finalViewModel = (ScreenViewModel) Widgets.getViewModel(ClassLookup.forClass(ScreenViewModel.class),
                        current.getStore(), defaultEntry, dependencyScope, parameters);
                dirtyAfterDefaults = dirty & ~0xe000;
                finalModifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // Both flows are collected as state values, and getValue below reads their current
            // values for this run.
            StateValue uiState = Styling.collectAsState(finalViewModel.uiState, composer);
            StateValue bitmapsState = Styling.collectAsState(finalViewModel.photoBitmaps, composer);
            // The load effect is rebuilt when firstCallback (256), secondCallback (2048) or the
            // view model instance changes. launchedEffect is keyed on the constant
            // UnitValue.INSTANCE.
            boolean loadInvalid = (dirtyAfterDefaults & 0x380) == 256 | composer.changedInstance(finalViewModel)
                    | (dirtyAfterDefaults & 0x1c00) == 2048;
            Object rememberedLoad = composer.rememberedValue();
            if (loadInvalid || rememberedLoad == emptyUpdate) {
                LoadEffect loadEffect = new LoadEffect(finalViewModel, firstCallback, secondCallback, null, 19);
                composer.updateRememberedValue(loadEffect);
                rememberedLoad = loadEffect;
            }
            Effects.launchedEffect((TwoArgFunction) rememberedLoad, composer, UnitValue.INSTANCE);
            ScreenState state = (ScreenState) uiState.getValue();
            Map photoBitmaps = (Map) bitmapsState.getValue();
            boolean viewModelChanged = composer.changedInstance(finalViewModel);
            Object rememberedDispatch = composer.rememberedValue();
            if (viewModelChanged || rememberedDispatch == emptyUpdate) {
                rememberedDispatch = new DispatchLambda(21, finalViewModel);
                composer.updateRememberedValue(rememberedDispatch);
            }
            // changed 70 is 0x46: bits 1 and 2 give modifier code 3, and 0x40 makes ScreenContent
            // compare state by identity.
            ScreenContent(finalModifier, state, photoBitmaps, (OneArgFunction) rememberedDispatch, composer, 70);
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
            finalViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a ScreenLambda with index 7 that carries the resolved modifier
            // and view model.
            scope.block = new ScreenLambda(finalModifier, imageUrl, firstCallback, secondCallback, finalViewModel, changed, 7);
        }
    }

    /**
     * Shows activities in a staggered grid with spacing 16 and symmetric padding, keyed by a
     * remembered ItemKeyLambda over activities; selectedCategory is compared by its ordinal.
     */
    public static final void ModalContent(UiModifier modifier, Category selectedCategory, PageRange dateRange, List activities,
            boolean loading, Map categoryEmojis, Map counts, OneArgFunction onViewAll, OneArgFunction onMarkAllRead,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1492900808);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInt(selectedCategory.ordinal()) ? 32 : 16)
                | (composer.changed(dateRange) ? 256 : 128) | (composer.changed(activities) ? 2048 : 1024)
                | (composer.changedBoolean(loading) ? 16384 : 8192) | (composer.changed(categoryEmojis) ? 131072 : 65536)
                | (composer.changed(counts) ? 1048576 : 524288) | (composer.changedInstance(onViewAll) ? 8388608 : 4194304);
        // onMarkAllRead fills slot 8. Mask 0x2492493 with target 38347922 (0x2492492) covers bit 0
        // and slots 0 to 8.
        int dirtyAll = (composer.changedInstance(onMarkAllRead) ? 67108864 : 33554432) | dirty;
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            Insets rowContentPadding = ModifierFactory.symmetricPadding(2, 16.0F);
            // The item key lambda is rebuilt only when activities is reported changed (2048).
            boolean activitiesChanged = (dirtyAll & 0x1c00) == 2048;
            Object rememberedKey = composer.rememberedValue();
            if (activitiesChanged || rememberedKey == ComposerConstants.EMPTY) {
                rememberedKey = new ItemKeyLambda(1, activities);
                composer.updateRememberedValue(rememberedKey);
            }
            OneArgFunction itemKey = (OneArgFunction) rememberedKey;
            // The packed int moves slot codes to the grid's positions: << 12 & 0xe000000 moves
            // loading's slot 4 to slot 8, >> 6 & 0xe moves dateRange's slot 2 to slot 0, and << 3
            // & 0x70 moves modifier's slot 0 to slot 1. Example: a changed loading, 16384 << 12 =
            // 67108864.
            LazyLayouts.staggeredGrid(16.0F, dirtyAll << 12 & 0xe000000 | (dirtyAll >> 6 & 0xe | 0x30180 | dirtyAll << 3 & 0x70),
                    15064, null, null,
                    UiHelpers.rememberLambda(1394580809,
                            new ActivityItemsLambda(activities, counts, onViewAll, selectedCategory, categoryEmojis, onMarkAllRead),
                            composer),
                    itemKey, composer, modifier, null, null, null, rowContentPadding, dateRange, null, loading);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModalRestarter(modifier, selectedCategory, dateRange, activities, loading, categoryEmojis, counts,
                    onViewAll, onMarkAllRead, changed);
        }
    }

    /**
     * Keeps two saveable values created by InitialStateLambda(1) and InitialStateLambda(2) and
     * runs two launched effects. TabSyncEffect is keyed on initialSelectedTabIndex and
     * moveReadToBottom, TabSelectEffect on pageRange and moveReadToBottom, and both effects
     * capture both saved values.
     */
    public static final void SelectableTabs(PageRange pageRange, int initialSelectedTabIndex, boolean moveReadToBottom,
            OneArgFunction onSelectTab, UiComposer composer, int changed) {
        composer.startRestartGroup(942335064);
        int dirty = changed | (composer.changed(pageRange) ? 4 : 2) | (composer.changedInt(initialSelectedTabIndex) ? 32 : 16)
                | (composer.changedBoolean(moveReadToBottom) ? 256 : 128) | (composer.changedInstance(onSelectTab) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Empty input arrays give rememberSaveable no inputs to compare, and each initializer
            // lambda is created only on the first run.
            Object[] firstInputs = new Object[0];
            Object rememberedFirstInit = composer.rememberedValue();
            EmptyMarker emptyUpdate = ComposerConstants.EMPTY;
            if (rememberedFirstInit == emptyUpdate) {
                rememberedFirstInit = new InitialStateLambda(1);
                composer.updateRememberedValue(rememberedFirstInit);
            }
            MutableValue firstSaved = (MutableValue) Updaters.rememberSaveable(firstInputs, (NoArgFunction) rememberedFirstInit,
                    composer, 48);
            Object[] secondInputs = new Object[0];
            Object rememberedSecondInit = composer.rememberedValue();
            if (rememberedSecondInit == emptyUpdate) {
                rememberedSecondInit = new InitialStateLambda(2);
                composer.updateRememberedValue(rememberedSecondInit);
            }
            MutableValue secondSaved = (MutableValue) Updaters.rememberSaveable(secondInputs, (NoArgFunction) rememberedSecondInit,
                    composer, 48);
            Integer indexKey = initialSelectedTabIndex;
            Boolean moveKey = moveReadToBottom;
            int moveBits = dirty & 0x380;
            // The sync lambda is rebuilt when pageRange (4), the index (32) or moveReadToBottom
            // (256) is reported changed, or when either saved holder differs.
            boolean moveChanged = moveBits == 256 | composer.changed(secondSaved);
            int rangeBits = dirty & 0xe;
            boolean syncInvalid = moveChanged | rangeBits == 4 | (dirty & 0x70) == 32 | composer.changed(firstSaved);
            Object rememberedSync = composer.rememberedValue();
            if (syncInvalid || rememberedSync == emptyUpdate) {
                rememberedSync = new TabSyncEffect(moveReadToBottom, pageRange, initialSelectedTabIndex, secondSaved,
                        firstSaved, null);
                composer.updateRememberedValue(rememberedSync);
            }
            Effects.launchedEffectTwoKeys(indexKey, moveKey, (TwoArgFunction) rememberedSync, composer);
            Boolean moveKey1 = moveReadToBottom;
            // The select lambda uses the same tests minus the index and plus onSelectTab (2048).
            boolean selectInvalid = rangeBits == 4 | moveBits == 256 | composer.changed(firstSaved)
                    | composer.changed(secondSaved) | (dirty & 0x1c00) == 2048;
            Object rememberedSelect = composer.rememberedValue();
            if (selectInvalid || rememberedSelect == emptyUpdate) {
                rememberedSelect = new TabSelectEffect(pageRange, moveReadToBottom, onSelectTab, firstSaved,
                        secondSaved, null);
                composer.updateRememberedValue(rememberedSelect);
            }
            Effects.launchedEffectTwoKeys(pageRange, moveKey1, (TwoArgFunction) rememberedSelect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabsRestarter(pageRange, initialSelectedTabIndex, moveReadToBottom, onSelectTab, changed);
        }
    }

    /**
     * Draws an icon button with default padding and colors. infoButtonSlot goes in its first
     * argument and a content block capturing onClick in its second. EmptyModifier replaces the
     * modifier argument after a run.
     */
    public static final void InfoIconButton(UiModifier modifier, NoArgFunction onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-2054833893);
        int dirty = changed | 6 | (composer.changedInstance(onClick) ? 32 : 16);
        UiModifier finalModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Insets defaultPadding = IconButtons.defaultPadding;
            IconButtonColors iconButtonColors = IconButtons.colors(Colors.defaultColor, composer);
            ComposableBlock iconContent = UiHelpers.rememberLambda(-1722684011, new CapturedContentLambda(2, onClick), composer);
            Buttons.iconButton(infoButtonSlot, iconContent, null, 0.0F, null, iconButtonColors, null, composer, 438);
            finalModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestarter(finalModifier, onClick, changed, 2);
        }
    }

    /**
     * Chip composable. Bits 0x10, 0x20 and 0x40 of defaults mean secondaryText, content and enabled
     * were omitted; each one then resolves to null.
     */
    public static final void ActionChip(UiModifier modifier, boolean compact, ChipPosition style, String text,
            String secondaryText, TwoArgFunction content, Boolean enabled, NoArgFunction onClick, UiComposer composer, int changed,
            int defaults) {
        // 0x36 sets slots 0 and 1 (modifier and compact) to code 3, so neither is compared.
        composer.startRestartGroup(374921154);
        int dirty = changed | 0x36;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(style.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(text) ? 2048 : 1024;
        }
        int secondaryTextDefault = defaults & 0x10;
        int dirtyWithText;
        String secondaryTextValue;
        if (secondaryTextDefault != 0) {
            // A defaulted argument's slot is set to both low bits, so it never counts as changed.
            // For example, defaults 0x30 nulls both secondaryText and content.
            dirtyWithText = dirty | 0x6000;
            secondaryTextValue = secondaryText;
        } else {
            secondaryTextValue = secondaryText;
            dirtyWithText = dirty | (composer.changed(secondaryText) ? 16384 : 8192);
        }
        int contentDefault = defaults & 0x20;
        TwoArgFunction contentValue;
        if (contentDefault != 0) {
            dirtyWithText |= 0x30000;
            contentValue = content;
        } else if ((0x30000 & changed) == 0) {
            contentValue = content;
            dirtyWithText |= composer.changedInstance(content) ? 131072 : 65536;
        } else {
            contentValue = content;
        }
        int enabledDefault = defaults & 0x40;
        int dirtyAll;
        Boolean enabledValue;
        if (enabledDefault != 0) {
            dirtyAll = dirtyWithText | 0x180000;
            enabledValue = enabled;
        } else {
            enabledValue = enabled;
            dirtyAll = dirtyWithText | (composer.changed(enabled) ? 1048576 : 524288);
        }
        // onClick's slot 7 is compared only when the caller left it at 0.
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        UiModifier finalModifier;
        String finalSecondaryText;
        TwoArgFunction finalContent;
        Boolean finalEnabled;
        // Mask 0x492493 covers bit 0 and slots 0 to 7; the target 0x492492 means all eight low
        // bits are set.
        if (composer.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            String resolvedSecondaryText = secondaryTextDefault != 0 ? null : secondaryTextValue;
            TwoArgFunction resolvedContent = contentDefault != 0 ? null : contentValue;
            if (enabledDefault != 0) {
                enabledValue = null;
            }
            // The theme read sits in its own replace group, and its chipContainer color becomes
            // the surface color below.
            composer.startReplaceGroup(-1933527553);
            long chipColor = ((ThemeValues) composer.consume(ThemeLocals.localTheme)).colors.chipContainer;
            composer.end(false);
            // The surface modifier starts from fillMaxWidth, not from the modifier argument, and
            // is made clickable through a ClickLambda that is rebuilt when onClick is reported
            // changed (8388608).
            FillModifier effectiveModifier = Sizes.fillMaxWidth;
            boolean onClickChanged = (dirtyAll & 0x1c00000) == 8388608;
            Object rememberedClick = composer.rememberedValue();
            if (onClickChanged || rememberedClick == ComposerConstants.EMPTY) {
                rememberedClick = new ClickLambda(17, onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            UiModifier gestureModifier = ModifierFactory.clickable(effectiveModifier, true, null, (NoArgFunction) rememberedClick, 14);
            SurfaceColors chipColors = Styling.surfaceColors(chipColor, 0L, composer, 14);
            CornerShape shape;
            // style.ordinal picks the shape: 0 uses 12, 12, 4, 4 for the four corners, 1 uses 4 on
            // all corners, 2 uses 4, 4, 12, 12 and 3 uses 12 on all. Any other ordinal calls
            // noWhenBranch and returns.
            switch (style.ordinal()) {
                case 0 -> shape = Shapes.roundedCorners(12.0F, 12.0F, 4.0F, 4.0F);
                case 1 -> shape = Shapes.rounded(4.0F);
                case 2 -> shape = Shapes.roundedCorners(4.0F, 4.0F, 12.0F, 12.0F);
                case 3 -> shape = Shapes.rounded(12.0F);
                default -> {
                    Logger.noWhenBranch();
                    return;
                }
            }
            finalSecondaryText = resolvedSecondaryText;
            finalContent = resolvedContent;
            finalEnabled = enabledValue;
            Containers.surface(gestureModifier, shape, chipColors, null,
                    UiHelpers.rememberLambda(-935889100,
                            new ChipContentLambda(finalSecondaryText, finalContent, finalEnabled, 1.0F, text, onClick),
                            composer),
                    composer, 196608, 24);
            finalModifier = EmptyModifier.INSTANCE;
            // After a run, the restart block receives EmptyModifier and compact true instead of
            // the values passed in.
            compact = true;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
            finalSecondaryText = secondaryTextValue;
            finalContent = contentValue;
            finalEnabled = enabledValue;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is passed through unchanged, so a rerun resolves the same omitted arguments
            // to null again.
            scope.block = new ChipRestarter(finalModifier, compact, style, text, finalSecondaryText, finalContent,
                    finalEnabled, onClick, changed, defaults);
        }
    }

    /**
     * Draws one reorderable photo tile: an 84-wide square image, or a placeholder when the bitmap
     * is missing. The tile has an animated corner radius, scale and elevation, drag feedback,
     * click handling, semantics and a selection badge. The bitmap is requested through a
     * BitmapEffect keyed on photoId.
     */
    public static final void PhotoCard(ReorderScope reorderScope, UiModifier modifier, int index, boolean checked,
            boolean showDeleteButton, boolean raised, boolean isSelected, String photoId, Map photoBitmaps,
            OneArgFunction onLoadBitmap, TwoArgFunction onSelectedIndex, OneArgFunction onPhotoClick, UiComposer composer,
            int changed) {
        ShapeValue rectangle = Overlays.RECTANGLE_SHAPE;
        composer.startRestartGroup(803083881);
        int dirty;
        // Slots 0 to 9 live in dirty, each compared only when the caller left it at 0.
        // onSelectedIndex and onPhotoClick are always compared and go into a second word, dirty1,
        // at its slots 0 and 1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(reorderScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(showDeleteButton) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(raised) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(isSelected) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(photoId) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // Bit 0x8000000 switches photoBitmaps to an identity comparison, just as bit 0x200
            // does in ScreenContent.
            dirty |= ((changed & 0x8000000) == 0 ? composer.changed(photoBitmaps) : composer.changedInstance(photoBitmaps)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onLoadBitmap) ? 536870912 : 268435456;
        }
        int dirty1 = (composer.changedInstance(onSelectedIndex) ? 4 : 2) | (composer.changedInstance(onPhotoClick) ? 32 : 16);
        // The second argument is true when any slot in either word lacks its unchanged code, so a
        // change in dirty1 alone still runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // An absent photoId yields null, which leads to the placeholder branch below.
            Bitmap loadedBitmap = (Bitmap) photoBitmaps.get(photoId);
            // The load lambda is rebuilt when onLoadBitmap (slot 9 code 536870912), the bitmap
            // instance or the index changes, and launchedEffect is keyed on photoId.
            boolean loadChanged = (dirty & 0x70000000) == 536870912 | composer.changedInstance(loadedBitmap);
            int indexBits = dirty & 0x380;
            boolean loadInvalid = loadChanged | indexBits == 256;
            Object rememberedLoad = composer.rememberedValue();
            EmptyMarker emptyUpdate = ComposerConstants.EMPTY;
            if (loadInvalid || rememberedLoad == emptyUpdate) {
                rememberedLoad = new BitmapEffect(loadedBitmap, onLoadBitmap, index, null);
                composer.updateRememberedValue(rememberedLoad);
            }
            Effects.launchedEffect((TwoArgFunction) rememberedLoad, composer, photoId);
            // Checked tiles animate toward a corner radius of 42 and others toward 20. Raised
            // tiles animate toward scale 1.1 and elevation 8.
            float cornerRadius = checked ? 42.0F : 20.0F;
            LocalKey themeKey = ThemeLocals.localTheme;
            ((ThemeValues) composer.consume(themeKey)).shapes.getClass();
            AnimSpec cornerSpec = Motion.defaultSpec;
            StateValue cornerState = Animations.animateDp(cornerRadius, cornerSpec, "corner", composer, 384, 8);
            StateValue scaleState = Animations.animateFloat(raised ? 1.1F : 1.0F, null, "scale", composer, 3072, 22);
            StateValue elevationState = Animations.animateDp(raised ? 8.0F : 0.0F, null, "elevation", composer, 384, 10);
            Object rememberedSource = composer.rememberedValue();
            InteractionState interactionSource = (InteractionState) (rememberedSource == emptyUpdate
                    ? Helpers.createInteractionState(composer) : rememberedSource);
            FeedbackProvider feedback = (FeedbackProvider) composer.consume(Locals.localFeedback);
            String semanticsLabel = ResourceHelpers.stringResource(2131558594, composer);
            String semanticsDescription = ResourceHelpers.stringResource(2131558593, composer);
            // The drag start and drag end lambdas are each rebuilt when the feedback provider
            // instance changes.
            boolean feedbackChanged = composer.changedInstance(feedback);
            Object rememberedDragStart = composer.rememberedValue();
            if (feedbackChanged || rememberedDragStart == emptyUpdate) {
                rememberedDragStart = new DragStartLambda(feedback, 1);
                composer.updateRememberedValue(rememberedDragStart);
            }
            OneArgFunction onDragStart = (OneArgFunction) rememberedDragStart;
            boolean dragEndFeedbackChanged = composer.changedInstance(feedback);
            Object rememberedDragEnd = composer.rememberedValue();
            if (dragEndFeedbackChanged || rememberedDragEnd == emptyUpdate) {
                rememberedDragEnd = new DragEndLambda(18, feedback);
                composer.updateRememberedValue(rememberedDragEnd);
            }
            UiModifier cardModifier = Reorder.draggableItem(reorderScope, modifier, false, null, onDragStart,
                    (NoArgFunction) rememberedDragEnd, 3);
            // Clicks are disabled while the tile is selected, and the click lambda is rebuilt when
            // onPhotoClick (dirty1 32) or the index changes.
            boolean clickEnabled = !isSelected;
            boolean clickInvalid = (dirty1 & 0x70) == 32 | indexBits == 256;
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == emptyUpdate) {
                rememberedClick = new IndexClickLambda(index, 2, onPhotoClick);
                composer.updateRememberedValue(rememberedClick);
            }
            UiModifier clickableModifier = ModifierFactory.clickableWithSource(cardModifier, interactionSource, null, clickEnabled, null,
                    (NoArgFunction) rememberedClick, 24);
            // Semantics are rebuilt when either resource string differs, or when the index,
            // onSelectedIndex or showDeleteButton slot reads changed.
            boolean semanticsInvalid = indexBits == 256 | composer.changed(semanticsLabel) | (dirty1 & 0xe) == 4
                    | composer.changed(semanticsDescription) | (0xe000 & dirty) == 16384;
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsInvalid || rememberedSemantics == emptyUpdate) {
                SemanticsLambda semantics = new SemanticsLambda(semanticsLabel, semanticsDescription, index, onSelectedIndex,
                        showDeleteButton, 1);
                composer.updateRememberedValue(semantics);
                rememberedSemantics = semantics;
            }
            UiModifier semanticsModifier = Semantics.semantics(clickableModifier, false, (OneArgFunction) rememberedSemantics);
            // A raised tile gets layer order 1 and others get 0.
            float zIndex = raised ? 1.0F : 0.0F;
            UiModifier zIndexModifier = semanticsModifier.then(new LayerOrderElement(zIndex));
            // The graphics-layer lambda holds the scale and elevation state objects and is rebuilt
            // only when those objects change.
            boolean layerInvalid = composer.changed(scaleState) | composer.changed(elevationState);
            Object rememberedLayer = composer.rememberedValue();
            if (layerInvalid || rememberedLayer == emptyUpdate) {
                rememberedLayer = new ScaleLayerLambda(scaleState, elevationState, 1);
                composer.updateRememberedValue(rememberedLayer);
            }
            UiModifier graphicsModifier = UiBlocks.graphicsLayer(zIndexModifier, (OneArgFunction) rememberedLayer);
            // Uses the same node-emission sequence as ProgressIndicatorBox, with a box measure
            // policy at the default alignment.
            BoxMeasurePolicy innerBoxMeasurePolicy = Boxes.boxPolicy(SharedDefaults.defaultAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Layouts.materializeModifier(composer, graphicsModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, composer, innerBoxMeasurePolicy);
            Updaters.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            Updaters.reconcile(NodeSetters.reuseCheck, composer);
            Updaters.set(NodeSetters.setModifier, composer, materialized);
            EmptyModifier finalModifier = EmptyModifier.INSTANCE;
            // With a bitmap, the image is cropped into an 84-wide 1:1 frame clipped to the
            // animated radius. The placeholder uses a fixed radius of 20, and each branch has its
            // own replace group key.
            if (loadedBitmap != null) {
                composer.startReplaceGroup(918201516);
                Layouts.image(new BitmapPainter(loadedBitmap), null,
                        Decorations.background(
                                Styling.clip(MiscUi.aspectRatio(Sizes.width(finalModifier, 84.0F), 1.0F, false),
                                        Shapes.rounded(((DpValue) cornerState.getValue()).value)),
                                ((ThemeValues) composer.consume(themeKey)).colors.imageBackground, rectangle),
                        ScaleModes.crop, composer, 24624);
                composer.end(false);
            } else {
                composer.startReplaceGroup(918632447);
                Boxes.box(Decorations.background(
                        Styling.clip(MiscUi.aspectRatio(Sizes.width(finalModifier, 84.0F), 1.0F, false), Shapes.rounded(20.0F)),
                        ((ThemeValues) composer.consume(themeKey)).colors.placeholderBackground, rectangle), composer, 0);
                composer.end(false);
            }
            // dirty >> 6 moves slot 3 (bits 10-12, checked) into slot 1 (bits 4-6). For
            // example, 2048 >> 6 = 32.
            Overlays.selectionBadge(dirty >> 6 & 0x70, composer, null, checked);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhotoCardRestarter(reorderScope, modifier, index, checked, showDeleteButton, raised,
                    isSelected, photoId, photoBitmaps, onLoadBitmap, onSelectedIndex, onPhotoClick, changed);
        }
    }

    /**
     * Lays out a full-width row 84 high. The row holds a weighted lazy row of sections and photos
     * built by PhotoRowBuilder, then a 56 by 84 placeholder box that receives onPhotoClick. A
     * remembered reorder state drives dragging, and its dragging flag is reported through
     * DragChangeEffect.
     */
    public static final void ProfileHeader(UiModifier modifier, RowState rowState, List emergencySections, Map photoBitmaps,
            OneArgFunction onEditProfile, int onAddEmergencyInfo, OneArgFunction onAddPhotos, OneArgFunction onDraggingChange,
            TwoArgFunction onSelectedIndex, PlaceholderContent onPhotoClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-921584911);
        // Slot 0 (modifier) and slot 7 (onDraggingChange) are not compared here; their bits come
        // only from changed.
        int dirty = changed | (composer.changed(rowState) ? 32 : 16) | (composer.changed(emergencySections) ? 256 : 128)
                | (composer.changed(photoBitmaps) ? 2048 : 1024) | (composer.changedInstance(onEditProfile) ? 16384 : 8192)
                | (composer.changedInt(onAddEmergencyInfo) ? 131072 : 65536)
                | (composer.changedInstance(onAddPhotos) ? 1048576 : 524288)
                | (composer.changedInstance(onSelectedIndex) ? 67108864 : 33554432);
        int dirtyAll = (composer.changedInstance(onPhotoClick) ? 536870912 : 268435456) | dirty;
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            FeedbackProvider feedback = (FeedbackProvider) composer.consume(Locals.localFeedback);
            int reorderBits = 0xe000000 & dirtyAll;
            // The reorder lambda is rebuilt when onSelectedIndex (slot 8 code 67108864) or the
            // feedback provider changes.
            boolean reorderInvalid = reorderBits == 67108864 | composer.changedInstance(feedback);
            Object rememberedReorder = composer.rememberedValue();
            EmptyMarker emptyUpdate = ComposerConstants.EMPTY;
            if (reorderInvalid || rememberedReorder == emptyUpdate) {
                rememberedReorder = new ReorderLambda(onSelectedIndex, feedback, null, 2);
                composer.updateRememberedValue(rememberedReorder);
            }
            // dirtyAll >> 3 moves slot 1 (rowState) into slot 0 of rememberReorderState. For example,
            // 32 >> 3 = 4.
            ReorderState state = ReorderStates.rememberReorderState(rowState, (ThreeArgFunction) rememberedReorder, composer,
                    dirtyAll >> 3 & 0xe);
            // The dragging flag is read on every run. DragChangeEffect is rebuilt when the flag
            // differs from the last compared value, and launchedEffect is keyed on it.
            Boolean isDragging = (Boolean) state.draggingState.getValue();
            boolean dragging = isDragging;
            boolean draggingChanged = composer.changedBoolean(dragging);
            Object rememberedDrag = composer.rememberedValue();
            if (draggingChanged || rememberedDrag == emptyUpdate) {
                rememberedDrag = new DragChangeEffect(onDraggingChange, dragging, null);
                composer.updateRememberedValue(rememberedDrag);
            }
            Effects.launchedEffect((TwoArgFunction) rememberedDrag, composer, isDragging);
            // modifier is extended with fillMaxWidth and a height of 84 before becoming the row
            // node's modifier.
            UiModifier rowModifier = Sizes.height(modifier.then(Sizes.fillMaxWidth), 84.0F);
            VerticalAlignment centerVertically = SharedDefaults.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier modifierProcessed = Layouts.materializeModifier(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, composer, rowMeasurePolicy);
            Updaters.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            Updaters.reconcile(NodeSetters.reuseCheck, composer);
            Updaters.set(NodeSetters.setModifier, composer, modifierProcessed);
            // The lazy row takes weight 1 with height 84 and a padding value of 8 in the third
            // position.
            UiModifier listModifier = ModifierFactory.padding(Sizes.height(new WeightElement(1.0F, true), 84.0F), 0.0F, 0.0F,
                    8.0F, 0.0F, 11);
            HorizontalAlignment centerHorizontally = SharedDefaults.centerHorizontally;
            // Items are spaced 8 apart and centered horizontally through the alignment lambda; the
            // list padding has 16 in its first position.
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignedArrangementLambda(centerHorizontally));
            Insets listPadding = ModifierFactory.paddingValues(16.0F, 0.0F, 0.0F, 0.0F, 10);
            // The row builder is rebuilt on any change to emergencySections, onAddEmergencyInfo,
            // photoBitmaps, onEditProfile, onSelectedIndex or onAddPhotos, or to the reorder state
            // or dragging flag.
            boolean builderInvalid = (dirtyAll & 0x380) == 256 | composer.changed(state) | (0x70000 & dirtyAll) == 131072
                    | composer.changedBoolean(dragging) | (dirtyAll & 0x1c00) == 2048 | (0xe000 & dirtyAll) == 16384
                    | reorderBits == 67108864 | (0x380000 & dirtyAll) == 1048576;
            Object rememberedBuilder = composer.rememberedValue();
            if (builderInvalid || rememberedBuilder == emptyUpdate) {
                PhotoRowBuilder builderFunction = new PhotoRowBuilder(emergencySections, state, onAddEmergencyInfo, dragging,
                        photoBitmaps, onEditProfile, onSelectedIndex, onAddPhotos);
                composer.updateRememberedValue(builderFunction);
                rememberedBuilder = builderFunction;
            }
            // dirtyAll & 0x70 passes rowState's slot 1 through unchanged, since lazyRow takes rowState as
            // its second argument too.
            Containers.lazyRow(listModifier, rowState, listPadding, arrangement, centerVertically, null, false, null,
                    (OneArgFunction) rememberedBuilder, composer, dirtyAll & 0x70 | 0x36180, 456);
            // dirtyAll >> 24 & 0x70 moves onPhotoClick's slot 9 into slot 1, its position in
            // placeholderBox. Example: 536870912 >> 24 = 32.
            UiBlocks.placeholderBox(Styling.clip(Sizes.height(Sizes.width(ModifierFactory.padding(EmptyModifier.INSTANCE, 0.0F,
                    0.0F, 16.0F, 0.0F, 11), 56.0F), 84.0F), Shapes.rounded(20.0F)), onPhotoClick, composer,
                    dirtyAll >> 24 & 0x70);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProfileHeaderRestarter(modifier, rowState, emergencySections, photoBitmaps, onEditProfile,
                    onAddEmergencyInfo, onAddPhotos, onDraggingChange, onSelectedIndex, onPhotoClick, changed);
        }
    }

    /**
     * Shows a full-width row with category chips in a flow row and a button, and opens
     * IconAlertDialog while the saveable isExpanded flag is true. The chips lambda captures the
     * category, its change callback, isExpanded and enabled.
     */
    public static final void CategorySection(UiModifier modifier, Category category, boolean enabled,
            OneArgFunction onCategoryChange, NoArgFunction onDialogConfirm, NoArgFunction onButtonClick, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1168112470);
        // category is compared by ordinal, so two equal enum values always count as unchanged.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInt(category.ordinal()) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(onCategoryChange) ? 2048 : 1024)
                | (composer.changedInstance(onDialogConfirm) ? 16384 : 8192)
                | (composer.changedInstance(onButtonClick) ? 131072 : 65536);
        // Mask 0x12493 covers bit 0 and slots 0 to 5; the target 74898 (0x12492) means all six low
        // bits are set.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            EmptyMarker emptyUpdate = ComposerConstants.EMPTY;
            if (rememberedInit == emptyUpdate) {
                rememberedInit = new InitialStateLambda(0);
                composer.updateRememberedValue(rememberedInit);
            }
            // The saveable flag starts from InitialStateLambda(0), and with no inputs, no input
            // change resets it.
            MutableValue isExpanded = (MutableValue) Updaters.rememberSaveable(inputs, (NoArgFunction) rememberedInit, composer, 48);
            UiModifier rowModifier = modifier.then(Sizes.fillMaxWidth);
            VerticalAlignment centerVertically = SharedDefaults.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.create(Arrangements.spaceBetween, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier modifierProcessed = Layouts.materializeModifier(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, composer, rowMeasurePolicy);
            Updaters.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            Updaters.reconcile(NodeSetters.reuseCheck, composer);
            Updaters.set(NodeSetters.setModifier, composer, modifierProcessed);
            Flows.flowRow(ModifierFactory.padding(EmptyModifier.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11), null, null, null,
                    UiHelpers.rememberLambda(-861382789,
                            new CategoryChipsLambda(0, onCategoryChange, category, isExpanded, enabled), composer),
                    composer, 54, 1020);
            // The button click lambda is rebuilt when onButtonClick, category or onCategoryChange
            // is reported changed.
            boolean clickInvalid = (0x70000 & dirty) == 131072 | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == emptyUpdate) {
                rememberedClick = new CategoryClickLambda(category, onButtonClick, onCategoryChange, 7);
                composer.updateRememberedValue(rememberedClick);
            }
            NoArgFunction onClick = (NoArgFunction) rememberedClick;
            LocalKey themeKey = ThemeLocals.localTheme;
            Widgets.button(onClick, null, null, ((ThemeValues) composer.consume(themeKey)).colors.buttonContainer,
                    ((ThemeValues) composer.consume(themeKey)).colors.buttonContent, null,
                    UiHelpers.rememberLambda(281681712, new CategoryLabelLambda(13, category), composer), composer, 12582912, 102);
            // end(true) closes the row node before the dialog, so the dialog is emitted after the
            // row rather than inside it.
            composer.end(true);
            // While the flag reads true, the dialog branch runs in its own replace group;
            // otherwise an empty group with a different key is opened.
            if ((Boolean) isExpanded.getValue()) {
                composer.startReplaceGroup(1417296863);
                boolean expandedChanged = composer.changed(isExpanded);
                Object rememberedDismiss = composer.rememberedValue();
                if (expandedChanged || rememberedDismiss == emptyUpdate) {
                    rememberedDismiss = new DismissLambda(isExpanded, 14);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                NoArgFunction onDismiss = (NoArgFunction) rememberedDismiss;
                // The confirm lambda pairs onDialogConfirm with isExpanded and is rebuilt when
                // either changes (onDialogConfirm slot 4, code 16384).
                boolean confirmInvalid = composer.changed(isExpanded) | (dirty & 0xe000) == 16384;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmInvalid || rememberedConfirm == emptyUpdate) {
                    rememberedConfirm = new PairLambda(22, onDialogConfirm, isExpanded);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                // Passing changed 0 makes IconAlertDialog compare both callbacks itself.
                IconAlertDialog(null, onDismiss, (NoArgFunction) rememberedConfirm, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1417524620);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CategoryRestarter(modifier, category, enabled, onCategoryChange, onDialogConfirm, onButtonClick,
                    changed);
        }
    }

    /**
     * Splits chips into rows of perRow and adds one list item per row, with a spacer item
     * between rows but not after the last.
     */
    public static final void ChunkedRows(ListScope itemsProvider, long spanCount, float maxWidth, List chips,
            float chipWidth, float rowGapDp, float spacerHeight, ComposableBlock chipContent) {
        // Worked example: maxWidth 328, rowGapDp 8 and chipWidth 80 give floor(368 / 88) = 4 per
        // row. A zero divisor gives infinity, which the int cast turns into Integer.MAX_VALUE.
        int perRow = (int) Math.floor((maxWidth + rowGapDp + 32.0F) / (chipWidth + rowGapDp));
        // A negative quotient, or NaN cast to 0, is clamped to one chip per row.
        if (perRow < 1) {
            perRow = 1;
        }
        if (perRow > 0) {
            // RandomAccess lists are chunked by index into row lists sized up front. Example: 10
            // chips with perRow 4 give capacity 2 + 1 = 3 and rows of 4, 4 and 2.
            boolean randomAccess = chips instanceof RandomAccess;
            int rowIndex = 0;
            ArrayList rows;
            if (randomAccess) {
                int size = chips.size();
                int chunksSize = size / perRow;
                int remainder = size % perRow == 0 ? 0 : 1;
                rows = new ArrayList<>(chunksSize + remainder);
                // startIndex >= 0 ends the loop if adding perRow wraps past Integer.MAX_VALUE.
                for (int startIndex = 0; startIndex >= 0 && startIndex < size; startIndex += perRow) {
                    int chunkSize = size - startIndex;
                    if (perRow <= chunkSize) {
                        chunkSize = perRow;
                    }
                    ArrayList subList = new ArrayList<>(chunkSize);
                    for (int i = 0; i < chunkSize; i++) {
                        subList.add(chips.get(i + startIndex));
                    }
                    rows.add(subList);
                }
            } else {
                // Other lists are chunked by a windowed iterator whose window and step are both
                // perRow; an empty list yields no rows.
                rows = new ArrayList<>();
                Iterator iterator = chips.iterator();
                Iterator chunks;
                if (!iterator.hasNext()) {
                    chunks = EmptyIterator.INSTANCE;
                } else {
                    chunks = Builders.iteratorOf(new WindowedIteratorBlock(perRow, perRow, iterator, null));
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }
            int rowCount = rows.size();
            int index = 0;
            // Each row becomes one list item, and a spacer item follows every row but the last, so
            // 3 rows add 5 items.
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                int nextIndex = index + 1;
                // index counts rows from 0; a negative value means it has wrapped, and
                // LazyLayouts.indexOverflow is called.
                if (index < 0) {
                    LazyLayouts.indexOverflow();
                    throw null;
                }
                List rowItems = (List) row;
                ChipRowLambda rowContent = new ChipRowLambda(spanCount, rowGapDp, rowItems, perRow, chipContent);
                // These item blocks are built with true as their last argument, unlike the shared
                // class-level blocks built with false.
                ListScope.item(itemsProvider, null, new ComposableBlock(49150211, rowContent, true), 3);
                if (index < rows.size() - 1) {
                    RowSpacerLambda spacer = new RowSpacerLambda(spacerHeight, spanCount);
                    ListScope.item(itemsProvider, null, new ComposableBlock(1497725512, spacer, true), 3);
                }
                index = nextIndex;
            }
            return;
        }
        Logger.illegalArgument(Helpers.concatInt(perRow, "size ", " must be greater than zero."));
    }

    /**
     * Bit 0 of defaults replaces animationSpec with a spring built from fixed arguments. The
     * result appends an AnimateSizeElement after Styling.prepare(modifier).
     */
    public static UiModifier fadeInModifier(UiModifier modifier, AnimSpec animationSpec, int defaults) {
        if ((defaults & 1) != 0) {
            animationSpec = Decorations.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
        }
        return Styling.prepare(modifier).then(new AnimateSizeElement(animationSpec));
    }

    /**
     * Builds a new Presenter on each call from source and the current density value; nothing is
     * remembered.
     */
    public static final Presenter rememberPresenter(PresenterSource source, UiComposer composer) {
        return new Presenter(source, (DensityValues) composer.consume(Locals.localDensity));
    }

    /**
     * Creates a vector of the same kind through newVector and copies each component up to the new
     * vector's size, so the input needs at least that many components.
     */
    public static final AnimationVector cloneFilled(AnimationVector vector) {
        AnimationVector prototype = vector.newVector();
        int size = prototype.getSize();
        for (int i = 0; i < size; i++) {
            prototype.set(i, vector.get(i));
        }
        return prototype;
    }

    /**
     * When enabled is false, EmptyModifier is chained, which leaves the modifier unchanged.
     */
    public static final UiModifier hoverable(UiModifier modifier, boolean enabled, InteractionState interactionSource) {
        return modifier.then(enabled ? new HoverElement(interactionSource) : EmptyModifier.INSTANCE);
    }

    /**
     * Converts an ARGB int to CAM16 appearance values under ViewingConditions.DEFAULT. The
     * channels are linearized and converted to XYZ, then to cone responses, which are adapted and
     * compressed. Hue, lightness J, chroma C and the J*, a*, b* coordinates follow. Alpha is
     * ignored, since only the low 24 bits are read.
     */
    public static ColorAppearance argbToCam16(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Shifts and masks pick out each 8-bit channel. Example: 0xFF336699 gives red 0x33, green
        // 0x66 and blue 0x99.
        float red = MiscUi.linearized(argb >> 16 & 0xff);
        float green = MiscUi.linearized(argb >> 8 & 0xff);
        float blue = MiscUi.linearized(argb & 0xff);
        double[][] toXyz = MiscUi.rgbToXyz;
        double redValue = red;
        double[] xRow = toXyz[0];
        double xPart = xRow[0] * redValue;
        double greenValue = green;
        double xPart2 = xRow[1] * greenValue + xPart;
        double blueValue = blue;
        double x = xRow[2] * blueValue + xPart2;
        double[] yRow = toXyz[1];
        double yPart = yRow[0] * redValue;
        double yPart2 = yRow[1] * greenValue + yPart;
        double y = yRow[2] * blueValue + yPart2;
        double[] zRow = toXyz[2];
        double zPart = redValue * zRow[0];
        double zPart2 = greenValue * zRow[1] + zPart;
        float[] xyz = {(float) x, (float) y, (float) (blueValue * zRow[2] + zPart2)};
        float[][] toCone = MiscUi.xyzToCone;
        float xValue = xyz[0];
        float[] rRow = toCone[0];
        float rPart = rRow[0] * xValue;
        float yValue = xyz[1];
        float rPart2 = rRow[1] * yValue + rPart;
        float zValue = xyz[2];
        float rT = rRow[2] * zValue + rPart2;
        float[] gRow = toCone[1];
        float gPart = gRow[0] * xValue;
        float gPart2 = gRow[1] * yValue + gPart;
        float gT = gRow[2] * zValue + gPart2;
        float[] bRow = toCone[2];
        float bPart = xValue * bRow[0];
        float bPart2 = yValue * bRow[1] + bPart;
        float bT = zValue * bRow[2] + bPart2;
        float[] rgbD = conditions.rgbAdaptation;
        float exponentZ = conditions.exponentZ;
        float achromaticWhite = conditions.achromaticWhite;
        // Each cone response is scaled by its adaptation factor from the viewing conditions.
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = conditions.luminanceAdaptation;
        // Response compression takes the 0.42 power of |x| * FL / 100, then 400 f / (f + 27.13),
        // and signum restores the original sign.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0F, 0.41999998688697815);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0F, 0.41999998688697815);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0F, 0.41999998688697815);
        float signedRa = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float signedGa = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float signedBa = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // a and b are the red-green and yellow-blue opponent signals, while u and p2 feed the
        // chroma denominator and the achromatic response.
        float a = (-12.0F * signedGa + signedRa * 11.0F + signedBa) / 11.0F;
        float b1 = (signedRa + signedGa - signedBa * 2.0F) / 9.0F;
        float green20 = signedGa * 20.0F;
        float u = (21.0F * signedBa + (signedRa * 20.0F + green20)) / 20.0F;
        float p2 = (signedRa * 40.0F + green20 + signedBa) / 20.0F;
        // atan2 gives degrees in (-180, 180], and one wrap brings hue into [0, 360). Example: -90
        // becomes 270.
        float hue = (float) Math.atan2(b1, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = hue * 3.1415927F / 180.0F;
        // J = 100 * (A / Aw)^(c * z), where A is p2 times the brightness factor and Aw is the
        // achromatic white.
        float j = (float) Math.pow(p2 * conditions.brightnessFactor / achromaticWhite,
                conditions.surroundFactor * exponentZ) * 100.0F;
        // Hues under 20.14 are shifted by 360 degrees before the eccentricity term cos(h + 2
        // radians) + 3.8 is taken.
        float alpha = (float) Math.pow(((float) Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.1415927F / 180.0F + 2.0F)
                + 3.8F) * 0.25F * 3846.1538F * conditions.surroundInduction * conditions.backgroundInduction
                * (float) Math.sqrt(b1 * b1 + a * a) / (u + 0.305F), 0.8999999761581421)
                * (float) Math.pow(1.64F - (float) Math.pow(0.28999999165534973, conditions.backgroundRatio), 0.7300000190734863);
        // C = alpha * sqrt(J / 100), and M scales C by luminanceAdaptationRoot.
        float c = alpha * (float) Math.sqrt(j / 100.0F);
        float m = conditions.luminanceAdaptationRoot * c;
        // M* = ln(1 + 0.0228 M) / 0.0228, since 43.85965 is 1 / 0.0228. a* and b* project M* onto
        // the hue angle, and J* is 1.7 J / (1 + 0.007 J).
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansValue = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansValue);
        float bstar = mstar * (float) Math.sin(hueRadiansValue);
        return new ColorAppearance(hue, c, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Builds the same appearance object straight from J, C and a hue in degrees, repeating
     * argbToCam16's final M, M*, a*, b* and J* steps.
     */
    public static ColorAppearance jchToCam16(float j, float c, float h) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float m = conditions.luminanceAdaptationRoot * c;
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * h / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new ColorAppearance(h, c, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * On API 34 and later, delegates to the typed Bundle getter through BundleApi34. Earlier
     * versions read the value untyped and return null when it is absent or not an instance of
     * parcelableType.
     */
    public static Object getParcelableCompat(Bundle receiver, String key, Class parcelableType) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(receiver, key, parcelableType);
        }
        Parcelable value = receiver.getParcelable(key);
        if (parcelableType.isInstance(value)) {
            return value;
        }
        return null;
    }

    /**
     * Appends a new InputElement after the given modifier.
     */
    public static final UiModifier withDefaultInput(UiModifier modifier) {
        return modifier.then(new InputElement());
    }

    /**
     * Returns the far edge of the item along one axis, offset plus size. Example: horizontal, with
     * x 100 and width 40, gives 140.
     */
    public static final int offsetSize(GridItemInfo receiver, boolean horizontal) {
        int offset;
        int size;
        if (horizontal) {
            offset = receiver.getOffsetX();
            size = receiver.getWidth();
        } else {
            offset = receiver.getOffsetY();
            size = receiver.getHeight();
        }
        return size + offset;
    }

    /**
     * Bit 4 of defaults selects the default alignment and bit 0x10 selects alpha 1. For
     * example, 0x14 replaces both.
     */
    public static UiModifier paint(UiModifier modifier, PainterSource painter, AlignmentValue alignment,
            EmptyMarker contentScale, float alpha, ColorFilterValue colorFilter, int defaults) {
        AlignmentValue resolvedAlignment = (defaults & 4) != 0 ? SharedDefaults.defaultAlignment : alignment;
        float resolvedAlpha = (defaults & 0x10) != 0 ? 1.0F : alpha;
        // contentScale and colorFilter pass through to the PainterElement unchanged.
        return modifier.then(new PainterElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter));
    }

    /**
     * Resumes a continuation with a result. A DispatchedContinuation is either sent to its
     * dispatcher or run on this thread through the thread's event loop; any other continuation is
     * resumed directly.
     */
    public static final void resumeWithResult(Continuation source, Object result) {
        if (source instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) source;
            DataSource dispatcher = dispatched.dispatcher;
            DelegateContinuation continuation = dispatched.continuation;
            // A failed result is stored as a FailedState holding its throwable, and a success is
            // stored as it is.
            Throwable throwable = Results.exceptionOf(result);
            Object state;
            if (throwable == null) {
                state = result;
            } else {
                state = new FailedState(throwable, false);
            }
            // When the dispatcher asks for a dispatch, the result is parked in dispatched.state
            // with resumeMode 1 and that continuation is itself the task sent. Nothing runs on the calling
            // thread in that case.
            if (isDispatchNeededSafely(dispatcher, continuation.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatchSafely(dispatcher, continuation.getContext(), dispatched);
                return;
            }
            // On the inline path, the thread's event loop is used. A use count of 2^32
            // (4294967296) or more queues the continuation on the loop instead of running it now.
            TaskLoop eventLoop = ThreadLoops.current();
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.enqueue(dispatched);
            } else {
                // The count is raised for the whole inline run, so resumes nested in it on this
                // thread take the queued path; every exit path lowers it once.
                eventLoop.incrementUseCount(true);
                try {
                    TaskJob job = (TaskJob) continuation.getContext().getElement(SharedDefaults.jobKey);
                    // A cancelled job turns the resume into a failure carrying the job's
                    // cancellation exception instead of delivering result.
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(ResultFactory.failure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        TaskContext context = continuation.getContext();
                        // The continuation's thread-context elements are installed before resuming
                        // and restored afterward. When updateUndispatched returns a completion,
                        // restoring happens only if clearThreadContext returns true.
                        Object oldValue = ThreadContexts.update(context, countOrElement);
                        UndispatchedCompletion undispatchedCompletion;
                        if (oldValue != ThreadContexts.NO_THREAD_ELEMENTS) {
                            undispatchedCompletion = CoroutineSupport.updateUndispatched(continuation, context, oldValue);
                        } else {
                            undispatchedCompletion = null;
                        }
                        try {
                            continuation.resumeWith(result);
                        } finally {
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                ThreadContexts.restore(context, oldValue);
                            }
                        }
                    }
                    // Drains the events that the resume queued on this loop before the count is
                    // lowered.
                    while (eventLoop.processNextEvent()) {}
                } catch (Throwable e) {
                    try {
                        dispatched.handleFatalException(e);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        source.resumeWith(result);
    }

    /**
     * Throws its argument unchanged, and the erased generic lets a checked Throwable pass without
     * a throws clause at the call sites. The declared RuntimeException return lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
