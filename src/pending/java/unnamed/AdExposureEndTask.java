/*
 * Ends one exposure of an ad unit on an AdExposureTracker, using per-unit counters so that nested
 * starts need matching ends. A unit's elapsed time, its end minus its recorded start, is reported
 * only when its counter falls to zero. When no unit remains exposed, the time since the tracker's
 * first exposure is reported and that start is reset to 0, which the code treats as unset. An id
 * with no counter only logs a warning.
 */
package unnamed;

import java.util.Map;

public final class AdExposureEndTask implements Runnable {
    public final String adUnitId;
    public final long endTimeMillis;
    public final AdExposureTracker tracker;

    public AdExposureEndTask(AdExposureTracker tracker, String adUnitId, long endTimeMillis) {
        this.adUnitId = adUnitId;
        this.endTimeMillis = endTimeMillis;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        tracker.checkInitialized();
        String adUnitId = this.adUnitId;
        e9d.e(adUnitId);

        Map map = tracker.exposureCounts;
        Integer count = (Integer) map.get(adUnitId);
        AdAnalytics adAnalytics = tracker.analytics;

        if (count != null) {
            AdSession adSession = adAnalytics.session;
            AdLogger adLogger = adAnalytics.logger;
            AdAnalytics.checkSession(adSession);
            AdSessionInfo sessionInfo = adSession.getInfo(false);

            // A counter of 2 becomes 1 and is stored back with nothing reported; a counter of 1
            // becomes 0 and closes the unit.
            int intCount = count.intValue() - 1;
            if (intCount == 0) {
                map.remove(adUnitId);
                long endTime = this.endTimeMillis;
                Map map2 = tracker.exposureStartTimes;
                Long startTime = (Long) map2.get(adUnitId);
                if (startTime == null) {
                    AdAnalytics.requireLogger(adLogger);
                    adLogger.log.error("First ad unit exposure time was never set");
                } else {
                    // A start of 1000 and an end of 4500 give 3500 ms for this unit; the start
                    // entry is dropped together with the counter.
                    long unitExposureMillis = endTime - startTime;
                    map2.remove(adUnitId);
                    tracker.reportAdUnitExposure(adUnitId, unitExposureMillis, sessionInfo);
                }

                if (map.isEmpty()) {
                    long firstExposure = tracker.firstExposureMillis;
                    if (firstExposure == 0) {
                        AdAnalytics.requireLogger(adLogger);
                        adLogger.log.error("First ad exposure time was never set");
                    } else {
                        tracker.reportGlobalExposure(endTime - firstExposure, sessionInfo);
                        // 0 is the unset marker tested above, so a later global report needs a
                        // nonzero first exposure time again.
                        tracker.firstExposureMillis = 0L;
                    }
                }
                return;
            }
            map.put(adUnitId, Integer.valueOf(intCount));
            return;
        }
        AdLogger adLogger = adAnalytics.logger;
        AdAnalytics.requireLogger(adLogger);
        adLogger.log.warn("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
    }
}
