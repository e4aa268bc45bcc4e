/*
 * Fills in semantics properties on a PropertyBuilder, using one of three setups chosen by variant.
 * The setups are paging actions for a page range, a title with an optional description, or a click
 * action with a content description and an optional role. Each stored action wraps a small
 * callback object whose int picks what it does.
 */
package unnamed;

public final class PropertyAction implements Transform {
    public final int variant;
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;

    /**
     * The two-string form always selects variant 1, the title and description setup.
     */
    public PropertyAction(String arg1, String arg2, boolean flag) {
        this.variant = 1;
        this.arg1 = arg1;
        this.flag = flag;
        this.arg2 = arg2;
    }

    public PropertyAction(int variant, Object arg1, Object arg2, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }


    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0: {
                PageRange pageRange = (PageRange) this.arg1;
                CoroutineScope scope = (CoroutineScope) this.arg2;
                PropertyBuilder builder = (PropertyBuilder) p1;
                // flag picks the axis: true installs page-up and page-down actions, false installs
                // page-left and page-right, with PageAction kinds 0 to 3 in that order.
                if (this.flag) {
                    PageAction pageUpAction = new PageAction(pageRange, scope, 0);
                    PropertyRef[] properties = SemanticsHelpers.properties;
                    builder.set(SemanticsProperties.pageUp, new SemanticsAction(null, pageUpAction));
                    PageAction pageDownAction = new PageAction(pageRange, scope, 1);
                    builder.set(SemanticsProperties.pageDown, new SemanticsAction(null, pageDownAction));

                } else {
                    PageAction pageLeftAction = new PageAction(pageRange, scope, 2);
                    PropertyRef[] properties = SemanticsHelpers.properties;
                    builder.set(SemanticsProperties.pageLeft, new SemanticsAction(null, pageLeftAction));
                    PageAction pageRightAction = new PageAction(pageRange, scope, 3);
                    builder.set(SemanticsProperties.pageRight, new SemanticsAction(null, pageRightAction));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) this.arg1;
                String description = (String) this.arg2;
                PropertyBuilder builder = (PropertyBuilder) p1;
                SemanticsHelpers.setTitle(builder, title);
                // The title is always set, but the description is set only when flag is true.
                if (this.flag) {
                    SemanticsKey key = SemanticsTextProperties.description;
                    PropertyRef property = SemanticsHelpers.properties[0];
                    builder.set(key, description);
                }
                return Unit.INSTANCE;
            }
            default: {
                String contentDescription = (String) this.arg1;
                ButtonState buttonState = (ButtonState) this.arg2;
                PropertyBuilder builder = (PropertyBuilder) p1;
                // The role is set only when flag is true, and before the click action and the
                // content description.
                if (this.flag) SemanticsHelpers.setRole(builder, 0);
                ButtonAction clickAction = new ButtonAction(buttonState, 0);
                PropertyRef[] properties = SemanticsHelpers.properties;
                builder.set(SemanticsProperties.onClick, new SemanticsAction(null, clickAction));
                SemanticsHelpers.setContentDescription(builder, contentDescription);
                return Unit.INSTANCE;
            }

        }
    }
}
