package unnamed;

/** The app's decoded bitmaps by key, shared through the container; starts empty. */
public final class BitmapCache {
    public final StateCell bitmaps = new StateCell(NoEntriesMap.INSTANCE);
}
