/*
 * Receives the package the user clicks on a PackagePresenter card.
 */
package com.misazo.activity.tv.presenter

import com.misazo.activity.api.model.PackageElement

interface PackagePresenterDelegate {
    fun onPackageSelected(packageElement: PackageElement)
}
