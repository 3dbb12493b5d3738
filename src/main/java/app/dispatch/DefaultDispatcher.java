/*
 * Single shared dispatcher whose scheduler is built from the core and maximum pool sizes, idle
 * keep-alive and name in SchedulerConstants. It refuses to close and reports itself as
 * Dispatchers.Default.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(SchedulerConstants.CORE_POOL_SIZE, SchedulerConstants.MAX_POOL_SIZE,
                SchedulerConstants.IDLE_WORKER_KEEP_ALIVE_NS, SchedulerConstants.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // The parallelism is validated before either branch picks a dispatcher.
        LimitedDispatcherKt.checkParallelism(parallelism);
        // At or above the core pool size no extra limiting is needed
        if (parallelism >= SchedulerConstants.CORE_POOL_SIZE) {
            return this;
        }
        // Below the core pool size, the base class wraps this dispatcher in a view that runs at
        // most that many tasks at once; a request of 2 allows two tasks at a time.
        return super.limitedParallelism(parallelism);
    }

    @Override
    public void close() {
        // Throws rather than shutting down the shared instance's scheduler.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
