/*
 * Holds request statistics as public boxed Long fields, each null until assigned.
 */
package unnamed;

public final class StatsCounters {
    public Long errorCount;
    public Long maxDuration;
    public Long minDuration;
    public Long requestCount;
    public Long totalReceived;
    public Long totalSent;
}
