/*
 * Concrete wrapper that hands its delegate to WrapperBase and adds nothing else.
 */
package unnamed;

public final class DelegateWrapper extends WrapperBase implements WrapperInterface {
    public DelegateWrapper(Delegate delegate) {
        super(delegate);
    }
}
