/*
 * A Provider3 whose get returns a new SuppliedContent on every call.
 */
package unnamed;

public final class ContentSupplier implements Provider3 {
    @Override
    public final Object get() {
        final SuppliedContent content = new SuppliedContent();
        return content;
    }
}
