/*
 * Holds one function object that does many unrelated jobs. Its integer `kind` chooses a branch of
 * `invoke`, and its `target` is the captured receiver that the branch casts to its own type. The
 * branches cover several areas: string forms for collections, maps and edit commands; startup of
 * the dependency container; drawing a border around a shape; list editing; scroll consumption; and
 * routing crop screen events through `handleEvent`. Some branches make their own instances. Branch
 * 6 creates a kind 27 instance to declare the Android Context before it loads the feature modules.
 * Several branches update shared UI state with compareAndSet retry loops and hand the slow work to
 * coroutines launched in the view model's scope.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import es.selratro.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A single-argument function whose behaviour is fixed when it is built. The kind must match the
 * runtime type of target, because each branch casts target without a check, so a mismatch fails
 * with ClassCastException on the first call.
 */
public final class DispatchLambda implements Transform {
    /**
     * Branch selector for invoke. Values 0 to 28 have their own cases, and any other value falls
     * through to the scroll handler in the default branch.
     */
    public final int kind;
    /**
     * Captured receiver for the chosen branch. Depending on kind it is a collection, map, view
     * model, Context, controller, cache or similar, and it is cast on every call.
     */
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the edit command formatter (kind 22) around the command that gets the " > " marker.
     * The marker argument only picks this overload and is not stored.
     */
    public DispatchLambda(EditCommand command, InitMarker marker) {
        this.kind = 22;
        this.target = command;
    }

