/*
 * A two-argument callback that calls a content function again with stored arguments. A nonzero
 * variant calls SelectableContent.Content, and zero calls ToggleableContent.Content. Both pass the
 * stored flag and delegate, the composer from the first argument, and updated changed flags.
 */
package unnamed;

public final class TwoArgDelegate implements kz0 {
    public final int changedFlags;
    public final kz0 delegate;
    public final boolean flag;
    public final int variant;

    @Override
    public Object g(Object object, Object object2) {
        int variant = this.variant;
        zf3 unit = zf3.a;
        if (variant != 0) {
            ComposerHandle composer = (ComposerHandle) object;
            ((Integer) object2).intValue();
            // Bit 0 is set on the stored changed flags before ChangedFlags.update runs. The
            // Integer argument is only unboxed, so a null second argument throws
            // NullPointerException.
            SelectableContent.Content(this.flag, this.delegate, composer, ChangedFlags.update(this.changedFlags | 0x1));
            return unit;
        }
        ComposerHandle composer2 = (ComposerHandle) object;
        ((Integer) object2).intValue();
        ToggleableContent.Content(this.flag, this.delegate, composer2, ChangedFlags.update(this.changedFlags | 0x1));
        return unit;
    }

    public TwoArgDelegate(boolean flag, kz0 content, int changedFlags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.delegate = content;
        this.changedFlags = changedFlags;
    }
}
