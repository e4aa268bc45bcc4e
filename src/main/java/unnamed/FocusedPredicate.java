/*
 * Decides, for each event, whether it should be consumed, and returns a Boolean or null. Both
 * branches find the active component through the FocusManager of the container's root. If
 * focusTarget is not that component, the result is true. Otherwise mode 0 treats payload as a
 * Component and calls FocusHelper.checkFocus, while any other mode treats payload as a FocusTarget
 * and calls FocusRules.matches. A false result becomes null when the event reports isPending.
 */
package unnamed;

// Returns true when focusTarget is not the active component; otherwise the result of the
// mode's check, or null when the check fails and the event is pending
public final class FocusedPredicate implements Transformer {
    public final byte mode;
    public final Component focusTarget;
    public final Component container;
    public final Object payload;
    public final byte flag;
    public final ViewState state;

    public FocusedPredicate(Component focusTarget, Component container, Object payload, int flag, ViewState state, byte mode) {
        this.mode = mode; // selects which check apply() runs
        this.focusTarget = focusTarget;
        this.container = container;
        this.payload = payload;
        // Narrowing to a byte keeps only the low eight bits, so for example 257 becomes 1 and 255
        // becomes -1.
        this.flag = (byte) flag;
        this.state = state;
    }

    @Override
    public final Object apply(Object event) {
        Boolean shouldConsume = null;
        
        if (this.mode == 0) {
            // In mode 0 the payload must be a Component, or this cast throws ClassCastException.
            Component component = (Component) this.payload;
            Event keyEvent = (Event) event;
            
            // The root's focus owner must be a FocusManager for this cast to work.
            Component activeComponent = ((FocusManager) ViewUtils.findRoot(this.container).getFocusOwner()).getActiveComponent();
            
            // This compares references, not equals, so only the same instance counts as focused.
            if (this.focusTarget != activeComponent) {
                shouldConsume = true;
            } else {
                boolean matchResult = FocusHelper.checkFocus(this.container, component, this.flag, this.state);
                shouldConsume = matchResult;
                
                // This gives three outcomes: true; false when the event is not pending; and null
                // when the check failed while the event is pending.
                if (!matchResult && keyEvent.isPending()) {
                    shouldConsume = null;
                }
            }
        } else {
            // any other mode
            FocusTarget target = (FocusTarget) this.payload;
            Event keyEvent = (Event) event;
            
            Component activeComponent = ((FocusManager) ViewUtils.findRoot(this.container).getFocusOwner()).getActiveComponent();
            
            if (this.focusTarget != activeComponent) {
                shouldConsume = true;
            } else {
                // The arguments are passed in a different order from the FocusHelper call above:
                // flag and state come first, then the container and the FocusTarget payload.
                boolean matchResult = FocusRules.matches(this.flag, this.state, this.container, target);
                shouldConsume = matchResult;
                
                if (!matchResult && keyEvent.isPending()) {
                    shouldConsume = null;
                }
            }
        }
        
        return shouldConsume;
    }
}
