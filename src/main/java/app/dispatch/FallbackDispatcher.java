package app.dispatch;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

public final class FallbackDispatcher extends LockFreeTaskQueue {
    public FallbackDispatcher() {
        // Passes false to the LockFreeTaskQueue constructor and adds no state of its own.
        super(false);
    }
}
