package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public interface NativeAdProvider {

    /** Provides access to the underlying native ad. */
    public InternalNativeAd getNativeAd();
}
