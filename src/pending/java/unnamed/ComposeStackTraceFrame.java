/*
 * Immutable value describing one frame of a composition trace: a group key plus optional parsed
 * source info and group offset, with equality, hashing and text form built from all three fields.
 */
package unnamed;

import java.util.Objects;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final ParsedSignature sourceInfo;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, ParsedSignature sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.sourceInfo = sourceInfo;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComposeStackTraceFrame)) return false;
        ComposeStackTraceFrame that = (ComposeStackTraceFrame) other;
        if (this.groupKey != that.groupKey) return false;
        // Source info and offset go through Objects2.equal rather than direct equals calls.
        if (!Objects2.equal(this.sourceInfo, that.sourceInfo)) return false;
        return Objects2.equal(this.groupOffset, that.groupOffset);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.groupKey);
        ParsedSignature sourceInfoVar = this.sourceInfo;
        // A null sourceInfo contributes 0. The usual 31-multiplier mix combines the three field
        // hashes in declaration order.
        result = result * 31 + (sourceInfoVar != null ? sourceInfoVar.hashCode() : 0);
        int groupOffsetHash = Objects.hashCode(this.groupOffset);
        result = result * 31 + groupOffsetHash;
        return result;
    }


    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + this.sourceInfo + ", groupOffset=" + this.groupOffset + ")";
    }
}
