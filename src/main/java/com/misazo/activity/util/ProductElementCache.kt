package com.misazo.activity.util

import com.misazo.activity.api.model.ProductElement

/**
 * Process-wide holder with no synchronisation. Values stay until they are overwritten.
 */
object ProductElementCache {

    var productElement : ProductElement? = null
    var streamMetaString : String? = null
    var streamDataString : String? = null


}
