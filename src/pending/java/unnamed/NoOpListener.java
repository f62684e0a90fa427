/*
 * Implements fb.a with an m callback that does nothing with its v3n argument.
 */
package unnamed;

public final class NoOpListener implements fb.a {
    @Override
    public final void m(v3n result) {
    }
}
