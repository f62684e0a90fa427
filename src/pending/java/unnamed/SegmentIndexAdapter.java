/*
 * Presents a fixed SegmentData table as a segment index: every segment is always available, times
 * are shifted by timeOffsetUs, and lookups index directly into the parallel arrays.
 */
package unnamed;

/**
 * Wraps a {@link SegmentData} to expose it as a {@link SegmentIndex}.
 */
public final class SegmentIndexAdapter implements SegmentIndex {

  public final SegmentData index;
  public final long timeOffsetUs;

  public SegmentIndexAdapter(SegmentData index, long timeOffsetUs) {
    this.index = index;
    this.timeOffsetUs = timeOffsetUs;
  }

  @Override
  public long getFirstSegmentIndex() {
    return 0;
  }

  @Override
  public long getSegmentCount(long durationUs) {
    // The count is the table length whatever duration is passed, matching
    // getAvailableSegmentCount.
    return index.length;
  }

  @Override
  public long getTimeUs(long segmentIndex) {
    // Stored times are shifted back by the offset. With timesUs of 0 and 2,000,000 and an offset
    // of 500,000, segment 1 reports 1,500,000.
    return index.timesUs[(int) segmentIndex] - timeOffsetUs;
  }

  @Override
  public long getDurationUs(long segmentIndex, long durationUs) {
    return index.durationsUs[(int) segmentIndex];
  }

  @Override
  public long getAvailableSegmentCount(long durationUs, long nowUs) {
    return index.length;
  }

  @Override
  public long getSkippedTimeUs(long skipTimeUs, long durationUs) {
    return 0;
  }

  @Override
  public long getMinimumTimeUs(long skipTimeUs, long durationUs) {
    return -9223372036854775807L;
  }

  @Override
  public boolean isExplicit() {
    return true;
  }

  @Override
  public long findSegmentIndex(long timeUs, long durationUs) {
    // The offset is added back so lookups invert getTimeUs: in the example above, 1,500,000
    // becomes 2,000,000 and the floor search returns segment 1.
    long targetTimeUs = timeUs + timeOffsetUs;
    return LongArrays.binarySearchFloor(index.timesUs, targetTimeUs, true);
  }

  @Override
  public Segment getSegment(long sectionNumber) {
    int index = (int) sectionNumber;
    // Offsets and sizes are read at the same position as the time arrays, so all of these arrays
    // must stay parallel and the index must lie within them.
    return new Segment(this.index.offsets[index], this.index.sizes[index], null);
  }

}
