package task

import okhttp3.internal.concurrent.TaskQueue

/**
 * A task to be enqueued.
 *
 * @property name the name of this task.
 * @property isCancelable whether this task may be canceled.
 */
abstract class QueuedTask(
    val name: String,
    val isCancelable: Boolean = true
){
    /**
     * Null until attachToQueue; once set, it never changes.
     */
    private var queue: TaskQueue? = null

    internal var nextExecuteNanos = -1L

    /**
     * Runs this task.
     */
    abstract fun runOnce(): Long

    /**
     * Binds this task to [queue]; a task may belong to a single queue only.
     */
    fun attachToQueue(queue: TaskQueue) {
        // Re-attaching to the same queue does nothing, so only a different queue fails the check
        // below.
        if (this.queue === queue) return
        check(this.queue == null) { "task is in multiple queues" }
        this.queue = queue
    }

    fun getQueue(): TaskQueue? = queue

    override fun toString(): String = name
}
