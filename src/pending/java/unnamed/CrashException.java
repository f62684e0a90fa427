/*
 * Immutable value object for one exception in a crash report, holding its type, an optional
 * reason, stack frames, an optional cause and an overflow count. Equality works by value against
 * any ExceptionInfo through its getters, so it matches other implementations with the same
 * contents. Causes are compared recursively through causedBy.equals. hashCode and toString use the
 * same five fields in the same order.
 */
package unnamed;

import java.util.List;

public final class CrashException extends CrashReport.Session.Event.Application.Execution.ExceptionInfo {
    public final String type;
    public final String reason;
    public final List<CrashReport.Session.Event.Application.Execution.ThreadInfo.Frame> frames;
    public final CrashReport.Session.Event.Application.Execution.ExceptionInfo causedBy;
    public final int overflowCount;

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final String getReason() {
        return this.reason;
    }

    @Override
    public final List<CrashReport.Session.Event.Application.Execution.ThreadInfo.Frame> getFrames() {
        return this.frames;
    }

    @Override
    public final CrashReport.Session.Event.Application.Execution.ExceptionInfo getCausedBy() {
        return this.causedBy;
    }

    @Override
    public final int getOverflowCount() {
        return this.overflowCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReport.Session.Event.Application.Execution.ExceptionInfo) {
            final CrashReport.Session.Event.Application.Execution.ExceptionInfo f = (CrashReport.Session.Event.Application.Execution.ExceptionInfo) o;
            // type and frames are dereferenced directly, so both must be non-null; reason and
            // causedBy may be null, and a null then matches only a null on the other side.
            return this.type.equals(f.getType()) && ((this.reason == null) ? (f.getReason() == null) : this.reason.equals(f.getReason())) && this.frames.equals(f.getFrames()) && ((this.causedBy == null) ? (f.getCausedBy() == null) : this.causedBy.equals(f.getCausedBy())) && this.overflowCount == f.getOverflowCount();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003. Each field is XORed into the running value, which is then multiplied
        // by 1000003, so swapping two fields' values changes the hash.
        final int hashCode = (this.type.hashCode() ^ 0xF4243) * 1000003;
        final int n = this.reason == null ? 0 : this.reason.hashCode();
        final int hashCode2 = ((hashCode ^ n) * 1000003 ^ this.frames.hashCode()) * 1000003;
        final CrashReport.Session.Event.Application.Execution.ExceptionInfo causedBy = this.causedBy;
        int hashCode3;
        // A null cause contributes 0 to the hash, just as a null reason does above.
        if (causedBy == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = causedBy.hashCode();
        }
        return ((hashCode2 ^ hashCode3) * 1000003) ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Exception{type=").append(this.type).append(", reason=").append(this.reason)
                .append(", frames=").append(this.frames).append(", causedBy=").append(this.causedBy).append(", overflowCount=");
        return StringBuilderUtils.appendAndBuild(this.overflowCount, "}", builder);
    }

    /**
     * frames arrives as a raw List and the reference is stored directly; getFrames hands it out
     * typed as Frame elements, so callers must pass Frame objects.
     */
    public CrashException(final String type, final String reason, final List frames, final CrashReport.Session.Event.Application.Execution.ExceptionInfo causedBy, final int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
