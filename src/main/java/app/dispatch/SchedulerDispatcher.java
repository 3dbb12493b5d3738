/*
 * Base dispatcher that owns one CoroutineScheduler, built in the constructor from the stored pool
 * sizes, keep-alive time and name. dispatch submits work with default context and tail settings,
 * while dispatchWithContext lets callers pass both.
 */
package app.dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TaskContext;

public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleWorkerKeepAliveNs;
    private final String schedulerName;
    private CoroutineScheduler scheduler;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // createScheduler reads the four fields, so it must run after all of them are assigned.
        scheduler = createScheduler();
    }

    private final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    public final void dispatchWithContext(Runnable runnable, TaskContext context, boolean tailDispatch) {
        scheduler.dispatch(runnable, context, tailDispatch);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        // The mask value 6 selects the default arguments for the task context and tailDispatch, so
        // the CoroutineContext passed in is not used.
        CoroutineScheduler.dispatch$default(scheduler, runnable, null, false, 6, null);
    }
}
