/*
 * Receives the result of an in-app purchase query and keeps it only if the shared query state is
 * not completed and its id still matches the latest issued query id. A kept result either starts a
 * follow-up subscription query carrying this result or is delivered as a one-element list. Both
 * the early exit and every exception route through CrashGuard for the InAppPurchaseQuery class.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class PurchaseQueryCallback implements BillingService.PurchasesCallback {
    public final Context context;
    public final BillingService billingClient;
    public final InAppPurchaseQuery.QueryState lock;
    public final boolean shouldFallbackToSubscriptionQuery;
    public final long queryId;

    public PurchaseQueryCallback(InAppPurchaseQuery.QueryState purchaseInfo, long queryId, boolean shouldFallbackToSubscriptionQuery, BillingService billingClient, Context context) {
        this.lock = purchaseInfo;
        this.queryId = queryId;
        this.shouldFallbackToSubscriptionQuery = shouldFallbackToSubscriptionQuery;
        this.billingClient = billingClient;
        this.context = context;
    }

    @Override
    public final void onQueryResult(BillingService.PurchasesResult result) {
        InAppPurchaseQuery.QueryState lock = this.lock;
        long queryId = this.queryId;
        boolean shouldFallbackToSubscriptionQuery = this.shouldFallbackToSubscriptionQuery;
        BillingService billingClient = this.billingClient;
        Context context = this.context;
        Set<Object> crashingObjects = CrashGuard.crashingObjects;
        // Once InAppPurchaseQuery is recorded as crashing, callbacks return without touching the
        // shared state.
        if (crashingObjects.contains(InAppPurchaseQuery.class)) {
            return;
        }
        try {
            // Only the result of the most recent, still pending query is kept
            boolean isLatestQuery = false;
            // The completed flag, the latest id and the stored result are checked and written
            // under the state's own monitor. Delivery happens after the lock is released.
            synchronized (lock) {
                if (!lock.completed) {
                    AtomicLong latestQueryId = null;
                    if (!crashingObjects.contains(InAppPurchaseQuery.class)) {
                        try {
                            latestQueryId = InAppPurchaseQuery.latestQueryId;
                        } catch (Throwable t) {
                            CrashGuard.handleThrowable(InAppPurchaseQuery.class, t);
                        }
                    }
                    // A callback for query 3 that arrives after the latest id has moved to 4
                    // stores nothing and is logged as late below.
                    if (latestQueryId.get() == queryId) {
                        lock.result = result;
                        isLatestQuery = true;
                    }
                }
            }
            if (!isLatestQuery) {
                Log.w(InAppPurchaseQuery.TAG, "Ignoring a late GPBL 8 in-app purchase query result");
                return;
            }
            if (shouldFallbackToSubscriptionQuery) {
                try {
                    PurchaseParams.ProductType productType = PurchaseParams.ProductType.SUBS;
                    // The subscription listener receives this in-app result, the query id and the
                    // shared state. The return leaves delivery to that listener.
                    billingClient.queryPurchases(new SubscriptionQueryListener(context, queryId, lock, result), productType);
                    return;
                } catch (Exception e) {
                    Log.w(InAppPurchaseQuery.TAG, "Failed to start GPBL 8 subscription query", e);
                    // If starting the subscription query throws, the query still ends: null
                    // replaces the result list and 24 replaces the 16 used on the direct path.
                    InAppPurchaseQuery.deliverResult(InAppPurchaseQuery.sharedLock, context, queryId, lock, null, 24);
                    return;
                }
            }
            InAppPurchaseQuery.deliverResult(
                    InAppPurchaseQuery.sharedLock,
                    context,
                    queryId,
                    lock,
                    CommonHelpers.listOf(result),
                    16);
        } catch (Throwable t) {
            CrashGuard.handleThrowable(InAppPurchaseQuery.class, t);
        }
    }
}
