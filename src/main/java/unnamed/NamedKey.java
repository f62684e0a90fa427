/*
 * Typed key wrapper holding a name, which toString returns unchanged.
 */
package unnamed;

public final class NamedKey<T> {
    public final String key;

    public NamedKey(String name) {
        this.key = name;
    }

    @Override
    public final String toString() {
        return key;
    }
}
