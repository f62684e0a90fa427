/*
 * Runnable that reports a buffer underrun to the owner's listener with the stored index, start
 * time and end time.
 */
package unnamed;

public final class TimedUpdateTask implements Runnable {
    public final AudioPipeline.Callbacks.Events.Dispatcher owner;
    public final int index;
    public final long startTime;
    public final long endTime;

    public TimedUpdateTask(AudioPipeline.Callbacks.Events.Dispatcher owner, int index, long startTime, long endTime) {
        this.owner = owner;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        long time = this.endTime;
        // The listener is read from owner at run time, so it must be set by the time the task
        // executes.
        this.owner.listener.onBufferUnderrun(this.index, this.startTime, time);
    }
}
