/*
 * Extends the Cast framework's expanded controller screen so the status bar stays visible and
 * transparent, with the layout drawn beneath it. showStatusBar is reapplied in onCreate,
 * onPostCreate and onResume, on regaining window focus, and whenever the system UI reports the
 * fullscreen flag. An insets listener on the content root pads the toolbar top by the status-bar
 * inset and lifts the controllers above the bottom inset plus a fixed 64dp. The options menu adds
 * the Cast route button, and up navigation finishes with a fade transition.
 */
package com.misazo.activity.mobile.ui.activity.player

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.misazo.player.R
import com.misazo.ui.util.SystemUtils
import java.util.Locale

class MBCastExpandedControlsActivity : ExpandedControllerActivity() {

    /**
     * The layout flags let content extend under the now transparent status bar, so the toolbar top
     * padding set by the insets listener is what keeps the toolbar clear of it;
     * isAppearanceLightStatusBars false asks for light status-bar icons.
     */
    private fun showStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // The insets controller picks the implementation matching the running platform version
            val statusBarController = WindowCompat.getInsetsController(this, decorView)
            statusBarController.show(1)
            statusBarController.isAppearanceLightStatusBars = false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBar()
        // Reapplies the visible status bar each time the system UI switches the fullscreen flag
        // on, so the bar cannot stay hidden.
        val observerSystemUi = View.OnSystemUiVisibilityChangeListener {
            if (it and View.SYSTEM_UI_FLAG_FULLSCREEN != 0) {
                showStatusBar()
            }
        }
        window.decorView.setOnSystemUiVisibilityChangeListener(observerSystemUi)

        val root = findViewById<View?>(android.R.id.content)
        val toolbar = findViewById<Toolbar?>(R.id.toolbar)

        // Both values are converted from dp to pixels; at density 3 they are 84px and 192px, and
        // 28dp is only a fallback for a zero top inset.
        val defaultStatusBarSize = (28 * resources.displayMetrics.density).toInt()
        val extraPaddingBottom = (64 * resources.displayMetrics.density).toInt()

        if (root != null) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->

                var bottomBarSize = extraPaddingBottom
                var statusBarSize = defaultStatusBarSize

                val systemWindowInsets = windowInsets.getInsets(1)
                val systemBarsInsets = windowInsets.getInsets(2)


                // Example at density 3: a top inset of 0 keeps 84px for the toolbar, while a
                // bottom inset of 48 gives 192 + 48 = 240px below the controllers.
                if (systemWindowInsets.top > 0) statusBarSize = systemWindowInsets.top
                bottomBarSize += systemBarsInsets.bottom

                toolbar?.setPadding(
                    toolbar.paddingLeft,
                    statusBarSize,
                    toolbar.paddingRight,
                    toolbar.paddingBottom
                )

                // Looked up on every insets pass. A margin is preferred and padding is used only
                // when the params carry no margins; without a controllers view the root gets the
                // bottom padding instead and its top padding is reset to 0.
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

                // Returned unconsumed so child views still receive the same insets.
                windowInsets
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        if (menu != null) {
            val mediaRouteMenuItemTmp = R.id.media_route_menu_item

            val item = menu.findItem(mediaRouteMenuItemTmp)
            // Returning false keeps the menu from being shown when the route item is absent.
            if (item == null) {
                val notFoundMsg = String.format(
                    Locale.ROOT,
                    "menu doesn't contain a menu item whose ID is %d.",
                    *arrayOf<Any?>(mediaRouteMenuItemTmp)
                )
                Log.w("MBCastExpandedControls", notFoundMsg)
                return false
            }

            // Joins the route button to the Cast framework's media router (throws IllegalArgumentException
            // when the item has no MediaRouteActionProvider).
            CastButtonFactory.setUpMediaRouteButton(this, menu, mediaRouteMenuItemTmp)
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        showStatusBar()
        // Only direct children of the toolbar are tinted, which is where the title text views sit.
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
        // Returning true marks the up navigation as handled after the activity is finished.
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showStatusBar()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied only when focus returns, not when it is lost.
        if (hasFocus) showStatusBar()
    }
}
