/*
 * A wf6 whose invoke always returns null after reading v31.a.
 */
package unnamed;

public final class NullFactory implements wf6 {
    @Override
    public final Object invoke() {
        q0e ignored = v31.a;
        return null;
    }
}
