/*
 * Holds one entry. h tests a key against the entry's key by reference identity, and l returns the
 * entry's value after the same check.
 */
package unnamed;

public final class KeyValueElement2 extends mzj {
    public tib<?> entry;

    @Override
    public final <T> T l(oib<T> key) {
        if (key != this.entry.getKey()) {
            fw7.b("Check failed.");
        }
        return (T) this.entry.getValue();
    }

    @Override
    public final boolean h(oib<?> key) {
        return key == this.entry.getKey();
    }
}
