/*
 * Passes the result of the static call j7.Q() to its superclass constructor and adds nothing else.
 */
package unnamed;

public final class DefaultSettings extends ads_mobile_sdk.au0 {
    public DefaultSettings() {
        super(ads_mobile_sdk.j7.Q());
    }
}
