/*
 * Shows a form for adding or editing a sub-profile, with an avatar image, a name field, a kid
 * switch, and save and delete buttons. newInstance stores a mode int and the profile as JSON in
 * the fragment arguments, and onCreate reads a mode and a JSON string from the arguments into
 * mMode and mSubProfileElement. onViewCreated binds the views and fills them from the profile in
 * edit mode, and onResume applies an avatar template selected on the host activity. Save and
 * delete calls go to SubProfileEditViewModel, whose LiveData results, observed in
 * observeViewModel, lead to toasts and back navigation. The companion object builds its argument
 * keys and log texts from byte arrays in place.
 */
package unnamed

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
import com.misazo.activity.mobile.ui.activity.main.MBSubProfileActivity
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.nio.charset.StandardCharsets
import com.google.gson.Gson as JsonMapper

class SubProfileEditFragment : Fragment() {

    private lateinit var mAvatarImageView: ImageView
    private lateinit var mChooseAvatarButton: Button
    private lateinit var mProfileNameInputEditText: TextInputEditText
    private lateinit var mIsKidSwitch: SwitchCompat
    private lateinit var mSaveButton: Button
    private lateinit var mDeleteButton: Button
    /**
     * Starts as AddMode and stays that way unless the arguments carry the EditMode value, so a
     * fragment created without arguments behaves as an add form.
     */
    private var mMode = ProfileEditMode.AddMode
    /**
     * Stays null in add mode, and all reads of it use safe calls, so a missing profile yields null
     * fields or the id fallback 0.
     */
    private var mSubProfileElement: UserProfile2? = null
    /**
     * Avatar template id sent on save. It defaults to 1, is overwritten from the avatar URL in
     * edit mode by determineAvatarTemplate, and later by onResume when the activity holds a
     * selected template.
     */
    private var mTemplateId = 1

    /**
     * A safe cast, so this is null while detached or when hosted by another activity type, and
     * callers then skip their toolbar updates.
     */
    private val mParentActivity: MBSubProfileActivity?
        get() = activity as? MBSubProfileActivity
    private val viewModel: SubProfileEditViewModel by viewModel()

