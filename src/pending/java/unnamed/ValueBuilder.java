/*
 * Builder over a pd message created by pd.h0(). setValue ORs bit 0x80000 into the message's flag
 * word and then stores the long.
 */
package unnamed;

public final class ValueBuilder extends ads_mobile_sdk.au0 {
    public ValueBuilder() {
        super(ads_mobile_sdk.pd.h0());
    }

    public final void setValue(long value) {
        b();
        // The OR keeps the other flag bits: a flag word of 0x1 becomes 0x80001.
        ads_mobile_sdk.pd message = (ads_mobile_sdk.pd) this.b;
        // set the presence bit before storing the value
        ads_mobile_sdk.pd.r(message, ads_mobile_sdk.pd.b(message) | 0x80000);
        ads_mobile_sdk.pd.N(message, value);
    }
}
