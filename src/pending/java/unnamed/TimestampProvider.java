/*
 * Declares one method that returns a timestamp as a long.
 */
package unnamed;

@OverrideMarkerAnnotation
public interface TimestampProvider {
    long getTimestamp();
}
