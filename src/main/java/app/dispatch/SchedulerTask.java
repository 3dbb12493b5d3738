/*
 * Base for scheduler work items, with a mutable time and task context that default to zero and the
 * non-blocking context.
 */
package app.dispatch;

import kotlinx.coroutines.scheduling.TaskContext;

public abstract class SchedulerTask implements Runnable {
    public long time;
    public TaskContext context;

    public SchedulerTask() {
        this(0L, SchedulerConstants.NON_BLOCKING_CONTEXT);
    }

    public SchedulerTask(long time, TaskContext context) {
        this.time = time;
        this.context = context;
    }
}
