/*
 * Forwards list parsing to CodecList.parse unchanged and offers a static hash combiner.
 */
package unnamed;

import java.util.List;

public final class ListParserAdapter implements ListParser {
    public static int combineHash(int seed, int multiplier, List list) {
        // Adds seed to the list hash, then multiplies: hash 5, seed 31, multiplier 17 gives 612;
        // overflow wraps.
        return (list.hashCode() + seed) * multiplier;
    }

    @Override
    public List parse(String list, boolean useBraces, boolean allowSpaces)
            throws CodecList.ParseException {
        return CodecList.parse(list, useBraces, allowSpaces);
    }
}
