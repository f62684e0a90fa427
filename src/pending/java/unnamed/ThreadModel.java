/*
 * Immutable value implementation of the report's thread entry, holding a name, an importance and a
 * frame list. equals accepts any Thread implementation and compares all three values through its
 * getters. hashCode mixes the same three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadModel extends SessionData.Report.Execution.Threads.Thread {

    public final String name;

    public final int importance;

    public final List<SessionData.Report.Execution.Threads.Thread.Frame> frames;

    /**
     * The frames list is stored as given, without a copy.
     */
    public ThreadModel(int importance, String name, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final List<SessionData.Report.Execution.Threads.Thread.Frame> getFrames() {
        return frames;
    }

    @Override
    public final int getImportance() {
        return importance;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SessionData.Report.Execution.Threads.Thread) {
            SessionData.Report.Execution.Threads.Thread e = (SessionData.Report.Execution.Threads.Thread) o;
            // Comparing through getters rather than fields lets an instance equal another Thread
            // implementation with the same data.
            return name.equals(e.getName()) && importance == e.getImportance() && frames.equals(e.getFrames());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name, then the importance, then the frames using XOR and the 1000003
        // multiplier; a name hash h with importance 2 gives ((h^1000003)*1000003^2)*1000003 before
        // the XOR with the frames hash.
        return frames.hashCode()
                ^ (((((name.hashCode() ^ 1000003) * 1000003) ^ importance) * 1000003));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Thread{name=");
        sb.append(name);
        sb.append(", importance=");
        sb.append(importance);
        sb.append(", frames=");
        sb.append(frames);
        sb.append("}");
        return sb.toString();
    }

    public ThreadModel() {
        throw null;
    }
}
