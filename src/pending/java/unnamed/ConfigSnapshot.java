/*
 * Copies seven values from a MetricsSnapshot into final fields under different names; for example,
 * timestamp becomes sequence and calories becomes limit. Only the references are copied, so a null
 * in the snapshot stays null here.
 */
package unnamed;

public final class ConfigSnapshot {
   public final Long sequence;
   public final TargetInfo target;
   public final OptionsInfo options;
   public final Integer priority;
   public final Integer retryCount;
   public final Integer flags;
   public final Integer limit;

   public ConfigSnapshot(MetricsSnapshot snapshot) {
      this.sequence = snapshot.timestamp;
      this.target = snapshot.location;
      this.options = snapshot.sensor;
      this.priority = snapshot.minHeartRate;
      this.retryCount = snapshot.maxHeartRate;
      this.flags = snapshot.avgHeartRate;
      this.limit = snapshot.calories;
   }
}
