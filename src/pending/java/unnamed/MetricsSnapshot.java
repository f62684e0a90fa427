/*
 * Mutable record of one workout measurement: time, location, sensor sample, calories, and average,
 * minimum and maximum heart rate. Every field can be null.
 */
package unnamed;

public final class MetricsSnapshot {
    public Long timestamp;
    public GeoLocation location;
    public SensorSample sensor;
    public Integer avgHeartRate;
    public Integer calories;
    public Integer maxHeartRate;
    public Integer minHeartRate;
}
