/*
 * Callback that receives the CatalogHomeItem of the tapped row.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.CatalogHomeItem

interface MBCatalogHomeAdapterDelegate {
    fun onCatalogHomeSelect(catalogHomeItem: CatalogHomeItem)
}
