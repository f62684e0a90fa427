/*
 * A navigation argument type for long values that parses text with an optional trailing L and an
 * optional 0x hex prefix, and stores and reads the value as a Bundle long.
 */
package unnamed;

import android.os.Bundle;

public final class LongNavType extends NavType {
    @Override // unnamed.NavType
    public final String getTypeName() {
        return "long";
    }

    @Override // unnamed.NavType
    public final Object parseValue(String str) {
        String str2;
        if (StringUtils.endsWithOptionalCase(str, "L", false)) {
            str2 = TextRanges.removeRange(1, 0, str);
        } else {
            str2 = str;
        }
        // When the prefix check passes, the first two characters are dropped and the rest is read
        // in base 16, so 0x1F gives 31. Otherwise the text is read as decimal, and bad text makes
        // parseLong throw NumberFormatException.
        if (StringUtils.startsWithOptionalCase(str, "0x", false)) {
            String substring = str2.substring(2);
            CharCase.checkRadix(16);
            return Long.valueOf(Long.parseLong(substring, 16));
        }
        return Long.valueOf(Long.parseLong(str2));
    }

    public LongNavType(boolean z) {
        super(z);
    }

    @Override // unnamed.NavType
    public final Object getBundleValue(String str, Bundle bundle) {
        // A null bundle or key throws NullPointerException here, before any lookup.
        bundle.getClass();
        str.getClass();
        long value = bundle.getLong(str, Long.MIN_VALUE);
        // a second lookup with another default tells a stored Long.MIN_VALUE from a missing key
        if (value == Long.MIN_VALUE && bundle.getLong(str, Long.MAX_VALUE) == Long.MAX_VALUE) {
            BundleChecks.missingKey(str);
            throw null;
        }
        return Long.valueOf(value);
    }

    @Override // unnamed.NavType
    public final void putToBundle(Bundle bundle, String str, Object obj) {
        // Any Number is accepted and converted by longValue, and any other type throws
        // ClassCastException.
        long longValue = ((Number) obj).longValue();
        str.getClass();
        bundle.putLong(str, longValue);
    }
}
