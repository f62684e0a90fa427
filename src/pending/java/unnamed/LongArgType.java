/*
 * Maps a long argument to and from an Android Bundle and parses it from text; the nullable flag is
 * passed straight to BundleType.
 */
package unnamed;

import android.os.Bundle;

public final class LongArgType extends BundleType {
    public LongArgType(boolean nullable) {
        super(nullable);
    }

    @Override
    public final Object getValue(String name, Bundle bundle) {
        bundle.getClass();
        name.getClass();
        long value = bundle.getLong(name, Long.MIN_VALUE);
        // No stored long equals both defaults, so a second read with the opposite default tells a
        // missing key from a stored Long.MIN_VALUE. A stored MIN_VALUE reads back as MIN_VALUE
        // again, while a missing key returns MAX_VALUE.
        if (value == Long.MIN_VALUE && bundle.getLong(name, Long.MAX_VALUE) == Long.MAX_VALUE) {
            Preconditions3.reportMissingKey(name);
            // throw null raises a NullPointerException if reportMissingKey returns normally.
            throw null;
        }
        return Long.valueOf(value);
    }

    @Override
    public final String getTypeName() {
        return "long";
    }

    @Override
    public final Object parseValue(String str) {
        String digits;
        if (StringMatcher.endsWith(str, "L", false)) {
            digits = StringUtil.dropLast(1, 0, str);
        } else {
            digits = str;
        }
        // The prefix is tested on the original text, so "0x1FL" strips to "0x1F" and parses "1F"
        // as 31. Hex is parsed as signed, so digits above Long.MAX_VALUE throw
        // NumberFormatException.
        if (StringMatcher.startsWith(str, "0x", false)) {
            String hex = digits.substring(2);
            CharCaseHelper.checkRadix(16);
            return Long.valueOf(Long.parseLong(hex, 16));
        }
        return Long.valueOf(Long.parseLong(digits));
    }

    @Override
    public final void putValue(Bundle bundle, String name, Object obj) {
        // Any Number is accepted and narrowed or widened through longValue, so an Integer 5 is
        // stored as 5L.
        long longValue = ((Number) obj).longValue();
        name.getClass();
        bundle.putLong(name, longValue);
    }
}
