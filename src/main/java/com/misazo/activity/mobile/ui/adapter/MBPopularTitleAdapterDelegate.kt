/*
 * Receives the full product from the tapped row.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.ProductElement

interface MBPopularTitleAdapterDelegate {
    fun onKeywordSelected(productElement: ProductElement)
}
