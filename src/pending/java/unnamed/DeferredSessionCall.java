/*
 * Runnable that forwards a captured channel id and timestamp to the frame-processing-offset
 * callback of its dispatcher's listener.
 */
package unnamed;

public final class DeferredSessionCall implements Runnable {
    public final long timestamp;
    public final VideoEventListener.EventDispatcher target;
    public final int channelId;

    public DeferredSessionCall(int channelId, long timestamp, VideoEventListener.EventDispatcher target) {
        this.target = target;
        this.channelId = channelId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The listener is read when the runnable runs, not when it is built, so whichever listener
        // the dispatcher holds at that moment gets the call; a null listener throws
        // NullPointerException.
        VideoEventListener listener = this.target.listener;
        // reading the field makes sure LogTags is initialized
        String tag = LogTags.TAG;
        listener.onVideoFrameProcessingOffset(this.channelId, this.timestamp);
    }
}
