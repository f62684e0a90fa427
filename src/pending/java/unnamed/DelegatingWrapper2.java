/*
 * A WrapperInterface whose behaviour all comes from BaseWrapper, built around the given kdp
 * delegate.
 */
package unnamed;

public final class DelegatingWrapper2 extends BaseWrapper implements WrapperInterface {
    public DelegatingWrapper2(kdp delegate) {
        super(delegate);
    }
}
