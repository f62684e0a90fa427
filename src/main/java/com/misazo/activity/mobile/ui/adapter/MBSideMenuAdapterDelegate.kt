/*
 * Receives the adapter position of a tapped side-menu row.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBSideMenuAdapterDelegate {
    fun onSideMenuItemSelected(position : Int)
}
