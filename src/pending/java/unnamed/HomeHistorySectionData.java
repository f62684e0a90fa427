/*
 * Immutable value object for a history entry: an id, an image URL, and progress and total
 * durations. equals, hashCode and toString all cover the same four fields, so two entries match
 * only when every field matches.
 */
package unnamed;

public final class HomeHistorySectionData {
    public final int id;
    public final String imageUrl;
    public final long progressDuration;
    public final long totalDuration;

    /**
     * The parameter order (id, progress, total, imageUrl) differs from the field order, so callers
     * must pass the two long durations before the URL.
     */
    public HomeHistorySectionData(int id, long progressDuration, long totalDuration, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.progressDuration = progressDuration;
        this.totalDuration = totalDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeHistorySectionData)) {
            return false;
        }
        HomeHistorySectionData homeHistorySectionData = (HomeHistorySectionData) obj;
        // imageUrl is compared by calling its own equals, so it must be non-null on the receiving
        // object; the other three fields are compared by value.
        if (this.id == homeHistorySectionData.id && this.imageUrl.equals(homeHistorySectionData.imageUrl) && this.progressDuration == homeHistorySectionData.progressDuration && this.totalDuration == homeHistorySectionData.totalDuration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Feeds id times 31, then imageUrl and progressDuration, through the HashCombiner and
        // EventFactory helpers with multiplier 31. It then adds the totalDuration hash last, so
        // the same fields that equals compares go into the hash.
        int a = EventFactory.a(HashCombiner.a(Integer.hashCode(this.id) * 31, 31, this.imageUrl), this.progressDuration, 31);
        return Long.hashCode(this.totalDuration) + a;
    }

    @Override
    public final String toString() {
        // Builds text such as HomeHistorySectionData(id=3, imageUrl=u, progressDuration=10,
        // totalDuration=60).
        StringBuilder sb = new StringBuilder("HomeHistorySectionData(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", progressDuration=");
        sb.append(this.progressDuration);
        sb.append(", totalDuration=");
        sb.append(this.totalDuration);
        sb.append(')');
        return sb.toString();
    }
}
