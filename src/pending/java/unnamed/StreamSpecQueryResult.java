/*
 * Pairs a map of StreamSpec values keyed by StreamSpecKey with a maximum supported frame rate,
 * held in final fields with field-based equality, hashing and string form. Two results are equal
 * when Equality.b accepts their maps and their rates match.
 */
package unnamed;

import java.util.Map;

public final class StreamSpecQueryResult {
    public final Map<StreamSpecKey, StreamSpec> streamSpecs;

    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(int maxSupportedFrameRate, Map streamSpecs) {
        this.streamSpecs = streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StreamSpecQueryResult)) {
            return false;
        } else {
            StreamSpecQueryResult streamSpecQueryResult = (StreamSpecQueryResult) other;

            // The maps are checked first, so the rates are compared only when Equality.b accepts
            // the maps.
            if (!Equality.b(this.streamSpecs, streamSpecQueryResult.streamSpecs)) {
                return false;
            } else {
                return this.maxSupportedFrameRate == streamSpecQueryResult.maxSupportedFrameRate;
            }

        }
    }

    @Override
    public final int hashCode() {
        // Combines both fields: the map hash times 31 plus the rate, e.g. map hash 2 and rate 30
        // give 2*31+30 = 92.
        return Integer.hashCode(this.maxSupportedFrameRate) + this.streamSpecs.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder accumulator = new StringBuilder("StreamSpecQueryResult(streamSpecs=");

        accumulator.append(this.streamSpecs);
        accumulator.append(", maxSupportedFrameRate=");

        return Strings4.a(accumulator, this.maxSupportedFrameRate, ')');
    }
}
