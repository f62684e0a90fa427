/*
 * Passes exactly the Boolean false values; null or non-Boolean input throws.
 */
package unnamed;

public final class NegatedBooleanPredicate implements ValuePredicate {
    @Override // unnamed.ValuePredicate
    public boolean test(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
