/*
 * Key object whose equality covers both the owner and the long compositeKey. Its hashCode agrees
 * with that equality.
 */
package unnamed;

public final class CompositeKey extends HandlerInfo {
    public final Object owner;
    public final long compositeKey;

    public CompositeKey(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CompositeKey)) return false;
        CompositeKey other = (CompositeKey) object;
        // Owner goes through Objects2.areEqual, while the long is compared with ==.
        return Objects2.areEqual(this.owner, other.owner) && this.compositeKey == other.compositeKey;
    }

    @Override
    public final int hashCode() {
        // Worked example: a compositeKey of 5 and an owner hash of 2 give 5 + 2*31 = 67. A null
        // owner throws NullPointerException here.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ')';
    }
}
