/*
 * Task context that holds a fixed task mode and does nothing after each task.
 */
package app.dispatch;

import kotlinx.coroutines.scheduling.TaskContext;

final class NonBlockingTaskContext implements TaskContext {
    private final int mode;

    public NonBlockingTaskContext(int mode) {
        this.mode = mode;
    }

    @Override
    public void afterTask() {}

    @Override
    public int getTaskMode() {
        return mode;
    }
}
