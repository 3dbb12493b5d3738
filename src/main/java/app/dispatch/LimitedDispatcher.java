/*
 * Hands every task to DefaultDispatcher's scheduler with the blocking task context. Any limit on
 * concurrency comes only from the views that limitedParallelism returns.
 */
package app.dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

final class LimitedDispatcher extends CoroutineDispatcher {
    public static final LimitedDispatcher INSTANCE = new LimitedDispatcher();

    private LimitedDispatcher() {}

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // A request at or above MAX_POOL_SIZE returns this dispatcher unchanged, because the
        // scheduler was built with that thread maximum.
        if (parallelism >= SchedulerConstants.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        // Runs on the default scheduler, marked as blocking work
        DefaultDispatcher.INSTANCE.dispatchWithContext(runnable, SchedulerConstants.BLOCKING_CONTEXT, false);
    }
}
