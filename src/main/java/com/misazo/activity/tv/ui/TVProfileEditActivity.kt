/*
 * Lets a user add a new sub profile or edit an existing one on a TV screen by choosing a name and
 * an avatar template, then sends the change through MonoMaxAPI. onCreate runs setupData first,
 * which reads an optional SubProfileElement JSON extra from the launching intent and picks edit
 * mode if it decodes and add mode if not. setupUI then binds the views and shapes the screen for
 * that mode, and renderView fills in the existing name and avatar, in edit mode only. The template
 * id in mTemplateId comes from the existing avatar URL and is replaced by whatever the avatar
 * picker activity returns. Cancel finishes at once, while save and delete finish only after the
 * API reports success.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.SubProfileElement
import com.misazo.activity.util.ViewUtil
import com.google.gson.Gson
import timber.log.Timber

class TVProfileEditActivity : Activity() {

    companion object {
        /**
         * Intent extra key for the profile passed as JSON; if it is missing or fails to parse, the
         * screen opens in add mode.
         */
        const val kSubProfileElementJson = "TVProfileEditActivitySubProfileElementJson"
        /**
         * Lets onActivityResult tell the avatar picker's result apart from other results.
         */
        const val REQUEST_CODE_AVATAR_SELECT = 4231
    }

    /**
     * setupData overwrites this before setupUI reads it, so the order of calls in onCreate
     * matters.
     */
    private var mCurrentMode: TVProfileEditActivityMode = TVProfileEditActivityMode.AddMode

    // fields
    private var mSubProfileElement:SubProfileElement? = null

    /**
     * Template id sent with add and update calls; it starts at 1, is parsed from the avatar URL in
     * edit mode and is replaced by the picker's result.
     */
    private var mTemplateId:Int = 1

    /**
     * Given to the avatar picker as the current selection; only setupData sets it, so it stays
     * null in add mode.
     */
    private var mCurrentAvatarImageUrl:String? = null

    // UI

    private lateinit var mModeTextView : TextView
    private lateinit var mAvatarButton : RelativeLayout
    private lateinit var mAvatarBorder : CardView
    private lateinit var mAvatarCardView : CardView
    private lateinit var mAvatarImageView: ImageView
    private lateinit var mNameEditText: EditText
    private lateinit var mSaveButton: Button
    private lateinit var mCancelButton: Button
    private lateinit var mDeleteButton: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_profile_edit)

        // Must run before setupUI, which reads mCurrentMode to choose the title and whether the
        // delete button shows.
        setupData()
        setupUI()
        if (mCurrentMode == TVProfileEditActivityMode.EditMode){
            // Only edit mode has a profile to show; add mode keeps the layout's empty fields.
            renderView()
        }
    }

    //------------------------------------------------------------------------------------
    //
    //  Set up
    //
    //------------------------------------------------------------------------------------


    private fun setupUI(){
        mModeTextView = this.findViewById(R.id.tv_profile_edit_mode_text_view) as TextView
        mAvatarButton = this.findViewById(R.id.tv_profile_edit_avatar_group) as RelativeLayout
        mAvatarCardView = this.findViewById(R.id.tv_profile_edit_avatar_card_view) as CardView
        mAvatarImageView = this.findViewById(R.id.tv_profile_edit_avatar_image_view) as ImageView
        mAvatarBorder = this.findViewById(R.id.tv_profile_edit_avatar_border) as CardView
        mNameEditText = this.findViewById(R.id.cell_tv_profile_edit_name_edit_text) as EditText
        mSaveButton = this.findViewById(R.id.tv_profile_edit_save_button) as Button
        mCancelButton = this.findViewById(R.id.tv_profile_edit_cancel_button) as Button
        mDeleteButton = this.findViewById(R.id.tv_profile_edit_delete_button) as Button

        // Shows focus on the avatar group by tinting the border card with the primary colour, and
        // clears the tint when focus leaves.
        mAvatarButton.onFocusChangeListener = OnFocusChangeListener { view, hasfocus ->
            if(hasfocus){
                mAvatarBorder.setCardBackgroundColor(resources.getColor(R.color.primaryColor))
            }else{
                mAvatarBorder.setCardBackgroundColor(resources.getColor(R.color.clear))
            }
        }

        mAvatarButton.setOnClickListener{view -> onAvatarButtonPressed()}
        mSaveButton.setOnClickListener{view -> onSaveButtonPressed()}
        mCancelButton.setOnClickListener{view -> onCancelButtonPressed()}
        // Focus starts on cancel, so the first press of the remote's select key leaves without
        // saving.
        mCancelButton.requestFocus()
        mDeleteButton.setOnClickListener{view -> onDeleteButtonPressed()}

        // Add mode has nothing to delete, so the button is GONE and takes up no layout space.
        if (mCurrentMode == TVProfileEditActivityMode.AddMode){
            mDeleteButton.visibility = View.GONE
            mModeTextView.text = this.resources.getString(R.string.add_profile)
        }
        else{
            mDeleteButton.visibility = View.VISIBLE
            mModeTextView.text = this.resources.getString(R.string.edit_profile)
        }

        // hide keyboard on next / done
        mNameEditText.setOnEditorActionListener(){ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // Falls back to a new View when nothing has focus, so there is always a view to
                // take a window token from.
                val view = this.currentFocus ?: View(this)
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // NEXT or DONE still runs.
            false
        }
    }

    private fun setupData(){
        val json = this.intent.getStringExtra(kSubProfileElementJson)

        if (json != null){
            // Bad JSON is only logged and leaves mSubProfileElement null, so the screen drops back
            // to add mode.
            try {
                val element = Gson().fromJson<SubProfileElement>(json, SubProfileElement::class.java)
                mSubProfileElement = element
            }catch (e:Exception){
                Timber.d("Failed to cast json to  sub profile element")
            }
        }

        Timber.d("sub profile element : " + mSubProfileElement.toString())

        if (mSubProfileElement == null){
            mCurrentMode = TVProfileEditActivityMode.AddMode
        }else{
            mCurrentMode = TVProfileEditActivityMode.EditMode

            mCurrentAvatarImageUrl = mSubProfileElement?.avatar_url
            // Seeds mTemplateId from the current avatar, so saving without opening the picker
            // keeps the same template.
            determineAvatarTemplate()
        }
    }

    private fun renderView (){
        // Returns early when there is no profile; onCreate calls this only in edit mode.
        val element = mSubProfileElement ?: return

        Timber.d("current mode : " + if (mCurrentMode == TVProfileEditActivityMode.EditMode) "Edit Mode" else "Add Mode")

        mNameEditText.setText(element.name)

        // Errors while setting up the Glide request are logged and not rethrown; the placeholder
        // shows while the image loads.
        try {
            Glide.with(mAvatarImageView).load(element.avatar_url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.downward_black_gradient_full)
                    .into(mAvatarImageView)
        }catch (e: Exception){
            Timber.d("avatar image load failed  : " + e)
        }
    }


    //------------------------------------------------------------------------------------
    //
    //  Actions
    //
    //------------------------------------------------------------------------------------


    private fun onAvatarButtonPressed(){
        Timber.d("Go to choose avatar activity")

        val intent = Intent(this, TVProfileAvatarSelectActivity::class.java)
        // In add mode this extra is null, so the picker gets no current avatar.
        intent.putExtra("kCurrentAvatarUrl" , mCurrentAvatarImageUrl)
        this.startActivityForResult(intent, REQUEST_CODE_AVATAR_SELECT)
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onSaveButtonPressed(){

        // An empty name blocks the save with an error, a shake and refocus; whitespace only, such
        // as " " with length 1, passes this check.
        if (mNameEditText.text.length == 0){
            mNameEditText.error = resources.getString(R.string.enter_profile_name)
            ViewUtil.shakeView(this, mNameEditText)
            mNameEditText.requestFocus()
            return
        }

        if (mCurrentMode == TVProfileEditActivityMode.EditMode){
            Timber.d("Saving sub profile ")

            // If the profile has no id, 0 is sent in its place.
            val id = if (mSubProfileElement?.id == null) 0 else mSubProfileElement?.id!!

            MonoMaxAPI.updateSubProfile(
                this,
                id,
                mNameEditText.text.toString(),
                false,
                mTemplateId,
                { _response -> if (!isFinishing){
                                this.runOnUiThread(Runnable {
                                    Toast.makeText(this, R.string.profile_saved, Toast.LENGTH_LONG).show()
                                })
                                finish()
                            }
                },
                { code, message -> Timber.d("profile error code : "  + code + " :" + message )
                                    if (!isFinishing) this.runOnUiThread(Runnable {
                                        Toast.makeText(this, R.string.profile_save_failed, Toast.LENGTH_LONG).show()
                                    })
                }
            )
        }
        else if (mCurrentMode == TVProfileEditActivityMode.AddMode){

            // addSubProfile takes the template id before the name, the reverse of
            // updateSubProfile, and no profile id because the profile does not exist yet.
            MonoMaxAPI.addSubProfile(
                this,
                mTemplateId,
                mNameEditText.text.toString(),
                false,
                { if (!isFinishing){
                    this.runOnUiThread(Runnable {
                        Toast.makeText(this, R.string.profile_saved, Toast.LENGTH_LONG).show()
                    })
                    finish()
                }},
                { code, message ->  if (!isFinishing) this.runOnUiThread(Runnable {
                    Toast.makeText(this, R.string.profile_save_failed, Toast.LENGTH_LONG).show()
                    })
                }
            )
        }
    }

    private fun onCancelButtonPressed(){
        Timber.d("on cancel button pressed")
        finish()
    }

    private fun onDeleteButtonPressed(){
        // Deletion needs confirmation; only the positive button calls the API.
        AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert)
                .setTitle(R.string.delete_profile)
                .setMessage(R.string.confirm_delete_profile)
                .setPositiveButton(R.string.delete_profile, { dialogInterface, i ->
                    if (!isFinishing) {
                        Timber.d("Deleting")

                        // Same rule as in save: a missing id becomes 0.
                        val id = if (mSubProfileElement?.id == null) 0 else mSubProfileElement?.id!!


                        MonoMaxAPI.deleteSubProfile(
                                this,
                                id,
                                {
                                    // On success, shows a toast and closes the screen.
                                    this.runOnUiThread({
                                        Toast.makeText(this, R.string.profile_deleted, Toast.LENGTH_LONG).show()
                                    })

                                    finish()
                                }
                                ,
                                {
                                    // On failure, shows a toast and leaves the screen open.
                                    code, message -> Toast.makeText(this, R.string.profile_save_failed, Toast.LENGTH_LONG).show()
                                }
                        )
                    }
                })
                .setNegativeButton(R.string.Cancel, { dialogInterface, i ->  })
                .show()
    }

    /**
     * Parses the template id from the avatar URL and keeps 1 when that fails:
     * "a/sub_profile12.png" gives "12.png" after the marker, then "12"; "a/sub_profile3.jpg" has
     * no ".png", so substringBefore returns "3.jpg", which is not a number, and the id stays 1.
     * The match is case sensitive, and a URL without the marker also keeps 1.
     */
    private fun determineAvatarTemplate(){
        val element = mSubProfileElement ?: return

        val url = element.avatar_url

        var id = 1

        // find id from url, e.g. ".../sub_profile9.png"

        if (url?.contains("sub_profile", false) == true){
            // substringAfter splits at the first "sub_profile" in the URL.
            val start = mSubProfileElement?.avatar_url?.substringAfter("sub_profile")
            // The text between "sub_profile" and ".png" must be a plain decimal number; anything
            // else keeps the default.
            val idString = start!!.substringBefore(".png")
            id = idString.toIntOrNull() ?: id
        }

        mTemplateId = id
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or any other request code leaves the current template and image
        // unchanged.
        if (requestCode == REQUEST_CODE_AVATAR_SELECT && resultCode == Activity.RESULT_OK){
            // If there is no data or no id extra, template 1 is used.
            val selectedStickIndex = data?.getIntExtra("kSelectedAvatarTemplateID" , 1) ?: 1
            val selectedAvatarUrl = data?.getStringExtra("kSelectedAvatarUrl")

            Timber.d("On template selected , id  : " + selectedStickIndex + " , url : " + selectedAvatarUrl)

            // The id is stored even when no URL comes back; the image reloads only for a non-empty
            // URL.
            mTemplateId = selectedStickIndex

            if (!selectedAvatarUrl.isNullOrEmpty()){
                Glide.with(this).load(selectedAvatarUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.downward_black_gradient_full)
                        .into(mAvatarImageView)
            }
        }
    }


}
