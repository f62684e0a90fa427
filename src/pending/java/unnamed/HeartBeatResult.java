/*
 * Value holder for a user agent and a list of used dates that implements HeartBeatBase with
 * value-based equals, hashCode and toString. The user agent must be non-null; the list is stored
 * as passed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends HeartBeatBase {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            ModifierHelper.throwIfNull("Null userAgent");
            throw null;
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any HeartBeatBase compares equal when both getters match, so equality spans
        // implementations, not just this class.
        if (o instanceof HeartBeatBase) {
            HeartBeatBase that = (HeartBeatBase) o;
            return this.userAgent.equals(that.getUserAgent())
                    && this.usedDates.equals(that.getUsedDates());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with 1000003: the user agent hash is XORed with it and multiplied
        // by it, then XORed with the list hash, with int overflow wrapping.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003)
                ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent="
                + this.userAgent
                + ", usedDates="
                + this.usedDates
                + "}";
    }
}
