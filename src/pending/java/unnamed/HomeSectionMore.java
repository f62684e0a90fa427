/*
 * Holds an immutable pair of a screen route and a section title. The constructor rejects null for
 * either field, and equality, hashing and the text form are all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionMore {
    public final ScreenRoute more;
    public final String sectionTitle;

    public HomeSectionMore(ScreenRoute more, String sectionTitle) {
        Intrinsics.checkNotNullParameter(more, "more");
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        this.more = more;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HomeSectionMore)) {
            return false;
        }
        if(!Objects2.areEqual(this.more, ((HomeSectionMore)other).more)) {
            return false;
        }
        return Objects2.areEqual(this.sectionTitle, ((HomeSectionMore)other).sectionTitle);
    }

    @Override
    public final int hashCode() {
        // 31 times more's hash plus the title's hash, so instances that are equal under equals
        // always hash alike. The constructor's null checks keep both calls from failing.
        return this.sectionTitle.hashCode() + this.more.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "HomeSectionMore(more=" + this.more + ", sectionTitle=" + this.sectionTitle + ")";
    }
}
