/*
 * Immutable value describing a rate limit: a limiter key, a maximum count and a time-to-live.
 * Every instance holds the same fixed values, and equality, hashing and text form are all based on
 * those three fields.
 */
package unnamed;

public final class RateLimit {
    public final long limit;
    public final String limiterKey;
    public final long timeToLiveMillis;

    public RateLimit() {
        this.limiterKey = "APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY";
        this.limit = 1L;
        // 86400000 ms is 24 hours, so this limit allows one event per day under its key.
        this.timeToLiveMillis = 86400000L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RateLimit) {
            RateLimit rateLimi = (RateLimit) obj;
            // Compares through the getters, so any RateLimit with the same key, limit and
            // time-to-live is equal.
            if (this.limiterKey.equals(rateLimi.getLimiterKey()) && this.limit == rateLimi.getLimit() && this.timeToLiveMillis == rateLimi.getTimeToLiveMillis()) {
                return true;
            }
        }
        return false;
    }

    public final long getLimit() {
        return this.limit;
    }

    public final String getLimiterKey() {
        return this.limiterKey;
    }

    public final long getTimeToLiveMillis() {
        return this.timeToLiveMillis;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields by alternating XOR with 1000003 and multiplying by it. Each long
        // is folded to an int by XORing its high and low halves. For example, limit 1 folds to 1.
        int iHashCode = (this.limiterKey.hashCode() ^ 1000003) * 1000003;
        long j = this.limit;
        int i = (iHashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        long j2 = this.timeToLiveMillis;
        return ((int) (j2 ^ (j2 >>> 32))) ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sbA = new StringBuilder("RateLimit{limiterKey=").append(this.limiterKey).append(", limit=")
                .append(this.limit).append(", timeToLiveMillis=");
        // DurationFinisher appends the time-to-live and the closing brace to the builder.
        return DurationFinisher.finish(this.timeToLiveMillis, "}", sbA);
    }
}
