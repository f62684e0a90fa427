/*
 * Adapts a five-argument lambda call into a click on the listener. It casts each untyped argument
 * to its expected type and adds the item taken from the captured section.
 */
package unnamed;

import kotlin.Unit;

public final class ItemClickInvoker implements FiveArgLambda {
    public final ItemClickListener itemClickListener;
    public final HomeSection state;

    public ItemClickInvoker(ItemClickListener itemClickListener, HomeSection state) {
        this.itemClickListener = itemClickListener;
        this.state = state;
    }

    @Override
    public final Object invoke(Object index, Object id, Object status, Object event, Object session) {
        // Any Number subtype is accepted for the index and narrowed with intValue.
        int itemId = ((Number) index).intValue();
        String route = (String) id;
        MatchStatus matchStatus = (MatchStatus) status;
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) event;
        SessionInfo sessionInfo = (SessionInfo) session;
        // The cast needs state to be a HomeSection.MatchSection. Any other section type throws
        // ClassCastException on every click.
        itemClickListener.onClickItem(itemId, route, ((HomeSection.MatchSection) this.state).item, matchStatus, analyticsEvent, sessionInfo);
        return Unit.INSTANCE;
    }
}
