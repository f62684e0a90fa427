/*
 * Value type holding one jp0 trigger, returned by a(), with equality, hashing and text based on
 * that trigger alone.
 */
package unnamed;

public final class ProfilingTriggerInfo extends te3.e {

    public final jp0 profilingTrigger;

    public ProfilingTriggerInfo(jp0 profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public final te3.e.a a() {
        return this.profilingTrigger;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof te3.e) {
                te3.e e1 = (te3.e) object;
                // Accepts any te3.e and compares through its a() result, so another implementation
                // holding an equal trigger counts as equal.
                return this.profilingTrigger.equals(e1.a());
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // XOR with the constant 1000003 keeps the hash tied to the trigger alone, matching equals:
        // equal triggers give equal hashes.
        return 1000003 ^ this.profilingTrigger.hashCode();
    }

    @Override
    public final String toString() {
        String triggerText = String.valueOf(this.profilingTrigger);
        // 39 is the fixed prefix's 38 characters plus the closing brace, so the builder never has
        // to grow.
        StringBuilder sb = new StringBuilder(39 + triggerText.length());
        sb.append("ProfilingManagerInfo{profilingTrigger=");
        sb.append(triggerText);
        sb.append("}");
        return sb.toString();
    }
}
