/*
 * Wraps a Runnable as a scheduler task that keeps the given time and task context and reports to
 * that context when the work ends.
 */
package app.dispatch;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.TaskContext;

public final class BlockingTask extends SchedulerTask {
    public final Runnable block;

    public BlockingTask(Runnable block, long time, TaskContext context) {
        super(time, context);
        this.block = block;
    }

    @Override
    public void run() {
        try {
            block.run();
        } finally {
            context.afterTask();
        }
    }

    @Override
    public String toString() {
        return "Task[" + DebugStringsKt.getClassSimpleName(block) + "@" + DebugStringsKt.getHexAddress(block) + ", " + time + ", " + context + "]";
    }
}
