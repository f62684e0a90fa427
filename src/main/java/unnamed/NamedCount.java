package unnamed;

/**
 * Immutable pairing of a name with an integer count.
 */
public final class NamedCount {
    public final String name;
    public final int count;

    public NamedCount(String str, int i) {
        name = str;
        count = i;
    }
}
