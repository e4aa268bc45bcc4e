/*
 * Restart callback for a composable. It holds the eleven arguments for ScheduledTasks.run, and
 * when invoked with a composer it calls that method again with those arguments and changed flags
 * from updateChangedFlags(1).
 */
package unnamed;

public final class ScheduledTaskAction implements Callback2 {

    /**
     * Boxed, so it may be null, unlike delay; it is passed through to ScheduledTasks.run
     * unchanged.
     */
    public final Long timeout;

    public final long delay;

    public final int retryCount;

    public final Transform onSuccess;

    public final Transform onFailure;

    public final TaskConfig config;

    public final TimeSource clock;

    public final Cache cache;

    public final Logger logger;

    public final Reporter reporter;

    public final Scope scope;

    public ScheduledTaskAction(Long timeout, long delay, int retryCount, Transform onSuccess, Transform onFailure, TaskConfig config, TimeSource clock, Cache cache, Logger logger, Reporter reporter, Scope scope, int changed) {
        this.timeout = timeout;
        this.delay = delay;
        this.retryCount = retryCount;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.config = config;
        this.clock = clock;
        this.cache = cache;
        this.logger = logger;
        this.reporter = reporter;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updateChangedFlags = Composition.updateChangedFlags(1);
        ScheduledTasks.run(this.timeout, this.delay, this.retryCount, this.onSuccess, this.onFailure, this.config, this.clock, this.cache, this.logger, this.reporter, this.scope, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
