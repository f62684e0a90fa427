/*
 * Identity record whose id and alias are constants set by the constructor; only the tag set and
 * policy come from the caller, and equality ignores both.
 */
package unnamed;

import java.util.Set;

public final class ClientIdentity {
    public final long idValue;
    public final Integer alias;
    public final Set<String> tags;
    public final IdentityPolicy policy;

    public ClientIdentity(Set set, IdentityPolicy identityPolicy) {
        // Throws NullPointerException for a null tag set; a null policy is accepted.
        set.getClass();
        this.idValue = 398591036L;
        this.alias = 5;
        this.tags = set;
        this.policy = identityPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only idValue is compared, and the constructor gives every instance the same id, so any
        // two instances are equal.
        if (obj instanceof ClientIdentity) {
            return this.idValue == ((ClientIdentity) obj).idValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.idValue);
    }

    @Override
    public final String toString() {
        Integer num = this.alias;
        long j = this.idValue;
        if (num == null) {
            return j + " without alias";
        }
        return j + " with alias " + num;
    }
}
