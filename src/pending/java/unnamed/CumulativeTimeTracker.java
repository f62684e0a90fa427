/*
 * Keeps running totals of play time and ad time across a view, driven by each event's type string.
 * handle reads the ElapsedTimer once per call, adds the time since the previous event to each
 * total whose flag is on, and dispatches the play total as a ViewMetricsEvent. It also writes the
 * ad total into the event's AdMetrics. Stop-type events clear both flags, so counting resumes only
 * after a playing or adplaying event.
 */
package unnamed;

public final class CumulativeTimeTracker extends BaseTracker {
    public boolean adPlaying = false;
    public long adTimeTotal = 0L;
    public final ElapsedTimer clock;
    public long cumulativeTotal = 0L;
    public boolean playing = false;
    /**
     * Holds -1 while nothing plays; each flag is turned on only together with setting this to the
     * current reading, so -1 is never subtracted.
     */
    public long segmentStart = -1L;

    public CumulativeTimeTracker(EventDispatcher dispatcher) {
        super(dispatcher);
        this.clock = new ElapsedTimer();
    }

    @Override
    public final void handle(TrackedEvent event) {
        String type = event.getType();
        ElapsedTimer elapsedTimer = this.clock;
        long now = elapsedTimer.elapsedMillis();
        if ("viewinit".equals(type)) {
            this.segmentStart = -1L;
            this.adPlaying = false;
            this.playing = false;
            this.cumulativeTotal = 0L;
            this.adTimeTotal = 0L;
            ViewMetrics viewMetrics = new ViewMetrics();
            viewMetrics.fields.put("", Long.valueOf(0L).toString());
            dispatch(new ViewMetricsEvent(viewMetrics));
        }
        boolean isAdPlaying = "adplaying".equals(type);
        // "adplaying" also turns on playing, so ad time is counted in cumulativeTotal as well as
        // in adTimeTotal.
        boolean isPlaying = type.equals("adplaying") || type.equals("playing");
        if (isAdPlaying) {
            this.adPlaying = true;
            this.segmentStart = now;
        }
        if (isPlaying) {
            this.playing = true;
            this.segmentStart = now;
        }
        if (this.playing) {
            // On the event that starts playback, segmentStart was just set to now, so it adds 0.
            // Example: playing at 1000 ms, timeupdate at 1500 adds 500, and pause at 2000 adds 500
            // more for a total of 1000 before the flags clear.
            long elapsed = now - this.segmentStart;
            this.cumulativeTotal += elapsed;
            ViewMetrics viewMetrics2 = new ViewMetrics();
            viewMetrics2.fields.put("", Long.valueOf(this.cumulativeTotal).toString());
            dispatch(new ViewMetricsEvent(viewMetrics2));
        }
        if (this.adPlaying) {
            long adElapsed = now - this.segmentStart;
            this.adTimeTotal += adElapsed;
        }
        long adTime = this.adTimeTotal;
        if (adTime > 0) {
            AdMetrics adMetrics = (AdMetrics) HashMixer.valueOrCreate(event.adMetrics, new AdMetricsFactory(0));
            adMetrics.entries.put("", Long.valueOf(adTime).toString());
            event.adMetrics = adMetrics;
        }
        // The next interval starts from a fresh clock reading taken after this event's work, not
        // from now.
        this.segmentStart = elapsedTimer.elapsedMillis();
        switch (type) {
            case "viewend":
            case "ended":
            case "adended":
            case "adbreakstart":
            case "pause":
            case "seeking":
            case "adpause":
            case "rebufferstart":
                this.playing = false;
                this.adPlaying = false;
                this.segmentStart = -1L;
                break;
            default:
                break;
        }
        if ("viewend".equals(type)) {
            Logger3.log("CumulativeTimeTracker", "Ending View: Total Ad Time: ".concat(String.valueOf(this.adTimeTotal)));
            Logger3.log("CumulativeTimeTracker", "Ending View: Total Cumulative Time: ".concat(String.valueOf(this.cumulativeTotal)));
        }
    }
}
