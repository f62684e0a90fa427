/*
 * Declares the callback that receives an account package selection as a type string and an
 * optional registered package.
 */
package com.misazo.activity.tv.adapter

import com.misazo.activity.api.model.PackageRegistered

interface TVAccountPackageAdapterDelegate {
    fun onAccountPackageItemSelected(type: String, packageRegister: PackageRegistered? = null)
}
