/*
 * Adapts a five-argument callback into one onClickItem call on clickListener. It casts the
 * arguments to index, trace id, match status, analytics event and reading entry, and adds the
 * layout type read from itemOwner.
 */
package unnamed;

import kotlin.Unit;

public final class ItemClickHandler implements rg6 {
    public final y9g itemOwner;
    public final n8g$a clickListener;

    public ItemClickHandler(n8g$a clickListener, y9g itemOwner) {
        this.clickListener = clickListener;
        this.itemOwner = itemOwner;
    }

    @Override
    public final Object invoke(Object indexArg, Object traceIdArg, Object statusArg, Object eventArg, Object entryArg) {
        // indexArg must be a Number; a null throws NullPointerException.
        int index = ((Number) indexArg).intValue();
        String traceId = (String) traceIdArg;
        MatchStatus matchStatus = (MatchStatus) statusArg;
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) eventArg;
        ReadingEntry readingEntry = (ReadingEntry) entryArg;
        // itemOwner must be a y9g.c when invoked, or the cast throws ClassCastException.
        LayoutType layoutType = ((y9g.c) this.itemOwner).d;
        n8g$a listener = this.clickListener;
        listener.onClickItem(index, traceId, layoutType, matchStatus, analyticsEvent, readingEntry);
        return Unit.a;
    }
}
