/*
 * Pairs a parser, checked to be non-null, with a key string for use as a map or set key. Two
 * instances are equal when both their parsers and their keys are equal, and the hash XORs the two
 * hashes.
 */
package unnamed;

public final class ParserKey {

    public final Parser parser;
    public final String key;

    public ParserKey(Parser parser, String key) {
        Checks.checkNotNull("parser", parser);
        this.parser = parser;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ParserKey) {
            ParserKey parserKey = (ParserKey) o;
            return this.parser.equals(parserKey.parser) && this.key.equals(parserKey.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.parser.hashCode() ^ this.key.hashCode();
    }
}
