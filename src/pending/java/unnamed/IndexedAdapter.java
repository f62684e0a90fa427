/*
 * Adapter that hands its source and length straight to AdapterBase.
 */
package unnamed;

public final class IndexedAdapter extends AdapterBase {
    public IndexedAdapter(AdapterSource source, int length) {
        super(source, length);
    }
}
