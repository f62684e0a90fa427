/*
 * Renders a KeyValuePair as key, colon, space, value, for example "a: 1".
 */
package unnamed;

public final class PairFormatter implements ig6 {
    @Override
    public final Object apply(Object obj) {
        KeyValuePair pair = (KeyValuePair) obj;
        return pair.key + ": " + pair.value;
    }
}