    @Override
    public final Object invoke(Object p0) {
        float consumed = 0.0F;
        ScreenFactory factory = null;
        LayoutSnapshot snapshot = null;
        Object outcome = null;
        int counter = 0;
        switch (kind) {
            case 0:
                // Shows the collection itself as "(this Collection)". Comparing by identity stops
                // a collection that contains itself from calling its own string conversion again
                // and again, which would recurse without end.
                return p0 == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(p0);
            case 1:
                {
                    BaseMap baseMap = (BaseMap) this.target;
                    Map.Entry entry = (Map.Entry) p0;
                    entry.getClass();
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Formats the entry as "key=value". The key or value is shown as "(this Map)"
                    // when it is the map itself, so a map that contains itself does not recurse.
                    // For example, an entry 1 -> "a" gives "1=a".
                    StringBuilder withKey = sb.append(key == baseMap ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return withKey.append(value != baseMap ? String.valueOf(value) : "(this Map)").toString();
                }
            case 2:
                {
                    ScreenHost screenHost = (ScreenHost) this.target;
                    ((ComponentEvent) p0).getClass();
                    // Any component event closes the captured screen host. The event's content is
                    // only checked for null and is not read.
                    ScreenHost.close(screenHost);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FlowHost flowHost = (FlowHost) this.target;
                    Flow2 flow2 = (Flow2) p0;
                    // Sends the flow value into the host's channel together with a value looked up
                    // from the host under the default settings.
                    flowHost.channel.send(flow2, StreamUtils.lookup(flowHost, Settings.DEFAULT));
                    return Unit.INSTANCE;
                }
            case 4:
                ((Counter) this.target).record((Long) p0);
                return Unit.INSTANCE;
            case 5:
                {
                    CursorProvider cursorProvider = (CursorProvider) this.target;
                    Editor editor = (Editor) p0;
                    SpanKey key = SpanKeys.CURSOR;
                    SpanType spanType = SpanType.Cursor;
                    long offset = cursorProvider.offset();
                    SpanPlacement placement = SpanPlacement.Middle;
                    // Places a cursor span at the provider's current offset with Middle placement.
                    // The offset is read at call time, so each call shows the cursor where it is
                    // now.
                    editor.set(key, new SpanStyle(spanType, offset, placement, true));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    App app = (App) this.target;
                    StartupRequest startupRequest = (StartupRequest) p0;
                    // Starts the dependency container. It installs an INFO console logger,
                    // declares the application Context through a kind 27 instance, and makes sure
                    // the global context exists. Only then does it load the feature modules,
                    // because the global start needs the Context that the first module registers.
                    int appMode = App.mode;
                    startupRequest.getClass();
                    Level level = Level.INFO;
                    KoinApp koinApp = startupRequest.app;
                    LogWriter consoleLogger = new ConsoleLogger(0);
                    consoleLogger.level = level;
                    koinApp.getClass();
                    koinApp.logger = consoleLogger;
                    if (level.compareTo(level) <= 0) {
                        LogWriter logger = (LogWriter) koinApp.logger;
                        logger.getClass();
                        logger.log(level, "[init] declare Android Context");
                    }
                    // Declares the Context before anything else, because the feature modules
                    // loaded below and the global start further down resolve Context from the root
                    // scope.
                    DispatchLambda declareContext = new DispatchLambda(27, app);
                    ModuleBuilder module = new ModuleBuilder();
                    declareContext.invoke(module);
                    koinApp.loadModules(ListHelpers.single(module), true);
                    Object lock = KoinGlobals.LOCK;
                    KoinGlobals koinContext;
                    // Reads the global instance, falling back to the pending one, while holding
                    // the shared lock. This means a start that is still in progress counts as
                    // started and is not started a second time.
                    synchronized (lock) {
                        koinContext = KoinGlobals.instance;
                        if (koinContext == null) {
                            koinContext = KoinGlobals.pending;
                        }
                    }
                    if (koinContext == null) {
                        // No global context exists yet. A config is built around a registry
                        // holding one extension, and the global start gets the Context that the
                        // module above registered in the root scope.
                        Registry registry = new Registry();
                        Extension extension = new Extension();
                        registry.entries.add(extension);
                        Options options = new Options(10, false);
                        options.value = registry;
                        Config config = new Config(options);
                        Container container = ((ScopeRegistry) koinApp.scopes).rootScope;
                        Token contextType = TypeLookup.of(Context.class);
                        container.getClass();
                        KoinGlobals.start((Context) container.get(contextType, null, null), config);
                    }
                    // The fourteen feature modules, in the order they are passed to loadModules.
                    // The eager flag from the startup request decides whether they are created at
                    // once.
                    List modules = ListFactory.listOf(new ModuleBuilder[]{CoreModule.module, DataModule.module,
                            StorageModule.module, SettingsModule.module, AppModule.module, PagesModule.module,
                            ScannerModule.module, ImportModule.module, PreviewModule.module, ListModule.module,
                            CropModule.module, ExportModule.module, EditorModule.module, ThemeModule.module});
                    boolean eager = startupRequest.eager;
                    // When the logger level is INFO or finer, the load is timed and the number of
                    // registered definitions is logged. Microseconds are divided by 1000.0 to get
                    // milliseconds, so 2500 microseconds is logged as 2.5 ms.
                    if (((Level) ((LogWriter) koinApp.logger).level).compareTo(level) <= 0) {
                        long start = Timer.now();
                        koinApp.loadModules(modules, eager);
                        long elapsed = Clocks.elapsedSince(start);
                        int size = ((ConcurrentHashMap) ((StateBox) koinApp.registry).store).size();
                        LogWriter logWriter = (LogWriter) koinApp.logger;
                        DurationsCompanion durations = Durations.Companion;
                        logWriter.write(level, "Started " + size + " definitions in "
                                + Durations.inUnits(elapsed, TimeScale.MICROSECONDS) / 1000.0 + " ms");
                    } else {
                        koinApp.loadModules(modules, eager);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ScreenEntry screenEntry = (ScreenEntry) this.target;
                    // A predicate that holds when the given entry has the same key as the captured
                    // entry. Keys are compared with Checks.areEqual rather than by identity.
                    return Checks.areEqual(((ScreenEntry) p0).key, screenEntry.key);
                }
            case 8:
                {
                    Set names = (LinkedHashSet) this.target;
                    String name = (String) p0;
                    name.getClass();
                    // Collects names into the captured LinkedHashSet. Duplicates are dropped, and
                    // the first insertion order is kept.
                    names.add(name);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ActionSource source = (ActionSource) this.target;
                    ActionScope actionScope = (ActionScope) p0;
                    // Ignores the scope and returns a new bound action of variant 4 around the
                    // captured source. Branch 10 does the same with variant 5 and an action
                    // target.
                    return new BoundAction(4, source);
                }
            case 10:
                {
                    ActionTarget actionTarget = (ActionTarget) this.target;
                    ActionScope actionScope = (ActionScope) p0;
                    return new BoundAction(5, actionTarget);
                }
            case 11:
                {
                    BlurNode blurNode = (BlurNode) this.target;
                    CacheDrawScope scope = (CacheDrawScope) p0;
                    // Draws a border around the node's shape. The radius is turned into a stroke
                    // width in pixels. The inset is capped at half the smaller side, and the
                    // outline type picks a direct path draw, a round rectangle draw, a plain
                    // rectangle draw, or an offscreen bitmap draw.
                    float radius = blurNode.radius;
                    Options drawResult;
                    if (scope.getDensity() * radius >= 0.0F && Sizes.minDimension(scope.delegate.getSize()) > 0.0F) {
                        float strokeWidth;
                        // A zero radius still draws a 1 pixel hairline. Otherwise the width is
                        // rounded up, so radius 1 at density 2.75 gives ceil(2.75) = 3 pixels.
                        if (Dps.areEqual(blurNode.radius, 0.0F)) {
                            strokeWidth = 1.0F;
                        } else {
                            float currentRadius = blurNode.radius;
                            strokeWidth = (float) Math.ceil(scope.getDensity() * currentRadius);
                        }
                        // The inset never exceeds half the smaller side, also rounded up. For a
                        // 100 x 40 area with width 3 this gives min(3, 20) = 3, so halfInset is
                        // 1.5 and the inner size is 97 x 37.
                        float inset = Math.min(strokeWidth, (float) Math.ceil(Sizes.minDimension(scope.delegate.getSize()) / 2.0F));
                        float halfInset = inset / 2.0F;
                        // offset and size are packed as two float bit patterns in one long
                        long topLeft = (long) Float.floatToRawIntBits(halfInset) << 32 | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
                        float insetWidth = Float.intBitsToFloat((int) (scope.delegate.getSize() >> 32)) - inset;
                        float insetHeight = Float.intBitsToFloat((int) (scope.delegate.getSize() & 0xffffffffL)) - inset;
                        long widthBits = Float.floatToRawIntBits(insetWidth);
                        long insetSize = Float.floatToRawIntBits(insetHeight) & 0xffffffffL | widthBits << 32;
                        float doubleInset = inset * 2.0F;
                        boolean fillArea;
                        // When two insets exceed the smaller side, the stroke would fill the whole
                        // shape, so the area is filled instead. For example, width 25 on a 100 x
                        // 40 area gives 50 > 40.
                        if (doubleInset > Sizes.minDimension(scope.delegate.getSize())) {
                            fillArea = true;
                        } else {
                            fillArea = false;
                        }
                        ShapeOutline outline = blurNode.shapeProvider.createOutline(scope.delegate.getSize(), scope.delegate.getLayoutDirection(), scope);
                        // Outlines that carry an arbitrary path either fill that path directly or,
                        // for a stroked border, render the border once into a cached bitmap that
                        // is then drawn tinted.
                        if (outline instanceof RectOutline) {
                            BrushHolder brush = blurNode.brush;
                            RectOutline rectOutline = (RectOutline) outline;
                            ShapePath outlinePath = rectOutline.path;
                            if (fillArea) {
                                drawResult = scope.onDrawWithContent(new DrawLambda(9, rectOutline, brush));
                            } else {
                                int config;
                                ColorAction tint;
                                // With a brush, the tint is the brush colour at full alpha and the
                                // bitmap config is 1. Without a brush there is no tint and the
                                // config is 0.
                                if (brush != null) {
                                    long color = Colors.withAlpha(brush.color, 1.0F, 14);
                                    tint = new ColorAction(5, color);
                                    config = 1;
                                } else {
                                    tint = null;
                                    config = 0;
                                }
                                Bounds bounds = outlinePath.getBounds();
                                float top = bounds.top;
                                float left = bounds.left;
                                if (blurNode.cache == null) {
                                    blurNode.cache = new Cache();
                                }
                                Cache cache = blurNode.cache;
                                cache.getClass();
                                ShapePath borderPath = cache.borderPath;
                                if (borderPath == null) {
                                    borderPath = PathFactory.create();
                                    cache.borderPath = borderPath;
                                }
                                borderPath.reset();
                                // The reusable border path is rebuilt on each call as the bounds
                                // rectangle combined with the outline path under operation 0,
                                // before the offscreen draw.
                                ShapePath.addRect(borderPath, bounds);
                                borderPath.combine(borderPath, outlinePath, 0);
                                ValueRef bitmapRef = new ValueRef();
                                int pixelWidth = (int) Math.ceil(bounds.right - left);
                                // The bitmap size is the path bounds rounded up, packed as width
                                // in the high 32 bits and height in the low 32 bits. Bounds 10.2
                                // wide and 5.5 high give 11 x 6.
                                long pixelSize = (int) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) pixelWidth << 32;
                                Cache drawCache = blurNode.cache;
                                drawCache.getClass();
                                ImageBitmapHolder bitmap = drawCache.imageBitmap;
                                DrawCanvas canvas = drawCache.canvas;
                                ConfigValue currentConfig;
                                if (bitmap != null) {
                                    int value = bitmap.getConfig();
                                    currentConfig = new ConfigValue(value);
                                } else {
                                    currentConfig = null;
                                }
                                int configMatches;
                                // The cached config counts as compatible when its value is 0 or
                                // when it equals the requested config. When there is no cached
                                // bitmap, configMatches stays 0, so a new bitmap is made.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    ConfigValue bitmapConfig;
                                    if (bitmap != null) {
                                        int value = bitmap.getConfig();
                                        bitmapConfig = new ConfigValue(value);
                                    } else {
                                        bitmapConfig = null;
                                    }
                                    if (bitmapConfig == null || config != bitmapConfig.value) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                // reuse the cached bitmap when it is large enough and has a compatible config
                                reuse: {
                                    // The cached bitmap and canvas are kept only if both exist,
                                    // the draw area fits within the bitmap in both dimensions, and
                                    // the config is compatible. In every other case a bitmap is
                                    // allocated at pixelSize and stored in the cache.
                                    if (bitmap != null && canvas != null) {
                                        float drawWidth = Float.intBitsToFloat((int) (scope.delegate.getSize() >> 32));
                                        Bitmap cached = bitmap.bitmap;
                                        if (!(drawWidth > cached.getWidth()) && !(Float.intBitsToFloat((int) (scope.delegate.getSize()
                                                & 0xffffffffL)) > cached.getHeight()) && configMatches != 0) {
                                            break reuse;
                                        }
                                    }
                                    bitmap = Bitmaps.create((int) (pixelSize >> 32), (int) (pixelSize & 0xffffffffL), config);
                                    drawCache.imageBitmap = bitmap;
                                    canvas = Canvases.of(bitmap);
                                    drawCache.canvas = canvas;
                                }
                                OffscreenScope drawScope = drawCache.drawScope;
                                if (drawScope == null) {
                                    drawScope = new OffscreenScope();
                                    drawCache.drawScope = drawScope;
                                }
                                StateBox drawContext = drawScope.drawContext;
                                DrawParams params = drawScope.drawParams;
                                long drawSize = ShapeOutline.toSize(pixelSize);
                                Direction layoutDirection = scope.delegate.getLayoutDirection();
                                Drawing drawing = drawScope;
                                // The offscreen scope's density, direction, canvas and size are
                                // saved and pointed at this bitmap. They are put back after
                                // drawing, so the shared scope stays usable for later calls.
                                DensityProvider savedDensity = params.density;
                                Direction savedDirection = params.layoutDirection;
                                CanvasApi savedCanvas = params.canvas;
                                long savedSize = params.size;
                                params.density = scope;
                                params.layoutDirection = layoutDirection;
                                params.canvas = canvas;
                                params.size = drawSize;
                                canvas.save();
                                // Clears the bitmap with the default colour before drawing,
                                // because a reused bitmap still holds the previous frame's border.
                                Drawing.drawRect(drawing, Colors.DEFAULT, 0L, drawSize, 0.0F, null, 58);
                                // Translating by the negative bounds origin moves the path's
                                // top-left corner to the bitmap origin. The finally block undoes
                                // the translation even if a draw throws.
                                float translateX = -left;
                                float translateY = -top;
                                ((Options) drawContext.delegate).translate(translateX, translateY);
                                try {
                                    // The stroke is twice the inset because a stroke is centred on
                                    // the path. Only the half that lies inside the combined border
                                    // path is meant to remain, which is the inset width.
                                    Drawing.drawPath(drawing, rectOutline.path, brush, 0.0F, new StrokeStyle(doubleInset, 0.0F, 0, 0, 30), null, 52);
                                    // Scales the border path up by one pixel in each dimension
                                    // around the centre before drawing it. A 100 pixel wide bitmap
                                    // scales by 101 / 100 = 1.01.
                                    float scaleX = (Float.intBitsToFloat((int) (drawing.getSize() >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawing.getSize() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
                                    long center = drawing.getCenter();
                                    long contextSize = drawContext.getSize();
                                    drawContext.getCanvas().save();
                                    try {
                                        ((Options) drawContext.delegate).scale(scaleX, scaleY, center);
                                        Drawing.drawPath(drawing, borderPath, brush, 0.0F, null, null, 28);
                                    } finally {
                                        drawContext.getCanvas().restore();
                                        drawContext.setSize(contextSize);
                                    }
                                } finally {
                                    ((Options) drawContext.delegate).translate(-translateX, -translateY);
                                }
                                canvas.restore();
                                params.density = savedDensity;
                                params.layoutDirection = savedDirection;
                                params.canvas = savedCanvas;
                                params.size = savedSize;
                                // Prepares the bitmap for drawing and publishes it through the
                                // reference that the cached draw reads, together with the bounds,
                                // the pixel size and the optional tint.
                                bitmap.bitmap.prepareToDraw();
                                bitmapRef.element = bitmap;
                                drawResult = scope.onDrawWithContent(new CachedBorderDraw(bounds, bitmapRef, pixelSize, tint));
                            }
                        } else if (outline instanceof PathOutline) {
                            BrushHolder brush = blurNode.brush;
                            RoundedRect roundRect = ((PathOutline) outline).roundRect;
                            // A round rectangle with simple corners is drawn directly with a
                            // stroke of width inset, using the precomputed offset and inner size.
                            if (RoundRects.isSimple(roundRect)) {
                                long cornerRadius = roundRect.topLeftRadius;
                                StrokeStyle stroke = new StrokeStyle(inset, 0.0F, 0, 0, 30);
                                drawResult = scope.onDrawWithContent(new RoundBorderDraw(fillArea, brush, cornerRadius, halfInset, inset, topLeft, insetSize, stroke));
                            } else {
                                if (blurNode.cache == null) {
                                    blurNode.cache = new Cache();
                                }
                                Cache cache = blurNode.cache;
                                cache.getClass();
                                ShapePath borderPath = cache.borderPath;
                                if (borderPath == null) {
                                    borderPath = PathFactory.create();
                                    cache.borderPath = borderPath;
                                }
                                borderPath.reset();
                                ShapePath.addRoundRect(borderPath, roundRect);
                                // Other round rectangles build a path: the outer round rectangle,
                                // and unless the area is filled, an inner round rectangle offset
                                // by inset with each corner radius reduced by inset, combined
                                // under operation 0.
                                if (!fillArea) {
                                    ShapePath innerPath = PathFactory.create();
                                    float innerWidth = roundRect.getWidth() - inset;
                                    float innerHeight = roundRect.getHeight() - inset;
                                    long topLeftRadius = Radii.inset(inset, roundRect.topLeftRadius);
                                    long topRightRadius = Radii.inset(inset, roundRect.topRightRadius);
                                    long bottomLeftRadius = Radii.inset(inset, roundRect.bottomLeftRadius);
                                    long bottomRightRadius = Radii.inset(inset, roundRect.bottomRightRadius);
                                    ShapePath.addRoundRect(innerPath, new RoundedRect(inset, inset, innerWidth, innerHeight,
                                            topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    borderPath.combine(borderPath, innerPath, 0);
                                }
                                drawResult = scope.onDrawWithContent(new DrawLambda(8, borderPath, brush));
                            }
                        } else if (outline instanceof GenericOutline) {
                            BrushHolder brush = blurNode.brush;
                            // A generic outline draws a rectangle. When the area is filled it
                            // covers the full area; otherwise it uses the half-inset offset and
                            // inner size with a stroke of width inset.
                            long offset = fillArea ? 0L : topLeft;
                            long size = fillArea ? scope.delegate.getSize() : insetSize;
                            PaintStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(inset, 0.0F, 0, 0, 30);
                            drawResult = scope.onDrawWithContent(new RectBorderDraw(brush, offset, size, style));
                        } else {
                            Logger.fail();
                            drawResult = null;
                        }
                    } else {
                        // A negative scaled radius or an area with a zero side skips the border,
                        // and the content is drawn through the fallback lambda.
                        drawResult = scope.onDrawWithContent(new MiscLambda(10));
                    }
                    return drawResult;
                }
            case 12:
                {
                    Store store = (Store) this.target;
                    Throwable th = (Throwable) p0;
                    // Emits a failure only for a non-null throwable. The connection is closed only
                    // if the lazy resource was already created, so finishing never opens a
                    // connection just to close it.
                    if (th != null) {
                        store.failures.emit(new Failure(th));
                    }
                    if (store.resource.rawValue != LazyMarkers.UNINITIALIZED) {
                        ((Connection) store.resource.getValue()).close();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ArgumentsHolder holder = (ArgumentsHolder) this.target;
                    Binder binder = (Binder) p0;
                    binder.getClass();
                    // Binds the holder's single string at position 0. Branches 14 and 15 do
                    // exactly the same with their own holders.
                    binder.bind((String) holder.value, 0);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ArgumentsHolder holder = (ArgumentsHolder) this.target;
                    Binder binder = (Binder) p0;
                    binder.getClass();
                    binder.bind((String) holder.value, 0);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ArgumentsHolder holder = (ArgumentsHolder) this.target;
                    Binder binder = (Binder) p0;
                    binder.getClass();
                    binder.bind((String) holder.value, 0);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ArgumentsHolder holder = (ArgumentsHolder) this.target;
                    Binder binder = (Binder) p0;
                    binder.getClass();
                    // Binds each string at an increasing position starting from 0, so ["a","b"]
                    // binds "a" at 0 and "b" at 1.
                    for (String str : (Collection<String>) holder.value) {
                        binder.bind(str, counter);
                        counter++;
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    LabelHolder labelHolder = (LabelHolder) this.target;
                    // Sets the editor's description to the captured label.
                    EditorLabels.setDescription((Editor) p0, (String) labelHolder.label);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ColorViewModel colorViewModel = (ColorViewModel) this.target;
                    float floatValue = (Float) p0;
                    ColorValue colorValue = colorViewModel.color.current();
                    // Adds the incoming delta to the current colour value, so deltas applied in
                    // sequence add up. A value of 0.5 followed by -0.2 gives a net change of 0.3.
                    colorValue.update(colorValue.state.floatValue() + floatValue);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ListViewModel listViewModel = (ListViewModel) this.target;
                    ListEvent listEvent = (ListEvent) p0;
                    listEvent.getClass();
                    AtomicState listState = listViewModel.state;
                    // Routes list screen events. Direct UI changes are written with compareAndSet
                    // loops that retry until no other writer got in between. Loading, renaming,
                    // deleting, saving, refreshing, importing, exporting and clearing run as
                    // coroutines in the view model's scope, and LoadEvent alone runs on the
                    // background dispatcher.
                    if (listEvent instanceof SelectEvent) {
                        int index = ((SelectEvent) listEvent).index;
                        Coroutines.launch(ViewModelExt.viewModelScope(listViewModel), null, null, new IndexTask(listViewModel, index, null, 2), 3);
                    } else if (listEvent instanceof ToggleListEvent) {
                        Object current;
                        while (!listState.compareAndSet(current = listState.getValue(),
                                ListUiState.copy((ListUiState) current, null, null, null, null, null, null, ((ToggleListEvent) listEvent).enabled, false, null, 447))) {}
                    } else if (listEvent instanceof LoadEvent) {
                        String id = ((LoadEvent) listEvent).id;
                        TaskScope viewModelScope = ViewModelExt.viewModelScope(listViewModel);
                        Dispatcher dispatcher = DefaultDispatchers.DEFAULT;
                        Coroutines.launch(viewModelScope, DispatcherPool.BACKGROUND, null, new IdTask(listViewModel, id, null, 0), 2);
                    } else if (listEvent instanceof RenameEvent) {
                        String id = ((RenameEvent) listEvent).id;
                        Coroutines.launch(ViewModelExt.viewModelScope(listViewModel), null, null, new IdTask(listViewModel, id, null, 1), 3);
                    } else if (listEvent instanceof EditEvent) {
                        // An edit produces a new entry list and trash list. A null entry list
                        // counts as empty. The result is written into the UI state, stored as the
                        // new trash, and then passed to a coroutine for persistence.
                        ListChange change = ((EditEvent) listEvent).change;
                        ListUiState uiState = (ListUiState) listViewModel.holder.state.getValue();
                        ListEditor listEditor = listViewModel.editor;
                        List entries = uiState.entries;
                        if (entries == null) {
                            entries = NoEntries.INSTANCE;
                        }
                        List trash = listViewModel.trash;
                        listEditor.getClass();
                        trash.getClass();
                        change.getClass();
                        ListChangeResult changeResult;
                        if (change instanceof MoveByIndex) {
                            MoveByIndex move = (MoveByIndex) change;
                            int from = move.from;
                            int to = move.to;
                            ArrayList moved = new ArrayList<>(entries);
                            // Removing first and then inserting at the target index moves an
                            // element: [a, b, c] moved from 0 to 2 becomes [b, c, a].
                            moved.add(to, moved.remove(from));
                            List result = Lists.toList(moved);
                            changeResult = new ListChangeResult(result, trash);
                        } else if (change instanceof MoveById) {
                            MoveById move = (MoveById) change;
                            String fromId = move.fromId;
                            String toId = move.toId;
                            ArrayList moved = new ArrayList<>(entries);
                            int size = moved.size();
                            int fromIndex = 0;
                            int scanIndex = 0;
                            int toIndex;
                            // Looks up both ids in the list before anything is moved. Both ids
                            // must be present, because an absent id leaves its index at -1, which
                            // the ArrayList remove or add rejects.
                            while (true) {
                                toIndex = -1;
                                if (scanIndex >= size) {
                                    fromIndex = -1;
                                    break;
                                }
                                Object element = moved.get(scanIndex);
                                scanIndex++;
                                if (Checks.areEqual(((TextEntry) (Entry) element).id, fromId)) {
                                    break;
                                }
                                fromIndex++;
                            }
                            int secondSize = moved.size();
                            int secondScan = 0;
                            while (secondScan < secondSize) {
                                Object element = moved.get(secondScan);
                                secondScan++;
                                if (Checks.areEqual(((TextEntry) (Entry) element).id, toId)) {
                                    toIndex = counter;
                                    break;
                                }
                                counter++;
                            }
                            moved.add(toIndex, moved.remove(fromIndex));
                            List result = Lists.toList(moved);
                            changeResult = new ListChangeResult(result, trash);
                        } else if (change instanceof UpdateEntry) {
                            UpdateEntry update = (UpdateEntry) change;
                            String id = update.id;
                            String title = update.title;
                            String text = update.text;
                            int capacity = CollectionHelpers.sizeOrDefault(entries, 10);
                            ArrayList updated = new ArrayList<>(capacity);
                            // Replaces the title and text of every text entry with the matching id
                            // and keeps all other entries unchanged. Only the id is carried over
                            // from the old entry.
                            for (Entry entry : (List<Entry>) entries) {
                                if (entry instanceof TextEntry && Checks.areEqual(((TextEntry) entry).id, id)) {
                                    entry = TextEntry.copy((TextEntry) entry, null, title, text, 1);
                                }
                                updated.add(entry);
                            }
                            changeResult = new ListChangeResult(updated, trash);
                        } else if (change instanceof AddEntry) {
                            String newId = UUID.randomUUID().toString();
                            newId.getClass();
                            // Appends a new empty text entry with a fresh random UUID, so each
                            // added entry gets a distinct id.
                            ArrayList added = Lists.plus(entries, new TextEntry(newId, "", ""));
                            changeResult = new ListChangeResult(added, trash);
                        } else if (change instanceof RemoveAt) {
                            int removeIndex = ((RemoveAt) change).index;
                            // An out of range index leaves both lists unchanged. Otherwise the
                            // entry at exactly that position is dropped, compared by position and
                            // not by equality, and appended to the trash.
                            Entry removed = (Entry) Lists.getOrNull(removeIndex, entries);
                            if (removed == null) {
                                changeResult = new ListChangeResult(entries, trash);
                            } else {
                                ArrayList kept = new ArrayList<>();
                                for (Object element : entries) {
                                    int nextIndex = counter + 1;
                                    // counter becoming negative means the position overflowed int,
                                    // which is reported through the list helper before any entry
                                    // is kept.
                                    if (counter < 0) {
                                        ListHelpers.throwIndexOverflow();
                                        throw null;
                                    }
                                    Entry candidate = (Entry) element;
                                    if (counter != removeIndex) {
                                        kept.add(element);
                                    }
                                    counter = nextIndex;
                                }
                                ArrayList newTrash = Lists.plus(trash, removed);
                                changeResult = new ListChangeResult(kept, newTrash);
                            }
                        } else if (change instanceof Undo) {
                            if (trash.isEmpty()) {
                                changeResult = new ListChangeResult(entries, trash);
                            } else {
                                // Undo appends the most recently trashed entry to the end of the
                                // list. A text entry gets a new UUID so it never reuses the id it
                                // had before it was trashed.
                                Entry last = (Entry) Lists.last(trash);
                                Entry restored;
                                if (last instanceof TextEntry) {
                                    TextEntry textEntry = (TextEntry) last;
                                    String newId = UUID.randomUUID().toString();
                                    newId.getClass();
                                    restored = TextEntry.copy(textEntry, newId, null, null, 6);
                                } else {
                                    restored = last;
                                }
                                ArrayList restoredEntries = Lists.plus(entries, restored);
                                ArrayList newTrash = Lists.minus(trash, last);
                                changeResult = new ListChangeResult(restoredEntries, newTrash);
                            }
                        } else {
                            if (!(change instanceof DropTrashed)) {
                                Logger.fail();
                                return outcome;
                            }
                            if (trash.isEmpty()) {
                                changeResult = new ListChangeResult(entries, trash);
                            } else {
                                // Dropping trash removes the most recently trashed entry from both
                                // the trash and the entry list.
                                Entry last = (Entry) Lists.last(trash);
                                ArrayList remaining = Lists.minus(entries, last);
                                ArrayList newTrash = Lists.minus(trash, last);
                                changeResult = new ListChangeResult(remaining, newTrash);
                            }
                        }
                        Object previous;
                        // Only the entries change in this state copy. The trash is not part of the
                        // UI state and is kept on the view model.
                        while (!listState.compareAndSet(previous = listState.getValue(),
                                ListUiState.copy((ListUiState) previous, null, changeResult.entries, null, null, null, null, false, false, null, 509))) {}
                        listViewModel.trash = changeResult.trash;
                        Coroutines.launch(ViewModelExt.viewModelScope(listViewModel), null, null, new ActionCoroutine(listViewModel, changeResult, null, 25), 3);
                    } else if (listEvent instanceof DeleteEntryEvent) {
                        String id = ((DeleteEntryEvent) listEvent).id;
                        Coroutines.launch(ViewModelExt.viewModelScope(listViewModel), null, null, new IdTask(listViewModel, id, null, 2), 3);
                    } else if (listEvent instanceof SaveEvent) {
                        SaveEvent saveEvent = (SaveEvent) listEvent;
                        String title = saveEvent.title;
                        String content = saveEvent.content;
                        long timestamp = saveEvent.timestamp;
                        Coroutines.launch(ViewModelExt.viewModelScope(listViewModel), null, null, new TripleTask(listViewModel, title, content, timestamp, null, 2), 3);
                    } else if (listEvent.equals(RefreshEvent.INSTANCE)) {
                        Coroutines.launch(ViewModelExt.viewModelScope(listViewModel), null, null, new ViewModelTask(listViewModel, null, 1), 3);
                    } else if (listEvent.equals(ImportEvent.INSTANCE)) {
                        Coroutines.launch(ViewModelExt.viewModelScope(listViewModel), null, null, new ViewModelTask(listViewModel, null, 3), 3);
                    } else if (listEvent.equals(ExportEvent.INSTANCE)) {
                        Coroutines.launch(ViewModelExt.viewModelScope(listViewModel), null, null, new ViewModelTask(listViewModel, null, 4), 3);
                    } else if (listEvent.equals(ClearListEvent.INSTANCE)) {
                        Coroutines.launch(ViewModelExt.viewModelScope(listViewModel), null, null, new ViewModelTask(listViewModel, null, 2), 3);
                    } else {
                        if (!listEvent.equals(DismissEvent.INSTANCE)) {
                            Logger.fail();
                            return outcome;
                        }
                        Object current;
                        // Dismissing writes a copy of the state with both boolean arguments set to
                        // false, again retrying until the swap succeeds.
                        while (!listState.compareAndSet(current = listState.getValue(),
                                ListUiState.copy((ListUiState) current, null, null, null, null, null, null, false, false, null, 255))) {}
                    }
                    outcome = Unit.INSTANCE;
                    return outcome;
                }
            case 20:
                {
                    NodeFilter filter = (NodeFilter) this.target;
                    Node node = (Node) p0;
                    // Nodes that are not TargetNode always pass. TargetNode instances pass only if
                    // the captured filter returns true.
                    return node instanceof TargetNode ? ((Boolean) filter.invoke(node)).booleanValue() : true;
                }
            case 21:
                return handleEvent(p0);
            case 22:
                {
                    EditCommand current = (EditCommand) this.target;
                    EditCommand command = (EditCommand) p0;
                    // Formats one edit command as a log line. The command identical to the
                    // captured one is prefixed with " > " and all others with three spaces, so the
                    // lines stay aligned.
                    String prefix = current == command ? " > " : "   ";
                    String description;
                    int length;
                    int cursorPosition;
                    String label;
                    // Text-carrying commands are logged with the text length and cursor position
                    // but not the text itself. The other known command types use their own string
                    // form or a fixed label.
                    if (command instanceof CommitTextCommand) {
                        CommitTextCommand commit = (CommitTextCommand) command;
                        length = commit.annotatedText.text.length();
                        cursorPosition = commit.newCursorPosition;
                        label = "CommitTextCommand(text.length=";
                        description = Strings.concat(label, length, ", newCursorPosition=", cursorPosition, ")");
                    } else if (!(command instanceof SetComposingTextCommand)) {
                        if (command instanceof ComposingRegionCommand) {
                            description = ((ComposingRegionCommand) command).toString();
                        } else if (command instanceof DeleteTextCommand) {
                            description = ((DeleteTextCommand) command).toString();
                        } else if (command instanceof DeleteCodePointsCommand) {
                            description = ((DeleteCodePointsCommand) command).toString();
                        } else if (command instanceof SelectionCommand) {
                            description = ((SelectionCommand) command).toString();
                        } else if (command instanceof FinishComposingTextCommand) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllCommand) {
                            description = "DeleteAllCommand()";
                        } else {
                            // An unknown command type is labelled with its simple class name, or
                            // with "{anonymous EditCommand}" when the type has no simple name.
                            String simpleName = TypeLookup.of(command.getClass()).getSimpleName();
                            description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        }
                    } else {
                        SetComposingTextCommand composing = (SetComposingTextCommand) command;
                        length = composing.annotatedText.text.length();
                        cursorPosition = composing.newCursorPosition;
                        label = "SetComposingTextCommand(text.length=";
                        description = Strings.concat(label, length, ", newCursorPosition=", cursorPosition, ")");
                    }
                    return prefix.concat(description);
                }
            case 23:
                {
                    ScreenRegistry registry = (ScreenRegistry) this.target;
                    // The factory is found by the key object's runtime class. If no ScreenFactory
                    // is registered for that class, an IllegalStateException naming the key is
                    // thrown.
                    Object registered = registry.factories.get(TypeLookup.of(p0.getClass()));
                    if (registered instanceof ScreenFactory) {
                        factory = (ScreenFactory) registered;
                        outcome = factory;
                    }
                    registry.overrides.get(p0);
                    if (outcome == null) {
                        String message = "Unknown screen " + p0;
                        throw new IllegalStateException(message);
                    }
                    // The entry is built from the key, the state and the arguments that the
                    // factory computes from the key, and the factory's content.
                    Object screenState = factory.stateFactory.invoke(p0);
                    Map arguments = (Map) factory.argumentsFactory.invoke(p0);
                    ScreenContent content = factory.content;
                    return new ScreenEntry(p0, screenState, arguments, content);
                }
            case 24:
                {
                    LayerShape layerShape = (LayerShape) this.target;
                    LayerScope layerScope = (LayerScope) p0;
                    float elevation = Elevation.DEFAULT;
                    // The shadow elevation is the default elevation scaled by the layer's density,
                    // and the layer is clipped to the captured shape.
                    layerScope.setShadowElevation(layerScope.density.getDensity() * elevation);
                    layerScope.setShape(layerShape);
                    layerScope.setClip(true);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ListenerList listeners = (ListenerList) this.target;
                    ChangeSet changeSet = (ChangeSet) p0;
                    Object[] items = listeners.items;
                    int size = listeners.size;
                    // Notifies each listener in items[0] through items[size - 1]. The size is read
                    // once before the loop. The change set is not read.
                    for (; counter < size; counter++) {
                        ((Listener) items[counter]).notifyChanged();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    TypefaceCache typefaceCache = (TypefaceCache) this.target;
                    TypefaceRequest request = (TypefaceRequest) p0;
                    WeightValue weight = request.weight;
                    int style = request.style;
                    int synthesis = request.synthesis;
                    Object cacheKey = request.cacheKey;
                    // Resolves through the cache with a copy of the request that keeps weight,
                    // style, synthesis and cache key but sets the first field to null, and returns
                    // only the typeface.
                    return typefaceCache.resolve(new TypefaceRequest(null, weight, style, synthesis, cacheKey)).typeface;
                }
            case 27:
                {
                    BindingKind bindingKind = BindingKind.Singleton;
                    Context ctx = (Context) this.target;
                    ModuleBuilder module = (ModuleBuilder) p0;
                    module.getClass();
                    // Declares the Context as a singleton in the root scope. An Application is
                    // registered under its own type and also added as a secondary Context type,
                    // with a "qualifiedName::qualifier" mapping, so that Context lookups return
                    // the same singleton.
                    if (ctx instanceof Application) {
                        ContextProvider provider = new ContextProvider(ctx, 0);
                        ScopeQualifier qualifier = ScopeRegistry.ROOT;
                        Token applicationType = TypeLookup.of(Application.class);
                        Definition definition = new Definition(qualifier, applicationType, null, provider, bindingKind);
                        SingleFactory singleFactory = new SingleFactory(definition);
                        module.declare(singleFactory);
                        Token contextType = TypeLookup.of(Context.class);
                        definition.secondaryTypes = Lists.plus(definition.secondaryTypes, contextType);
                        String mappingKey = TypeNames.qualifiedName(contextType) + "::" + qualifier;
                        module.mappings.put(mappingKey, singleFactory);
                    } else {
                        ContextProvider provider = new ContextProvider(ctx, 1);
                        ScopeQualifier qualifier = ScopeRegistry.ROOT;
                        Token contextType = TypeLookup.of(Context.class);
                        Definition definition = new Definition(qualifier, contextType, null, provider, bindingKind);
                        module.declare(new SingleFactory(definition));
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                // Returns the captured lookup's result for the boxed index.
                return ((IndexLookup) this.target).lookup((Integer) p0);
            default:
                {
                    ScrollController controller = (ScrollController) this.target;
                    // Handles a drag delta by flipping its sign. A negative delta needs forward
                    // scrolling to be possible and a positive one needs backward scrolling;
                    // otherwise nothing is consumed and -0.0 is returned.
                    float delta = -(Float) p0;
                    if ((!(delta < 0.0F) || controller.canScrollForward()) && (!(delta > 0.0F) || controller.canScrollBackward())) {
                        if (!(Math.abs(controller.pendingScroll) <= 0.5F)) {
                            Preconditions.warn("entered drag with non-zero pending scroll");
                        }
                        // Sub-pixel amounts build up in pendingScroll. A shift is tried only once
                        // more than half a pixel has built up, and it is rounded to whole pixels,
                        // so 0.3 + 0.3 = 0.6 shifts by 1.
                        if (Math.abs(controller.pendingScroll += delta) > 0.5F) {
                            float pending = controller.pendingScroll;
                            int scrollPixels = Maths.roundToInt(pending);
                            // Shifts the current layout by the pixel count. The lookahead flag is
                            // passed inverted. A null result means the layout cannot absorb the
                            // shift.
                            LayoutSnapshot shifted = ((LayoutSnapshot) controller.layoutState.getValue()).shiftBy(scrollPixels, !controller.isLookingAhead);
                            if (shifted != null) {
                                LayoutSnapshot approach = controller.approachLayout;
                                // When an approach layout exists, it must also accept the shift.
                                // Otherwise outcome stays null and the remeasure path below runs
                                // instead.
                                if (approach != null) {
                                    LayoutSnapshot shiftedApproach = approach.shiftBy(scrollPixels, true);
                                    if (shiftedApproach != null) {
                                        controller.approachLayout = shiftedApproach;
                                        snapshot = shifted;
                                        outcome = snapshot;
                                    }
                                } else {
                                    snapshot = shifted;
                                    outcome = snapshot;
                                }
                            } else {
                                snapshot = shifted;
                                outcome = snapshot;
                            }
                            if (outcome != null) {
                                controller.applyLayout(snapshot, controller.isLookingAhead, true);
                                controller.measureTrigger.setValue(Unit.INSTANCE);
                                // Reports the amount consumed as the pending value before the
                                // apply minus the amount still pending afterwards, along with the
                                // layout that was applied.
                                controller.notifyConsumed(pending - controller.pendingScroll, snapshot);
                            } else {
                                Remeasurer remeasurer = controller.remeasurer;
                                if (remeasurer != null) {
                                    remeasurer.forceRemeasure();
                                }
                                controller.notifyConsumed(pending - controller.pendingScroll, controller.currentLayout());
                            }
                        }
                        // Any remainder of more than half a pixel is treated as not consumed. With
                        // a delta of 10 and 3 left pending, 7 is consumed, pending is reset to 0,
                        // and -7 is returned in the caller's sign.
                        if (!(Math.abs(controller.pendingScroll) <= 0.5F)) {
                            delta -= controller.pendingScroll;
                            controller.pendingScroll = 0.0F;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
        }
    }

    /**
     * Handles crop screen events for the captured view model. Some events replace the UI state
     * atomically, others launch coroutines for saving, rotating, flipping, presets and cropping.
     * Page edits go through updatePages or applyPages and are recorded in the history manager.
     * Deleted pages wait in undoStack until they are restored.
     */
    private final Object handleEvent(Object event) {
        CropViewModel cropViewModel = (CropViewModel) this.target;
        CropEvent cropEvent = (CropEvent) event;
        cropEvent.getClass();
        ArrayList undoStack = cropViewModel.undoStack;
        HistoryManager historyManager = cropViewModel.history;
        AtomicState state = cropViewModel.state;
        StateHolder holder = cropViewModel.holder;
        if (cropEvent instanceof ResultEvent) {
            cropViewModel.applyState(((ResultEvent) cropEvent).value);
        } else if (cropEvent.equals(ResetEvent.INSTANCE)) {
            Object current;
            // retry until the state update is applied atomically
            while (!state.compareAndSet(current = state.getValue(),
                    CropUiState.copy((CropUiState) current, null, null, null, null, 0, null, null, false, false, false, null, 1791))) {}
        } else if (cropEvent.equals(ToggleEvent.INSTANCE)) {
            cropViewModel.applyState(true);
        } else if (cropEvent.equals(ConfirmEvent.INSTANCE)) {
            CropUiState cropUiState = (CropUiState) holder.state.getValue();
            PageResult pageResult = cropUiState.pageResult;
            // Saving starts only when a page result exists and the state is not busy, so repeated
            // confirms while busy start nothing.
            if (pageResult != null && !cropUiState.busy) {
                Coroutines.launch(ViewModelExt.viewModelScope(cropViewModel), null, null, new SaveAction(cropViewModel, pageResult, cropUiState, null, 20), 3);
            }
        } else {
            boolean isRotate = cropEvent instanceof RotateEvent;
            int position = 0;
            if (isRotate) {
                int value = ((RotateEvent) cropEvent).value;
                Coroutines.launch(ViewModelExt.viewModelScope(cropViewModel), null, null, new RotateAction(cropViewModel, value, null, 0), 3);
            } else if (cropEvent instanceof FlipEvent) {
                int value = ((FlipEvent) cropEvent).value;
                Coroutines.launch(ViewModelExt.viewModelScope(cropViewModel), null, null, new RotateAction(cropViewModel, value, null, 1), 3);
            } else if (cropEvent instanceof PresetEvent) {
                String preset = ((PresetEvent) cropEvent).value;
                Coroutines.launch(ViewModelExt.viewModelScope(cropViewModel), null, null, new ActionCoroutine(cropViewModel, preset, null, 27), 3);
            } else {
                boolean isScroll = cropEvent instanceof ScrollEvent;
                EditMode editMode = EditMode.SCROLL;
                if (isScroll) {
                    int page = ((ScrollEvent) cropEvent).page;
                    if (((CropUiState) holder.state.getValue()).mode == editMode) {
                        CropViewModel.updatePages$default(cropViewModel, null, null, page, 3);
                    }
                } else if (cropEvent instanceof MoveEvent) {
                    MoveEvent moveEvent = (MoveEvent) cropEvent;
                    int from = moveEvent.from;
                    int to = moveEvent.to;
                    CropUiState cropUiState = (CropUiState) holder.state.getValue();
                    Iterable pages = cropUiState.pages;
                    ArrayList items = new ArrayList<>(CollectionHelpers.sizeOrDefault(pages, 10));
                    for (PageSlot slot : (Iterable<PageSlot>) pages) {
                        items.add(slot.item);
                    }
                    ArrayList reordered = new ArrayList<>(items);
                    // Both indices must lie inside the page list, or the move is ignored. The page
                    // ids in the result are rebuilt in the new order.
                    if (from >= 0 && from < reordered.size() && to >= 0 && to < reordered.size()) {
                        reordered.add(to, (PageItem) reordered.remove(from));
                        PageResult pageResult = cropUiState.pageResult;
                        if (pageResult != null) {
                            ArrayList ids = new ArrayList<>(CollectionHelpers.sizeOrDefault(reordered, 10));
                            int size = reordered.size();
                            while (position < size) {
                                Object item = reordered.get(position);
                                position++;
                                ids.add(((PageItem) item).id);
                            }
                            PageResult updated = PageResult.copy(pageResult, null, ids, null, null, null, 2043);
                            int currentIndex = cropUiState.currentIndex;
                            // keep the selection on the same page after the move
                            if (currentIndex != from) {
                                if (from + 1 <= currentIndex && currentIndex <= to) {
                                    to = currentIndex - 1;
                                } else if (to <= currentIndex && currentIndex < from) {
                                    to = currentIndex + 1;
                                } else {
                                    to = currentIndex;
                                }
                            }
                            cropViewModel.applyPages(updated, reordered, to);
                        }
                    }
                } else if (cropEvent instanceof SelectionEvent) {
                    List points = ((SelectionEvent) cropEvent).points;
                    CropUiState cropUiState = (CropUiState) holder.state.getValue();
                    PageResult pageResult = cropUiState.pageResult;
                    if (pageResult != null && !cropUiState.busy) {
                        Object previous;
                        // The state is updated before the crop coroutine starts, and the coroutine
                        // receives the snapshot of the state taken before that update.
                        while (!state.compareAndSet(previous = state.getValue(),
                                CropUiState.copy((CropUiState) previous, null, null, null, null, 0, null, null, true, false, false, null,
                                1919))) {}
                        Coroutines.launch(ViewModelExt.viewModelScope(cropViewModel), null, null, new ApplyCropAction(cropViewModel, pageResult, points, cropUiState, null), 3);
                    }
                } else {
                    boolean isModeChange = cropEvent instanceof AspectEvent;
                    EditMode cropMode = EditMode.CROP_ROTATE;
                    if (isModeChange) {
                        EditMode requested = ((AspectEvent) cropEvent).mode;
                        EditMode mode = ((CropUiState) holder.state.getValue()).mode;
                        // Work on leaving the current mode depends on its ordinal. Ordinal 1 drops
                        // the current page's binding. Ordinal 2 in crop-rotate mode commits the
                        // selection as a crop. All other ordinals do nothing here.
                        int ordinal = mode.ordinal();
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                CropUiState cropUiState = (CropUiState) holder.state.getValue();
                                EditMode currentMode = cropUiState.mode;
                                List pages = cropUiState.pages;
                                if (currentMode == cropMode) {
                                    PageResult pageResult = cropUiState.pageResult;
                                    if (pageResult != null) {
                                        PageSlot pageSlot = (PageSlot) Lists.getOrNull(cropUiState.currentIndex, pages);
                                        if (pageSlot != null) {
                                            PageItem pageItem = pageSlot.item;
                                            String key = pageSlot.key;
                                            ItemBinding itemBinding = (ItemBinding) cropUiState.bindings.get(key);
                                            if (itemBinding != null) {
                                                ScaleCalculatorCompanion companion = ScaleCalculator.Companion;
                                                AtomicState painterState = ((ImagePainter) itemBinding.view.painter).painterState.state;
                                                Bounds selection = ((CropSelection) painterState.getValue()).selection;
                                                Bitmap bitmap = ((CropSelection) painterState.getValue()).bitmap;
                                                Bounds imageRect = ((CropSelection) painterState.getValue()).imageRect;
                                                selection.getClass();
                                                imageRect.getClass();
                                                // Maps the on-screen selection into bitmap pixels.
                                                // With a bitmap 2000 wide shown in an image rect
                                                // from 0 to 500, scaleX is 4, so a selection from
                                                // 100 to 300 gives x 400 and width 800 before the
                                                // binding scale is divided out.
                                                float bitmapWidth = bitmap.getWidth();
                                                float imageRight = imageRect.right;
                                                float imageLeft = imageRect.left;
                                                float scaleX = bitmapWidth / (imageRight - imageLeft);
                                                float bitmapHeight = bitmap.getHeight();
                                                float imageBottom = imageRect.bottom;
                                                float imageTop = imageRect.top;
                                                float selectionLeft = selection.left;
                                                float scaleY = bitmapHeight / (imageBottom - imageTop);
                                                float selectionTop = selection.top;
                                                int cropWidth = (int) ((selection.right - selectionLeft) * scaleX);
                                                int cropHeight = (int) ((selection.bottom - selectionTop) * scaleY);
                                                companion.getClass();
                                                // map the on-screen selection to bitmap pixels
                                                ScaleCalculator crop = new ScaleCalculator((int) ((selectionLeft - imageLeft) * scaleX), (int) ((selectionTop - imageTop) * scaleY), cropWidth, cropHeight)
                                                        .scale(1.0F / itemBinding.scale);
                                                // Records a change only when the crop differs. The
                                                // matching page is replaced by id, the pages are
                                                // updated, and the history gets an entry for that
                                                // page.
                                                if (!Checks.areEqual(pageItem.crop, crop)) {
                                                    PageItem updated = PageItem.copy(pageItem, crop, 0L, 0L, 27);
                                                    ArrayList items = new ArrayList<>(CollectionHelpers.sizeOrDefault(pages, 10));
                                                    for (PageSlot slot : (List<PageSlot>) pages) {
                                                        items.add(Checks.areEqual(slot.item.id, updated.id) ? updated : slot.item);
                                                    }
                                                    CropViewModel.updatePages$default(cropViewModel, null, items, 0, 5);
                                                    historyManager.record(pageResult, pageItem.id);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            Object previous;
                            CropUiState cropUiState;
                            Map remaining;
                            do {
                                Object value;
                                previous = value = state.getValue();
                                cropUiState = (CropUiState) value;
                                Map bindings = cropUiState.bindings;
                                List pages = cropUiState.pages;
                                PageSlot pageSlot = (PageSlot) Lists.getOrNull(cropUiState.currentIndex, pages);
                                // With no current page the key is "", so every binding is kept
                                // unless one is stored under the empty key.
                                String currentKey = pageSlot != null ? pageSlot.key : "";
                                remaining = new LinkedHashMap<>();
                                for (Map.Entry entry : (Set<Map.Entry>) bindings.entrySet()) {
                                    if (!Checks.areEqual(entry.getKey(), currentKey)) {
                                        remaining.put(entry.getKey(), entry.getValue());
                                    }
                                }
                            } while (!state.compareAndSet(previous,
                                    CropUiState.copy(cropUiState, null, null, null, null, 0, null, remaining, false, false, false, null, 1983)));
                        }
                        // Asking for the mode that is already active returns to SCROLL. Any other
                        // request switches to the requested mode.
                        if (mode == requested) {
                            Object value;
                            do {
                                value = state.getValue();
                            } while (!state.compareAndSet(value,
                                    CropUiState.copy((CropUiState) value, null, null, null, null, 0, editMode, null, false, false, false, null,
                                    2015)));
                        } else {
                            Object previous;
                            CropUiState cropUiState;
                            do {
                                Object value;
                                previous = value = state.getValue();
                                cropUiState = (CropUiState) value;
                            } while (!state.compareAndSet(previous,
                                    CropUiState.copy(cropUiState, null, null, null, null, 0, requested, null, false, false, false, null, 2015)));
                        }
                    } else if (cropEvent instanceof ColorEvent) {
                        int color = ((ColorEvent) cropEvent).color;
                        CropUiState cropUiState = (CropUiState) holder.state.getValue();
                        EditMode mode = cropUiState.mode;
                        List pages = cropUiState.pages;
                        // Colour changes apply only in COLOR mode and only when the colour
                        // differs. The int is widened by sign extension, so 0xFF000000 becomes
                        // -16777216L.
                        if (mode == EditMode.COLOR) {
                            PageResult pageResult = cropUiState.pageResult;
                            if (pageResult != null) {
                                PageSlot pageSlot = (PageSlot) Lists.getOrNull(cropUiState.currentIndex, pages);
                                if (pageSlot != null) {
                                    PageItem pageItem = pageSlot.item;
                                    long currentColor = pageItem.color;
                                    long newColor = color;
                                    if (currentColor != newColor) {
                                        PageItem updated = PageItem.copy(pageItem, null, newColor, 0L, 23);
                                        ArrayList items = new ArrayList<>(CollectionHelpers.sizeOrDefault(pages, 10));
                                        for (PageSlot slot : (List<PageSlot>) pages) {
                                            items.add(Checks.areEqual(slot.item.id, updated.id) ? updated : slot.item);
                                        }
                                        CropViewModel.updatePages$default(cropViewModel, null, items, 0, 5);
                                        String pageId = pageItem.id;
                                        historyManager.getClass();
                                        pageId.getClass();
                                        // The history entry is taken at the page's index in the
                                        // result's id list. An id that is not in the list gives
                                        // index -1.
                                        int indexOf = pageResult.pageIds.indexOf(pageId);
                                        HistoryStore store = historyManager.store;
                                        store.push(store.entryAt(pageResult, indexOf));
                                    }
                                }
                            }
                        }
                    } else if (cropEvent.equals(RotateLeftEvent.INSTANCE)) {
                        CropUiState cropUiState = (CropUiState) holder.state.getValue();
                        EditMode mode = cropUiState.mode;
                        List pages = cropUiState.pages;
                        if (mode == cropMode) {
                            PageResult pageResult = cropUiState.pageResult;
                            if (pageResult != null) {
                                PageSlot pageSlot = (PageSlot) Lists.getOrNull(cropUiState.currentIndex, pages);
                                if (pageSlot != null) {
                                    PageItem pageItem = pageSlot.item;
                                    String key = pageSlot.key;
                                    // Rotates left by 90 degrees. Java's remainder keeps the sign,
                                    // so the values run 0, -90, -180, -270 and then -360 % 360 =
                                    // 0.
                                    PageItem rotated = PageItem.copy(pageItem, null, 0L, (pageItem.rotation - 90L) % 360L, 15);
                                    Coroutines.launch(ViewModelExt.viewModelScope(cropViewModel), null, null, new RotateLeftAction(cropUiState, key, null, 7), 3);
                                    ArrayList items = new ArrayList<>(CollectionHelpers.sizeOrDefault(pages, 10));
                                    for (PageSlot slot : (List<PageSlot>) pages) {
                                        items.add(Checks.areEqual(slot.item.id, rotated.id) ? rotated : slot.item);
                                    }
                                    CropViewModel.updatePages$default(cropViewModel, null, items, 0, 5);
                                    historyManager.record(pageResult, pageItem.id);
                                }
                            }
                        }
                    } else if (cropEvent.equals(DeleteEvent.INSTANCE)) {
                        CropUiState cropUiState = (CropUiState) holder.state.getValue();
                        PageResult pageResult = cropUiState.pageResult;
                        if (pageResult != null) {
                            List pages = cropUiState.pages;
                            int currentIndex = cropUiState.currentIndex;
                            if (currentIndex >= 0 && currentIndex < pages.size()) {
                                // Removes every slot whose item id equals the current page's id,
                                // rebuilds the items and ids, and pushes the removed page onto
                                // undoStack.
                                PageItem removed = ((PageSlot) pages.get(currentIndex)).item;
                                ArrayList kept = new ArrayList<>();
                                Iterator iterator = pages.iterator();
                                while (iterator.hasNext()) {
                                    Object slot = iterator.next();
                                    if (!Checks.areEqual(((PageSlot) slot).item.id, removed.id)) {
                                        kept.add(slot);
                                    }
                                }
                                ArrayList items = new ArrayList<>(CollectionHelpers.sizeOrDefault(kept, 10));
                                int keptSize = kept.size();
                                int keptIndex = 0;
                                while (keptIndex < keptSize) {
                                    Object slot = kept.get(keptIndex);
                                    keptIndex++;
                                    items.add(((PageSlot) slot).item);
                                }
                                ArrayList ids = new ArrayList<>(CollectionHelpers.sizeOrDefault(items, 10));
                                int itemsSize = items.size();
                                int itemIndex = 0;
                                while (itemIndex < itemsSize) {
                                    Object item = items.get(itemIndex);
                                    itemIndex++;
                                    ids.add(((PageItem) item).id);
                                }
                                PageResult updated = PageResult.copy(pageResult, null, ids, null, null, null, 2043);
                                undoStack.add(removed);
                                int lastIndex = items.size() - 1;
                                // The selection is clamped to the new last index. Deleting index 2
                                // of three pages selects index 1, and deleting the only page
                                // passes -1.
                                cropViewModel.applyPages(updated, items, currentIndex > lastIndex ? lastIndex : currentIndex);
                            }
                        }
                    } else if (cropEvent.equals(RestoreLastEvent.INSTANCE)) {
                        if (!undoStack.isEmpty()) {
                            CropUiState cropUiState = (CropUiState) holder.state.getValue();
                            PageItem restored = (PageItem) Lists.last(undoStack);
                            // Pops the most recent deleted page and appends it to the end of the
                            // pages. ArrayList.remove(Object) removes the first equal element.
                            undoStack.remove(restored);
                            Iterable pages = cropUiState.pages;
                            ArrayList items = new ArrayList<>(CollectionHelpers.sizeOrDefault(pages, 10));
                            for (PageSlot slot : (Iterable<PageSlot>) pages) {
                                items.add(slot.item);
                            }
                            ArrayList restoredItems = Lists.plus(items, restored);
                            PageResult pageResult = cropUiState.pageResult;
                            if (pageResult != null) {
                                ArrayList ids = new ArrayList<>(CollectionHelpers.sizeOrDefault(restoredItems, 10));
                                int size = restoredItems.size();
                                int itemIndex = 0;
                                while (itemIndex < size) {
                                    Object item = restoredItems.get(itemIndex);
                                    itemIndex++;
                                    ids.add(((PageItem) item).id);
                                }
                                CropViewModel.updatePages$default(cropViewModel, PageResult.copy(pageResult, null, ids, null, null, null, 2043), restoredItems, 0, 4);
                            }
                        }
                    } else if (cropEvent.equals(RestoreFirstEvent.INSTANCE)) {
                        PageResult pageResult = ((CropUiState) holder.state.getValue()).pageResult;
                        if (pageResult != null) {
                            // Takes the oldest deleted page from the front of undoStack and
                            // records it in the history. A coroutine runs for it only when it is
                            // marked new.
                            PageItem pageItem = (PageItem) Lists.firstOrNull(undoStack);
                            if (pageItem != null) {
                                undoStack.remove(0);
                                historyManager.record(pageResult, pageItem.id);
                                if (pageItem.isNew) {
                                    Coroutines.launch(ViewModelExt.viewModelScope(cropViewModel), null, null, new ActionCoroutine(cropViewModel, pageItem, null, 28), 3);
                                }
                            }
                        }
                    } else {
                        // ClearEvent replaces the state with a copy under a fixed mask. Any other
                        // event is unknown and goes to Logger.fail, after which null is returned.
                        if (!cropEvent.equals(ClearEvent.INSTANCE)) {
                            Logger.fail();
                            return null;
                        }
                        Object current;
                        while (!state.compareAndSet(current = state.getValue(),
                                CropUiState.copy((CropUiState) current, null, null, null, null, 0, null, null, false, false, false, null,
                                1023))) {}
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