    companion object {

        // Offset applied to every full word by the string obfuscation
        private const val WORD_OFFSET = 1651633572

        private val PROFILE_ELEMENT = subDecodeString(byteArrayOf(), byteArrayOf())
        private val SUBPROFILE_MODE = subDecodeString(byteArrayOf(), byteArrayOf())

        // Resolves to the simple class name, "SubProfileEditFragment".
        val TAG: String = SubProfileEditFragment::class.java.simpleName

        // A null profile is stored as an empty string rather than omitted, so the argument is
        // always present. The mode is stored as its int value, which onCreate compares against
        // ProfileEditMode values.
        fun newInstance(subProfileElement: UserProfile2?, mode: ProfileEditMode): SubProfileEditFragment {
            val profileElementWrapper: String = if (subProfileElement != null) JsonMapper().toJson(subProfileElement) else ""

            val fragment = SubProfileEditFragment()
            val args = Bundle()
            args.putInt(addDecodeString(byteArrayOf(), byteArrayOf()), mode.value)
            args.putString(addDecodeString(byteArrayOf(), byteArrayOf()), profileElementWrapper)
            fragment.arguments = args
            return fragment
        }

        // Decodes data in place with subDecryptInPlace, so the passed array is changed. intern()
        // returns the pooled instance of the resulting UTF-8 text.
        private fun subDecodeString(data: ByteArray, key: ByteArray): String {
            subDecryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Same as subDecodeString but uses the add-then-xor transform, so data must be encoded for
        // that order.
        private fun addDecodeString(data: ByteArray, key: ByteArray): String {
            addDecryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Full little-endian words are xor-ed with the key word and then lowered by WORD_OFFSET,
        // the trailing bytes are xor-ed with the key bytes at the same positions.
        private fun subDecryptInPlace(data: ByteArray, key: ByteArray) {
            // Rounds the size down to a multiple of four. For size 10, wordsEnd is 8, giving two
            // full words at offsets 0 and 4 and two trailing bytes at 8 and 9. key must be at
            // least as long as data, or indexing key throws.
            val wordsEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordsEnd) {
                // Int subtraction wraps on overflow, which makes this step the exact inverse of
                // the addition in addDecryptInPlace for the same key.
                writeWord(data, offset, (readWord(data, offset) xor readWord(key, offset)) - WORD_OFFSET)
                offset += 4
            }
            for (index in wordsEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }

        // Full little-endian words are raised by WORD_OFFSET and then xor-ed with the key word,
        // the trailing bytes are xor-ed with the key bytes at the same positions.
        private fun addDecryptInPlace(data: ByteArray, key: ByteArray) {
            val wordsEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordsEnd) {
                // The offset is added before the xor, the reverse order of subDecryptInPlace. Int
                // addition wraps, so large words simply roll over.
                writeWord(data, offset, (readWord(data, offset) + WORD_OFFSET) xor readWord(key, offset))
                offset += 4
            }
            for (index in wordsEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }

        // Little-endian: bytes 01 02 03 04 give 0x04030201. The top byte is not masked because shl
        // 24 pushes its sign-extension bits out of the Int.
        private fun readWord(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)

        // Inverse of readWord. toByte keeps the low 8 bits of each shifted value, so 0x04030201 is
        // written back as 01 02 03 04.
        private fun writeWord(bytes: ByteArray, offset: Int, word: Int) {
            bytes[offset] = word.toByte()
            bytes[offset + 1] = (word ushr 8).toByte()
            bytes[offset + 2] = (word ushr 16).toByte()
            bytes[offset + 3] = (word ushr 24).toByte()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger4.log(subDecodeString(byteArrayOf(), byteArrayOf()) + mSubProfileElement)

        val args = arguments
        val mode = args?.getInt(subDecodeString(byteArrayOf(), byteArrayOf()))
        // A null mode, from missing arguments, or an unknown int falls through to AddMode.
        mMode = if (mode == ProfileEditMode.AddMode.value) ProfileEditMode.AddMode
        else if (mode == ProfileEditMode.EditMode.value) ProfileEditMode.EditMode
        else ProfileEditMode.AddMode

        val profileElementWrapper: String? = args?.getString(subDecodeString(byteArrayOf(), byteArrayOf()))
        // The profile is parsed only when the string argument exists, and otherwise
        // mSubProfileElement keeps its null default.
        if (profileElementWrapper != null) {
            mSubProfileElement = JsonMapper().fromJson(UserProfile2::class.java, profileElementWrapper)
        }

        val activity = activity as? MBSubProfileActivity
        if (activity != null) {
            activity.hideEditButton()
            activity.hideDoneButton()
            // The title set here is replaced in onViewCreated by the edit or add title according
            // to mMode.
            val title = getString(StringResources.edit_profile)
            activity.setToolbarTitle(title)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(ResourceIds.fragment_mb_sub_profile_edit, container, false)
    }

    override fun onResume() {
        super.onResume()

        // A hard cast, so hosting this fragment in another activity throws here. onResume runs
        // after onViewCreated, so mAvatarImageView is already initialized.
        val activity = getActivity() as MBSubProfileActivity
        val selectedAvatarTemplate = activity.getSelectedAvatarTemplateElement()
        if (selectedAvatarTemplate != null) {
            // A template without an id falls back to 1, the same default as the field.
            mTemplateId = selectedAvatarTemplate.getId() ?: 1
            Glide.with(mAvatarImageView)
                .load(selectedAvatarTemplate.getImage_url())
                .M(vr4.b())
                .into(mAvatarImageView)

            // Clears the activity's selected template id once it has been applied to this form.
            activity.setSelectedAvatarTemplateId(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAvatarImageView = view.findViewById(ViewIds.mb_sub_profile_edit_avatar_image_view)
        mChooseAvatarButton = view.findViewById(ViewIds.mb_sub_profile_edit_choose_avatar_button)

        mChooseAvatarButton.setOnClickListener { onChooseAvatarButtonPressed() }

        mProfileNameInputEditText = view.findViewById(ViewIds.mb_sub_profile_edit_profile_name)

        // Returning true consumes every editor action, so the keyboard is only hidden and no
        // default IME handling follows.
        mProfileNameInputEditText.setOnEditorActionListener { _, _, _ ->
            if (getActivity() != null) {
                ViewUtils.hideKeyboard(requireActivity(), mProfileNameInputEditText)
            }
            true
        }

        mSaveButton = view.findViewById(ViewIds.mb_sub_profile_edit_save_button)

        mSaveButton.setOnClickListener { onSaveButtonPressed() }


        mDeleteButton = view.findViewById(ViewIds.mb_sub_profile_edit_delete_button)
        // Sends id 0 when no profile is loaded. The button is only visible in edit mode.
        mDeleteButton.setOnClickListener {
            viewModel.deleteSubProfile(mSubProfileElement?.getIdValue() ?: 0)
        }

        mIsKidSwitch = view.findViewById(ViewIds.mb_sub_profile_edit_is_kid_switch)

        if (mMode == ProfileEditMode.EditMode) {
            // Must run before the user can save, because it sets mTemplateId from the stored
            // avatar URL that updateSubProfile receives.
            determineAvatarTemplate()
            bindControlToSubProfile()

            mParentActivity?.let {
                it.setToolbarTitle(getString(StringResources.edit_profile))
            }

            mDeleteButton.visibility = View.VISIBLE
        } else {
            mParentActivity?.let {
                it.setToolbarTitle(getString(StringResources.add_profile))
            }

            mDeleteButton.visibility = View.GONE
        }

        // Called on every view creation. viewLifecycleOwner removes the observers when that view
        // is destroyed, so each view has only its own set.
        observeViewModel()
    }

    private fun bindControlToSubProfile() {
        Glide.with(mAvatarImageView).load(mSubProfileElement?.getAvatarUrlValue()).into(mAvatarImageView)
        mProfileNameInputEditText.setText(mSubProfileElement?.getNameValue())
        // The comparison with true maps a null flag or a missing profile to an unchecked switch.
        mIsKidSwitch.isChecked = mSubProfileElement?.getIsKidValue() == true
    }

    private fun determineAvatarTemplate() {
        // In add mode without a profile, mTemplateId keeps its current value.
        mSubProfileElement ?: return

        val matchesTemplate = mSubProfileElement?.getAvatarUrlValue()?.x(subDecodeString(byteArrayOf(), byteArrayOf()), false)
        // When the check on the avatar URL passes, the template id is parsed as an Int from a part
        // of that URL, and otherwise the default 1 is used.
        if (matchesTemplate!!) {
            val avatarUrl = mSubProfileElement?.getAvatarUrlValue()
            val templatePart = avatarUrl?.Y(subDecodeString(byteArrayOf(), byteArrayOf()), avatarUrl)
            val templateIdText = templatePart!!.b0(subDecodeString(byteArrayOf(), byteArrayOf()))
            mTemplateId = templateIdText.toInt()
        } else {
            mTemplateId = 1
        }
    }

    private fun onSaveButtonPressed() {
        Logger4.log(subDecodeString(byteArrayOf(), byteArrayOf()))
        if (!isValidProfileName()) {
            return
        }

        // Edit mode sends the profile id, or 0 if absent. Add mode sends no id, and its parameters
        // are ordered template id, name, kid flag, unlike updateSubProfile.
        val id: Int
        val name: String
        val isKid: Boolean
        if (mMode == ProfileEditMode.EditMode) {
            id = mSubProfileElement?.getIdValue() ?: 0
            name = mProfileNameInputEditText.text.toString()
            isKid = mIsKidSwitch.isChecked

            viewModel.updateSubProfile(id, name, isKid, mTemplateId)
        } else {
            name = mProfileNameInputEditText.text.toString()
            isKid = mIsKidSwitch.isChecked

            viewModel.addSubProfile(mTemplateId, name, isKid)
        }
    }

    private fun onChooseAvatarButtonPressed() {
        Logger4.log(subDecodeString(byteArrayOf(), byteArrayOf()))
        val parent = activity as MBSubProfileActivity
        parent.pushAvatarPickerFragment()
    }

    /**
     * A null or blank name, for example "   ", fails. The field then shakes and shows an error,
     * and nothing is sent to the view model.
     */
    private fun isValidProfileName(): Boolean {
        val profileName = mProfileNameInputEditText.text
        if (profileName != null && !profileName.isBlank()) {
            return true
        }

        getActivity()?.runOnUiThread {
            ViewUtils.shakeView(requireActivity(), mProfileNameInputEditText)
        }

        mProfileNameInputEditText.error = getString(StringResources.enter_profile_name)
        return false
    }

    fun observeViewModel() {
        // A safe cast: when the host is not an OfflineDownloadActivity, parent is null and every
        // observer below ignores its results.
        val parent = requireActivity() as? OfflineDownloadActivity

        viewModel.updateSubProfileMessageState.observe(viewLifecycleOwner) { message ->
            parent?.handleResultState(message, onError = {
                val msg = it.getMessage()
                onUpdateProfileFailed(msg ?: "")
            }, onSuccess = {
                onUpdateProfileSuccess(it ?: "")
            })
        }

        viewModel.deleteSubProfileState.observe(viewLifecycleOwner) { message ->
            parent?.handleResultState(message, onError = {
                val msg = it.getMessage()
                onDeleteProfileFailed(msg ?: "")
            }, onSuccess = {
                onDeleteProfileSuccess()
            })
        }

        // Unlike the update and delete failures, the add failure passes the error title, which may
        // be null, instead of the message.
        viewModel.addSubProfileState.observe(viewLifecycleOwner) { message ->
            parent?.handleResultState(message, onError = {
                onAddProfileFailed(it.getTitle())
            }, onSuccess = {
                onAddProfileSuccess()
            })
        }

    }

    private fun onUpdateProfileSuccess(message: String) {
        Logger4.log(subDecodeString(byteArrayOf(), byteArrayOf()) + message)

        Toast.makeText(requireActivity(), StringResources.profile_saved, Toast.LENGTH_SHORT).show()
        // After the toast, the back dispatcher closes this screen, and it is skipped if the
        // fragment has been detached by then.
        getActivity()?.runOnUiThread { getActivity()?.onBackPressedDispatcher?.onBackPressed() }
    }

    private fun onDeleteProfileSuccess() {
        Toast.makeText(requireActivity(), StringResources.profile_deleted, Toast.LENGTH_SHORT).show()
        getActivity()?.runOnUiThread { getActivity()?.onBackPressedDispatcher?.onBackPressed() }
    }

    private fun onAddProfileSuccess() {
        // Returns early when the activity is gone or closing, because requireActivity below would
        // throw while detached.
        if (getActivity() == null || getActivity()?.isDestroyed == true || getActivity()?.isFinishing == true) {
            return
        }

        Toast.makeText(requireActivity(), StringResources.profile_saved, Toast.LENGTH_SHORT).show()

        // go back to the previous screen
        getActivity()?.runOnUiThread { getActivity()?.onBackPressedDispatcher?.onBackPressed() }
    }

    private fun onDeleteProfileFailed(message: String) {
        // The delete failure reuses the save-failed text.
        Toast.makeText(requireActivity(), StringResources.profile_save_failed, Toast.LENGTH_SHORT).show()
        Logger4.log(subDecodeString(byteArrayOf(), byteArrayOf()) + message)
    }

    private fun onUpdateProfileFailed(message: String) {
        Logger4.log(subDecodeString(byteArrayOf(), byteArrayOf()) + message + subDecodeString(byteArrayOf(), byteArrayOf()) + message)

        Toast.makeText(requireActivity(), StringResources.profile_save_failed, Toast.LENGTH_SHORT).show()
    }

    private fun onAddProfileFailed(message: String?) {
        if (getActivity() == null || getActivity() != null && getActivity()!!.isDestroyed || getActivity() != null && getActivity()!!.isFinishing) {
            return
        }

        // A null title falls back to the profile_save_failed string.
        Toast.makeText(requireActivity(), message ?: getContext()?.getString(StringResources.profile_save_failed), Toast.LENGTH_SHORT).show()
    }

}
