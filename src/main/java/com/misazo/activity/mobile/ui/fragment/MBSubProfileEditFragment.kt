/*
 * Shows a form for creating or editing one sub profile and sends the result through MonoMaxAPI.
 * newInstance stores the mode and the profile (as Gson JSON) in the arguments, and onCreate reads
 * them back. onViewCreated binds the views and, in edit mode, fills them from the profile and
 * derives its template id. The template id starts at 1, may be set from the avatar URL, and is
 * replaced in onResume by any avatar the parent activity reports as selected. Save and delete call
 * the API with callbacks that show a toast and, on success, go back, but only while the activity
 * is alive.
 */
package com.misazo.activity.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.SubProfileElement
import com.misazo.activity.api.model.UpdateSubProfileResponse
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.util.ViewUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

import timber.log.Timber

/**
 * Expects MBSubProfileActivity as host, since onResume and the avatar button cast the activity to
 * it directly.
 */
class MBSubProfileEditFragment : Fragment() {

    private lateinit var mAvatarImageView: ImageView
    private lateinit var mChooseAvatarButton: Button

    private lateinit var mProfileNameInputEditText: TextInputEditText
    private lateinit var mIsKidSwitch: SwitchCompat
    private lateinit var mSaveButton: Button
    private lateinit var mDeleteButton: Button


    /**
     * Null when newInstance received no profile; the update and delete calls then send id 0.
     */
    private var mSubProfileElement: SubProfileElement? = null
    /**
     * Starts as AddMode, and onCreate also falls back to AddMode for any int that matches neither
     * mode.
     */
    private var mMode: MBSubProfileEditFragmentMode = MBSubProfileEditFragmentMode.AddMode
    /**
     * Template id sent on save; 1 is used whenever no template can be derived or the picked
     * template has no id.
     */
    private var mTemplateId: Int = 1
    /**
     * Null under any other host activity, so calls made through it are skipped instead of failing.
     */
    private val mParentActivity: MBSubProfileActivity?
        get() = activity as? MBSubProfileActivity

