/*
 * Shows the settings screen: a toolbar with an up arrow, a title view and a list of menu entries,
 * with the activity itself handed to the list adapter. The activity is also the
 * SettingMenuListener, turning a selected position into the launch of a matching screen. Opening a
 * screen and leaving this one each apply their own slide animation.
 */
package com.misazo.activity.mobile.ui.activity.setting

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.misazo.activity.mobile.ui.activity.setting.account.MBAccountDetailActivity
import com.misazo.setting.presentation.mobile.setting.MBSettingMainActivity
import logging.Logger
import recycler.RecyclerViewUtils
import settingmenu.SettingMenuAdapter
import settingmenu.SettingMenuItem
import settingmenu.SettingMenuListener
import text.StringFormatter
import transition.ActivityTransition

class MBSettingActivity : BaseActivity(), SettingMenuListener {

    /**
     * These lateinit views are assigned in onCreate, so reading them before it runs throws.
     */
    private lateinit var mToolbar: Toolbar
    private lateinit var mRecyclerView : RecyclerView
    private lateinit var mTitleTextView : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mb_setting_activity)

        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The bar's own title is blanked because the visible title comes from mTitleTextView.
        supportActionBar?.title = ""

        mRecyclerView = findViewById(R.id.recycler_view)
        RecyclerViewUtils.setLinearLayout(mRecyclerView, 1)
        mRecyclerView.adapter = SettingMenuAdapter(this)

        mTitleTextView = findViewById(R.id.title_text_view)
        mTitleTextView.text = getString(R.string.setting)
    }

    override fun onSettingMenuItemSelected(position: Int) {
        Logger.log(StringFormatter.appendToString(position, "", StringBuilder()))
        // Each branch compares against a SettingMenuItem position. A position matching none of
        // them hits the else branch and returns early, so nothing starts and no transition is
        // applied.
        when(position) {
            SettingMenuItem.Account.position -> {
                val intent = Intent(this, MBAccountDetailActivity::class.java)
                startActivity(intent)
            }
            SettingMenuItem.ChangePassword.position -> {
                val intent = Intent(this, MBChangePasswordActivity::class.java)
                startActivity(intent)
            }
            SettingMenuItem.ChangeLanguage.position -> {
                val intent = Intent(this, MBChangeLanguageActivity::class.java)
                startActivity(intent)
            }
            SettingMenuItem.SetSubtitle.position -> {
                val intent = Intent(this, MBSettingSubtitleActivity::class.java)
                startActivity(intent)
            }
            SettingMenuItem.CheckConnection.position -> {
                val intent = Intent(this, MBDeviceInfoActivity::class.java)
                startActivity(intent)
            }
            SettingMenuItem.Term.position -> {
                startActivity(Intent(this, MBSettingMainActivity::class.java))
            }
            else -> return
        }

        // This is reached only after one of the six branches has started an activity. It slides
        // the new screen in from the left while this one stays still.
        ActivityTransition.overrideTransition(this, R.anim.slide_in_left, R.anim.no_change)
    }

    override fun finish() {
        super.finish()

        // The exit animation pair is set right after super.finish(), so every way of closing this
        // screen slides out the same way.
        ActivityTransition.overrideTransition(this, R.anim.no_change, R.anim.slide_out_left)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow goes through finish() to get that exit animation, and returning true marks
        // the navigation as handled.
        finish()
        return true
    }

}
