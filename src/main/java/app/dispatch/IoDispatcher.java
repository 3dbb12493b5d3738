/*
 * Sends every execute and dispatch call through DEFAULT, a parallelism-limited view of
 * LimitedDispatcher, which queues the work on the default scheduler as blocking tasks. It is also
 * its own Executor and refuses to close.
 */
package app.dispatch;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * The coroutine dispatcher that is used for I/O-intensive operations.
 * Its parallelism defaults to at least 64 threads and can be controlled with the
 * "kotlinx.coroutines.io.parallelism" system property.
 */
public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    /**
     * The limit comes from the system property, or else from the larger of 64 and the processor
     * count: 8 cores give 64, and 96 cores give 96.
     */
    private static final CoroutineDispatcher DEFAULT = LimitedDispatcher.INSTANCE.limitedParallelism(
            SystemPropsKt.systemProp$default("kotlinx.coroutines.io.parallelism",
            kotlin.ranges.RangesKt.coerceAtLeast(64, SystemPropsKt.getAVAILABLE_PROCESSORS()), 0, 0, 12, null));

    private IoDispatcher() {}

    @Override
    public Executor getExecutor() {
        return this;
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // New views are built from LimitedDispatcher rather than from DEFAULT, so DEFAULT's own
        // limit does not cap them.
        return LimitedDispatcher.INSTANCE.limitedParallelism(parallelism);
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override
    public void execute(Runnable runnable) {
        dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        DEFAULT.dispatch(context, runnable);
    }
}
