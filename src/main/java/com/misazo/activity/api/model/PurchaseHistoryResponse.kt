/*
 * Wraps PurchaseHistory entries under data, and the list itself may be null.
 */
package com.misazo.activity.api.model

data class PurchaseHistoryResponse(val data: List<PurchaseHistory>?)
