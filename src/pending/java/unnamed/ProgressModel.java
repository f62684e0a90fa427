package unnamed;

/**
 * Immutable value holding two long durations, a float result, and an optional last-episode title
 * and id, with equals, hashCode and toString over all five fields.
 */
public final class ProgressModel {
    public final long totalDuration;
    public final long progressDuration;
    public final float progressResult;
    public final String lastEpisodeTitle;
    public final Integer lastEpisodeId;

    public ProgressModel(long totalDuration, long progressDuration, float progressResult, String lastEpisodeTitle, Integer lastEpisodeId) {
        this.totalDuration = totalDuration;
        this.progressDuration = progressDuration;
        this.progressResult = progressResult;
        this.lastEpisodeTitle = lastEpisodeTitle;
        this.lastEpisodeId = lastEpisodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressModel)) {
            return false;
        }
        ProgressModel progressModel = (ProgressModel) obj;
        if (this.totalDuration != progressModel.totalDuration) {
            return false;
        }
        if (this.progressDuration != progressModel.progressDuration) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and distinguishes 0.0f from -0.0f.
        if (Float.compare(this.progressResult, progressModel.progressResult) != 0) {
            return false;
        }
        if (!jw7.b(this.lastEpisodeTitle, progressModel.lastEpisodeTitle)) {
            return false;
        }
        if (!jw7.b(this.lastEpisodeId, progressModel.lastEpisodeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through the helper combiners with multiplier 31.
        // The nullable id is added last and counts as 0 when null.
        int result = StringHashUtil.combine(FloatHashUtil.combine(HashUtil.combine(Long.hashCode(this.totalDuration) * 31, this.progressDuration, 31), this.progressResult, 31), this.lastEpisodeTitle);
        Integer episodeId = this.lastEpisodeId;
        return result + (episodeId == null ? 0 : episodeId.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text of the form ProgressModel(totalDuration=…, progressDuration=…,
        // progressResult=…, lastEpisodeTitle=…, lastEpisodeId=…), where appending a null field
        // prints null.
        StringBuilder builder = StringBuilderUtil.start("ProgressModel(totalDuration=", ", progressDuration=", this.totalDuration).append(this.progressDuration).append(", progressResult=").append(this.progressResult).append(", lastEpisodeTitle=").append(this.lastEpisodeTitle).append(", lastEpisodeId=").append(this.lastEpisodeId).append(")");
        return builder.toString();
    }
}
