/*
 * Lets the user create or edit a sub-profile. It reads an optional profile as JSON from the
 * launching intent and picks add or edit mode from it. It binds the layout's views and sends add,
 * update or delete requests through AccountApi2, finishing the activity on success and showing a
 * toast on failure. The avatar is picked in AvatarSelectActivity, launched with the
 * activity-result API; the template id and image URL it returns update mTemplateId and the shown
 * image. onCreate must run setupData before setupUI and renderView, because both read mCurrentMode
 * and mSubProfileElement. Extra keys and log text come from the companion's decryptString, which
 * rewrites byte arrays in place.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import java.nio.charset.StandardCharsets
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as cv4

class ProfileEditActivity : BaseActivity() {
    /**
     * Profile parsed from the intent JSON. It stays null when the extra is missing or fails to
     * parse, and that null is what makes setupData choose add mode.
     */
    private var mSubProfileElement: SubProfileElement? = null

    private lateinit var mSaveButton: Button
    private lateinit var mCancelButton: Button
    private lateinit var mAvatarButton: RelativeLayout
    private lateinit var mDeleteButton: Button
    private lateinit var mNameEditText: EditText
    private lateinit var mAvatarImageView: ImageView
    private lateinit var mAvatarCardView: CardView
    private lateinit var mAvatarBorder: CardView
    private lateinit var mModeTextView: TextView

    /**
     * Template id sent with both add and update requests. It starts at 1 and is replaced by
     * determineAvatarTemplate in edit mode or by the avatar selector's result.
     */
    private var mTemplateId = 1
    /**
     * Starts as AddMode and is switched to EditMode only by setupData, once a profile has been
     * parsed.
     */
    private var mCurrentMode: ProfileMode = ProfileMode.AddMode
    /**
     * Avatar URL handed to the avatar selector. It is assigned only in edit mode, so in add mode
     * the extra sent is null.
     */
    private var mCurrentAvatarImageUrl: String? = null

    /**
     * Registered in a field initializer, so registration happens before onCreate, as the
     * activity-result API requires for a launcher used later.
     */
    private val avatarSelectLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAvatarSelected(result)
        }

    /**
     * Called when the AvatarSelectActivity returns a result.
     */
    private fun onAvatarSelected(result: ActivityResult) {
        // Any result other than RESULT_OK, such as the user backing out of the selector, leaves
        // both the template id and the image unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Both a null intent and a missing extra resolve to template 1, through the
            // getIntExtra default and the elvis fallback.
            val templateId = data?.getIntExtra(
                decryptString(byteArrayOf(), byteArrayOf()),
                1
            ) ?: 1
            val newAvatarUrl = data?.getStringExtra(
                decryptString(byteArrayOf(), byteArrayOf())
            )
            Logger.log(
                CodedMessage.build(
                    decryptString(byteArrayOf(), byteArrayOf()),
                    decryptString(byteArrayOf(), byteArrayOf()),
                    newAvatarUrl,
                    templateId
                )
            )
            // The template id is stored even when no usable URL came back. A later save then sends
            // the new id while the old image is still shown.
            mTemplateId = templateId

            // The image is reloaded only for a non-empty URL.
            if (newAvatarUrl.isNullOrEmpty()) return
            // Glide.with(this) ties the request to this activity's lifecycle. The image goes into
            // the same view that renderView fills.
            Glide.with(this)
                .load(newAvatarUrl)
                .L(cv4.b())
                .p(DrawableResources.downward_black_gradient_full)
                .into(mAvatarImageView)
        }
    }

    /**
     * Determine avatar template ID from current avatar URL.
     */
    private fun determineAvatarTemplate() {
        // Without a parsed profile, mTemplateId keeps its current value.
        val element = mSubProfileElement ?: return
        val isTemplateAvatar = element.avatar_url?.x(
            decryptString(byteArrayOf(), byteArrayOf()), false
        )
        // When isTemplateAvatar is true, the id is parsed as a decimal int from the text that Y
        // and b0 cut out of the avatar URL. Otherwise the id resets to 1.
        mTemplateId = if (isTemplateAvatar!!) {
            Integer.parseInt(
                element.avatar_url?.let {
                    it.Y(decryptString(byteArrayOf(), byteArrayOf()), it)
                }!!
                    .b0(decryptString(byteArrayOf(), byteArrayOf()))
            )
        } else {
            1
        }
    }

    private fun onProfileDeleteFinished() {
        // runOnUiThread runs the toast at once when already on the main thread and posts it
        // otherwise. finish() below does not wait for the toast.
        runOnUiThread {
            Toast.makeText(
                this@ProfileEditActivity, StringResourceIds.profile_deleted,
                Toast.LENGTH_LONG
            ).show()
        }
        finish()
    }

    private fun onDeleteButtonPressed() {
        // Builds a confirmation dialog. Only the positive button goes on to the delete request;
        // the negative button just dismisses the dialog.
        val builder = AlertDialog.Builder(this, StyleIds.Theme_AppCompat_Dialog_Alert)
        builder.setTitle(StringResourceIds.delete_profile)
        builder.setMessage(StringResourceIds.confirm_delete_profile)
        builder.setPositiveButton(
            StringResourceIds.delete_profile
        ) { di, which -> onDeleteDialogConfirmed(di, which) }
            .setNegativeButton(
                StringResourceIds.Cancel
            ) { _, _ -> }
            .show()
    }

    private fun onDeleteDialogConfirmed(di: DialogInterface, which: Int) {
        // A confirmation that arrives after the activity has started finishing sends no request.
        if (isFinishing) return

        Logger.log(decryptString(byteArrayOf(), byteArrayOf()))

        // Id 0 is sent when no profile is loaded. The delete button is hidden in add mode, so this
        // path normally has a profile.
        val profileId = mSubProfileElement?.id ?: 0
        // Success leads to onProfileDeleteFinished. Failure reuses onSaveFailed, so a failed
        // delete shows the same save-failed toast.
        AccountApi2.deleteSubProfile(
            this,
            profileId,
            { onProfileDeleteFinished() }
        ) { code, message -> onSaveFailed(code, message) }
    }

    /**
     * Failure path for delete. It logs the server code and message, then shows the save-failed
     * toast directly.
     */
    private fun onSaveFailed(code: Int, message: String) {
        Logger.log(
            CodedMessage.build(
                decryptString(byteArrayOf(), byteArrayOf()),
                decryptString(byteArrayOf(), byteArrayOf()),
                message,
                code
            )
        )

        Toast.makeText(this, StringResourceIds.profile_save_failed, Toast.LENGTH_LONG).show()
    }

    private fun onSaveButtonPressed() {
        val nameField = mNameEditText

        // The name text is compared with a decoded reference string through TextCompare. A result
        // of 0 rejects the name: the field gets an error message and focus, and the method returns
        // before any request is sent.
        if (TextCompare.compare(
                String(byteArrayOf().also { decryptSubInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8),
                nameField.text
            ) == 0
        ) {
            mNameEditText.error = resources.getString(StringResourceIds.enter_profile_name)
            mNameEditText.requestFocus()
            return
        }

        // ProfileMode values are compared by identity. A mode that is neither AddMode nor EditMode
        // sends nothing.
        if (mCurrentMode === ProfileMode.EditMode) {
            Logger.log(decryptString(byteArrayOf(), byteArrayOf()))

            val profileId = mSubProfileElement?.id ?: 0
            // The name is sent exactly as typed, with no trimming.
            val username = mNameEditText.text.toString()
            // The update carries the profile id, the name and the current mTemplateId. Its
            // callbacks are onSaveSucceeded and onUpdateFailed.
            AccountApi2.updateSubProfile(
                this, profileId, username, false, mTemplateId,
                { onSaveSucceeded(it) }
            ) { code, message -> onUpdateFailed(code, message) }
        } else if (mCurrentMode === ProfileMode.AddMode) {
            // The add call takes the template id before the name, which is the reverse of the
            // update call's argument order.
            AccountApi2.addSubProfile(
                this, mTemplateId, mNameEditText.text.toString(), false,
                { onProfileAdded() }
            ) { code, message -> onAddFailed(code, message) }
        }
    }

    private fun onSaveSucceeded(savedProfile: SubProfileUpdateResponse) {
        // The profile saved toast and finish happen only if the activity is not already finishing.
        // The response object is not read.
        if (!isFinishing) {
            runOnUiThread {
                Toast.makeText(
                    this@ProfileEditActivity, StringResourceIds.profile_saved,
                    Toast.LENGTH_LONG
                ).show()
            }
            finish()
        }
    }

    private fun onUpdateFailed(code: Int, message: String) {
        // The code and message are always logged, while the toast below is shown only when the
        // activity is not finishing.
        Logger.log(
            CodedMessage.build(
                decryptString(byteArrayOf(), byteArrayOf()),
                decryptString(byteArrayOf(), byteArrayOf()),
                message,
                code
            )
        )

        if (!isFinishing) {
            runOnUiThread {
                Toast.makeText(
                    this@ProfileEditActivity, StringResourceIds.profile_save_failed,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun onProfileAdded() {
        // Same outcome as an update success: a saved toast through showProfileSavedToast, then
        // finish.
        if (!isFinishing) {
            showProfileSavedToast()
            finish()
        }
    }

    private fun onAddFailed(code: Int, message: String) {
        // An add failure shows only the toast; the code and message are not logged here.
        if (!isFinishing) {
            runOnUiThread {
                Toast.makeText(
                    this@ProfileEditActivity, StringResourceIds.profile_save_failed,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun showProfileSavedToast() {
        // Posts the saved toast to the main thread, so callers on any thread can use it.
        runOnUiThread {
            Toast.makeText(
                this@ProfileEditActivity, StringResourceIds.profile_saved,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onCancelButtonPressed() {
        // Leaves without sending anything, so unsaved edits to the name or avatar are dropped.
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()))
        finish()
    }

    private fun onAvatarButtonPressed() {
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()))
        val intent = Intent(this, AvatarSelectActivity::class.java)
        // The current avatar URL goes to the selector, which can use it as the starting choice. In
        // add mode it is null.
        intent.putExtra(
            decryptString(byteArrayOf(), byteArrayOf()),
            mCurrentAvatarImageUrl
        )
        // Launching through the registered launcher routes the result to onAvatarSelected. The
        // null argument means no launch options.
        avatarSelectLauncher.launch(intent, null)
        // The fade transition is applied right after launch, so it affects the switch to the
        // selector.
        SystemUtils.overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    private fun renderView() {
        // Returns when no profile is loaded. onCreate calls this only in edit mode, where a
        // profile is set.
        val element = mSubProfileElement ?: return
        // The mode label is chosen only for the log line; the on-screen title is set in setupUI.
        val modeString = when (mCurrentMode) {
            ProfileMode.EditMode -> decryptString(byteArrayOf(), byteArrayOf())
            else -> decryptString(byteArrayOf(), byteArrayOf())
        }
        Logger.log(
            LabeledMessage.build(decryptString(byteArrayOf(), byteArrayOf()), modeString)
        )
        mNameEditText.setText(element.name)

        try {
            // Glide.with(view) uses the view's context. Only exceptions thrown while the request
            // is being built reach this catch, and they are logged without being rethrown.
            Glide.with(mAvatarImageView)
                .load(mSubProfileElement?.avatar_url)
                .L(cv4.b())
                .p(DrawableResources.downward_black_gradient_full)
                .into(mAvatarImageView)
        } catch (e: Exception) {
            Logger.log(ErrorMessage.build(decryptString(byteArrayOf(), byteArrayOf()), e))
        }
    }

    private fun setupData() {
        val extras = intent
        // The profile arrives as a JSON string extra under a decoded key.
        val profileJson = extras.getStringExtra(decryptString(byteArrayOf(), byteArrayOf()))

        if (profileJson != null) {
            // A parse error is logged and leaves mSubProfileElement null, so the screen falls back
            // to add mode.
            try {
                mSubProfileElement = GsonHolder().fromJson(
                    SubProfileElement::class.java, profileJson
                ) as SubProfileElement?
            } catch (e: Exception) {
                Logger.log(decryptString(byteArrayOf(), byteArrayOf()))
            }
        }

        val element = mSubProfileElement
        // Logs the element with string concatenation, which prints null when nothing was parsed.
        Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + element)

        // The mode is decided only by whether a profile was parsed. Edit mode also records the
        // avatar URL and derives the template id from it.
        if (mSubProfileElement == null) {
            mCurrentMode = ProfileMode.AddMode
        } else {
            mCurrentMode = ProfileMode.EditMode
            mCurrentAvatarImageUrl = mSubProfileElement?.avatar_url
            determineAvatarTemplate()
        }
    }

    private fun setupUI() {
        // These lookups need setContentView to have run first, which onCreate ensures.
        mModeTextView = findViewById(ViewIds.tv_profile_edit_mode_text_view)
        mAvatarButton = findViewById(ViewIds.tv_profile_edit_avatar_group)
        mAvatarCardView = findViewById(ViewIds.tv_profile_edit_avatar_card_view)
        mAvatarImageView = findViewById(ViewIds.tv_profile_edit_avatar_image_view)
        mAvatarBorder = findViewById(ViewIds.tv_profile_edit_avatar_border)
        mNameEditText = findViewById(ViewIds.cell_tv_profile_edit_name_edit_text)
        mSaveButton = findViewById(ViewIds.tv_profile_edit_save_button)
        mCancelButton = findViewById(ViewIds.tv_profile_edit_cancel_button)
        mDeleteButton = findViewById(ViewIds.tv_profile_edit_delete_button)
        // Focus on the avatar group is shown by recolouring the border card, in
        // onAvatarFocusChanged.
        mAvatarButton.onFocusChangeListener = View.OnFocusChangeListener {
                _, hasFocus -> onAvatarFocusChanged(hasFocus)
        }
        mAvatarButton.setOnClickListener { onAvatarButtonPressed() }
        mSaveButton.setOnClickListener { onSaveButtonPressed() }
        mCancelButton.setOnClickListener { onCancelButtonPressed() }
        // The Cancel button takes focus first, rather than the name field or Save.
        mCancelButton.requestFocus()
        mDeleteButton.setOnClickListener { onDeleteButtonPressed() }
        // Add mode hides the delete button and uses the add title; edit mode shows delete and uses
        // the edit title.
        if (mCurrentMode === ProfileMode.AddMode) {
            mDeleteButton.visibility = View.GONE
            mModeTextView.text = resources.getString(StringResourceIds.add_profile)
        } else {
            mDeleteButton.visibility = View.VISIBLE
            mModeTextView.text = resources.getString(StringResourceIds.edit_profile)
        }
        mNameEditText.setOnEditorActionListener(TextView.OnEditorActionListener {
                _, actionId, event -> onEditorAction(actionId, event)
        })
    }

    private fun onAvatarFocusChanged(hasFocus: Boolean) {
        // Focus uses the primary colour and loss of focus uses the clear colour. getColor resolves
        // the resource id into a colour value.
        val colorId = if (hasFocus) {
            ColorRes.primaryColor
        } else {
            ColorRes.clear
        }
        mAvatarBorder.setCardBackgroundColor(getColor(colorId))
    }

    private fun onEditorAction(actionId: Int, event: KeyEvent?): Boolean {
        // The soft keyboard is hidden only for the NEXT and DONE actions.
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            // With nothing focused, a new detached View stands in; its window token is null.
            val focus = currentFocus ?: View(this)

            val inputManager = getSystemService(
                decryptString(byteArrayOf(), byteArrayOf())
            ) as InputMethodManager
            inputManager.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        // Returning false leaves the action unconsumed, so the default editor handling, such as
        // moving focus on NEXT, still runs.
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Fixed order: layout, then data, then views that read the mode, then filling in the
        // fields.
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_tv_profile_edit)
        setupData()
        setupUI()

        if (mCurrentMode === ProfileMode.EditMode) {
            renderView()
        }
    }

    companion object {
        @JvmField
        val kSubProfileElementJson: String = decryptString(byteArrayOf(), byteArrayOf())

        // Decrypts the data in place with the key and returns it as an interned UTF-8 string.
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            // The data array is overwritten, so the same array cannot be decoded a second time.
            // intern returns the pooled instance, so equal results share one String object.
            decryptSubInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Flattened state machine that decrypts the data in place, word by word, then the trailing bytes.
        private fun decryptSubInPlace(data: ByteArray, key: ByteArray) {
            // These locals carry work across loop passes. buffer and keyBuffer stay null until the
            // loading branch assigns data and key.
            var buffer: ByteArray? = null
            var tailPos = 0
            var wordPos = 0
            var tailCount = 0
            var state = -894652659
            var keyBuffer: ByteArray? = null
            while (true) {
                // Each pass builds the case key from the state. high is state shifted left by 24
                // and low is state shifted right by 8, unsigned. Because the two share no bits,
                // merged equals low or high, a right rotation by 8. A constant is then added to
                // merged.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val merged = low + high - (low and high)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // Reset on every pass: a preset next state, a fallback state and flag 1. A branch
                // overrides them as needed.
                var fallbackState = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Updates one key byte from a neighbouring key byte, so the caller's key
                        // array is changed as well as the data.
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        val length = bytes.size
                        val negPos = 0 - tailPos
                        val invNegPos = negPos.inv()
                        val target = (length or negPos) - (0x23ed3929 and invNegPos and length) +
                            ((negPos or 0x23ed3929) and length)
                        val current = keys[target]
                        val previous = keys[(length xor invNegPos) + (negPos or length) * 2 + 1]
                        val negCurrent = 0 - current
                        keys[target] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                            (previous.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        // For a wordPos that is a multiple of 4, idx3 works out to wordPos + 3 and
                        // idx2 to wordPos + 2. The four bytes are read as a little-endian 32-bit
                        // word.
                        val idx3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                        val keyByte3 = keys[idx3].toInt()
                        // This expression equals keyByte3 shifted left by 24, for both positive
                        // and negative byte values.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val idx2 = wordPos + 3 + ((-1 - wordPos) or 0xfffffffd.toInt())
                        val keyByte2 = keys[idx2].toInt() and 0xff
                        // keyByte2 is at most 255, so bit 16 of its complement is always set, and
                        // this is keyByte2 shifted left by 16.
                        val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyPart = ((keyShifted2.inv() or 0x45bca602 or keyHigh) -
                            ((keyShifted2 and 0x45bca602) or keyHigh)).inv()
                        val idx1 = OpaqueSum.compute(0x29123d34 and wordPos, wordPos, 1, 0x29123d35 and wordPos)
                        val keyByte1 = keys[idx1].toInt() and 0xff
                        val keyPart2 = (keyPart.inv() and keyByte1 * (keyByte1.inv() and 0x100)) + keyPart
                        val keyWord = keyPart2 - 1 - ((keys[wordPos].toInt() and 0xff).inv() or keyPart2)
                        val dataByte3 = bytes[idx3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = bytes[idx2].toInt() and 0xff
                        val dataShifted2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataPart = ((dataHigh or (dataShifted2.inv() or 0xe56f6087.toInt())) -
                            ((dataShifted2 and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataByte1 = bytes[idx1].toInt() and 0xff
                        val dataShifted1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = bytes[wordPos].toInt() and 0xff
                        val dataWord = ((dataShifted1 + dataPart - (dataShifted1 and dataPart)) and dataByte0.inv()) +
                            dataByte0
                        val keyValue = keyWord.toDouble()
                        // Every comparison with NaN is false, so nanOrder is always 1. 1 ushr 31
                        // is 0, which leaves keyWord unshifted.
                        val nanOrder = if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1
                        val shiftedKey = keyWord shl (nanOrder ushr 31)
                        // a + b - 2(a and b) equals a xor b, so combined is the key word xored
                        // with the data word.
                        val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        // The result is written back low byte first, in the same little-endian
                        // order it was read.
                        bytes[wordPos] = result.toByte()
                        bytes[idx1] = (result ushr 8).toByte()
                        bytes[idx2] = (result ushr 16).toByte()
                        bytes[idx3] = (result ushr 24).toByte()
                        // (x xor 4) + 2(x and 4) equals x + 4, so this moves to the next word.
                        wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        val position = wordPos.toLong()
                        // limit is length - length % 4. For 10 bytes the limit is 8, so words
                        // start at 0 and 4 and 2 tail bytes remain.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // The compare result shifted right by 31 is 1 only for -1, so below is 1
                        // exactly when position < limit.
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            fallbackState = 196573321
                        }
                        if (below != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallbackState
                        continue
                    }
                    -625567707 -> return
                    // The NaN comparison is false, so flag stays 1 and the next state is always
                    // the key-update branch. tailPos takes tailCount.
                    172635213 -> {
                        val length = buffer!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBuffer!![(length xor negCount) + (length and negCount) * 2].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -34715366 else 196573321
                        tailPos = tailCount
                        continue
                    }
                    // The data byte at length - tailPos is combined with the key byte at the same
                    // offset. (k + d) - 2(k and d) is k xor d.
                    614184219 -> {
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        val length = bytes.size
                        val negPos = 0 - tailPos
                        val offset = OpaqueOffset.compute(negPos, -4, 1, length)
                        val dataByte = bytes[(length xor negPos) + (length and negPos) * 2]
                        val pos = 0 - negPos
                        val keyByte = keys[(pos.inv() and length) * 2 - (length xor pos)]
                        bytes[OpaqueIndex.compute(0, (length and 2) or offset, negPos * 3, 1)] =
                            ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val position = tailPos.toLong()
                        val belowTwo = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }
                    // The word loop is chosen only when length - length % 4 is positive. Arrays of
                    // fewer than 4 bytes, empty ones included, take the other path.
                    835516413 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            fallbackState = 196573321
                        }
                        state = if (flag != 0) -826922365 else fallbackState
                        // Binds the arrays that the later branches read, and starts the word
                        // position at 0.
                        keyBuffer = key
                        buffer = data
                        wordPos = 0
                        continue
                    }
                    1888416065 -> {
                        // tailCount counts the bytes left after whole words. A value of 0, which
                        // is below 1, marks the no-tail case.
                        tailCount = buffer!!.size % 4
                        val count = tailCount.toLong()
                        val noTail = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                        if (noTail != 0) {
                            state = 196573321
                        }
                        if (noTail == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any case key not listed moves to a fixed state and loops again.
                        state = 196573321
                        continue
                    }
                }
                // Branches that leave the when without continue reach this line, which sets the
                // state for the next pass.
                state = -518432968
            }
        }

        // Flattened state machine for the additive variant of the in-place decryption.
        private fun decryptAddInPlace(data: ByteArray, key: ByteArray) {
            // Same layout as decryptSubInPlace, with its own state values and case keys. It also
            // mutates data and key in place.
            var buffer: ByteArray? = null
            var tailPos = 0
            var wordPos = 0
            var tailCount = 0
            var state = 1516727821
            var keyBuffer: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val merged = OpaqueSum.compute(0x26cc2060 and high.inv() and low, low, high, (high or 0x26cc2060) and low)
                val mixed = (merged xor 0x264c5215) + (merged and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((mixed.inv() + (mixed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        val length = bytes.size
                        val negPos = 0 - tailPos
                        // target is length + negPos, which is length - tailPos.
                        val target = (length xor negPos) + (length and negPos) * 2
                        val current = keys[target]
                        val pos = 0 - negPos
                        val joined = pos or length
                        val previous = keys[OpaqueMix.compute(pos, 2, joined, length xor pos xor joined)]
                        // 2(p or c) - (p xor c) equals p + c, so the key byte becomes the sum of
                        // itself and the neighbouring byte.
                        keys[target] = ((2 * (previous.toInt() or current.toInt()).toByte()).toByte() -
                            (previous.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        tailCount = buffer!!.size % 4
                        val count = tailCount.toLong()
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        val idx3 = OpaqueSum.compute(0xb82b9fa4.toInt() and wordPos, wordPos, 3, 0xb82b9fa7.toInt() and wordPos)
                        val keyByte3 = keys[idx3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val beforeWord = wordPos - 1
                        // For a wordPos that is a multiple of 4, idx2 is wordPos + 2, and idx1
                        // below is wordPos + 1.
                        val idx2 = beforeWord - (wordPos or 0xfffffffd.toInt())
                        val keyByte2 = keys[idx2].toInt() and 0xff
                        val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyPart = OpaqueOr.compute(keyShifted2, keyHigh, 1, (-1 - keyShifted2) or (-1 - keyHigh))
                        val idx1 = beforeWord - (wordPos or 0xfffffffe.toInt())
                        val keyByte1 = keys[idx1].toInt() and 0xff
                        val keyShifted1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyPart2 = keyShifted1 - 1 - (keyPart.inv() or keyShifted1)
                        val keyByte0 = keys[wordPos].toInt() and 0xff
                        val keyWord = OpaqueOr.compute(keyPart2, keyByte0, 1, (-1 - keyPart2) or (-1 - keyByte0))
                        val dataByte3 = bytes[idx3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = bytes[idx2].toInt() and 0xff
                        val dataPart = ((dataByte2 * (dataByte2.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataByte1 = bytes[idx1].toInt() and 0xff
                        val dataShifted1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataPart2 = ((dataShifted1.inv() or 0x3652d953 or dataPart) -
                            ((dataShifted1 and 0x3652d953) or dataPart)).inv()
                        val dataByte0 = bytes[wordPos].toInt() and 0xff
                        val dataWord = ((dataPart2.inv() or 0x557285b4 or dataByte0) -
                            ((dataPart2 and 0x557285b4) or dataByte0)).inv()
                        val keyValue = keyWord.toDouble()
                        // As in the other routine, NaN comparisons are false, so the shift is 0
                        // and shiftedKey equals keyWord.
                        val nanOrder = if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1
                        val shiftedKey = keyWord shl (nanOrder ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2(a and b) is a xor b, so the data word is xored with the
                        // adjusted key word.
                        val result = adjusted + dataWord - (adjusted and dataWord) * 2
                        bytes[wordPos] = result.toByte()
                        bytes[idx1] = (result ushr 8).toByte()
                        bytes[idx2] = (result ushr 16).toByte()
                        bytes[idx3] = (result ushr 24).toByte()
                        // Advances to the next 4-byte word.
                        wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        val position = wordPos.toLong()
                        val limit = OpaqueIndex.compute(
                            0,
                            (length and 2) or OpaqueOffset.compute(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        // While whole words remain, the loop state repeats. Otherwise control
                        // moves on to tail handling.
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        // As in the other routine, the word loop is entered only when there is at
                        // least one whole word; otherwise the state is replaced.
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBuffer = key
                        buffer = data
                        wordPos = 0
                        continue
                    }
                    511524454 -> {
                        val bytes = buffer!!
                        val keys = keyBuffer!!
                        val length = bytes.size
                        val negPos = 0 - tailPos
                        val pos = 0 - negPos
                        // The read index and the write index both reduce to length - tailPos. (k -
                        // d) + 2(not k and d) equals k xor d.
                        val dataByte = bytes[(length or negPos) * 2 - (length xor negPos)]
                        val keyByte = keys[(negPos xor length) + (length and negPos) * 2]
                        bytes[(length xor pos) - (length.inv() and pos) * 2] =
                            ((keyByte - dataByte).toByte() +
                                ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = OpaqueStep.compute(tailPos, 3, tailPos.inv() * 2, 1)
                        val position = tailPos.toLong()
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = buffer!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBuffer!![(length or negCount) - (0x9dab291 and negCount.inv() and length) +
                            ((negCount or 0x9dab291) and length)].toInt().toDouble()
                        // The NaN comparison is false, so flag stays 1 and the key-update state is
                        // chosen.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailPos = tailCount
                        continue
                    }
                    else -> {}
                }
                // Reached by branches without continue, including the empty else, and sets the
                // next state.
                state = -365117735
            }
        }
    }
}
