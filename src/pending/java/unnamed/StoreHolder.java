/*
 * Owns one ValueStore, created together with the holder and never replaced.
 */
package unnamed;

public final class StoreHolder {
    public final ValueStore store = new ValueStore();
}
