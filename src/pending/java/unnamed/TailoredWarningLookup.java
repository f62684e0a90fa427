/*
 * Maps integer codes 0 through 5 onto warning enum constants, returning UNSPECIFIED for code 0 and
 * for any unknown code.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TailoredWarningLookup
implements IntEnumLookup {
    public static final ComposableLambdaImpl warningCache = new ComposableLambdaImpl(641200809, new WarningContentLambda(0), false);

    @Override
    public Object getWarning(int n) {
        ads_mobile_sdk.n30 n302 = ads_mobile_sdk.n30.UNSPECIFIED;
        ads_mobile_sdk.n30 n303 = n == 0 ? n302 : (n != 1 ? (n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? null : ads_mobile_sdk.n30.TAILORED_WARNING_SUSPICIOUS) : ads_mobile_sdk.n30.TAILORED_WARNING_SUSPICIOUS_BASE) : ads_mobile_sdk.n30.TAILORED_WARNING_CT_ACCOUNT_INFO) : ads_mobile_sdk.n30.TAILORED_WARNING_CT) : ads_mobile_sdk.n30.TAILORED_WARNING_CT_BASE);
        // Unknown codes give UNSPECIFIED, never null; for example 4 gives
        // TAILORED_WARNING_SUSPICIOUS_BASE and 9 gives UNSPECIFIED.
        if (n303 == null) return n302;
        return n303;
    }
}
