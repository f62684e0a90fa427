/*
 * Holds a set of output configurations: a list of all outputs, a map of deferred ones, an optional
 * postview output and an output-surface map. Instances are compared and hashed by content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OutputConfigurations {
    public final ArrayList all;
    public final LinkedHashMap deferred;
    public final PostviewOutput postviewOutput;
    public final LinkedHashMap outputSurfaceMap;

    public OutputConfigurations(ArrayList all, LinkedHashMap deferred, DefaultPostviewOutput postviewOutput, LinkedHashMap outputSurfaceMap) {
        this.all = all;
        this.deferred = deferred;
        this.postviewOutput = postviewOutput;
        this.outputSurfaceMap = outputSurfaceMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof OutputConfigurations) {
            // postviewOutput is compared with a null-tolerant helper, while the other three fields
            // are dereferenced directly, so they must be non-null.
            if (this.all.equals(((OutputConfigurations) other).all) && this.deferred.equals(((OutputConfigurations) other).deferred) && ErrorReporter.areEqual(this.postviewOutput, ((OutputConfigurations) other).postviewOutput) && this.outputSurfaceMap.equals(((OutputConfigurations) other).outputSurfaceMap)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.all.hashCode();
        // Uses the usual 31-multiplier combination in field order, with a null postviewOutput
        // counting as 0. For field hashes a, d, null and s, the result is ((a*31+d)*31+0)*31+s.
        result = ((result * 31 + this.deferred.hashCode()) * 31 + (this.postviewOutput == null ? 0 : this.postviewOutput.hashCode())) * 31;
        return this.outputSurfaceMap.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field by name, in declaration order.
        return "OutputConfigurations(all=" + this.all + ", deferred=" + this.deferred + ", postviewOutput=" + this.postviewOutput + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
    }
}
