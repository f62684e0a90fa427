/*
 * Callback for ListenerQueue that forwards a stored event time, format and decoder-reuse result to
 * each listener's onVideoInputFormatChanged.
 */
package unnamed;

public final class VideoFormatNotifier implements ListenerQueue.AccountCallback {
    public final DrmKeyListener.DrmKeyResult eventTime;
    public final TrackFormat format;
    public final DecoderReuseResult decoderReuse;

    public VideoFormatNotifier(DrmKeyListener.DrmKeyResult eventTime, TrackFormat format, DecoderReuseResult decoderReuse) {
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuse = decoderReuse;
    }

    @Override
    public final void invoke(Object listener) {
        DecoderReuseResult reuse = this.decoderReuse;
        ((DrmKeyListener) listener).onVideoInputFormatChanged(this.eventTime,
                this.format, reuse);
    }
}
