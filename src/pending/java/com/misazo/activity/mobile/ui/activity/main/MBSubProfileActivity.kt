/*
 * Hosts a sub-profile screen in which fragments take turns in one container. onStart puts the list
 * fragment in as the root, and the push methods replace it with the edit, create, avatar-picker or
 * editable-list fragment, each added to the back stack. The toolbar's Edit and Done buttons are
 * shown and hidden as a pair: Edit pushes the editable list, and Done swaps the buttons back and
 * goes back one step. Fragments use the public button, title and avatar methods to update this
 * shared screen and to pass a picked avatar between them.
 */
package com.misazo.activity.mobile.ui.activity.main

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.FragmentTransaction
import unnamed.ActivityTransitionHelper
import unnamed.AnimRes
import unnamed.OfflineDownloadActivity
import unnamed.ProfileEditMode2
import unnamed.StringResources
import unnamed.SubProfileActivityBinding
import unnamed.SubProfileAvatarElement
import unnamed.SubProfileAvatarPickerFragment
import unnamed.SubProfileEditFragment
import unnamed.SubProfileListFragment
import unnamed.UserProfile2
import unnamed.ViewIds
import unnamed.hide
import unnamed.show

class MBSubProfileActivity : OfflineDownloadActivity() {

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance of this activity
         * and outlives any single instance.
         */
        private var shouldSelectSubProfile = false

        fun getShouldSelectSubProfile() = shouldSelectSubProfile

        fun setShouldSelectSubProfile(value: Boolean) {
            shouldSelectSubProfile = value
        }

        // Pops the fragment back stack while it has entries, otherwise closes the activity with a fade.
        private fun handleBackPress(activity: MBSubProfileActivity, event: OnBackPressedCallback) {
            val backStackCount = activity.supportFragmentManager.backStackEntryCount
            if (backStackCount > 0) {
                // The callback is turned off before dispatching again so that the press reaches
                // the fragment manager, which pops one entry. Left on, the dispatch would call
                // this same callback again. It is turned back on so the next press lands here.
                event.isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                event.isEnabled = true
            } else {
                // With a back-stack count of 0 the root list is showing, so a back press closes
                // the activity instead of popping.
                activity.finish()
                ActivityTransitionHelper.applyActivityTransition(
                    activity,
                    AnimRes.fade_in,
                    AnimRes.fade_out,
                    4,
                )
            }
        }
    }

    /**
     * Stays null until onCreate inflates the layout, and every use is null-safe, so view methods
     * called before then do nothing.
     */
    private var binding: SubProfileActivityBinding? = null
    /**
     * Written by setSelectedAvatarTemplateId and read by getSelectedAvatarTemplateElement. The
     * value stays until it is overwritten, and passing null clears it.
     */
    private var mSelectedSubProfileAvatarElement: SubProfileAvatarElement? = null

    fun getSelectedAvatarTemplateElement(): SubProfileAvatarElement? =
        mSelectedSubProfileAvatarElement

    fun pushAvatarPickerFragment() {
        val fragment = SubProfileAvatarPickerFragment()
        supportFragmentManager.beginTransaction().apply {
            // Takes four animations in order: enter, exit of the replaced fragment, then pop-enter
            // and pop-exit, which run when back pops this entry.
            setCustomAnimations(
                AnimRes.slide_in_enter, AnimRes.scale_down,
                AnimRes.scale_up, AnimRes.slide_out_exit
            )
            replace(ViewIds.mb_sub_profile_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // A null name means entries come off only one at a time, in order, one per back press.
            addToBackStack(null)
            commit()
        }
    }

    fun pushCreateSubProfile() {
        val fragment =
            SubProfileEditFragment.newInstance(null, ProfileEditMode2.AddMode)
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                AnimRes.slide_in_enter, AnimRes.scale_down,
                AnimRes.scale_up, AnimRes.slide_out_exit
            )
            replace(ViewIds.mb_sub_profile_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
            commit()
        }
    }

    fun pushEditSubProfileForSubProfile(subProfileElement: UserProfile2) {
        val fragment = SubProfileEditFragment.newInstance(subProfileElement, ProfileEditMode2.EditMode)
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                AnimRes.slide_in_enter, AnimRes.scale_down,
                AnimRes.scale_up, AnimRes.slide_out_exit
            )
            replace(ViewIds.mb_sub_profile_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
            commit()
        }
    }

    fun pushSubProfileListForEdit() {
        // Setting forEdit to true sets this list apart from the root list, which
        // showSubProfileListRoot builds with default arguments.
        val fragment = SubProfileListFragment(forEdit = true)
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                AnimRes.slide_in_enter, AnimRes.scale_down,
                AnimRes.scale_up, AnimRes.slide_out_exit
            )
            replace(ViewIds.mb_sub_profile_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
            commit()
        }
    }

    fun setSelectedAvatarTemplateId(subProfileAvatarElement: SubProfileAvatarElement?) {
        this.mSelectedSubProfileAvatarElement = subProfileAvatarElement
    }

    fun hideDoneButton() {
        binding?.mbSubProfileDoneButton?.hide()
    }

    fun hideEditButton() {
        binding?.mbSubProfileEditButton?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setSupportActionBar(binding?.mbSubProfileToolBar)
        title = getString(StringResources.profile)
        supportActionBar?.setHomeButtonEnabled(true)

        binding?.mbSubProfileToolBar?.let {
            setToolbarPadding(it)
        }

        binding?.mbSubProfileEditButton?.setOnClickListener {
            pushSubProfileListForEdit()
        }

        // Done resets the buttons, then goes back, popping the editable list that Edit pushed.
        binding?.mbSubProfileDoneButton?.setOnClickListener {
            hideDoneButton()
            showEditButton()
            onBackPressedDispatcher.onBackPressed()
        }

        // The callback is bound to this activity's lifecycle and also receives the presses that
        // Done and Up send through the dispatcher.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress(this@MBSubProfileActivity, this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The root is added only when the container is empty. After recreation the fragment
        // manager restores the shown fragment and its back stack, and they are left as they are.
        if (supportFragmentManager.findFragmentById(ViewIds.mb_sub_profile_container) == null) {
            showSubProfileListRoot()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    fun setToolbarTitle(title: String) {
        binding?.mbSubProfileToolBar?.setTitle(title)
    }

    fun showDoneButton() {
        binding?.mbSubProfileDoneButton?.show()
    }

    fun showEditButton() {
        binding?.mbSubProfileEditButton?.show()
    }

    private fun showSubProfileListRoot() {
        val fragment = SubProfileListFragment()
        supportFragmentManager.beginTransaction().apply {
            // The root is not added to the back stack, so a back press with no entries finishes
            // the activity.
            replace(ViewIds.mb_sub_profile_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
        // Puts the buttons in their root state: Edit shown and Done hidden.
        binding?.mbSubProfileEditButton?.show()
        binding?.mbSubProfileDoneButton?.hide()
    }
}
