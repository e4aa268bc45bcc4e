/*
 * One callback type for several settings-screen composables, chosen by kind. Each constructor
 * stores its arguments in the shared value, body and callback fields and fixes kind to 2, 4, 5 or
 * 1. The first constructor takes kind from its last argument, which covers 0 and 3. d casts the
 * fields back to the types the matching constructor stored and calls the target composable. A kind
 * paired with the wrong field types therefore fails with ClassCastException.
 */
package unnamed;

public final class ScreenComposableLambda implements SuspendInvoke2 {

  public final byte kind;

  public final Object body;

  public final boolean enabled;

  public final w61 callback;

  public final Object value;

  public ScreenComposableLambda(final Object value, final boolean enabled,
                                final Transformer callback, final Object body, final int flags, final byte kind) {
    this.kind = kind;
    this.value = value;
    this.enabled = enabled;
    this.callback = callback;
    this.body = body;
  }

  public ScreenComposableLambda(String value, boolean enabled, Action body, Action callback, int flags) {
    this.kind = 2;
    this.value = value;
    this.enabled = enabled;
    this.body = body;
    this.callback = callback;
  }

  public ScreenComposableLambda(boolean enabled, Action body, Action value, Action callback) {
    this.kind = 4;
    this.enabled = enabled;
    this.body = body;
    this.value = value;
    this.callback = callback;
  }

  public ScreenComposableLambda(boolean enabled, Transformer callback, Modifier value, Spinner body, int flags) {
    this.kind = 5;
    this.enabled = enabled;
    this.callback = callback;
    this.value = value;
    this.body = body;
  }

  public ScreenComposableLambda(Action body, boolean enabled, Modifier value, j00 callback, int flags) {
    this.kind = 1;
    this.body = body;
    this.enabled = enabled;
    this.value = value;
    this.callback = callback;
  }

  @Override
  public final Object d(final Object p1, final Object p2) {
    // Every kind except 4 only unboxes the integer argument and passes fixed changed flags; kind 4
    // is the only one that reads it.
    switch (this.kind) {
      case 0:
        ToggleRow toggleRow = (ToggleRow) this.value;
        Transformer toggleCallback = (Transformer) this.callback;
        Action action = (Action) this.body;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        int toggleChanged = ComposerUtils.updateChangedFlags(0x1);

        Objects2.ToggleRow(toggleRow, this.enabled, toggleCallback, action, composer, toggleChanged);
        return UnitValue.INSTANCE;

      case 1:
        Action mainAction = (Action) this.body;

        Modifier sectionModifier = (Modifier) this.value;

        boolean enabledFlag = this.enabled;

        j00 content = (j00) this.callback;

        Composer c = (Composer) p1;

        ((Integer) p2).intValue();

        // Kind 1 passes 0xC01 through updateChangedFlags, where the other forwarding kinds pass
        // 0x1.
        int sectionChanged = ComposerUtils.updateChangedFlags(0xC01);

        Sections.section(mainAction, enabledFlag, sectionModifier, content, c, sectionChanged);

        return UnitValue.INSTANCE;

      case 2:
        String title = (String) this.value;

        Action leftAction = (Action) this.body;

        Action rightAction = (Action) this.callback;

        boolean enabledParam = this.enabled;

        Composer comp = (Composer) p1;

        ((Integer) p2).intValue();

        int rowChanged = ComposerUtils.updateChangedFlags(0x1);

        ComposerUtils.textRow(title, enabledParam, leftAction, rightAction, comp, rowChanged);

        return UnitValue.INSTANCE;

      case 3:
        Modifier dialogModifier = (Modifier) this.value;

        Transformer onConfirm = (Transformer) this.callback;

        DialogAction dialogAction = (DialogAction) this.body;

        boolean isVisible = this.enabled;

        Composer dialogComposer = (Composer) p1;

        ((Integer) p2).intValue();

        int dialogChanged = ComposerUtils.updateChangedFlags(0x1);

        Dialogs.showDialog(dialogModifier, isVisible, onConfirm, dialogAction, dialogComposer, dialogChanged);

        return UnitValue.INSTANCE;

      case 4:
        Action button1 = (Action) this.body;

        Action button2 = (Action) this.value;

        Action button3 = (Action) this.callback;

        Composer screenComposer = (Composer) p1;

        int keyFlags = (Integer) p2;

        // The second argument is true unless the low two bits of keyFlags equal 2. When R returns
        // false, U is called and no rows are drawn.
        if (screenComposer.R(keyFlags & 0x1, (keyFlags & 0x3) != 2)) {
          ShapePosition topPos = ShapePosition.TOP;

          // The first row appears only when enabled. Either way, a0 receives a branch-specific key
          // and q(false) follows, so both paths make matching calls.
          if (this.enabled) {
            screenComposer.a0(-1896948672);

            SettingsGroup.N(null, false, topPos, ResultUtils.stringResource(2131689538, screenComposer), ResultUtils.stringResource(2131689727, screenComposer), Constants.k, null, null, button1, screenComposer, 196992, 195);

            screenComposer.q(false);
          } else {
            screenComposer.a0(-1896462406);
            screenComposer.q(false);
          }

          // The middle row takes the top position when the first row is hidden. Enabled gives TOP,
          // MIDDLE, BOTTOM; disabled gives TOP, BOTTOM.
          ShapePosition middlePos = this.enabled ? ShapePosition.MIDDLE : topPos;

          String firstString = ResultUtils.stringResource(2131689609, screenComposer);

          String secondString = ResultUtils.stringResource(2131689610, screenComposer);

          j00 groupShape = Constants.l;

          SettingsGroup.N(null, false, middlePos, firstString, secondString, groupShape, null, null, button2, screenComposer, 196608, 195);

          String thirdString = ResultUtils.stringResource(2131689637, screenComposer);

          String fourthString = ResultUtils.stringResource(2131689638, screenComposer);

          j00 finalShape = Constants.m;

          SettingsGroup.N(null, false, ShapePosition.BOTTOM, thirdString, fourthString, finalShape, null, null, button3, screenComposer, 196992, 195);
        } else {
          screenComposer.U();
        }

        return UnitValue.INSTANCE;

      // Reached by kind 5, which the Spinner-taking constructor stores, and by any kind value not
      // listed above.
      default:
        Transformer stateTransformer = (Transformer) this.callback;

        Modifier stateModifier = (Modifier) this.value;

        Spinner spinner = (Spinner) this.body;

        Composer stateComposer = (Composer) p1;

        ((Integer) p2).intValue();

        int spinnerChanged = ComposerUtils.updateChangedFlags(0x1);

        ReusableCheck.N(this.enabled, stateTransformer, stateModifier, spinner, stateComposer, spinnerChanged);

        return UnitValue.INSTANCE;
    }
  }
}
