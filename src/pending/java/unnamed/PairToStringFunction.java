/*
 * Formats a Pair as its lang, a colon and space, then its name.
 */
package unnamed;

public final class PairToStringFunction implements ValueMapper {
    @Override
    public final Object apply(Object o) {
        Pair pair = (Pair) o;
        return pair.lang + ": " + pair.name;
    }
}
