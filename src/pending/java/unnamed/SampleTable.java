/*
 * Holds per-sample arrays that share one index (offset, size, timestamp, flags) and maps a
 * timestamp to a sample index. When timesSorted is set, lookups run BinarySearchUtil over timesUs
 * directly. Otherwise they search sortedIndices, which must list sample indices in ascending time
 * order, and translate the found position back to a sample index. Both lookups return -1 when
 * there are no samples.
 */
package unnamed;

public final class SampleTable {
    public final SampleFormat format;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timesUs;
    public final int[] flags;
    public final int[] sortedIndices;
    public final boolean timesSorted;
    public final long durationUs;
    public final int sampleCount;

    public SampleTable(SampleFormat format, long[] offsets, int[] sizes, int maximumSize,
                       long[] timesUs, int[] flags,
                       int[] sortedIndices, boolean timesSorted, long durationUs,
                       int sampleCount) {
        // Each of these arrays must match timesUs in length, or construction fails.
        Preconditions2.checkArgument(sizes.length == timesUs.length);
        Preconditions2.checkArgument(offsets.length == timesUs.length);
        Preconditions2.checkArgument(flags.length == timesUs.length);

        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.timesSorted = timesSorted;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;

        // The flags array is stored by reference, so setting this bit also changes the caller's
        // array; an empty table skips the step.
        if (flags.length > 0) {
            // mark the last sample
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the sample index of the latest time not after timeUs, or -1 when every sample is
     * later or there are none.
     */
    public final int floorIndex(long timeUs) {
        if (this.timesUs.length > 0) {
            int orDefault;
            if (timesSorted) {
                orDefault = BinarySearchUtil.floor(timesUs, timeUs, false);
            } else {
                int low = 0;
                int high = sortedIndices.length - 1;
                orDefault = -1;
                while (low <= high) {
                    int middle = low + (high - low) / 2;
                    if (this.timesUs[sortedIndices[middle]] <= timeUs) {
                        orDefault = middle;
                        low = middle + 1;
                    } else {
                        high = middle - 1;
                    }
                }
                // A position of -1 means every time is later than timeUs, so -1 is returned
                // without mapping.
                if (orDefault != -1) {
                    long foundTimeUs = this.timesUs[sortedIndices[orDefault]];
                    if (foundTimeUs == timeUs) {
                        // An exact hit steps back to the first of the equal times, while a miss
                        // keeps the last of them. With ordered times 0, 10, 10, 20, a query of 10
                        // ends on the first 10 and a query of 15 ends on the second.
                        while (orDefault > 0 && this.timesUs[sortedIndices[orDefault - 1]] == foundTimeUs) {
                            orDefault--;
                        }
                    }
                    // Converts the position in time order back into a sample index.
                    orDefault = sortedIndices[orDefault];
                }
            }
            return orDefault;
        }
        return -1;
    }

    /**
     * Works like floorIndex but finds the earliest time not before timeUs, returning -1 when none
     * qualifies or there are no samples.
     */
    public final int ceilingIndex(long timeUs) {
        if (this.timesUs.length > 0) {
            if (timesSorted) {
                return BinarySearchUtil.ceil(timesUs, timeUs, true);
            }
            int low = 0;
            int high = sortedIndices.length - 1;
            int ceiling = -1;
            while (low <= high) {
                int middle = low + (high - low) / 2;
                if (this.timesUs[sortedIndices[middle]] >= timeUs) {
                    ceiling = middle;
                    high = middle - 1;
                } else {
                    low = middle + 1;
                }
            }
            // Every time is below timeUs, so no sample qualifies.
            if (ceiling == -1) {
                return -1;
            }
            long foundTimeUs = this.timesUs[sortedIndices[ceiling]];
            if (foundTimeUs == timeUs) {
                // An exact hit walks forward to the last equal time. With ordered times 0, 10, 10,
                // 20, a query of 10 returns the second 10 and a query of 15 returns 20.
                while (ceiling < sortedIndices.length - 1
                        && this.timesUs[sortedIndices[ceiling + 1]] == foundTimeUs) {
                    ceiling++;
                }
            }

            return sortedIndices[ceiling];
        } else {
            return -1;
        }
    }
}
