/*
 * Composable lambda body with two variants chosen by kind. Kind 0 renders one row of a list: it
 * picks corner radii from the row's position, builds a rounded shape and a cached click action,
 * draws the row through Surfaces.n, and adds a spacer unless it is the last row. Any other kind
 * draws a 24-unit sync icon whose drawable depends on the SyncState and which turns only while
 * syncing. Both variants fill in the incoming changed bits with their own checks before calling
 * the composer's R.
 */
package unnamed;

import java.util.List;

public final class ListItemContentLambda implements Function4 {

    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;

    public ListItemContentLambda(Object firstArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        UnitValue unit = UnitValue.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;

        switch (this.kind) {
            case 0: {
                List items = (List) this.firstArg;
                ViewState viewState = (ViewState) this.secondArg;
                tp1 itemScope = (tp1) p1;
                int currentIndex = (Integer) p2;
                Composer composer = (Composer) p3;
                int changedBits = (Integer) p4;

                // Bits 1-2 (mask 6) describe the item scope. When they are 0, the code sets 4 if
                // composer.f(itemScope) is true, else 2. For example, changedBits 0 with f true
                // gives flags 4.
                int flags = (changedBits & 6) == 0
                        ? changedBits | (composer.f(itemScope) ? 4 : 2)
                        : changedBits;

                // Bits 4-5 (mask 48) are filled the same way for the index: 32 when
                // composer.d(currentIndex) is true, otherwise 16.
                if ((changedBits & 48) == 0) {
                    flags |= composer.d(currentIndex) ? 32 : 16;
                }

                // The second argument is true unless flags & 0x93 equals 146 exactly. When R
                // returns false, the else branch calls U and emits nothing for this row.
                if (composer.R(flags & 1, (flags & 0x93) != 146)) {
                    // The top radius is 14 only for the first row, and the bottom radius is 12
                    // only for the last; other corners get 4. With three rows: row 0 is 14/4, row
                    // 1 is 4/4 and row 2 is 4/12. A single row gets 14/12.
                    ExtraRecord currentItem = (ExtraRecord) items.get(currentIndex);

                    // Calculate corner state for top of the block
                    State cornerValueTop = CornerAnimations.a(
                            currentIndex == 0 ? 14.0f : 4.0f,
                            null, "topCorners", composer, 0x180, 10);

                    // Calculate corner state for bottom of the block
                    State cornerValueBottom = CornerAnimations.a(
                            currentIndex == items.size() - 1 ? 12.0f : 4.0f,
                            null, "bottomCorners", composer, 0x180, 10);

                    float horizontalPadding = 16.0f;

                    // Build row modifier with horizontal padding
                    Modifier rowModifier = tp1.a(itemScope, modifier);
                    rowModifier = Modifiers2.I(rowModifier, horizontalPadding, 0.0f, 2);
                    rowModifier = rowModifier.Q(Sizes.ZERO);

                    float topCornerRadius = ((Dp) cornerValueTop.getValue()).value;
                    float bottomCornerRadius = ((Dp) cornerValueBottom.getValue()).value;
                    float topCornerRadiusAgain = ((Dp) cornerValueTop.getValue()).value;
                    // Both top corners take the top radius and both bottom corners take the bottom
                    // radius. The top state is read twice but yields one value.
                    Shape itemShape = CornerShapes.b(
                            topCornerRadius, topCornerRadiusAgain, bottomCornerRadius, bottomCornerRadius);

                    boolean hasChanged = composer.f(viewState) | composer.h(currentItem);
                    Object cachedClickAction = composer.M();

                    // The click action is rebuilt only when viewState or the current item changed,
                    // or when the cached slot still holds a20.a. Otherwise the stored ItemClick is
                    // reused.
                    if (hasChanged || cachedClickAction == a20.a) {
                        cachedClickAction = new ItemClick(viewState, currentItem, (byte) 18);
                        composer.j0(cachedClickAction);
                    }

                    Surfaces.n(
                            rowModifier,
                            currentItem,
                            true,
                            false,
                            itemShape,
                            (Transformer) cachedClickAction,
                            composer,
                            448,
                            8);

                    // The 2-unit spacer separates rows, so the last row gets none. Each branch
                    // passes its own key to a0 and then calls q(false), so both paths make the
                    // same pair of calls.
                    if (currentIndex != items.size() - 1) {
                        composer.a0(-873329244);
                        float spacerHeight = 2.0f;
                        Spacers.c(composer, Sizes.c(modifier, spacerHeight));
                        composer.q(false);
                    } else {
                        composer.a0(-873278311);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }

                return unit;
            }

            default: {
                RotationAnimation spinAnimation = (RotationAnimation) this.firstArg;
                State iconColorState = (State) this.secondArg;
                ne scope = (ne) p1;
                SyncState syncState = (SyncState) p2;
                Composer composer = (Composer) p3;
                int bits = (Integer) p4;
                // getClass fails fast with NullPointerException if scope or syncState is null.
                scope.getClass();
                syncState.getClass();

                // Only the SyncState bits (mask 0x30) are filled in here, using the enum ordinal:
                // 32 when composer.d returns true, else 16.
                if ((bits & 0x30) == 0) {
                    bits |= composer.d(syncState.ordinal()) ? 32 : 16;
                }

                if (composer.R(bits & 1, (bits & 0x91) != 144)) {
                    // Determine icon resource based on sync state
                    int iconRes;
                    // Ordinals 2 and 3 share one drawable. An ordinal outside 0..4 calls Checks.o
                    // and returns null instead of Unit.
                    switch (syncState.ordinal()) {
                        case 0:
                            iconRes = 2131230810;
                            break;

                        case 1:
                            iconRes = 2131230865;
                            break;

                        case 2:
                        case 3:
                            iconRes = 2131230845;
                            break;

                        case 4:
                            iconRes = 2131230885;
                            break;

                        default:
                            Checks.o();
                            return null;
                    }

                    // Every state except SYNCING draws the icon unrotated. SYNCING reads the
                    // current angle from spinAnimation on each pass.
                    float spinningDegrees = 0.0f;

                    // Apply rotation only if syncing
                    if (syncState == SyncState.SYNCING) {
                        spinningDegrees = ((Number) spinAnimation.angle.getValue()).floatValue();
                    }

                    // Load the painter resource
                    Painter painter = PainterResources.painterResource(iconRes, composer);

                    // The color is read from iconColorState on each pass. The icon is sized to 24
                    // units and gets the angle through Modifiers.y.
                    long iconColor = ((Color) iconColorState.getValue()).value;
                    Modifier sizedModifier = Sizes.j(modifier, 24.0f);
                    Modifier rotatedModifier = Modifiers.y(
                            sizedModifier, 0.0f, 0.0f, 0.0f, 0.0f, spinningDegrees, null, false, 1048319);

                    IconKt.Icon(painter, null, rotatedModifier, iconColor, composer, 0x38, 0x0);
                } else {
                    composer.U();
                }

                return unit;
            }
        }
    }
}
