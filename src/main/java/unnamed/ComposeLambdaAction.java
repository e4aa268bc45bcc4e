/*
 * Puts four composable call sites behind one two-argument callback. Each constructor fixes variant
 * to a value from 0 to 3 and stores its captured values in the shared first, second, flags and
 * enabled fields. invoke casts those fields back according to variant and calls the matching
 * composable with the composer and a changed-flags value. The int slot means something different
 * in each variant: an item index in 0, forwarded change flags in 1 and 3, and a selected count in
 * 2.
 */
package unnamed;

public final class ComposeLambdaAction implements Callback2 {

    /**
     * Selects the branch in invoke. The constructors set it to 0 through 3, and 3 or any other
     * value lands in the default branch.
     */
    public final int variant;

    public final Object first;
    public final Object second;

    public final int flags;
    public final boolean enabled;

    public ComposeLambdaAction(ComposeValue composeValue, int flags, boolean enabled, ComposeState composeState) {
        this.variant = 0;
        this.first = composeValue;
        this.flags = flags;
        this.enabled = enabled;
        this.second = composeState;
    }

    public ComposeLambdaAction(ComposeHost composeHost, Callable0 action, boolean enabled, int flags) {
        this.variant = 1;
        this.first = composeHost;
        this.second = action;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ComposeLambdaAction(PageRange range, int selectedCount, boolean canDrag, Transform onRangeChange, int changed) {
        variant = 2;
        this.first = range;
        this.flags = selectedCount;
        this.enabled = canDrag;
        this.second = onRangeChange;
    }

    public ComposeLambdaAction(boolean drawer, ComposeJob actionLabel, ComposeOffset fab, int i) {
        this.variant = 3;
        this.enabled = drawer;
        this.first = actionLabel;
        this.second = fab;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                ComposeValue items = (ComposeValue) this.first;
                ComposeState pagerState = (ComposeState) this.second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The body is skipped when the composer reports that nothing relevant changed. The
                // low bits of changed are the changed flags.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Looks up the element at position flags in the item list and builds an
                    // indication from its icon; an index outside the list fails inside get.
                    Indication indication = Indications.create(((Element) ((ElementList) items).get(this.flags)).icon, composer);
                    long tint;
                    if (this.enabled) {
                        // The enabled branch opens and closes an empty group before it reads the
                        // pager color, while the disabled branch reads the theme tint inside its
                        // group; each branch uses its own group key, so the composer can tell the
                        // two shapes apart.
                        composer.startGroup(1068014262);
                        composer.endGroup(false);
                        tint = ((Color) pagerState.getValue()).value;
                    } else {
                        composer.startGroup(1068016008);
                        tint = ((Theme) composer.consume(ThemeKt.localTheme)).colors.tint;
                        composer.endGroup(false);
                    }
                    ButtonDefaults.draw(indication, null, null, tint, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ComposeHost host = (ComposeHost) this.first;
                Callable0 action = (Callable0) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set on the stored flags before they go through updateChangedFlags, so
                // stored flags of 4 are passed on as 5 and stored flags of 5 stay 5.
                HostComposables.dispatchSafely(host, action, this.enabled, composer, Composition.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }

            case 2: {
                PageRange range = (PageRange) this.first;
                Transform onRangeChange = (Transform) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // This variant passes a fixed 1 here, because its flags field holds the selected
                // count rather than change flags.
                int updateChangedFlags = Composition.updateChangedFlags(1);
                RangeComposables.fixed(range, this.flags, this.enabled, onRangeChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }

            default: {
                ComposeJob actionLabel = (ComposeJob) this.first;
                ComposeOffset iconModifier = (ComposeOffset) this.second;
                ((Integer) p2).getClass();
                // As in variant 1, the stored flags get bit 0 set before conversion; p2 is only
                // checked to be a non-null Integer.
                LayoutComposables.assignLayoutHandler(enabled, actionLabel, iconModifier, (Composer) p1, Composition.updateChangedFlags(flags | 1));

                return Unit.INSTANCE;

            }


        }

    }

}
