/*
 * Holds one log tag, built by WorkLogger.tagWithPrefix when the class loads.
 */
package unnamed;

/**
 * Tag definitions for battery trackers
 */
public final class BatteryTrackerTags {

    public static final String TAG = WorkLogger.tagWithPrefix("BatteryChrgTracker");
}
