/*
 * Holds one chapter's start and end times, its hidden flag and an optional title, with value
 * equality, hashing and a readable string. The value -9223372036854775807L marks a time as unset
 * and is shown as UNSET or omitted.
 */
package unnamed;

import java.util.Objects;

public final class Chapter implements ExtendedListener {
    public final long endTimeMs;
    public final boolean hidden;
    public final long startTimeMs;
    public final ChapterTitle title;

    public Chapter(long startTimeMs, long endTimeMs, boolean hidden, ChapterTitle chapterTitle) {
        // Start and end are compared only when both are set. For example, start 5000 with end 1000
        // fails the check, while an unset end accepts any start.
        Preconditions2.checkArgument(startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = chapterTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && Chapter.class == obj.getClass() && this.startTimeMs == ((Chapter) obj).startTimeMs && this.endTimeMs == ((Chapter) obj).endTimeMs && this.hidden == ((Chapter) obj).hidden && Objects.equals(this.title, ((Chapter) obj).title);
    }

    public final int hashCode() {
        // This is the usual 31-multiplier hash seeded with 17, since 527 = 17 × 31. A null title
        // contributes 0.
        int hash = (LongHashes.hash(this.startTimeMs) + 527) * 31;
        int hash2 = ((LongHashes.hash(this.endTimeMs) + hash) * 31 + (this.hidden ? 1 : 0)) * 31;
        ChapterTitle chapterTitle = this.title;
        return hash2 + (chapterTitle != null ? chapterTitle.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Chapter: startTimeMs=");
        long start = this.startTimeMs;
        Object startValue = start == -9223372036854775807L ? "UNSET" : Long.valueOf(start);
        sb.append(startValue);
        long end = this.endTimeMs;
        // An unset end time is left out entirely, so a hidden chapter with neither time set prints
        // as "Chapter: startTimeMs=UNSET, hidden".
        sb.append(end == -9223372036854775807L ? "" : ", endTimeMs=" + end);
        sb.append(this.hidden ? ", hidden" : "");
        ChapterTitle chapterTitle = this.title;
        sb.append(chapterTitle == null ? "" : ", title=" + chapterTitle);
        return sb.toString();
    }
}
