/*
 * Callback for taps on a package category cell, given its id.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBPackageCategoryAdapterDelegate {
    fun onClicked(id: Int)
}
