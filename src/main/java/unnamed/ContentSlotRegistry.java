/*
 * Collects content items into an IntervalList. The constructor hands the new registry to a
 * callback, which adds entries through the two static helpers, and getItems exposes the list. Each
 * helper appends one ItemInterval made of a key, a content type and a content block.
 */
package unnamed;

public final class ContentSlotRegistry extends Queries {
    public final IntervalList items = new IntervalList();

    public static void addTitledItem$default(ContentSlotRegistry reg, String title, lz0 content, int mask) {
        // Bit 0 of mask replaces the passed title with null, so no key is built. For example, mask
        // 1 yields a null key even when a title was given.
        if ((mask & 1) != 0) {
            title = null;
        }
        IntervalList items = reg.items;
        LambdaDispatcher key = title != null ? new LambdaDispatcher(2, title) : null;
        TypeLambda type = new TypeLambda(12);
        ContentWrapper wrapper = new ContentWrapper(2, content);
        ComposableBlock block = new ComposableBlock(-857469575, wrapper, true);
        items.addInterval(1, new ItemInterval(key, type, block));
    }

    public static void addItem$default(ContentSlotRegistry reg, int count, KeyFunction keyFunction, ComposableBlock content, int mask) {
        // Bit 1 of mask discards keyFunction and leaves the interval unkeyed. For example, mask 2
        // gives a null key.
        KeyFunction key = (mask & 2) != 0 ? null : keyFunction;
        ItemDefaults type = ItemDefaults.CONTENT_TYPE;
        reg.items.addInterval(count, new ItemInterval(key, type, content));
    }

    @Override
    public final IntervalList getItems() {
        return this.items;
    }

    public ContentSlotRegistry(Callback callback) {
        // The callback runs inside the constructor, after the items field initializer has run, so
        // helpers called from it can append to items.
        callback.invoke(this);
    }
}