    companion object {
        val TAG = MBSubProfileEditFragment::class.java.simpleName
        private const val kSubProfileElement = "SubProfileElement"
        private const val kMode = "SubProfileMode"

        fun newInstance(
            subProfileElement: SubProfileElement?,
            mode: MBSubProfileEditFragmentMode
        ): MBSubProfileEditFragment {
            // Stored as a JSON string so onCreate can rebuild it with Gson from the same key.
            val subProfileElementString = if (subProfileElement != null) {
                Gson().toJson(subProfileElement)
            } else {
                ""
            }
            return MBSubProfileEditFragment().apply {
                val args = Bundle()
                // Kept as the enum's int value and mapped back to the enum in onCreate.
                args.putInt(kMode, mode.value)
                args.putString(kSubProfileElement, subProfileElementString)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("editing sub profile : $mSubProfileElement")

        // getInt yields 0 for a missing key, and any value not equal to a mode's value ends in
        // AddMode.
        val subProfileModeInt = arguments?.getInt(kMode)
        mMode = when (subProfileModeInt) {
            MBSubProfileEditFragmentMode.AddMode.value -> {
                MBSubProfileEditFragmentMode.AddMode
            }
            MBSubProfileEditFragmentMode.EditMode.value -> {
                MBSubProfileEditFragmentMode.EditMode
            }
            else -> {
                MBSubProfileEditFragmentMode.AddMode
            }
        }

        val subProfileElementJson = arguments?.getString(kSubProfileElement)
        // Only a non-null string is parsed; otherwise the profile stays null.
        if (subProfileElementJson != null) {
            mSubProfileElement =
                Gson().fromJson(subProfileElementJson, SubProfileElement::class.java)
        }

        // Hides the activity's edit and done buttons while this form is open; onViewCreated sets
        // the title again by mode.
        val activity = if (activity is MBSubProfileActivity) activity as MBSubProfileActivity else null
        activity?.hideEditButton()
        activity?.hideDoneButton()
        activity?.setToolbarTitle(getString(R.string.edit_profile))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mb_sub_profile_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAvatarImageView = view.findViewById(R.id.mb_sub_profile_edit_avatar_image_view)
        mChooseAvatarButton = view.findViewById(R.id.mb_sub_profile_edit_choose_avatar_button)
        mChooseAvatarButton.setOnClickListener {
            onChooseAvatarButtonPressed()
        }

        mProfileNameInputEditText = view.findViewById(R.id.mb_sub_profile_edit_profile_name)
        // Any editor action only hides the keyboard and returns true, so the action is consumed
        // here.
        mProfileNameInputEditText.setOnEditorActionListener { v, actionId, event ->
            if (activity != null) {
                ViewUtil.hideKeyboard(requireActivity(), mProfileNameInputEditText)
            }
            true
        }

        mSaveButton = view.findViewById(R.id.mb_sub_profile_edit_save_button)
        mSaveButton.setOnClickListener {
            onSaveButtonPressed()
        }
        mDeleteButton = view.findViewById(R.id.mb_sub_profile_edit_delete_button)
        mDeleteButton.setOnClickListener {
            onDeleteButtonPressed()
        }

        mIsKidSwitch = view.findViewById(R.id.mb_sub_profile_edit_is_kid_switch)

        // onViewCreated runs before onResume, so the template id derived here stays in force
        // unless onResume finds a newly picked avatar.
        if (mMode == MBSubProfileEditFragmentMode.EditMode) {
            determineAvatarTemplate()

            bindControlToSubProfile()

            mParentActivity?.setToolbarTitle(getString(R.string.edit_profile))
            mDeleteButton.visibility = View.VISIBLE
        } else {
            mParentActivity?.setToolbarTitle(getString(R.string.add_profile))
            mDeleteButton.visibility = View.GONE
        }
    }

    /**
     * Runs again on return from the avatar picker pushed by onChooseAvatarButtonPressed, so a
     * choice made there reaches this form.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as MBSubProfileActivity
        val avatarTemplateElement = activity.getSelectedAvatarTemplateElement()
        if (avatarTemplateElement != null) {
            // A picked template without an id falls back to 1.
            mTemplateId = avatarTemplateElement.id ?: 1
            Glide
                .with(mAvatarImageView)
                .load(avatarTemplateElement.image_url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mAvatarImageView)
            // Called with null once the picked template has been applied here.
            activity.setSelectedAvatarTemplateId(null)
        }
    }

    /**
     * Fills the form from the stored profile; is_kid checks the switch only when it is exactly
     * true, so null leaves it off.
     */
    private fun bindControlToSubProfile() {
        Glide.with(mAvatarImageView)
            .load(mSubProfileElement?.avatar_url)
            .into(mAvatarImageView)
        mProfileNameInputEditText.setText(mSubProfileElement?.name)
        mIsKidSwitch.isChecked = mSubProfileElement?.is_kid == true
    }

    private fun onChooseAvatarButtonPressed() {
        Timber.d("Choose avatar button pressed")
        (activity as MBSubProfileActivity).pushAvatarPickerFragment()
    }

    /**
     * Blank means empty or whitespace only, so "   " fails; on failure the field shakes and shows
     * an error, so callers only need to stop.
     */
    private fun isValidProfileName(): Boolean {
        val isValid = !mProfileNameInputEditText.text.isNullOrBlank()

        if (!isValid) {
            activity?.runOnUiThread {
                ViewUtil.shakeView(requireActivity(), mProfileNameInputEditText)
            }
            mProfileNameInputEditText.error = getString(R.string.enter_profile_name)
        }

        return isValid
    }

    private fun onSaveButtonPressed() {
        Timber.d("Save button pressed")

        if (!isValidProfileName()) {
            return
        }

        // Mode alone picks the API call: EditMode updates the existing profile, anything else adds
        // a new one.
        if (mMode == MBSubProfileEditFragmentMode.EditMode) {
            updateProfile()
        } else {
            addProfile()
        }
    }

    private fun updateProfile() {
        // Sends the current name, switch state and template id; the profile id is 0 when no
        // profile was given.
        MonoMaxAPI.updateSubProfile(
            requireActivity(),
            subProfileId = mSubProfileElement?.id ?: 0,
            subProfileName = mProfileNameInputEditText.text.toString(),
            isKid = mIsKidSwitch.isChecked,
            templateID = mTemplateId,
            successCallBack = this::onUpdateProfileSuccess,
            failedCallback = this::onUpdateProfileFailed
        )
    }

    private fun onUpdateProfileSuccess(updateSubProfileResponse: UpdateSubProfileResponse) {
        Timber.d("on Save success  :$updateSubProfileResponse")
        // The reply may arrive after the fragment has left its activity or while it is closing;
        // returning here keeps requireActivity, which throws when detached, from running.
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        Toast.makeText(requireActivity(), R.string.profile_saved, Toast.LENGTH_SHORT).show()
        // Goes back through the activity's back handling on the UI thread after the toast.
        activity?.runOnUiThread {
            activity?.onBackPressed()
        }
    }

    private fun onUpdateProfileFailed(code: Int, message: String?) {
        Timber.d("On save failed , code : $code , message : $message")
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        Toast.makeText(requireActivity(), R.string.profile_save_failed, Toast.LENGTH_SHORT).show()
    }

    private fun addProfile() {
        Timber.d("add profile ")
        // Adding needs no profile id, only the template id, name and kid flag.
        MonoMaxAPI.addSubProfile(
            requireActivity(),
            subProfileTemplateId = mTemplateId,
            subProfileName = mProfileNameInputEditText.text.toString(),
            isKid = mIsKidSwitch.isChecked,
            successCallBack = this::onAddProfileSuccess,
            failedCallback = this::onAddProfileFailed
        )

    }

    private fun onAddProfileSuccess() {
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        Toast.makeText(requireActivity(), R.string.profile_saved, Toast.LENGTH_SHORT).show()
        activity?.runOnUiThread {
            activity?.onBackPressed()
        }
    }

    private fun onAddProfileFailed(code: Int, message: String?) {
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        Toast.makeText(requireActivity(), R.string.profile_save_failed, Toast.LENGTH_SHORT).show()
    }

    private fun onDeleteButtonPressed() {
        Timber.d("on Delete button pressed")
        // The delete button is shown only in edit mode, where a profile is normally present; a
        // null profile still sends id 0.
        MonoMaxAPI.deleteSubProfile(
            context = requireActivity(),
            subProfileID = mSubProfileElement?.id ?: 0,
            successCallBack = this::onDeleteProfileSuccess,
            failedCallback = this::onDeleteProfileFailed
        )
    }

    private fun onDeleteProfileSuccess() {
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        Toast.makeText(requireActivity(), R.string.profile_deleted, Toast.LENGTH_SHORT).show()
        activity?.runOnUiThread {
            activity?.onBackPressed()
        }
    }

    private fun onDeleteProfileFailed(code: Int, message: String?) {
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        // Shows the same failure text as a failed save.
        Toast.makeText(requireActivity(), R.string.profile_save_failed, Toast.LENGTH_SHORT).show()
        Timber.d("save failed ,code : $code, message : $message")
    }

    // Template avatars are named "sub_profile<id>.png"; any other avatar falls back to template 1
    private fun determineAvatarTemplate(){
        // Without a profile the template id keeps its current value.
        if (mSubProfileElement == null) return
        // The avatar URL is asserted non-null here once the profile exists.
        val isTemplateImage = mSubProfileElement?.avatar_url?.contains("sub_profile")!!
        mTemplateId = if (isTemplateImage) {
            // Takes the text after the first "sub_profile", e.g. an URL ending in
            // "sub_profile7.png" gives "7.png".
            val index = mSubProfileElement?.avatar_url?.substringAfter("sub_profile")!!
            // Cutting at ".png" turns "7.png" into "7", which parseInt makes the template id 7.
            val rootIndex = index.substringBefore(".png")
            Integer.parseInt(rootIndex)
        } else {
            1
        }
    }
}
