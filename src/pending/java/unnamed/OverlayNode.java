/*
 * A DelegatingNode around a Response2 that reports itself cacheable and, when copied, builds a new
 * OverlayNode around the next wrapper.
 */
package unnamed;

public final class OverlayNode extends DelegatingNode {
    public OverlayNode(Response2 layoutNodeWrapper) {
        super(layoutNodeWrapper);
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final DelegatingBase2 copyWith(Response2 next) {
        return new OverlayNode(next);
    }
}
