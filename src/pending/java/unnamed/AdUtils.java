/*
 * Shared helpers: a closed marker used by the segment walk, three dispatcher holders that the
 * with*Context methods wrap into context modifiers, and a mapping from ad-type names to integer
 * codes. The static block builds the marker and holders before INSTANCE, so any helper reached
 * through it finds them set.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class AdUtils {
    public static final ClosedSignal closedSignal;
    public static final AdUtils INSTANCE;
    public static final IoDispatcherHolder ioDispatcher;
    public static final MainDispatcherHolder mainDispatcher;
    public static final DefaultDispatcherHolder defaultDispatcher;

    static {
        closedSignal = new ClosedSignal("CLOSED");
        mainDispatcher = new MainDispatcherHolder(1);
        ioDispatcher = new IoDispatcherHolder(1);
        defaultDispatcher = new DefaultDispatcherHolder();
        INSTANCE = new AdUtils();
    }


    /**
     * The lowercase spelling "app_open_ad" is matched first and gives 6, the same code as
     * "APP_OPEN". Any other name must match an uppercase constant exactly, so "BANNER" gives 2,
     * while "banner" reaches the default branch, is logged and gives 0.
     */
    public static int parseAdType(String s) {
        String lowerCase = s.toLowerCase(Locale.ROOT);
        if (lowerCase.equals("app_open_ad")) {
            return 6;
        }

        if (s == null) {
            ModifierHelper.throwIfNull("Name is null");
            return 0;
        }
        switch (s) {
            case "UNKNOWN":
                return 1;
            case "BANNER":
                return 2;
            case "INTERSTITIAL":
                return 3;
            case "NATIVE":
                return 4;
            case "REWARDED":
                return 5;
            case "APP_OPEN":
                return 6;
            case "REWARDED_INTERSTITIAL":
                return 7;
            case "SWIPEABLE_INTERSTITIAL":
                return 8;
            default:
                ErrorLog.log("No enum constant ads_mobile_sdk.u8.".concat(s));
                return 0;
        }
    }

    // Walks forward to the first live segment whose id is at least the given one, creating missing segments.
    public static final Object seekSegment(ChannelSegment segment, long id, Function2 onNewSegment) {
        while (true) {
            if (segment.id >= id && !segment.isRemoved()) {
                return segment;
            }

            Object next = segment.getNext();
            // A closed marker in the next link ends the walk, and the caller gets the marker
            // instead of a segment.
            if (next == AdUtils.closedSignal) {
                return AdUtils.closedSignal;
            }

            ChannelSegment newSegment = (ChannelSegment) ((SegmentReference) next);
            if (newSegment == null) {
                long nextId = segment.id + 1;
                newSegment = (ChannelSegment) onNewSegment.invoke(nextId, segment);

                // If another thread linked a successor first, the compare-and-set fails. The loop
                // then restarts from the same segment, rereads its next link and drops the segment
                // just built.
                if (!segment.casNext(newSegment)) {
                    continue;
                }
                // The current segment may have been marked removed while the successor was being
                // linked. In that case remove is invoked again once the successor exists.
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = newSegment;
        }
    }

    /**
     * Each with*Context method appends a ContextModifier around one shared dispatcher holder,
     * after the given modifier's own elements.
     */
    public static final Modifier withIoContext(Modifier modifier2) {
        return modifier2.plus(new ContextModifier(ioDispatcher));
    }

    public static final Modifier withDefaultContext(Modifier modifier2) {
        return modifier2.plus(new ContextModifier(defaultDispatcher));
    }

    public static final Modifier withMainContext(Modifier modifier2) {
        return modifier2.plus(new ContextModifier(mainDispatcher));
    }
}
