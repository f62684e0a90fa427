/*
 * Concrete wrapper that only passes its WrapperSource to the BaseWrapper constructor.
 */
package unnamed;

public final class SourceWrapper extends BaseWrapper implements WrapperInterface {
    public SourceWrapper(WrapperSource source) {
        super(source);
    }
}
