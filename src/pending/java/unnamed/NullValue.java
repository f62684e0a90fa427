package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stands for null among sik values. Any two NullValue objects are equal and hash to 1, the
 * conversions give false, "null" and 0.0, and a() returns null instead of an iterator.
 */
public final class NullValue implements sik {
    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof NullValue);
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Iterator a() {
        return null;
    }

    @Override
    public final sik b(String str, lpl context, ArrayList arrayList) {
        // Any function call on this value fails with an IllegalStateException whose message ends
        // with the function name str.
        throw new IllegalStateException("null has no function ".concat(str));
    }

    @Override
    public final Boolean c() {
        return Boolean.FALSE;
    }

    @Override
    public final String d() {
        return "null";
    }

    @Override
    public final Double f() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final sik r() {
        return sik.gp;
    }
}
