/*
 * Immutable wrapper around an int status code; equality and hash both come from that code alone.
 */
package unnamed;

public final class SupportStatus2 {
    public final int value;

    public SupportStatus2(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SupportStatus2) {
            SupportStatus2 supportStatus2 = (SupportStatus2) obj;
            if (this.value == supportStatus2.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        // 1 prints as SUPPORTED and 2 as UNSUPPORTED; any other code, such as 0 or 3, prints as
        // UNKNOWN.
        int value = this.value;
        return value == 1 ? "SUPPORTED" : value == 2 ? "UNSUPPORTED" : "UNKNOWN";
    }
}
