/*
 * On each execute, wraps value in a new IndexedTask, dispatches it to task, and returns Unit.
 */
package unnamed;

public final class DispatchTask implements Action {

    public final TaskOwner task;

    public final int value;

    public DispatchTask(TaskOwner task, int value) {
        this.task = task;
        this.value = value;
    }

    @Override
    public final Object execute() {
        this.task.dispatch(new IndexedTask(this.value));

        return UnitValue.INSTANCE;
    }
}
