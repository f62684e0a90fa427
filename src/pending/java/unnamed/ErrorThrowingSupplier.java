/*
 * ValueSupplier whose get never returns a value: each call throws a SupplierException carrying the
 * stored message.
 */
package unnamed;

public final class ErrorThrowingSupplier implements ValueSupplier {
    public final String message;

    public ErrorThrowingSupplier(String message) {
        this.message = message;
    }

    @Override
    public final Object get() {
        throw new SupplierException(this.message);
    }
}
