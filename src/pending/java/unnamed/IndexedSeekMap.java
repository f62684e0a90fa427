/*
 * Maps playback times to byte positions in a constant-bitrate stream that begins at startPosition,
 * snapping positions down to whole blocks. The constructor derives the data size and duration from
 * the input length; getSeekPoints converts a requested time to bytes, clamps it to the last full
 * block, and returns one or two entries around that time. An input length of -1 marks the length
 * as unknown, which turns off clamping and the second entry.
 */
package unnamed;

public class IndexedSeekMap implements SeekIndex {
    public final int blockSize;
    public final long dataSize;
    public final long startPosition;
    public final long durationUs;
    public final int bitrate;
    public final long endPosition;
    public final boolean hasIndex;
    public final boolean seekable;

    /**
     * Duration is bytes × 8 × 1,000,000 / bitrate, so bitrate is in bits per second; example:
     * inputLength 10,000, startPosition 1,000, bitrate 8,000 gives dataSize 9,000 and durationUs
     * 9,000,000. A bitrate of 0 with a known length throws ArithmeticException.
     */
    public IndexedSeekMap(long inputLength, long startPosition, int bitrate, int blockSize, boolean hasIndex, boolean seekable) {
        this.endPosition = inputLength;
        this.startPosition = startPosition;
        // A blockSize of -1 becomes 1, so positions snap to single bytes and getSeekPoints never
        // divides by -1.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.hasIndex = hasIndex;
        this.seekable = seekable;
        if (inputLength == -1) {
            this.dataSize = -1L;
            // An unknown length leaves dataSize at -1 and durationUs at Long.MIN_VALUE + 1.
            this.durationUs = -9223372036854775807L;
        } else {
            long size = inputLength - startPosition;
            this.dataSize = size;
            this.durationUs = Math.max(0L, size) * 8000000L / bitrate;
        }
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public SeekIndex.Points getSeekPoints(long timeUs) {
        long dataSize = this.dataSize;
        long startPosition = this.startPosition;
        // With neither a known length nor an index there is nothing to map, so the only point is
        // time 0 at startPosition.
        if (dataSize == -1 && !this.hasIndex) {
            SeekEntry entry = new SeekEntry(0L, startPosition);
            return new SeekIndex.Points(entry, entry);
        }
        long blockSize = this.blockSize;
        // The int bitrate is widened to long before multiplying by timeUs. Example: bitrate 8,000,
        // blockSize 100, timeUs 2,550,000 gives 2,550 bytes, rounded down to 2,500; clamping to
        // dataSize - blockSize keeps the target inside the last full block.
        long position = (this.bitrate * timeUs / 8000000L) / blockSize * blockSize;
        if (dataSize != -1) {
            position = Math.min(position, dataSize - blockSize);
        }
        long seekPosition = Math.max(position, 0L) + startPosition;
        // Recomputes the time of the snapped position, which can lie before timeUs; in the
        // example, 2,500 bytes past the start maps back to 2,500,000 µs.
        long seekTimeUs = (Math.max(0L, seekPosition - startPosition) * 8000000L) / this.bitrate;
        SeekEntry entry = new SeekEntry(seekTimeUs, seekPosition);
        if (dataSize == -1 || seekTimeUs >= timeUs) {
            return new SeekIndex.Points(entry, entry);
        }
        // When the snapped time is before timeUs, the following block is offered as the second
        // point unless it reaches endPosition; in the example (endPosition 10,000) that is byte
        // 3,600 at 2,600,000 µs.
        long nextPosition = seekPosition + blockSize;
        if (nextPosition >= this.endPosition) {
            return new SeekIndex.Points(entry, entry);
        }
        return new SeekIndex.Points(entry, new SeekEntry((Math.max(0L, nextPosition - startPosition) * 8000000L) / this.bitrate, nextPosition));
    }

    @Override
    public final boolean supportsSeeking() {
        // Seeking is supported when the length is known or an index exists; isSeekable instead
        // reports the constructor flag as given.
        return this.dataSize != -1L || this.hasIndex;
    }
}
