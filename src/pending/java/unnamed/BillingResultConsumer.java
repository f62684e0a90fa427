/*
 * Forwards each accepted object, cast to the billing client api type d, to the static
 * BillingResultHandler.handle together with the string in the held ValueRef.
 */
package unnamed;

public final class BillingResultConsumer implements ValueConsumer {
    public final ValueRef adapter;

    public BillingResultConsumer(BillingResultHandler handler, ValueRef valueRef) {
        this.adapter = valueRef;
    }

    @Override
    public final void accept(Object obj) {
        // The ValueRef is read when accept runs, so a value stored after construction is the one
        // used; a non-String value throws ClassCastException.
        BillingResultHandler.handle((com.android.billingclient.api.d) obj, (String) this.adapter.value);
    }
}
