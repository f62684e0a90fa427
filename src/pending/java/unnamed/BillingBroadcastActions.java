/*
 * Interface whose static initialization logs, at level 3, three billing broadcast action strings,
 * each paired with the matching BillingConstants value.
 */
package unnamed;

public interface BillingBroadcastActions {

    public static int INITIAL_VALUE = initialValue();
    /**
     * Declared after INITIAL_VALUE, so interface initialization calls initialValue first and then
     * initialize, which logs and stores true.
     */
    public static boolean initialized = initialize();

    public static int initialValue() {
        return 0;
    }

    public static boolean initialize() {
        Diagnostics.log(3, new Object[]{
                "com.android.vending.billing.PURCHASES_UPDATED",
                BillingConstants.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED",
                BillingConstants.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING",
                BillingConstants.ALTERNATIVE_BILLING_ACTION
        }, null);
        return true;
    }
}
