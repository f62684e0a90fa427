package com.misazo.activity.mobile.ui.activity.player

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.misazo.player.R
import java.lang.ref.WeakReference
import java.util.Locale
import unnamed.BaseActivity
import unnamed.CastAnalytics
import unnamed.CastEvent
import unnamed.CastPreconditions
import unnamed.DecorViewHelper
import unnamed.ErrorLogger2
import unnamed.InsetsListener
import unnamed.MediaRouteHelper
import unnamed.StatusBarController
import unnamed.SystemUtils
import unnamed.ViewCompatHelper

class MBCastExpandedControlsActivity : BaseActivity() {

    private fun showStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            val decorViewHelper = DecorViewHelper(decorView)
            val sdkInt = Build.VERSION.SDK_INT
            // Pick the controller implementation matching the running platform version
            val statusBarController: StatusBarController.Impl = when {
                sdkInt >= 35 -> StatusBarController.Api35Impl(window, decorViewHelper)
                sdkInt >= 30 -> StatusBarController.Api30Impl(window, decorViewHelper)
                sdkInt >= 26 -> StatusBarController.Api26Impl(window, decorViewHelper)
                else -> StatusBarController.LegacyImpl(window, decorViewHelper)
            }
            statusBarController.show(1)
            statusBarController.setLightStatusBars(false)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBar()
        val observerSystemUi = View.OnSystemUiVisibilityChangeListener {
            if (it and View.SYSTEM_UI_FLAG_FULLSCREEN != 0) {
                showStatusBar()
            }
        }
        window.decorView.setOnSystemUiVisibilityChangeListener(observerSystemUi)

        val root = findViewById<View?>(android.R.id.content)
        val toolbar = findViewById<Toolbar?>(R.id.toolbar)

        val defaultStatusBarSize = (28 * resources.displayMetrics.density).toInt()
        val extraPaddingBottom = (64 * resources.displayMetrics.density).toInt()

        if (root != null) {
            ViewCompatHelper.InsetsApi.setOnApplyWindowInsetsListener(root, InsetsListener { _, windowInsets ->

                var bottomBarSize = extraPaddingBottom
                var statusBarSize = defaultStatusBarSize

                val systemWindowInsets = windowInsets.typeInsets.getInsets(1)
                val systemBarsInsets = windowInsets.typeInsets.getInsets(2)


                if (systemWindowInsets.top > 0) statusBarSize = systemWindowInsets.top
                bottomBarSize += systemBarsInsets.bottom

                toolbar?.setPadding(
                    toolbar.paddingLeft,
                    statusBarSize,
                    toolbar.paddingRight,
                    toolbar.paddingBottom
                )

                val controllers = findViewById<View?>(R.id.controllers)
                if (controllers != null) {
                    val marginLayoutParams = controllers.layoutParams as? ViewGroup.MarginLayoutParams
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = bottomBarSize
                        controllers.layoutParams = marginLayoutParams
                    } else {
                        controllers.setPadding(
                            controllers.paddingLeft,
                            controllers.paddingTop,
                            controllers.paddingRight,
                            bottomBarSize
                        )
                    }
                } else {
                    root.setPadding(root.paddingLeft, 0, root.paddingRight, bottomBarSize)
                }

                windowInsets
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        if (menu != null) {
            val mediaRouteMenuItemTmp = R.id.media_route_menu_item
            CastPreconditions.check()

            val item = menu.findItem(mediaRouteMenuItemTmp)
            if (item == null) {
                val notFoundMsg = String.format(
                    Locale.ROOT,
                    "menu doesn't contain a menu item whose ID is %d.",
                    *arrayOf<Any?>(mediaRouteMenuItemTmp)
                )
                ErrorLogger2.log(notFoundMsg)
                return false
            }

            try {
                MediaRouteHelper.setUpMenuItem(this, item)
                synchronized(MediaRouteHelper.lock) {
                    MediaRouteHelper.menuItems.add(WeakReference(item))
                }
            } catch (e: IllegalArgumentException) {
                val notAMediaRouterMsg = String.format(
                    Locale.ROOT,
                    "menu item with ID %d doesn't have a MediaRouteActionProvider.",
                    *arrayOf(mediaRouteMenuItemTmp)
                )
                throw IllegalArgumentException(notAMediaRouterMsg, e)
            }
            CastAnalytics.logEvent(CastEvent.CAST_DEFAULT_MEDIA_ROUTER_DIALOG)
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        showStatusBar()
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        // Tint the toolbar's text views white
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is TextView) view.setTextColor(getColor(R.color.white))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false)
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showStatusBar()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) showStatusBar()
    }
}
