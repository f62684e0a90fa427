/*
 * Pairs a subscription id with its purchase token as one immutable value.
 */
package unnamed

data class SubscriptionPurchase(
    val subscription_id: String,

    val purchase_token: String
)
