/*
 * Sends a product view to the event tracker as one event that carries only the product id.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ProductViewLogger implements ProductViewTracker {

    public final EventTracker analytics;

    public ProductViewLogger(final EventTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void logProductViewed(final int productId) {
        // singletonMap gives an immutable one-entry map. For example, id 42 becomes {PRODUCT_ID
        // key → 42}.
        Map params = Collections.singletonMap(AnalyticsParams.PRODUCT_ID.key, Integer.valueOf(productId));
        params.getClass();
        String eventName = AnalyticsEvents.PRODUCT_VIEWED.value;
        EventTracker tracker = analytics;
        tracker.track(eventName, params);
    }
}
