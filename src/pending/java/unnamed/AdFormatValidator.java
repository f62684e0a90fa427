/*
 * Accepts ad formats whose enum ordinal is 1 to 5 and returns 0 for them. Any other format has its
 * name reported to the logger's event sink under code 15203, and then d8k is thrown.
 */
package unnamed;

import java.util.regex.Pattern;

public final class AdFormatValidator implements ig6 {
    public final ads_mobile_sdk.km2 eventLogger;

    public AdFormatValidator(ads_mobile_sdk.km2 eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final Object apply(Object obj) {
        ads_mobile_sdk.fk format = (ads_mobile_sdk.fk) obj;
        Pattern pattern = ads_mobile_sdk.gk.c;
        int ordinal = format.ordinal();
        // Ordinal 0, or any ordinal above 5, falls through to the logging and the throw below.
        if (ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
            return 0;
        }
        ads_mobile_sdk.vi3 events = this.eventLogger.d;
        ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_UNSPECIFIED;
        String name = format.name();
        ((ads_mobile_sdk.qm1) events.a).a(15203, -1L, name, null);
        throw new d8k();
    }
}
