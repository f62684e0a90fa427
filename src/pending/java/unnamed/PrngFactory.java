/*
 * InstancePool whose createInstance makes a fresh PrngState each time; the int is passed to the
 * pool unchanged.
 */
package unnamed;

public final class PrngFactory extends InstancePool {
    public PrngFactory(int i) {
        super(i);
    }

    @Override // unnamed.InstancePool
    public final Object createInstance() {
        return new PrngState();
    }
}
