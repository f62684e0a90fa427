/*
 * Callbacks the account menu adapter sends to its host for row taps, buy taps and
 * package-description taps.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.PackageRegistered

interface MBAccountMenuAdapterDelegate {
    fun onAccountMenuItemSelected(position: Int)
    fun onBuyPackageButtonClicked()
    fun onDescriptionButtonClicked(packageRegister: PackageRegistered?)
}
