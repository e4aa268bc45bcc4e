/*
 * A two-argument step that turns an incoming state object into a new one, with kind choosing among
 * three outputs. g never runs on this instance: it calls q, which builds a fresh StoreAction
 * carrying the same flag and kind, the given continuation, and the argument stored in value. It
 * then runs s on that copy. Kind 0 ignores value and builds a SettingsModel from flag, while kinds
 * 1 and 2 copy the ToolbarState in value with flag placed in different fields.
 */
package unnamed;

public final class StoreAction extends f43 implements kz0 {

    /**
     * Set only on the copy that q builds and read by s for kinds 1 and 2, so s must run on that
     * copy and not on the original.
     */
    public Object value;
    public final int kind;
    public final boolean flag;

    public StoreAction(boolean flag, q00 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        zf3 unit = zf3.a;
        switch (this.kind) {
            case 0:
                SettingsModel settingsModel = (SettingsModel) obj;
                return ((StoreAction) q((q00) obj2, settingsModel)).s(unit);
            case 1:
                ToolbarState toolbarState = (ToolbarState) obj;
                return ((StoreAction) q((q00) obj2, toolbarState)).s(unit);
            default:
                ToolbarState toolbarState2 = (ToolbarState) obj;
                return ((StoreAction) q((q00) obj2, toolbarState2)).s(unit);
        }
    }

    @Override
    public final q00 q(q00 continuation, Object obj) {
        switch (this.kind) {
            case 0:
                StoreAction storeActionMutate = new StoreAction(this.flag, continuation, 0);
                storeActionMutate.value = obj;
                return storeActionMutate;
            case 1:
                StoreAction storeActionMutate2 = new StoreAction(this.flag, continuation, 1);
                storeActionMutate2.value = obj;
                return storeActionMutate2;
            default:
                StoreAction storeActionMutate3 = new StoreAction(this.flag, continuation, 2);
                storeActionMutate3.value = obj;
                return storeActionMutate3;
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.kind) {
            case 0:
                yf2.B(obj);
                return new SettingsModel(this.flag);
            case 1:
                yf2.B(obj);
                // Kotlin's copy$default keeps an argument's current value when its mask bit is
                // set. In 27 only the bit for the third argument is clear, so only that field
                // takes flag. In 29 only the second argument's bit is clear.
                return ToolbarState.copy$default((ToolbarState) this.value, null, false, this.flag, null, 27);
            default:
                yf2.B(obj);
                return ToolbarState.copy$default((ToolbarState) this.value, null, this.flag, false, null, 29);
        }
    }
}
