/*
 * Callback for a row tap, receiving that row's PackageElement.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.PackageElement

interface MBBuyPackageAdapterDelegate {
    fun onPackageSelected(packageElement: PackageElement)
}
