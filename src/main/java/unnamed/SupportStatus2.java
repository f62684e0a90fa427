package unnamed;

public final class SupportStatus2 {
    public final int value;

    public SupportStatus2(int i) {
        this.value = i;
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
        int i = this.value;
        return i == 1 ? "SUPPORTED" : i == 2 ? "UNSUPPORTED" : "UNKNOWN";
    }
}
