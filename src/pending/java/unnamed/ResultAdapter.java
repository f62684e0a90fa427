/*
 * Adapter that passes its WrapperSource to BaseWrapper and adds no behaviour.
 */
package unnamed;

public final class ResultAdapter extends BaseWrapper implements WrapperInterface {
    public ResultAdapter(final WrapperSource wrapperSource) {
        super(wrapperSource);
    }
}
