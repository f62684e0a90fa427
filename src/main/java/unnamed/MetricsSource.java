/*
 * Interface exposing a name, timestamp, ratio, count, enabled flag and duration.
 */
package unnamed;

public interface MetricsSource {
	String getName();

	long getTimestampMillis();

	double getRatio();

	long getCount();

	boolean isEnabled();

	long getDurationMillis();
}
