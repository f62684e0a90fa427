/*
 * FrameQueue that sends input frames straight to a VideoFrameRenderer and FrameScheduler.
 * handleInputFrame queues the release callback and appends the frame time to the renderer's ring
 * buffer. onInputStreamChanged queues size, frame-rate and stream-start changes, each keyed by the
 * frame time it takes effect after. flush clears pending work but keeps the latest stream
 * timestamp and video size. signalEndOfStream sets pendingPositionUs as the end marker, and
 * isEnded checks it.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class VideoSink implements FrameQueue {
    public final FrameScheduler frameSink;
    public final FrameReleaser clock;
    public final VideoFrameRenderer videoGraph;
    public final Clock2 frameReleaseHelper;
    /**
     * Release callbacks in arrival order; cleared on flush.
     */
    public final ArrayDeque pendingFrames;
    /**
     * Set by setOutputSurfaceInfo and cleared by clearOutputSurfaceInfo.
     */
    public Surface surface;
    public FrameQueue.Listener listener;
    public MediaFormat outputFormat;
    public Executor executor;
    /**
     * Last stream start position seen by onInputStreamChanged. It starts at -9223372036854775807
     * (Long.MIN_VALUE + 1), which this class uses throughout as its unset marker.
     */
    public long lastTimestamp;
    public InputListener inputListener;

    public VideoSink(FrameScheduler frameSink, FrameReleaser clock, StreamOffsets offsets) {
        this.frameSink = frameSink;
        this.clock = clock;
        // Offsets are stored on the scheduler before the helpers that wrap it are built.
        frameSink.streamOffsets = offsets;
        this.frameReleaseHelper = new Clock2(new FrameSchedulerAdapter(frameSink));
        // The renderer shares the scheduler, the releaser and the clock helper, so changes this
        // class makes through those fields are seen by the renderer.
        this.videoGraph = new VideoFrameRenderer((new RendererHolder()), this.frameSink, this.clock, this.frameReleaseHelper);
        this.pendingFrames = new ArrayDeque<>();
        this.outputFormat = new MediaFormat(new MediaFormat.Builder());
        this.lastTimestamp = -9223372036854775807L;
        this.listener = FrameQueue.Listener.NO_OP;
        // Initial placeholders; setListener later replaces the executor.
        this.executor = new InitialExecutor();
        this.inputListener = new InitialInputListener();
    }

    @Override
    public Surface getInputSurface() {
        // requireNonNull throws NullPointerException until setOutputSurfaceInfo has set a surface.
        return Objects.requireNonNull(this.surface);
    }

    @Override
    public void clearOutputSurfaceInfo() {
        this.surface = null;
        this.frameSink.setOutputSurface((Surface) null);
    }

    @Override
    public void setOutputSurfaceInfo(Surface surface, SurfaceSize size) {
        this.surface = surface;
        this.frameSink.setOutputSurface(surface);
    }

    @Override
    public void flush(boolean resetPosition) {
        // Resetting the position also resets release timing. firstFrameState is capped at 1, so a
        // state of 2 or more drops to 1 while 0 stays 0.
        if (resetPosition) {
            this.frameSink.releaseHelper.reset();
            this.frameSink.lastReleaseUs = -9223372036854775807L;
            this.frameSink.firstFrameState = Math.min(this.frameSink.firstFrameState, 1);
            this.frameSink.deadlineUs = -9223372036854775807L;
            this.frameSink.hasReleasedFrame = false;
        }

        // The ring buffer is emptied by resetting head, tail and size without touching the array;
        // tail -1 makes the next append land at index 0.
        this.clock.reset();
        TimestampedQueue<VideoSize> formats = this.videoGraph.formats;
        LongRingQueue sampleQueue = this.videoGraph.sampleQueue;
        sampleQueue.head = 0;
        sampleQueue.tail = -1;
        sampleQueue.size = 0;
        this.videoGraph.startPositionUs = -9223372036854775807L;
        this.videoGraph.lastPositionUs = -9223372036854775807L;
        this.videoGraph.pendingPositionUs = -9223372036854775807L;
        TimestampedQueue<Long> timestamps = this.videoGraph.timestamps;
        // Keep only the most recent pending timestamp
        if (timestamps.size() > 0) {
            Assertions2.checkState(timestamps.size() > 0);
            while (timestamps.size() > 1) {
                timestamps.pollFirst();
            }
            // Loops down to one entry, then applies and removes it, so the timestamp queue ends
            // empty.
            this.videoGraph.lastTimestampUs = Objects.requireNonNull(timestamps.pollFirst());
        }
        // Keep only the most recent video size, moved to the start
        if (formats.size() > 0) {
            Assertions2.checkState(formats.size() > 0);
            while (formats.size() > 1) {
                formats.pollFirst();
            }
            // The surviving size is re-added at time 0, so it applies from the first frame after
            // the flush.
            formats.add(0L, Objects.requireNonNull(formats.pollFirst()));
        }
        this.pendingFrames.clear();
    }

    @Override
    public void allowFirstFrameRender() {
        // Only moves the state from 0 to 1; higher states are left alone.
        if (this.frameSink.firstFrameState == 0) {
            this.frameSink.firstFrameState = 1;
        }
    }

    @Override
    public void onStarted() {
        this.clock.reset();
        this.frameSink.start();
    }

    @Override
    public void onStopped() {
        this.clock.reset();
        // Stopping clears started and the deadline, unregisters any display listener, then
        // recomputes the frame rate with the helper stopped.
        this.frameSink.started = false;
        this.frameSink.deadlineUs = -9223372036854775807L;
        FrameTimingHelper timingHelper = this.frameSink.releaseHelper;
        timingHelper.started = false;
        FrameTimingHelper.DisplayListener displayListener = timingHelper.displayListener;
        if (displayListener != null) {
            displayListener.unregister();
        }
        timingHelper.updateFrameRate();
    }

    @Override
    public boolean handleInputFrame(long framePresentationTimeUs, FrameReleaseCallback releaseFrameCallback) {
        // The callback is queued before the frame time is recorded; QueuedFrameTask then runs on
        // the current executor.
        this.pendingFrames.add(releaseFrameCallback);
        LongRingQueue sampleQueue = this.videoGraph.sampleQueue;
        int size = sampleQueue.size;
        long[] values = sampleQueue.values;
        // Double the ring buffer when it is full
        if (size == values.length) {
            // Doubling keeps the capacity a power of two if it started as one, which the &
            // capacityMask indexing needs. A negative result means int overflow, and the frame is
            // rejected.
            int newCapacity = values.length << 1;
            if (newCapacity < 0) {
                QueueErrors.capacityOverflow();
                return false;
            }
            long[] newValues = new long[newCapacity];
            int length = values.length;
            int head = sampleQueue.head;
            int headCount = length - head;
            // Unwraps the ring: slots from head to the end go first, then those before head. For
            // example, with capacity 4 and head 2, slots 2,3 then 0,1 fill new indices 0 to 3.
            System.arraycopy(values, head, newValues, 0, headCount);
            System.arraycopy(sampleQueue.values, 0, newValues, headCount, head);
            sampleQueue.head = 0;
            // After unwrapping, head is 0 and tail is size - 1.
            sampleQueue.tail = sampleQueue.size - 1;
            sampleQueue.values = newValues;
            sampleQueue.capacityMask = newCapacity - 1;
        }
        // Wraps with the mask: at capacity 8, tail 7 advances to 0.
        int tail = sampleQueue.tail = sampleQueue.tail + 1 & sampleQueue.capacityMask;
        sampleQueue.values[tail] = framePresentationTimeUs;
        sampleQueue.size++;
        // startPositionUs tracks the latest queued frame time, and resetting pendingPositionUs
        // means a new frame cancels any end marker.
        this.videoGraph.startPositionUs = framePresentationTimeUs;
        this.videoGraph.pendingPositionUs = -9223372036854775807L;
        this.executor.execute(new QueuedFrameTask(this));
        return true;
    }

    @Override
    public void redraw() {
        // redraw, setEffects and setTimestampOffset are not supported and always throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean configure(MediaFormat format) {
        // Accepts every format without inspecting it.
        return true;
    }

    @Override
    public void setAllowFirstFrame(boolean bufferDesiredStart) {
        this.frameSink.setAllowFirstFrame(bufferDesiredStart);
    }

    @Override
    public void setListener(SinkListener listener) {
        // Setting a listener also switches callbacks to DirectExecutor.INSTANCE.
        this.listener = listener;
        this.executor = DirectExecutor.INSTANCE;
    }

    @Override
    public void setEffects(List<Object> extraAdaptationMetadata) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isReady(boolean requestPlayhead) {
        return this.frameSink.isReady(requestPlayhead);
    }

    @Override
    public void setFrameRateStrategy(int videoFrameReleaseControlSurfacePlacement) {
        FrameTimingHelper timingHelper = this.frameSink.releaseHelper;
        // An unchanged strategy returns early, which skips the forced refresh.
        if (timingHelper.strategy == videoFrameReleaseControlSurfacePlacement) {
            return;
        }
        timingHelper.strategy = videoFrameReleaseControlSurfacePlacement;
        timingHelper.refresh(true);
    }

    @Override
    public void setInputListener(InputListener inputsListener) {
        this.inputListener = inputsListener;
    }

    @Override
    public boolean isEnded() {
        long pendingPositionUs = this.videoGraph.pendingPositionUs;
        // Ended once an end marker is set and the renderer's last position equals it; for example,
        // end signalled at 5000 is reached when lastPositionUs becomes 5000.
        return pendingPositionUs != -9223372036854775807L && this.videoGraph.lastPositionUs == pendingPositionUs;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) throws FrameQueue.SinkException {
        try {
            this.videoGraph.render(positionUs, elapsedRealtimeUs);
        } catch (PlaybackException e) {
            // Playback errors are rethrown as SinkException carrying the current output format.
            throw new FrameQueue.SinkException(e, this.outputFormat);
        }
    }

    @Override
    public void setTimestampOffset(long timeUs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onInputStreamChanged(MediaFormat format, long entryStreamStartPositionUs, int bufferSize, List buffers) {
        // The buffers list must be empty.
        Assertions2.checkArgument(buffers.isEmpty());
        int width = format.width;
        int height = format.height;
        // A size change takes effect just after the latest queued frame time, or at 0 when none is
        // queued; for example, a last frame at 1000 gives 1001.
        if (width != this.outputFormat.width || height != this.outputFormat.height) {
            VideoSize videoSize = new VideoSize(width, height);
            long startPositionUs = this.videoGraph.startPositionUs;
            this.videoGraph.formats.add(startPositionUs == -9223372036854775807L ? 0L : startPositionUs + 1L, videoSize);
        }

        // A new frame rate resets the clock helper's matchers, last timestamp and frame count
        // before it recomputes.
        if (format.frameRate != this.outputFormat.frameRate) {
            this.frameReleaseHelper.frameRate = format.frameRate;
            this.frameReleaseHelper.currentMatcher.reset();
            this.frameReleaseHelper.candidateMatcher.reset();
            this.frameReleaseHelper.candidateMatched = false;
            this.frameReleaseHelper.lastTimestampUs = -9223372036854775807L;
            this.frameReleaseHelper.frameCount = 0;
            this.frameReleaseHelper.update();
        }

        // Updated only after the checks above, so both of them compare against the previous
        // format.
        this.outputFormat = format;
        if (entryStreamStartPositionUs != this.lastTimestamp) {
            // With no queued frame times, the new start position applies at once. Otherwise it is
            // queued after the latest frame time, or at Long.MIN_VALUE / 2 while no frame time is
            // set.
            if (this.videoGraph.sampleQueue.size == 0) {
                this.videoGraph.bufferState.onStreamChanged(bufferSize);
                this.videoGraph.lastTimestampUs = entryStreamStartPositionUs;
            } else {
                long startPositionUs = this.videoGraph.startPositionUs;
                this.videoGraph.timestamps.add(startPositionUs == -9223372036854775807L ? Long.MIN_VALUE / 2 : startPositionUs + 1L, entryStreamStartPositionUs);
            }

            this.lastTimestamp = entryStreamStartPositionUs;
        }
    }

    @Override
    public void setPlaybackSpeed(float newPlaybackSpeed) {
        this.frameSink.setPlaybackSpeed(newPlaybackSpeed);
    }

    @Override
    public void signalEndOfStream() {
        // If no frame was ever queued, both positions become Long.MIN_VALUE, so isEnded turns true
        // at once.
        if (this.videoGraph.startPositionUs == -9223372036854775807L) {
            this.videoGraph.startPositionUs = Long.MIN_VALUE;
            this.videoGraph.lastPositionUs = Long.MIN_VALUE;
        }

        // Otherwise the end marker is the last queued frame time.
        this.videoGraph.pendingPositionUs = this.videoGraph.startPositionUs;
    }

    /**
     * Holds the format for the renderer this sink builds at construction.
     */
    public final class RendererHolder {
        public MediaFormat format;
    }
}
