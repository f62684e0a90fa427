/*
 * Hosts SetNewPasswordFragment in a container under a toolbar that shows only a back arrow. The
 * content view is padded at the top by the status bar height through a window-insets listener. The
 * fragment is added with custom animations only on first creation. Closing, whether through finish
 * or the up arrow, plays the same exit animation.
 */
package com.misazo.activity.mobile.ui.activity.setting

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import unnamed.AnimRes
import unnamed.AppBaseActivity
import unnamed.DrawableIds
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.SetNewPasswordFragment
import unnamed.SystemUtils

class MBChangePasswordActivity : AppBaseActivity() {

    private lateinit var mToolbar: Toolbar
    private lateinit var mContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutRes.activity_mb_change_password)

        mContainer = findViewById(IdRes.mb_change_password_container)
        mToolbar = findViewById(IdRes.mb_change_password_tool_bar)
        val view: View = findViewById(IdRes.mb_change_password_content)
        // Each inset dispatch re-applies the top padding.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, w -> applyTopInsetPadding(v, w) }

        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_24)
        supportActionBar?.title = ""

        // When recreated, the fragment manager restores the existing fragment, and adding another
        // would stack a duplicate in the container.
        if (savedInstanceState != null) return
        val newPasswordFragment: Fragment = SetNewPasswordFragment()
        var fragmentManager: FragmentManager = supportFragmentManager

        var ft: FragmentTransaction = fragmentManager.beginTransaction()
        // In setCustomAnimations order these are the enter, exit, popEnter and popExit animations.
        ft.setCustomAnimations(AnimRes.slide_in_enter,
                AnimRes.scale_down,
                AnimRes.scale_up,
                AnimRes.slide_out_exit)
        ft.add(IdRes.mb_change_password_container, newPasswordFragment, null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ft.commit()
    }


    override fun finish() {
        super.finish()
        SystemUtils.overrideTransition(this, AnimRes.scale_up, AnimRes.slide_out_exit, false)
    }

    companion object {
        // Moves the view's content below the status bar.
        @JvmStatic
        private fun applyTopInsetPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Example: a 24 px status bar sets the top padding to 24 and leaves the other three
            // sides as they were.
            val statusBarInset: Int = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, statusBarInset, view.paddingRight, view.paddingBottom)
            // The insets are returned unchanged rather than consumed.
            return insets
        }
    }

    /**
     * The up arrow closes the screen through finish so the exit animation runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
