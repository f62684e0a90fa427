package unnamed;

import java.util.TimeZone;

public final class DefaultTimeZoneName extends LambdaImpl implements ValueSupplier4 {
    public static final DefaultTimeZoneName instance = new DefaultTimeZoneName(0);

    @Override
    public final Object invoke() {
        TimeZone timeZone = TimeZone.getDefault();
        timeZone.getClass();
        String displayName = timeZone.getDisplayName();
        displayName.getClass();
        return displayName;
    }

    public DefaultTimeZoneName(int i) {
        super(i);
    }
}
