/*
 * Controls when video frames are released. sampleQueue holds pending sample timestamps, and two
 * timestamped buffers hold Long timestamps and frame sizes. render drains the queue and asks the
 * scheduler what to do with the sample at its head. Each sample that is released or dropped is
 * removed together with one frame from the host's pendingFrames, so the two queues must stay in
 * step. Format and state changes are posted to the host executor.
 */
package unnamed;

public final class VideoFrameRenderer {
    public final RendererHolder holder;
    public final Clock2 clock;
    public final FrameScheduler scheduler;
    public final FrameReleaser outputSink;
    public final TimestampedRingBuffer<VideoSize> formats;
    public final TimestampedRingBuffer<Long> timestamps;
    public long startPositionUs;
    public long lastTimestampUs;
    public final FrameScheduler.FrameInfo bufferState;
    public final LongArrayQueue sampleQueue;
    public long lastPositionUs;
    public long pendingPositionUs;

    public VideoSize lastFormat;

    public VideoFrameRenderer(RendererHolder holderObj, FrameScheduler schedulerObj, FrameReleaser outputSinkObj, Clock2 clockObj) {
        holder = holderObj;
        scheduler = schedulerObj;
        outputSink = outputSinkObj;
        clock = clockObj;
        bufferState = new FrameScheduler.FrameInfo();
        formats = new TimestampedRingBuffer<>();
        timestamps = new TimestampedRingBuffer<>();
        LongArrayQueue sampleQueue2 = new LongArrayQueue();
        // Capacity must be a power of two because mask = size - 1 wraps the indices. 16 already is
        // one, and the fallback would also give 16, since highestOneBit(15) is 8 and 8 shifted
        // left once is 16.
        int size = 16;
        if (Integer.bitCount(size) != 1) {
            size = Integer.highestOneBit(15) << 1;
        }
        sampleQueue2.head = 0;
        // A tail of -1 together with size 0 is the empty state of the queue.
        sampleQueue2.tail = -1;
        sampleQueue2.size = 0;
        sampleQueue2.elements = new long[size];
        sampleQueue2.mask = size - 1;
        sampleQueue = sampleQueue2;
        startPositionUs = -9223372036854775807L;
        lastFormat = VideoSize.UNSET;
        lastPositionUs = -9223372036854775807L;
        pendingPositionUs = -9223372036854775807L;
    }

    public final void render(long positionUs, long elapsedRealtimeUs) throws PlaybackException {
        RendererHolder rendererHolderObj = this.holder;
        JFactory jFactory = rendererHolderObj.host;
        while (true) {
            LongArrayQueue longArrayQueueObj = this.sampleQueue;
            int size = longArrayQueueObj.size;
            // Returns when no samples are pending. The head is read without being removed, so a
            // sample stays queued until an action removes it.
            if (size == 0) {
                return;
            }
            if (size == 0) {
                Trace2.noElement();
                return;
            }
            long sampleTimestampUs = longArrayQueueObj.elements[longArrayQueueObj.head];
            Long timestamp = this.timestamps.pollAtOrBefore(sampleTimestampUs);
            FrameScheduler frameSchedulerObj = this.scheduler;
            // A different timestamp found at or before this sample is recorded once and lowers the
            // scheduler state to 2.
            if (timestamp != null && timestamp.longValue() != this.lastTimestampUs) {
                this.lastTimestampUs = timestamp.longValue();
                frameSchedulerObj.lowerState(2);
            }
            // The clock is set to the sample time in nanoseconds (microseconds times 1000) before
            // the scheduler reads it.
            this.clock.setTimeNs(sampleTimestampUs * 1000);
            int action = this.scheduler.getReleaseAction(sampleTimestampUs, positionUs, elapsedRealtimeUs, this.lastTimestampUs, false, false, this.clock.read(), this.clock.lastRead, this.bufferState);
            // outputSink hears about the sample and how early it is for every action except 4 and
            // 5.
            if (action != 5 && action != 4) {
                this.outputSink.update(sampleTimestampUs, this.bufferState.earlyUs);
            }
            // Actions 0 and 1 release the frame and 2 and 3 drop it. Action 4 tries the same head
            // sample again without removing it, and 5 stops until the next render call. Any other
            // value is reported and ends the loop.
            if (action != 0 && action != 1) {
                if (action != 2 && action != 3) {
                    if (action != 4) {
                        if (action == 5) {
                            return;
                        }
                        ExoFlags.reportUnexpected(String.valueOf(action));
                        return;
                    }
                    this.lastPositionUs = sampleTimestampUs;
                    continue;
                }
                this.lastPositionUs = sampleTimestampUs;
                // A drop removes the sample and one pending frame together, after posting a
                // RenderTask.
                longArrayQueueObj.removeFirst();
                jFactory.executor.execute(new RenderTask(0, rendererHolderObj));
                ((FrameQueue.QueuedFrame) jFactory.pendingFrames.remove()).drop();
                continue;
            }
            this.lastPositionUs = sampleTimestampUs;
            // Action 0 releases at System.nanoTime(); action 1 uses the release time the scheduler
            // wrote into bufferState.
            boolean releaseNow = action == 0;
            long pollFrom = longArrayQueueObj.removeFirst();
            VideoSize videoSize = this.formats.pollAtOrBefore(pollFrom);
            // A format is posted only for a size that is set and differs from the last one, so a
            // repeated size never posts a FormatChangeTask.
            if (videoSize != null && !videoSize.equals(VideoSize.UNSET) && !videoSize.equals(this.lastFormat)) {
                this.lastFormat = videoSize;
                MediaFormat2.Builder builder = new MediaFormat2.Builder();
                builder.width = videoSize.width;
                builder.height = videoSize.height;
                builder.mimeType = MimeTypes.normalize("video/raw");
                rendererHolderObj.format = new MediaFormat2(builder);
                jFactory.executor.execute(new FormatChangeTask(rendererHolderObj, videoSize));
            }
            long nanoTime = releaseNow ? System.nanoTime() : this.bufferState.releaseTimeNs;
            boolean stateChanged = false;
            // The scheduler state is forced to 3 with a fresh change time. A ReleaseTask is posted
            // only on the move into state 3, and only when a listener exists.
            if (frameSchedulerObj.state != 3) {
                stateChanged = true;
            }
            frameSchedulerObj.state = 3;
            frameSchedulerObj.stateChangeTimeUs = Util.toMicros(frameSchedulerObj.timeSource.now());
            if (stateChanged && jFactory.listener != null) {
                jFactory.executor.execute(new ReleaseTask(rendererHolderObj));
            }
            MediaFormat2 mediaFormat2Obj = rendererHolderObj.format;
            // When no format has been recorded, an empty MediaFormat2 is passed to the metadata
            // listener.
            if (mediaFormat2Obj == null) {
                MediaFormat2.Builder emptyBuilder = new MediaFormat2.Builder();
                mediaFormat2Obj = new MediaFormat2(emptyBuilder);
            }
            // The metadata listener sees the frame before it is released at the same nanoTime.
            jFactory.frameMetadataListener.onFrameAboutToBeRendered(pollFrom, nanoTime, mediaFormat2Obj, null);
            ((FrameQueue.QueuedFrame) jFactory.pendingFrames.remove()).release(nanoTime);
        }
    }
}
