/*
 * Ignores the input and returns the future from calling a() on the gkk that provider.b.get()
 * yields at each apply.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureApplier implements bf0
{
    public final ads_mobile_sdk.ul2 provider;
    
    public FutureApplier(final ads_mobile_sdk.ul2 provider) {
        super();
        this.provider = provider;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        return ((gkk)this.provider.b.get()).a();
    }
}
