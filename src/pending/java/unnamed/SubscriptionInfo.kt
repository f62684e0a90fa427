/*
 * Carries one subscription's type, expiry, cancellation, product and tier as nullable values, each
 * backing field tagged with the JSON key name it pairs with.
 */
package unnamed

data class SubscriptionInfo(
    @field:JsonFieldName("type") val type: String?,
    @field:JsonFieldName("expires_at") val expiresAt: String?,
    @field:JsonFieldName("expire_message") val expireMessage: String?,
    @field:JsonFieldName("is_expired") val isExpired: Boolean?,
    @field:JsonFieldName("is_canceled") val isCanceled: Boolean?,
    @field:JsonFieldName("package") val packageElement: SubscriptionProduct?,
    @field:JsonFieldName("tier") val tier: String?,
)
