/*
 * Callback for choosing a package to buy, receiving the package together with its category.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.CategoryElement
import com.misazo.activity.api.model.PackageElement

interface MBPackageListAdapterDelegate {
    fun onPackageSelected(packageElement: PackageElement, categoryElement: CategoryElement)
}
