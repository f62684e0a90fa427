/*
 * Mirrors the drawer state of MBMainActivity. Each open or close sets isDrawerOpened and
 * invalidates the options menu so it is rebuilt for the new state. Every open also calls
 * loadProfile, so the profile is requested again each time the drawer opens.
 */
package com.misazo.activity.mobile.ui.activity

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.misazo.activity.R

class MBMainActivityDrawerToggle(
    private val activity: MBMainActivity,
    layout: DrawerLayout,
    toolbar: Toolbar
) : ActionBarDrawerToggle(
    activity,
    layout,
    toolbar,
    R.string.open_drawer,
    R.string.close_drawer
) {
    override fun onDrawerClosed(view: View) {
        super.onDrawerClosed(view)
        activity.supportInvalidateOptionsMenu()
        activity.isDrawerOpened = false
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        activity.supportInvalidateOptionsMenu()
        activity.isDrawerOpened = true
        activity.loadProfile()
    }
}
