/*
 * Immutable value describing a chapter's time span, hidden flag and optional title, with
 * value-based equals, hashCode and toString. The value -9223372036854775807 (Long.MIN_VALUE + 1)
 * marks an unset time, and toString prints it as UNSET.
 */
package unnamed;

import java.util.Objects;

public final class ChapterInfo implements ChapterItem {
    public final long endTimeMs;
    public final boolean hidden;
    public final long startTimeMs;
    public final LanguageTag title;

    public ChapterInfo(long startTimeMs, long endTimeMs, boolean hidden, LanguageTag title) {
        // Start must not exceed end unless either time is unset. Example: start 5000 with end 3000
        // fails the check, while an unset start with end 3000 passes.
        ArgumentChecks.checkArgument(startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && ChapterInfo.class == obj.getClass()) {
            ChapterInfo other = (ChapterInfo) obj;
            if (this.startTimeMs == other.startTimeMs && this.endTimeMs == other.endTimeMs && this.hidden == other.hidden && Objects.equals(this.title, other.title)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash seeded with 17 (17 * 31 = 527), combining start, end, hidden
        // and title in that order; a null title adds 0.
        int result = (LongHashing.hashLong(this.endTimeMs) + ((LongHashing.hashLong(this.startTimeMs) + 527) * 31)) * 31;
        result = (result + (this.hidden ? 1 : 0)) * 31;
        return result + (this.title != null ? this.title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Chapter: startTimeMs=");
        long j = this.startTimeMs;
        // An unset start prints as UNSET, but an unset end or a null title is left out. Example:
        // start 0, end 1000, not hidden, no title gives "Chapter: startTimeMs=0, endTimeMs=1000".
        StringBuilder append = sb.append(j == -9223372036854775807L ? "UNSET" : (Object) Long.valueOf(j));
        long j2 = this.endTimeMs;
        StringBuilder append2 = append.append(j2 == -9223372036854775807L ? "" : ", endTimeMs=" + j2).append(this.hidden ? ", hidden" : "");
        LanguageTag title = this.title;
        return append2.append(title != null ? ", title=" + title : "").toString();
    }
}
