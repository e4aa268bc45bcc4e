/*
 * Checks whether a pager can move one page and, if it can, launches a coroutine on the given scope
 * to scroll it. Modes 0 and 2 check for a previous page and scroll with direction 0. Modes 1, 3
 * and any other value check for a next page and use direction 1. The returned Boolean tells only
 * whether the launch call was made.
 */
package unnamed;

public final class ConditionalLaunchTask implements Supplier {
    public final PageRange state;
    public final TaskScope scope;
    public final int mode;

    public ConditionalLaunchTask(PageRange pageRange, TaskScope taskScope, int mode) {
        this.mode = mode;
        this.state = pageRange;
        this.scope = taskScope;
    }

    @Override
    public final Object get() {
        boolean launched;
        int mode = this.mode;
        TaskScope scope = this.scope;
        PageRange state = this.state;
        switch (mode) {
            case 0:
                // When hasPrevious is false, nothing is launched and false is returned.
                if (!state.hasPrevious()) {
                    launched = false;
                } else {
                    CommonUtils.launch(scope, null, null, new PagerScrollCoroutine(state, null, 0), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            case 1:
                // When hasNext is false, nothing is launched and false is returned.
                if (!state.hasNext()) {
                    launched = false;
                } else {
                    CommonUtils.launch(scope, null, null, new PagerScrollCoroutine(state, null, 1), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            case 2:
                if (!state.hasPrevious()) {
                    launched = false;
                } else {
                    CommonUtils.launch(scope, null, null, new PagerScrollCoroutine(state, null, 0), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            default:
                if (!state.hasNext()) {
                    launched = false;
                } else {
                    CommonUtils.launch(scope, null, null, new PagerScrollCoroutine(state, null, 1), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
        }
    }
}
