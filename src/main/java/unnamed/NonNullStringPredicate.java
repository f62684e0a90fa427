/*
 * Accepts any non-null value; a non-null value that is not a String makes the cast throw.
 */
package unnamed;

public final class NonNullStringPredicate implements ItemPredicate {
    @Override
    public final boolean apply(Object value) {
        return ((String) value) != null;
    }
}
