/*
 * Shows the top-level settings screen: a toolbar with an up arrow, a title text view and a
 * vertical list whose adapter calls back into this activity when a row is tapped.
 * onSettingMenuItemSelected maps the tapped position to an Intent for one of several detail
 * screens and starts it with a slide-in animation; some of those screens are a web view that is
 * handed a URL extra. Every call to finish, including the one made by the up arrow, goes through
 * the finish override, so the matching exit animation plays.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.adapter.MBSettingMenu
import com.misazo.activity.mobile.ui.adapter.MBSettingMenuAdapter
import com.misazo.activity.mobile.ui.adapter.MBSettingMenuAdapterDelegate
import timber.log.Timber

class MBSettingActivity : AppCompatActivity(), MBSettingMenuAdapterDelegate
{
    private lateinit var mToolbar: Toolbar
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mTitleTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_setting)

        mToolbar = findViewById(R.id.mb_setting_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is blanked so the toolbar shows none of its own; the heading comes from the
        // separate title text view set below.
        supportActionBar?.title = ""

        mRecyclerView = findViewById(R.id.mb_setting_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives this activity as its delegate, which is how taps reach
        // onSettingMenuItemSelected.
        mRecyclerView.adapter = MBSettingMenuAdapter(this)

        mTitleTextView = findViewById(R.id.mb_setting_title_text_view)
        mTitleTextView.text = getString(R.string.tv_main_menu_setting)
    }

    override fun onSupportNavigateUp(): Boolean
    {
        finish()
        return true
    }

    override fun finish()
    {
        super.finish()
        // This must follow super.finish so the exit animation replaces the default close
        // transition.
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

// ----------------------------------------------------------------------------
// MBSettingMenuAdapterDelegate

    override fun onSettingMenuItemSelected(position: Int)
    {
        Timber.d("On setting selected position : $position")
        // The first branch whose menu position equals the tapped position picks the Intent; the
        // three web entries differ only in the URL passed under MBWebViewActivity.kUrl. A position
        // matching none of the branches yields null, and nothing is started.
        val intent = when
        {
            position == MBSettingMenu.Account.position -> Intent(this, MBAccountDetailActivity::class.java)
            position == MBSettingMenu.ChangePassword.position -> Intent(this, MBChangePasswordActivity::class.java)
            position == MBSettingMenu.ChangeLanguage.position -> Intent(this, MBChangeLanguageActivity::class.java)
            position == MBSettingMenu.SetSubtitle.position -> Intent(this, MBSettingSubtitleActivity::class.java)
            position == MBSettingMenu.CheckConnection.position -> Intent(this, MBDeviceInfoActivity::class.java)
            position == MBSettingMenu.Term.position -> Intent(this, MBWebViewActivity::class.java).apply {
                putExtra(MBWebViewActivity.kUrl, "https://www.videoservice.example/termofuse?apps=y")
            }
            position == MBSettingMenu.Privacy.position -> Intent(this, MBWebViewActivity::class.java).apply {
                putExtra(MBWebViewActivity.kUrl, "https://www.videoservice.example/privacy?apps=y")
            }
            position == MBSettingMenu.Cookie.position -> Intent(this, MBWebViewActivity::class.java).apply {
                putExtra(MBWebViewActivity.kUrl, "https://www.videoservice.example/cookie?apps=y")
            }
            else -> null
        }

        intent?.let {
            startActivity(it)
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        }
    }
}
