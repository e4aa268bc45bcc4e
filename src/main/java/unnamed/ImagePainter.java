/*
 * Holds the display state for a bitmap shown with padding, an alignment mode and an optional crop
 * frame. The constructor seeds a mutable state with the bitmap and empty rectangles, then launches
 * an ActionRunner on a main-dispatcher scope. layoutBitmap takes a packed container size and fits
 * the bitmap to the padded area by the alignment mode. It then scales a copy, derives the image
 * rectangle and crop frame, and publishes them into that same state with a compare-and-set retry
 * loop. painterState wraps the same state object.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class ImagePainter {
    public CropRect cropRect;
    public final StreamUtils contentScale;
    public final Alignment alignment;
    public final ReleaseMode retention;
    public final StateFlowImpl state;
    public final PainterStateHolder painterState;
    public final ImageScope scope;
    public Placeholder placeholder = Placeholders.NONE;
    public long size = 0;

    public ImagePainter(Bitmap bitmap, CropRect cropRect, StreamUtils contentScale, Alignment alignment, ReleaseMode retention) {
        this.cropRect = cropRect;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.retention = retention;
        Rect rect = Rect.EMPTY;
        // Every corner of the initial rounded rectangle is the empty rect until layoutBitmap
        // writes real bounds.
        RoundedRect roundedRect = new RoundedRect(rect, rect, rect, rect, rect, rect, rect, rect);
        this.state = StateFactories.mutableStateOf(new PainterData(bitmap, null, rect, rect, roundedRect, 0L, false, false, 0.0F));
        this.painterState = new PainterStateHolder(this.state);
        ContextElement defaultContext = ContextHolder.DEFAULT;
        this.scope = SuspendHelper.createScope(DispatcherHolder.Main);
        CropRect initialCrop = this.cropRect;
        // The runner receives the bitmap and the crop held at construction, so later changes to
        // cropRect do not reach it through this argument.
        Coroutines.launch(this.scope, null, null, new ActionRunner(this, bitmap, initialCrop, null, 3), 3);
    }

    public final void layoutBitmap(long size, Bitmap bitmap, CropRect crop) {
        // A zero packed size means there is no layout space yet, and the call then does nothing.
        if (!SizeUtils.equalsPacked(size, 0L)) {
            // Sizes and offsets are packed as two floats: width or x in the high bits, height or y in the low bits.
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // 20 density-independent units of padding on each side, converted with the system
            // display density.
            float padding = Resources.getSystem().getDisplayMetrics().density * 20.0F;
            float sizeWidth = Float.intBitsToFloat((int) (size >> 32));
            float doublePadding = padding * 2.0F;
            // The available area is the size minus padding on both sides: 240 x 240 at density 1
            // leaves 200 x 200.
            float availableWidth = sizeWidth - doublePadding;
            float availableHeight = Float.intBitsToFloat((int) (size & 0xffffffffL)) - doublePadding;
            Alignment fit = AlignmentValues.FIT;
            Alignment alignment = this.alignment;
            long scaledSize;
            // FIT scales by the smaller ratio so the whole bitmap fits: 400 x 200 in 200 x 200
            // gives scale 0.5 and 200 x 100.
            if (alignment.equals(fit)) {
                float scale = Math.min(availableWidth / width, availableHeight / height);
                scaledSize = (long) Float.floatToRawIntBits(width * scale) << 32 | Float.floatToRawIntBits(scale * height) & 0xffffffffL;
            } else {
                long widthPart;
                long heightPart;
                if (!alignment.equals(AlignmentValues.CROP)) {
                    // INSIDE only shrinks. A bitmap that already fits keeps its size, and one that
                    // does not is scaled like FIT.
                    if (alignment.equals(AlignmentValues.INSIDE)) {
                        if (!(width <= availableWidth) || !(height <= availableHeight)) {
                            float scale = Math.min(availableWidth / width, availableHeight / height);
                            widthPart = (long) Float.floatToRawIntBits(width * scale) << 32;
                            heightPart = Float.floatToRawIntBits(scale * height) & 0xffffffffL;
                        } else {
                            widthPart = (long) Float.floatToRawIntBits(width) << 32;
                            heightPart = Float.floatToRawIntBits(height) & 0xffffffffL;
                        }
                    } else {
                        // Any other mode stretches the bitmap to exactly the available area,
                        // ignoring its aspect.
                        widthPart = (long) Float.floatToRawIntBits(availableWidth) << 32;
                        heightPart = Float.floatToRawIntBits(availableHeight) & 0xffffffffL;
                    }
                } else {
                    // CROP scales by the larger ratio so the area is covered: the same 400 x 200
                    // gets scale 1 and stays 400 x 200, overflowing the width.
                    float scale = Math.max(availableWidth / width, availableHeight / height);
                    widthPart = (long) Float.floatToRawIntBits(width * scale) << 32;
                    heightPart = Float.floatToRawIntBits(scale * height) & 0xffffffffL;
                }
                scaledSize = widthPart | heightPart;
            }
            int widthBits = (int) (scaledSize >> 32);
            int scaledWidth = (int) Float.intBitsToFloat(widthBits);
            int heightBits = (int) (scaledSize & 0xffffffffL);
            // The float sizes are truncated to whole pixels for the scaled copy, which is created
            // with filtering on.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, (int) Float.intBitsToFloat(heightBits), true);
            // The image is centered in the available area and then shifted by the padding: a 200 x
            // 100 image in 200 x 200 with padding 20 starts at (20, 70).
            float imageLeft = (availableWidth - Float.intBitsToFloat(widthBits)) / 2.0F + padding;
            float imageTop = (availableHeight - Float.intBitsToFloat(heightBits)) / 2.0F + padding;
            StreamUtils contentScale = this.contentScale;
            Float aspectRatio;
            // FreeScale leaves the crop without a ratio, and AspectScale locks it to the source
            // bitmap's width over height. Any other scale fails an assertion and ends the call
            // before state is touched.
            if (contentScale instanceof FreeScale) {
                aspectRatio = null;
            } else {
                if (!(contentScale instanceof AspectScale)) {
                    Assertions.fail();
                    return;
                }
                aspectRatio = width / height;
            }
            long cropXBits;
            int cropYBits;
            long cropSize;
            // Finds the largest frame with the locked ratio that fits the image, centered in it. A
            // 200 x 200 stretched image with ratio 2 gets a 200 x 100 frame offset 50 down. When
            // the image kept the source ratio, the frame equals the image.
            if (aspectRatio != null) {
                float imageWidth = Float.intBitsToFloat(widthBits);
                float imageHeight = Float.intBitsToFloat(heightBits);
                float cropHeight = imageWidth / aspectRatio;
                float cropWidth;
                if (cropHeight > imageHeight) {
                    cropWidth = aspectRatio * imageHeight;
                    cropHeight = imageHeight;
                } else {
                    cropWidth = imageWidth;
                }
                cropSize = (long) Float.floatToRawIntBits(cropWidth) << 32 | Float.floatToRawIntBits(cropHeight) & 0xffffffffL;
                cropXBits = Float.floatToRawIntBits((imageWidth - cropWidth) / 2.0F + imageLeft);
                cropYBits = Float.floatToRawIntBits((imageHeight - cropHeight) / 2.0F + imageTop);
            } else {
                float imageWidth = Float.intBitsToFloat(widthBits);
                float imageHeight = Float.intBitsToFloat(heightBits);
                cropSize = (long) Float.floatToRawIntBits(imageWidth) << 32
                        | Float.floatToRawIntBits(imageHeight) & 0xffffffffL;
                cropXBits = Float.floatToRawIntBits(imageLeft);
                cropYBits = Float.floatToRawIntBits(imageTop);
            }
            long cropOffset = cropXBits << 32 | cropYBits & 0xffffffffL;
            long imageOffset = (long) Float.floatToRawIntBits(imageLeft) << 32 | Float.floatToRawIntBits(imageTop) & 0xffffffffL;
            float imageWidth = Float.intBitsToFloat(widthBits);
            float imageHeight = Float.intBitsToFloat(heightBits);
            long imageWidthBits = Float.floatToRawIntBits(imageWidth);
            Rect imageRect = RectUtils.fromPacked(imageOffset, Float.floatToRawIntBits(imageHeight) & 0xffffffffL | imageWidthBits << 32);
            Rect cropBounds;
            // An explicit crop is in pixels of the bitmap currently held in state. It is scaled
            // into the image rectangle and each edge is clamped to that rectangle. Without one,
            // the centered default frame is used.
            if (crop != null && !crop.equals(CropRect.NONE)) {
                Bitmap current = ((PainterData) this.painterState.state.getValue()).bitmap;
                float right = imageRect.right;
                float left = imageRect.left;
                float scaleX = (right - left) / current.getWidth();
                float bottom = imageRect.bottom;
                float top = imageRect.top;
                float scaleY = (bottom - top) / current.getHeight();
                float cropLeft = crop.x * scaleX + left;
                float cropTop = crop.y * scaleY + top;
                float cropRight = crop.width * scaleX + cropLeft;
                float cropBottom = crop.height * scaleY + cropTop;
                cropBounds = new Rect(Updater.coerceIn(cropLeft, left, right), Updater.coerceIn(cropTop, top, bottom),
                        Updater.coerceIn(cropRight, left, right), Updater.coerceIn(cropBottom, top, bottom));
            } else {
                cropBounds = RectUtils.fromPacked(cropOffset, cropSize);
            }
            StateFlowImpl stateFlowImpl;
            Object value;
            PainterData painterData;
            ImageBitmapWrapper imageBitmapWrapper;
            RoundedRect roundedRect;
            boolean alwaysRelease;
            float ratio;
            // The state is rebuilt from the latest value and retried if another writer changed it
            // between read and compareAndSet, so a concurrent update is never overwritten with
            // stale fields.
            do {
                stateFlowImpl = this.state;
                value = stateFlowImpl.getValue();
                painterData = (PainterData) value;
                imageBitmapWrapper = new ImageBitmapWrapper(createScaledBitmap);
                // Frame corners are rounded with an 8-unit radius converted to display pixels.
                roundedRect = Queries.roundedRect(cropBounds, Resources.getSystem().getDisplayMetrics().density * 8.0F);
                // alwaysRelease is true only for ReleaseMode.ALWAYS. ratio is 0 for free scale and
                // the source aspect otherwise, repeating the content-scale check above with the
                // same failure path.
                alwaysRelease = this.retention == ReleaseMode.ALWAYS;
                if (contentScale.equals(FreeScale.INSTANCE)) {
                    ratio = 0.0F;
                } else {
                    if (!contentScale.equals(AspectScale.INSTANCE)) {
                        Assertions.fail();
                        return;
                    }
                    ratio = width / height;
                }
            } while (!stateFlowImpl.compareAndSet(value, PainterData.copy$default(painterData, bitmap, imageBitmapWrapper, cropBounds,
                    imageRect, roundedRect, size, false, alwaysRelease, ratio, 132)));
        }
    }
}
