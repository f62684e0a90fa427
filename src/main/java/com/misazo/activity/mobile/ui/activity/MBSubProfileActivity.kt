/*
 * Hosts the sub-profile screens in one container, swapping a list, an edit form, a create form and
 * an avatar picker in and out through fragment transactions. The root list is placed without a
 * back-stack entry, while each push adds one, so back and up pop to the prior screen. The toolbar
 * edit and done buttons can be toggled through public methods, and done restores edit and pops one
 * level. The chosen avatar is held on the activity, so it outlives any single fragment.
 */
package com.misazo.activity.mobile.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import com.misazo.activity.R
import com.misazo.activity.api.model.SubProfileAvatarElement
import com.misazo.activity.api.model.SubProfileElement
import com.misazo.activity.mobile.ui.fragment.MBSubProfileAvatarPickerFragment
import com.misazo.activity.mobile.ui.fragment.MBSubProfileEditFragment
import com.misazo.activity.mobile.ui.fragment.MBSubProfileEditFragmentMode
import com.misazo.activity.mobile.ui.fragment.MBSubProfileListFragment

class MBSubProfileActivity : AppCompatActivity() {

    private lateinit var mToolbar: Toolbar
    val TAG = "MBSubProfileActivity"
    /**
     * Kept on the activity, so it survives fragment replacement and pops. It is null until the
     * setter is called, and passing null clears it. It is not written to the saved state bundle.
     */
    private var mSelectedSubProfileAvatarElement: SubProfileAvatarElement? = null
    private lateinit var mDoneButton: Button
    private lateinit var mEditButton: ImageButton

    companion object {
       /**
        * Lives on the companion, so one value is shared by every instance and lasts as long as the
        * process.
        */
       public var shouldSelectSubProfile = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_sub_profile)

        mToolbar = findViewById(R.id.mb_sub_profile_tool_bar)
        setSupportActionBar(mToolbar)
        title = getString(R.string.profile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mEditButton = findViewById(R.id.mb_sub_profile_edit_button)
        mEditButton.setOnClickListener {
            pushSubProfileListForEdit()
        }

        mDoneButton = findViewById(R.id.mb_sub_profile_done_button)
        // Done swaps the buttons back, then pops through onBackPressed so it gets the same exit
        // animation as back and up.
        mDoneButton.setOnClickListener {
            hideDoneButton()
            showEditButton()
            this.onBackPressed()
        }
    }

    fun showEditButton() {
        mEditButton.visibility = View.VISIBLE
    }
    fun hideEditButton() {
        mEditButton.visibility = View.GONE
    }
    fun showDoneButton() {
        mDoneButton.visibility = View.VISIBLE
    }
    fun hideDoneButton() {
        mDoneButton.visibility = View.GONE
    }

    fun setToolbarTitle(title: String) {
        mToolbar.setTitle(title)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // When the back stack has entries, super pops one and that pop uses the fragment pop
        // animations; when it is empty the activity finishes and this transition applies.
        super.onBackPressed()
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the list root is only shown when the
        // container is empty and whatever fragment was showing is kept.
        if (supportFragmentManager.findFragmentById(R.id.mb_sub_profile_container) == null) {
            showSubProfileListRoot()
        }
    }

    private fun showSubProfileListRoot() {
        val fragment = MBSubProfileListFragment()
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.mb_sub_profile_container, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
        // The root screen always starts with edit showing and done hidden, whatever state they
        // were left in.
        mEditButton.visibility = View.VISIBLE
        mDoneButton.visibility = View.GONE
    }

    fun pushSubProfileListForEdit() {
        // The true argument builds the list in its edit variant. The back-stack entry lets back
        // return to the plain root list.
        val fragment = MBSubProfileListFragment(true)
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Arguments run enter, exit, popEnter, popExit, so a pop plays scale_up and
        // slide_out_exit, matching onBackPressed.
        transaction.setCustomAnimations(
        R.anim.slide_in_enter,
        R.anim.scale_down,
        R.anim.scale_up,
        R.anim.slide_out_exit
        )
        transaction.replace(R.id.mb_sub_profile_container, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }


    fun pushEditSubProfileForSubProfile(subProfileElement: SubProfileElement) {
        // EditMode starts from an existing element, unlike the create path, which passes null.
        val fragment = MBSubProfileEditFragment.newInstance(subProfileElement, MBSubProfileEditFragmentMode.EditMode)
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_enter,
            R.anim.scale_down,
            R.anim.scale_up,
            R.anim.slide_out_exit
        )
        transaction.replace(R.id.mb_sub_profile_container, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun pushCreateSubProfile() {
        // No element is given, so AddMode starts from an empty form.
        val fragment = MBSubProfileEditFragment.newInstance(null, MBSubProfileEditFragmentMode.AddMode)
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_enter,
            R.anim.scale_down,
            R.anim.scale_up,
            R.anim.slide_out_exit
        )
        transaction.replace(R.id.mb_sub_profile_container, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }


    /**
     * The picker is pushed like the edit screens, so back returns to the screen that opened it.
     */
    fun pushAvatarPickerFragment() {
        val fragment = MBSubProfileAvatarPickerFragment()
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_enter,
            R.anim.scale_down,
            R.anim.scale_up,
            R.anim.slide_out_exit
        )
        transaction.replace(R.id.mb_sub_profile_container, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Returns whatever the setter last stored, or null if nothing was set.
     */
    fun getSelectedAvatarTemplateElement(): SubProfileAvatarElement? {
        return mSelectedSubProfileAvatarElement
    }

    /**
     * Stores the whole element, not only an id, replacing any earlier choice.
     */
    fun setSelectedAvatarTemplateId(subProfileAvatarElement: SubProfileAvatarElement?) {
        this.mSelectedSubProfileAvatarElement = subProfileAvatarElement
    }
}
