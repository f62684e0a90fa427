/*
 * Checked exception that carries a message together with the cause that triggered it.
 */
package unnamed;

public final class ChainedException2 extends Exception {
    public ChainedException2(final String string, final Throwable t) {
        super(string, t);
    }
}
