/*
 * Value form of a profiling trigger that holds one int code and defines equality and hashing over
 * that code alone.
 */
package unnamed;

public final class ProfilingTriggerValue
        extends Telemetry.Profiling.Trigger {

    public final int trigger;

    public ProfilingTriggerValue(int trigger) {
        this.trigger = trigger;
    }

    @Override
    public final int getTrigger() {
        return this.trigger;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            // Accepts any Trigger, not only this class, and compares getTrigger values, so it can
            // equal other implementations of the same type.
            if (o instanceof Telemetry.Profiling.Trigger) {
                Telemetry.Profiling.Trigger other = (Telemetry.Profiling.Trigger) o;
                if (trigger == other.getTrigger()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on trigger, so instances of this class that are equal hash alike.
        return trigger ^ 0xf4243;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProfilingTrigger{trigger=");
        return StringBuilderUtils.finish(trigger, "}", builder);
    }

}
