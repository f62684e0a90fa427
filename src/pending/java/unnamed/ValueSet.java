/*
 * Wraps a set of strings as a Combinable; union casts the other operand to ValueSet and wraps the
 * merged LinkedHashSet in a new ValueSet.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ValueSet implements Combinable {
    public final Set<String> values;

    public ValueSet(Set<String> set) {
        this.values = set;
    }

    @Override // unnamed.Combinable
    public final ValueSet union(Combinable combinable) {
        Iterable<String> other = ((ValueSet) combinable).values;
        LinkedHashSet set = CollectionExtensionsKt.union(this.values, other);
        return new ValueSet(set);
    }
}
