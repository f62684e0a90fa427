/*
 * Callback for package row taps, carrying the action string and package.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.PackageRegistered

interface MBAccountPackageAdapterDelegate {
   fun  onAccountPackageItemSelected(type: String,packageRegister: PackageRegistered? = null)
}
