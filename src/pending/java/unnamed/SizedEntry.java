/*
 * ConnectionStateHolder subtype that carries one fixed integer size.
 */
package unnamed;

public final class SizedEntry extends ConnectionStateHolder {
    public final int size;

    public SizedEntry(int i) {
        this.size = i;
    }
}
