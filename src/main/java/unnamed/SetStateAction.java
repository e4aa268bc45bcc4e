/*
 * Sends one fixed value to a callback when run, with the value chosen by mode, so one Supplier
 * class can serve many different click or dismiss handlers. Most modes return the unit result;
 * modes 11 and 12 return Boolean.TRUE instead.
 */
package unnamed;

public final class SetStateAction implements Supplier {
    public final Callback callback;
    public final int mode;

    /**
     * The mode is fixed at construction; values outside 0 to 27 take the default branch.
     */
    public SetStateAction(Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0:
                // Modes 0 and 1 back the edit and date-range buttons in ComposeFunctionInvoker:
                // the edit button sends InputModeChange(1) and the date-range button sends
                // InputModeChange(0).
                callback.accept(new InputModeChange(1));
                return unit;
            case 1:
                callback.accept(new InputModeChange(0));
                return unit;
            case 2:
                callback.accept(new FlipOption(false));
                return unit;
            case 3:
                callback.accept(CropAction.INSTANCE);
                return unit;
            case 4:
                callback.accept(Tab.COLOR);
                return unit;
            case 5:
                callback.accept(Tab.CROP_ROTATE);
                return unit;
            case 6:
                // Modes 6 and 10 send the same value, AdjustOption(false), while mode 8 sends
                // AdjustOption(true).
                callback.accept(new AdjustOption(false));
                return unit;
            case 7:
                callback.accept(ResetOption.INSTANCE);
                return unit;
            case 8:
                callback.accept(new AdjustOption(true));
                return unit;
            case 9:
                callback.accept(SaveOption.INSTANCE);
                return unit;
            case 10:
                callback.accept(new AdjustOption(false));
                return unit;
            case 11:
                // Mode 11 passes TRUE to the callback and returns that same object.
                Boolean toSelection = Boolean.TRUE;
                callback.accept(toSelection);
                return toSelection;
            case 12:
                // Mode 12 passes FALSE yet returns TRUE, while mode 13 passes FALSE and returns
                // the unit result, so callers that read the return value see different answers.
                callback.accept(Boolean.FALSE);
                return Boolean.TRUE;
            case 13:
                callback.accept(Boolean.FALSE);
                return unit;
            case 14:
                callback.accept(ShapeOption.INSTANCE);
                return unit;
            case 15:
                callback.accept(FilterOption.INSTANCE);
                return unit;
            case 16:
                callback.accept(ZoomOption.INSTANCE);
                return unit;
            case 17:
                callback.accept(PanOption.INSTANCE);
                return unit;
            case 18:
                callback.accept(RotateNinetyOption.INSTANCE);
                return unit;
            case 19:
                callback.accept(EmptyOption.INSTANCE);
                return unit;
            case 20:
                callback.accept("");
                return unit;
            case 21:
                callback.accept(Boolean.FALSE);
                return unit;
            case 22:
                callback.accept(LoadingState.INSTANCE);
                return unit;
            case 23:
                callback.accept(ErrorState.INSTANCE);
                return unit;
            case 24:
                callback.accept(ReadyState.INSTANCE);
                return unit;
            case 25:
                // Modes 25 to 27 choose the theme mode in the order system, light, dark.
                callback.accept(ThemeMode.SYSTEM);
                return unit;
            case 26:
                callback.accept(ThemeMode.LIGHT);
                return unit;
            case 27:
                callback.accept(ThemeMode.DARK);
                return unit;
            default:
                // The default branch, for 28 and above or any negative mode, sends IdleState.
                callback.accept(IdleState.INSTANCE);
                return unit;
        }
    }
}
