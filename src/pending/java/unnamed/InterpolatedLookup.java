/*
 * Table of ascending float keys paired with int values, resampled at new keys by exact match,
 * clamping at the ends, or a fraction between neighbouring keys; equality and hashing compare
 * array contents.
 */
package unnamed;

import java.util.Arrays;

public final class InterpolatedLookup {
    public final float[] keys;
    public final int[] values;

    public InterpolatedLookup(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Copies as many entries as other.values holds, so this table's arrays and other.keys must be
     * at least that long or an ArrayIndexOutOfBoundsException is thrown.
     */
    public final void copyFrom(InterpolatedLookup other) {
        int i = 0;
        while (true) {
            int[] iArr = other.values;
            if (i >= iArr.length) {
                return;
            }
            this.keys[i] = other.keys[i];
            this.values[i] = iArr[i];
            i++;
        }
    }

    public final InterpolatedLookup sample(float[] sampleKeys) {
        int[] sampleValues = new int[sampleKeys.length];
        for (int i = 0; i < sampleKeys.length; i++) {
            float k = sampleKeys[i];
            // Arrays.binarySearch needs the keys sorted ascending, and the table must be
            // non-empty, since a miss on an empty table reads values[0].
            int index = Arrays.binarySearch(this.keys, k);
            if (index < 0) {
                // Keys that are not in the table are clamped at the ends and interpolated in between.
                int insertionPoint = -(index + 1);
                if (insertionPoint == 0) {
                    sampleValues[i] = this.values[0];
                } else if (insertionPoint == this.values.length) {
                    sampleValues[i] = this.values[this.values.length - 1];
                } else {
                    int lo = insertionPoint - 1;
                    int hi = insertionPoint;
                    // Example: keys 0 and 10 with k 2.5 give insertion point 1, lo 0, hi 1 and f
                    // 0.25, which is passed to MathUtils.e with the two neighbouring values.
                    float f = (k - this.keys[lo]) / (this.keys[hi] - this.keys[lo]);
                    sampleValues[i] = MathUtils.e(this.values[lo], f, this.values[hi]);
                }
            } else {
                sampleValues[i] = this.values[index];
            }
        }
        // The result keeps the sampleKeys array itself as its keys, not a copy.
        return new InterpolatedLookup(sampleKeys, sampleValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InterpolatedLookup.class != obj.getClass()) {
            return false;
        }
        InterpolatedLookup other = (InterpolatedLookup) obj;
        return Arrays.equals(this.keys, other.keys) && Arrays.equals(this.values, other.values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values) + (Arrays.hashCode(this.keys) * 31);
    }
}
