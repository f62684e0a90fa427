/*
 * On each invoke, returns the display name of the current default time zone, read fresh so later
 * default changes show up.
 */
package unnamed;

import java.util.TimeZone;
import kotlin.jvm.internal.Lambda;

public final class DefaultTimeZoneName extends Lambda implements ValueSupplier4 {
    public static final DefaultTimeZoneName instance = new DefaultTimeZoneName(0);

    @Override
    public final Object invoke() {
        TimeZone timeZone = TimeZone.getDefault();
        // Throws NullPointerException if no time zone is returned.
        timeZone.getClass();
        String displayName = timeZone.getDisplayName();
        displayName.getClass();
        return displayName;
    }

    public DefaultTimeZoneName(int arity) {
        super(arity);
    }
}
