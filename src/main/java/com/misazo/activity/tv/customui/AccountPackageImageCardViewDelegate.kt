/*
 * Callback that a package card calls each time its selected state is set.
 */
package com.misazo.activity.tv.customui

interface AccountPackageImageCardViewDelegate {
    fun onAccountPackageItemSelected()
}
