/*
 * Shows a list of the app's languages and lets the user switch to one of them. The adapter reports
 * a row tap through onLanguageSelect, which stores the chosen element, moves the highlight and
 * reveals the save button. Saving writes the choice into Config, persists it and restarts the app
 * from the splash screen in a fresh task. Until a row is tapped, mSelectedLanguageElement stays
 * null and saving does nothing.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.adapter.MBLanguageListAdapter
import com.misazo.activity.mobile.ui.adapter.MBLanguageListAdapterDelegate
import com.misazo.activity.util.AppLanguageElement
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import timber.log.Timber

class MBChangeLanguageActivity : AppCompatActivity(), MBLanguageListAdapterDelegate {

    private lateinit var mToolbar : Toolbar
    private lateinit var mTitleTextView : TextView
    private lateinit var mRecyclerView : RecyclerView
    private lateinit var mSaveButton : Button

    /**
     * Null until the user taps a row, even though a language is already highlighted from Config.
     */
    private var mSelectedLanguageElement : AppLanguageElement? = null
    private var mSelectedPosition : Int = 0


    private var mAdapter : MBLanguageListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_change_language)
        mToolbar = findViewById(R.id.mb_change_language_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mTitleTextView = findViewById(R.id.mb_change_language_title_text_view)
        mTitleTextView.text = getString(R.string.change_language)

        mSaveButton = findViewById(R.id.mb_change_language_save_button)
        // Hidden until onLanguageSelect runs, so the user cannot press save before choosing a
        // language.
        mSaveButton.visibility = View.GONE
        mSaveButton.setOnClickListener{
            onSaveButtonPressed()
        }

        // The stored language's key is used as the adapter's selected position, so the current
        // language is highlighted when the screen opens.
        mSelectedPosition = Config.getInstance(this).selectedLanguageElement.key
        mRecyclerView = findViewById(R.id.mb_change_language_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // The activity is handed to the adapter as its delegate, so row taps come back through
        // onLanguageSelect.
        mAdapter = MBLanguageListAdapter(this, this, mSelectedPosition)
        mRecyclerView.adapter = mAdapter
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun onSaveButtonPressed(){
        if (mSelectedLanguageElement == null)
            return

        Timber.d("On save button pressed")
        // The null check above means the non-null assertion holds here.
        Config.getInstance(this).selectedLanguageElement = mSelectedLanguageElement!!
        // Persisted only after the assignment, so the newly chosen element is what gets saved.
        Config.getInstance(this).savePersistence()
        gotoSplash()

    }

    /**
     * Also covers up navigation, since onSupportNavigateUp calls finish, so every way out uses the
     * same exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    override fun onLanguageSelect(selectedLanguage: AppLanguageElement) {
        mSaveButton.visibility = View.VISIBLE
        Timber.d("On language select : $selectedLanguage")
        mSelectedLanguageElement = selectedLanguage
        // The whole list is redrawn so that the previously highlighted row loses its highlight and
        // the tapped one gains it.
        mAdapter?.selectedPosition = selectedLanguage.key
        mAdapter?.notifyDataSetChanged()
    }

    private fun gotoSplash(){
        val intent = Intent(this, MBSplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every existing activity, this one included, so
        // no screen built with the old language stays on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


}
