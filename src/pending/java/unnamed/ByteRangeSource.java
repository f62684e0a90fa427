/*
 * Contract for a source that returns a value for a start-to-end range and reports whether it is
 * ready.
 */
package unnamed;

public interface ByteRangeSource {
  AnimatedFloat<Range2> fetchRange(long start, long end);
  boolean isReady();
}
