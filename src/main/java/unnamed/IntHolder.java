/*
 * A mutable box for one int, starting at 0.
 */
package unnamed;

public final class IntHolder {

    public int value;

    public IntHolder() {
    }

    /**
     * The argument is ignored; value stays 0.
     */
    public IntHolder(int ignored) {
    }
}
