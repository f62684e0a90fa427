/*
 * Builds a TV screen that lists the account's sub profiles as focusable cells, fetched from
 * MonoMaxAPI each time the activity resumes. A successful load clears the container and inflates
 * one cell per profile, then appends an "add profile" cell while fewer than MAX_PROFILE_NUMBER
 * exist. Both cell kinds share one layout and one focus highlight. Selecting a profile stores its
 * ID in Config and restarts the app at the splash screen in a fresh task. Editing or adding opens
 * TVProfileEditActivity, with the profile passed as JSON only when editing.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.SubProfileElement
import com.google.gson.Gson
import timber.log.Timber
import com.misazo.activity.tv.ui.splash.TVSplashActivity

class TVProfileSelectActivity: Activity() {

    companion object {
        /**
         * Upper bound for the add cell: 4 profiles still get an add cell appended, while 5 or more
         * get none.
         */
        const val MAX_PROFILE_NUMBER = 5
    }

    /**
     * Most recent list passed to the success callback, null included, replaced on every reload.
     */
    private var mSubProfileList : List<SubProfileElement>? = null
    /**
     * Assigned in onCreate, which runs before onResume starts any load, so the callbacks can rely
     * on it being set.
     */
    private lateinit var mSubProfileContainer: LinearLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_profile_select)
        mSubProfileContainer = findViewById(R.id.tv_profile_select_container)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets profiles added or edited in TVProfileEditActivity appear
        // when the user comes back.
        loadSubProfile()
    }

    private fun loadSubProfile() {
        Timber.d("Loading sub profile ")
        MonoMaxAPI.getSubProfileList(this@TVProfileSelectActivity,
            ::onLoadSubProfileSuccess, ::onLoadSubProfileFailed)
    }

    private fun onLoadSubProfileSuccess(subProfileList: List<SubProfileElement>?){
        // The response can arrive after the activity started finishing, so it stops here instead
        // of touching views.
        if (isFinishing) return
        // Clearing first keeps repeated resumes from stacking duplicate cells.
        mSubProfileContainer.removeAllViews();
        mSubProfileList = subProfileList
        Timber.d("sub profile load success : $mSubProfileList")
        if(subProfileList != null && subProfileList.isNotEmpty()) {
            for (subprofile in subProfileList) {
                Timber.d("Inflating : ${subprofile.name}")
                val inflater = LayoutInflater.from(this@TVProfileSelectActivity)
                // With attachToRoot true, inflate returns the container, not the new cell, so the
                // bind call searches the whole container by layout ID.
                val inflatedView = inflater.inflate(
                    R.layout.cell_tv_profile_button,
                    mSubProfileContainer, true
                )
                bindProfileView(inflatedView, subprofile)
            }
        }
        // A null list counts as size 0, so a null or empty result still shows the add cell.
        if((subProfileList?.size ?: 0) < MAX_PROFILE_NUMBER) {
            Timber.d("Showing add profile button")
            val inflater = LayoutInflater.from(this@TVProfileSelectActivity)
            val inflatedView = inflater.inflate(
                R.layout.cell_tv_profile_button,
                mSubProfileContainer, true
            )
            bindAddProfileButton(inflatedView)
        }
    }

    /**
     * The code and message are ignored, and the container keeps whatever cells it already had.
     */
    private fun onLoadSubProfileFailed(code: Int, message: String?) {
        if (isFinishing) return
        Toast.makeText(this, R.string.mb_buy_package_failed_to_load_profile, Toast.LENGTH_LONG).show()
    }

    /**
     * Wires one profile cell: avatar, name, focus colours, select on click and edit on its button.
     */
    private fun bindProfileView(mainView: View, subProfileElement: SubProfileElement) {
        Timber.d("binding : ${subProfileElement.name}")
        val containerView = mainView.findViewById<LinearLayout>(R.id.cell_tv_profile_container)
        val imageGroupView = containerView.findViewById<RelativeLayout>(R.id.cell_tv_profile_button_image_group)
        val imageBGView = imageGroupView.findViewById<CardView>(R.id.cell_tv_profile_button_bg_view)
        val imageCardView = imageGroupView.findViewById<CardView>(R.id.cell_tv_profile_button_card_view)
        val imageView = imageCardView.findViewById<ImageView>(R.id.cell_tv_profile_button_image_view)
        val nameView = containerView.findViewById<TextView>(R.id.cell_tv_profile_button_name_text_view)
        val editButton = mainView.findViewById<ImageButton>(R.id.cell_tv_profile_button_edit_button)

        //generate a unique id for every element of the cell
        containerView.id = View.generateViewId()
        // Because mainView is the whole container, the layout IDs must leave each bound cell.
        // Otherwise the next findViewById would return this cell again instead of the newly
        // inflated one.
        imageCardView.id = View.generateViewId()
        imageView.id = View.generateViewId()
        nameView.id = View.generateViewId()
        editButton.id = View.generateViewId()
        imageBGView.id = View.generateViewId()

        //image loading errors are ignored
        try {
            // The catch only covers exceptions thrown while building the request, since Glide
            // loads asynchronously and shows the placeholder until the avatar arrives.
            Glide.with(this)
                .load(subProfileElement.avatar_url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.downward_black_gradient)
                .into(imageView)

        } catch (e: Exception) {
        }

        nameView.text = subProfileElement.name

        // Highlights the focused cell with the primary colour and white text, then reverts to
        // clear and mid gray when focus leaves.
        containerView.setOnFocusChangeListener { view, isFocused ->
            Timber.d("on container focus : $isFocused")
            if(isFocused){
                imageBGView.setCardBackgroundColor(resources.getColor(R.color.primaryColor))
                nameView.setTextColor(resources.getColor(R.color.white))
            }else{
                imageBGView.setCardBackgroundColor(resources.getColor(R.color.clear))
                nameView.setTextColor(resources.getColor(R.color.new_design_text_mid_gray))
            }
        }

        containerView.setOnClickListener {
            //onclick container auto select profile
            onProfileSelected(subProfileElement)
        }

        editButton.setOnClickListener {
            //click edit go to profile edit activity
            onProfileEdit(subProfileElement)
        }

        // Only the first bound cell takes focus when nothing is focused, giving the D-pad a
        // starting point.
        if(currentFocus == null){
            containerView.requestFocus()
        }
    }

    private fun bindAddProfileButton(mainView: View) {
        Timber.d("binding add profile")

        val containerView = mainView.findViewById<LinearLayout>(R.id.cell_tv_profile_container)
        val imageGroupView = containerView.findViewById<RelativeLayout>(R.id.cell_tv_profile_button_image_group)
        val imageBGView = imageGroupView.findViewById<CardView>(R.id.cell_tv_profile_button_bg_view)
        val imageCardView = imageGroupView.findViewById<CardView>(R.id.cell_tv_profile_button_card_view)
        val imageView = imageCardView.findViewById<ImageView>(R.id.cell_tv_profile_button_image_view)
        val nameView = containerView.findViewById<TextView>(R.id.cell_tv_profile_button_name_text_view)
        val editButton = mainView.findViewById<ImageButton>(R.id.cell_tv_profile_button_edit_button)
        // INVISIBLE rather than GONE keeps the button's space, so the add cell lines up with the
        // profile cells.
        editButton.visibility = View.INVISIBLE

        //generate a unique id for every element of the cell
        containerView.id = View.generateViewId()
        imageCardView.id = View.generateViewId()
        imageView.id = View.generateViewId()
        nameView.id = View.generateViewId()
        editButton.id = View.generateViewId()
        imageBGView.id = View.generateViewId()

        // The padding shrinks the plus icon inside the avatar card, and CENTER_CROP fills the
        // padded area.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val padding = resources.getDimension(R.dimen.margin_padding_size_medium).toInt()
        imageView.setPadding(padding,padding,padding,padding)

        //image loading errors are ignored
        try {
            Glide.with(this)
                .load(R.drawable.baseline_add_circle_outline_24)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.downward_black_gradient)
                .into(imageView)

        } catch (e: Exception) {
        }

        // Uses the same focus colours and initial-focus rule as the profile cells.
        nameView.text = getString(R.string.add_profile)

        containerView.setOnFocusChangeListener { view, isFocused ->
            Timber.d("on container focus : $isFocused")
            if(isFocused){
                imageBGView.setCardBackgroundColor(resources.getColor(R.color.primaryColor))
                nameView.setTextColor(resources.getColor(R.color.white))
            }else{
                imageBGView.setCardBackgroundColor(resources.getColor(R.color.clear))
                nameView.setTextColor(resources.getColor(R.color.new_design_text_mid_gray))
            }
        }

        containerView.setOnClickListener {
            //onclick container go to add profile activity
            onProfileAdd()
        }

        if(currentFocus == null){
            containerView.requestFocus()
        }
    }

    private fun onProfileAdd(){
        Timber.d("Go add new profile")
        //open profile edit activity to create a new profile
        val intent = Intent(this, TVProfileEditActivity::class.java)
        // Starts the edit screen with no profile extra, which is the only difference from the edit
        // path.
        startActivity(intent)
        //fade anim
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private fun onProfileSelected(profileElement: SubProfileElement) {
        Timber.d("profile selected : $profileElement")
        // A profile without an ID is stored as 0, and the value is then written to persistence.
        Config.getInstance(this).selectedSubProfileID = profileElement.id ?:0
        Config.getInstanceRef().savePersistence()
        //goto splash screen
        gotoSplash()
    }
    private fun onProfileEdit(profileElement: SubProfileElement) {
        Timber.d("Editing profile : $profileElement")
        //goto profile edit page
        val intent = Intent(this, TVProfileEditActivity::class.java)
        //serialize and send the profile data in
        intent.putExtra("TVProfileEditActivitySubProfileElementJson", Gson().toJson(profileElement))
        startActivity(intent)
        //fade anim
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private fun gotoSplash() {
        //goto splash screen and clear all the history stack
        val intent = Intent(this, TVSplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops this screen and everything below it, so Back
        // cannot return to profile selection after the splash restarts the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        //fade anim
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
