/*
 * Interface for a sink that records timed events of a given kind with a message, exposes its
 * tracker, and can be flushed.
 */
package unnamed;

public interface ReportSink {
    void flush();
    ReportTracker getTracker();
    void record(long time, ReportEvent.Kind kind, String message);
}
