/*
 * Lists the app's languages through LanguageAdapter and lets the user choose one and save it. The
 * list opens with the session's current language key as its highlighted position. Picking a row
 * calls onLanguageSelect, which records the Language, moves the adapter's highlight to it and
 * shows the save button. Saving writes the choice into AppSession, persists it, and restarts the
 * app at the splash screen in a fresh task.
 */
package com.misazo.activity.mobile.ui.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import unnamed.AnimRes
import unnamed.BaseActivity2
import unnamed.IdRes
import unnamed.Language
import unnamed.LanguageAdapter
import unnamed.LanguageSelectListener
import unnamed.LayoutRes
import unnamed.Logger
import unnamed.StringRes
import unnamed.SystemUtils

class MBChangeLanguageActivity : BaseActivity2(), LanguageSelectListener {

    private lateinit var mToolbar: Toolbar
    private lateinit var mTitleTextView: TextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSaveButton: Button

    /**
     * Starts as the current language's key, and that key is used directly as the adapter's
     * selected position, so keys are expected to match list positions.
     */
    private var mSelectedPosition = 0
    private var mAdapter: LanguageAdapter? = null
    /**
     * Stays null until the user picks a row, and saving does nothing while it is null.
     */
    private var mSelectedLanguageElement: Language? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_mb_change_language)

        val mainLayout: LinearLayout = findViewById(IdRes.layout_mb_change_language_main)
        setMainLayoutPadding(mainLayout)
        mToolbar = findViewById(IdRes.mb_change_language_tool_bar)
        setSupportActionBar(mToolbar)
        SystemUtils.configureSystemBars(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mTitleTextView = findViewById(IdRes.mb_change_language_title_text_view)
        mTitleTextView.text = getString(StringRes.change_language)

        mSaveButton = findViewById(IdRes.mb_change_language_save_button)
        // Hidden until onLanguageSelect makes it visible, so saving is only offered after a choice
        // has been made.
        mSaveButton.visibility = View.GONE
        mSaveButton.setOnClickListener { onSaveButtonPressed() }

        mSelectedPosition = AppSession.getInstance(this).selectedLanguageElement.key
        mRecyclerView = findViewById(IdRes.mb_change_language_recycler_view)
        val lm: RecyclerView.LayoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = lm

        // The activity is passed twice; because it implements LanguageSelectListener, row picks
        // come back to onLanguageSelect.
        mAdapter = LanguageAdapter(this, this, mSelectedPosition)
        mRecyclerView.adapter = mAdapter!!
    }

    /**
     * Plays the exit animation after every finish, including the one from the toolbar's up arrow.
     */
    override fun finish() {
        super.finish()
        SystemUtils.overrideTransition(this, AnimRes.scale_up, AnimRes.slide_out_exit, false)
    }

    /**
     * Example: picking the language whose key is 2 sets the adapter position to 2 and shows the
     * save button.
     */
    override fun onLanguageSelect(selectedLanguage: Language) {
        mSaveButton.visibility = View.VISIBLE
        Logger.log("" + selectedLanguage)
        mSelectedLanguageElement = selectedLanguage

        mAdapter?.setSelectedPosition(selectedLanguage.key)
        // Rebinding every row clears the old highlight as well as drawing the new one.
        mAdapter?.notifyDataSetChanged()
    }

    private fun gotoSplash() {
        val intent = Intent(this, MBSplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts the splash as the only activity in a new task, and
        // finishAffinity closes this screen's remaining activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finishAffinity()
    }

    private fun onSaveButtonPressed() {
        if(mSelectedLanguageElement == null)
            return

        val instance: AppSession = AppSession.getInstance(this)
        // The setting is persisted before gotoSplash, so the restarted app starts with the saved
        // value.
        if (mSelectedLanguageElement != null) {
            instance.selectedLanguageElement = mSelectedLanguageElement!!
            instance.savePersistence()
        }
        gotoSplash()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
