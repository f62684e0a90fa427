/*
 * Value key pairing a name with a td1, with null-safe equality and hashing on both fields; Builder
 * only carries the same two public fields.
 */
package unnamed;

public final class AdRequestKey {
    public final String name;
    public final td1 extras;

    public AdRequestKey(String name, td1 extras) {
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdRequestKey)) return false;

        AdRequestKey other = (AdRequestKey) o;
        // The hash comparison is a quick reject; equal keys still need each field to be null on
        // both sides or equal by equals.
        return this.hashCode() == other.hashCode() &&
                (this.name == null && other.name == null ||
                        (this.name != null && this.name.equals(other.name))) &&
                (this.extras == null && other.extras == null ||
                        (this.extras != null && this.extras.equals(other.extras)));
    }

    @Override
    public final int hashCode() {
        int h = 0;
        // Sums the field hashes with null counting as 0, so swapping values between the two fields
        // gives the same hash.
        h += (name != null) ? name.hashCode() : 0;
        h += (extras != null) ? extras.hashCode() : 0;
        return h;
    }

    public final static class Builder {
        public String name;
        public td1 extras;
    }
}
