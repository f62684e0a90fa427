/*
 * Value object holding stream specs for use cases and attached surfaces, plus a maximum supported
 * frame rate. Its equality, hash and text form are all built from those three fields.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds information about surface stream used for queries.
 */
public final class SurfaceStreamSpecQueryResult {
    /**
     * Both maps must be non-null; equals and hashCode call methods on them directly.
     */
    public final LinkedHashMap useCaseStreamSpecs;
    public final LinkedHashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;

    public SurfaceStreamSpecQueryResult(
            LinkedHashMap useCaseStreamSpecs,
            LinkedHashMap attachedSurfaceStreamSpecs,
            int maxSupportedFrameRate
    ) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurfaceStreamSpecQueryResult)) return false;
        SurfaceStreamSpecQueryResult other_ = (SurfaceStreamSpecQueryResult) other;
        // Map equality compares entries only, so two results whose maps hold the same entries in a
        // different insertion order are still equal.
        return useCaseStreamSpecs.equals(other_.useCaseStreamSpecs)
                && attachedSurfaceStreamSpecs.equals(other_.attachedSurfaceStreamSpecs)
                && maxSupportedFrameRate == other_.maxSupportedFrameRate;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual multiply-by-31 scheme, in the same order equals
        // compares them.
        int result = useCaseStreamSpecs.hashCode();
        result = 31 * result + attachedSurfaceStreamSpecs.hashCode();
        result = 31 * result + Integer.hashCode(maxSupportedFrameRate);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=");
        builder.append(useCaseStreamSpecs);
        builder.append(", attachedSurfaceStreamSpecs=");
        builder.append(attachedSurfaceStreamSpecs);
        builder.append(", maxSupportedFrameRate=");
        // The builder, the frame rate and the closing parenthesis go to ShiftMath.finish, which
        // produces the returned text.
        return ShiftMath.finish(builder, maxSupportedFrameRate, ')');
    }
}
