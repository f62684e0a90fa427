/*
 * A WrapperInterface implementation that passes its kdp argument to BaseWrapper and adds no
 * behaviour of its own.
 */
package unnamed;

public final class WrapperView extends BaseWrapper implements WrapperInterface {
    public WrapperView(kdp message) {
        super(message);
    }
}
