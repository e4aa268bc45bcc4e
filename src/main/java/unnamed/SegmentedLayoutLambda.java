/*
 * Builds the drag modifier for a segmented layout during composition. It reads the current
 * orientation and layout direction, and caches an orientation transformer, a derived gesture
 * controller and a DragCallback through the composer. These go to Draggable.a together with the
 * scroll state. Dragging is on only when enabled is set and segmentedState.b.g() is nonzero.
 */
package unnamed;

public final class SegmentedLayoutLambda implements SuspendInvoke3 {

  public final SegmentedState state;

  public final boolean enabled;

  public final w32 scrollState;

  public SegmentedLayoutLambda(SegmentedState state, boolean enabled, w32 scrollState) {
    this.state = state;
    this.enabled = enabled;
    this.scrollState = scrollState;
  }

  @Override
  public final Object c(final Object p1, final Object p2, final Object p3) {
    SegmentedState segmentedState = this.state;
    ValueState state = segmentedState.f;

    Composer composer = (Composer) p2;
    ((Integer) p3).intValue();

    composer.a0(-2137546592);

    int layoutDirection = composer.j(CompositionLocals.n) == LayoutDirection.Rtl ? 1 : 0;

    // True for vertical orientation or a left-to-right layout. Only a horizontal orientation under
    // Rtl gives false.
    boolean verticalOrLtr = (Orientation) state.getValue() == Orientation.Vertical || layoutDirection == 0;

    boolean changedState = composer.f(segmentedState);

    Object memory = composer.M();

    // The transformer is rebuilt only when segmentedState changed or the slot holds a20.a.
    // Otherwise the stored LambdaWrapper is reused.
    if (changedState || memory == a20.a) {
      memory = new LambdaWrapper(segmentedState, (byte) 3);
      composer.j0(memory);
    }

    Transformer orientationTransformer = (Transformer) memory;

    UpdatedState updatedState = BoolStates.p(orientationTransformer, composer);

    memory = composer.M();

    // Unlike the other cached values, this one is created only when the slot holds a20.a and never
    // on input changes. It wraps updatedState, which BoolStates.p receives on every pass.
    if (memory == a20.a) {
      StateHolder stateHolder = new StateHolder(updatedState, (byte) 21);
      DerivedState derived = new DerivedState(stateHolder);
      composer.j0(derived);
      memory = derived;
    }

    GestureController gestureController = (GestureController) memory;

    boolean gestureDependency = composer.f(gestureController);

    boolean stateDependency = composer.f(segmentedState);

    memory = composer.M();

    // The callback is rebuilt when either the controller or segmentedState changed, or when the
    // slot is still empty.
    if (gestureDependency || stateDependency || memory == a20.a) {
      memory = new DragCallback(gestureController, segmentedState);
      composer.j0(memory);
    }

    DragCallback dragCallback = (DragCallback) memory;

    Orientation draggableOrientation = (Orientation) state.getValue();

    Modifier modifier = ModifierCompanion.INSTANCE;

    boolean dragEnabled = this.enabled && segmentedState.b.g() != 0.0f;

    Modifier finalModifier = Draggable.a(modifier, dragCallback, draggableOrientation, dragEnabled, verticalOrLtr, this.scrollState);

    composer.q(false);

    return finalModifier;
  }
}
