/*
 * Mutable title record with no behaviour; every field is a public reference type and may be null.
 */
package unnamed;

public final class TitleInfo {
    public String imageUrl;
    public String language;
    public String label;
    public String subtitle;
    public RatingInfo rating;
    public String description;
    public Boolean hasSubtitles;
    public Boolean hasCaptions;
    public Boolean isFree;
    public Integer durationSeconds;
    public Integer startPosition;
}
