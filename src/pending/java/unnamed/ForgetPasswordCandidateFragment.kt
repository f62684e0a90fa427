/*
 * Lets the user choose one of several accounts during password reset, then hands the reset token,
 * the chosen id and the username to the hosting MBAuthActivity through
 * pushForgetPassword2Step4Fragment. onCreateView wires the buttons and calls checkStep, which
 * either forwards a lone candidate at once or builds one row per candidate. The choice lives in
 * selectedUsername and selectedCandidateId: the first row is preselected, a tap updates it through
 * onCandidateClicked, and reRenderCheckMark repaints rows by matching their username text. The
 * help sheet opens web pages, a mail chooser or a messaging link, with every string decoded at
 * runtime by the companion routine.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.forEach

import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.nio.charset.StandardCharsets

/**
 * token is never read here, only passed on to the next step; candidates may be null, which leads
 * to the same empty branch as an empty list.
 */
class ForgetPasswordCandidateFragment(var token: String?, var candidates :List<AccountInfo>?) : androidx.fragment.app.f(){
    private lateinit var mContainer: LinearLayout
    private lateinit var mForgetHelpTextView: TextView
    private lateinit var mSubmitButton: Button
    /**
     * Null until the first row is preselected or a row is tapped; it serves both the submit call
     * and the row matching in reRenderCheckMark.
     */
    private var selectedUsername : String? =null
    /**
     * The submit gate: a null or empty value shows a toast instead of moving on.
     */
    private var selectedCandidateId : String? =null

    // A single candidate skips the selection list and goes straight to the next step
    private fun checkStep(){
        // A null list, an empty list and lists of two or more all fall through to
        // setupCandidatesView.
        if(candidates != null && candidates?.size == 1) {
            selectedUsername = candidates?.get(0)?.username
            selectedCandidateId = candidates?.get(0)?.id
            (activity as MBAuthActivity).pushForgetPassword2Step4Fragment(true,token,selectedCandidateId,selectedUsername)
        }
        else {
            setupCandidatesView()
        }
    }
    private fun setupCandidatesView(){
        // The decoder works in place, so the array must be decoded before it is turned into a
        // String.
        val candidatesLogBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(candidatesLogBytes, byteArrayOf())
        Logger.log(String(candidatesLogBytes, StandardCharsets.UTF_8).intern() + candidates)
        // When false, no rows are added, selectedCandidateId stays null, and pressing submit only
        // shows the toast.
        if(candidates != null && candidates!!.isNotEmpty()){
                // index is used only to preselect the row at position 0.
                candidates!!.forEachIndexed { index, candidate ->
                    val candidateRowView = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.cell_tv_candidate, mContainer, false)
                    val userNameTextView = candidateRowView.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
                    val packageNameTextView = candidateRowView.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
                    val candidateImageView = candidateRowView.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)

                    // Raw pixels; layoutParams is non-null because the row was inflated against
                    // mContainer.
                    candidateRowView.layoutParams.height = 200
                    // Unselected background; the row at index 0 replaces it with the stroked one
                    // below.
                    candidateRowView.background = DrawableHelper.getDrawable(requireActivity(), R.drawable.bg_round_gray_1a1e20_radius10)
                    packageNameTextView.textSize = 12F
                    packageNameTextView.setTextColor(requireActivity().getColor(R.color.white_E7E7E7))

                    val username = candidate.username
                    val packageName = candidate.packageName
                    val usernameToUse: String
                    val packageNameToUse: String

                    // Null or empty names become "", so the row text and the username passed on a
                    // tap are never null.
                    if (username.isNullOrEmpty()) {
                        usernameToUse = ""
                    } else {
                        usernameToUse = username
                    }
                    if (packageName.isNullOrEmpty()) {
                        packageNameToUse = ""
                    } else {
                        packageNameToUse = packageName
                    }

                    userNameTextView.text = usernameToUse
                    packageNameTextView.text = packageNameToUse

                    // A null id becomes "", which onSubmitButtonPressed treats like no selection.
                    candidateRowView.setOnClickListener {
                        onCandidateClicked(usernameToUse, candidate.id ?: "")
                    }
                    // Preselects the first row; its check image and stroked background match what
                    // reRenderCheckMark gives a selected row.
                    if (index == 0) {
                        candidateImageView.setImageDrawable(requireActivity().getDrawable(R.drawable.baseline_check_24))
                        candidateRowView.background =
                            DrawableHelper.getDrawable(requireActivity(), R.drawable.bg_round_gray_21242e_radius10_whit_df_stroke)

                        // Stores the raw values, so a null username stays null here even though
                        // the row shows "".
                        selectedUsername = candidate.username
                        selectedCandidateId = candidate.id
                    }
                    mContainer.addView(candidateRowView)
                }
            }
        else {
            // Reached for a null or empty list; it only logs, leaving the container empty.
            val emptyLogBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(emptyLogBytes, byteArrayOf())
            Logger.log(String(emptyLogBytes, StandardCharsets.UTF_8).intern())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must be inflated and mContainer assigned before checkStep, because
        // setupCandidatesView adds rows into mContainer.
        val rootView = inflater.inflate(R.layout.fragment_mb_forget_password2_step3,container,false)

        mContainer = rootView.findViewById<View>(R.id.mb_forget_password2_3_container) as LinearLayout
        mSubmitButton = rootView.findViewById<View>(R.id.mb_forget_password2_3_submit_button) as Button
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }

        mForgetHelpTextView = rootView.findViewById<View>(R.id.mb_forget_help_text_view) as TextView
        mForgetHelpTextView.setOnClickListener { showBottomSheetHandleInsideHelpCenter() }

        // context is expected to be non-null here since the fragment is being attached.
        mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_orange_redius)
        mSubmitButton.setTextColor(com.facebook.g.a().getColor(R.color.white));
        // Enabled whatever the selection; onSubmitButtonPressed does the check.
        mSubmitButton.isEnabled = true
        // On the single-candidate path this pushes the next step from inside onCreateView, before
        // this view is returned.
        checkStep()
        return rootView
    }

    /**
     * Logs the tap, stores both values and repaints every row; a row tap always passes a non-null
     * username.
     */
    public fun onCandidateClicked(clickedUsername: String?, clickedCandidateId: String) {
        val logHeadBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(logHeadBytes, byteArrayOf())
        val logHead = String(logHeadBytes, StandardCharsets.UTF_8).intern()
        val logMiddleBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(logMiddleBytes, byteArrayOf())
        // The log line joins the decoded head, the username, the decoded middle and the id in that
        // order.
        Logger.log(Concatenator.concat(logHead, clickedUsername, String(logMiddleBytes, StandardCharsets.UTF_8).intern(), clickedCandidateId))
        this.selectedUsername = clickedUsername
        this.selectedCandidateId = clickedCandidateId
        reRenderCheckMark()
    }

    /**
     * Walks every child of mContainer and compares its shown username with selectedUsername,
     * case-sensitively. Rows that share a username are all marked: two rows named amy with ids 1
     * and 2 both get the check, while selectedCandidateId keeps only the tapped id. A null
     * selectedUsername matches no row.
     */
    fun reRenderCheckMark(){
        mContainer.forEach { userInfo ->
            val packageNameTextView = userInfo.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
            val userNameTextView = userInfo.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val candidateImageView = userInfo.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)
            // equals with ignoreCase false, so "Amy" and "amy" are different rows.
            if(userNameTextView.text.toString().equals(selectedUsername, false)){
                candidateImageView.setImageDrawable(requireActivity().getDrawable(R.drawable.baseline_check_24))
                userInfo.background = DrawableHelper.getDrawable(requireActivity(),R.drawable.bg_round_gray_21242e_radius10_whit_df_stroke)

            }
            else{
                candidateImageView.setImageDrawable(requireActivity().getDrawable(R.drawable.baseline_uncheck_24))
                // After the first repaint, unselected rows get this background instead of the one
                // set when the rows were built.
                userInfo.background = DrawableHelper.getDrawable(requireActivity(), R.drawable.bg_round_gray_21242e_radius10)
            }
        }
    }

    private fun openWebView(url: String) {
        // Starts the web page activity first, then overrides the transition; if the fragment is
        // detached from its activity, the override is skipped.
        MBCommonWebViewActivity.openWebView(requireContext(), url)
        activity?.let { SystemUtils.overrideTransition(it, R.anim.slide_in_enter, R.anim.scale_down, false) }
    }

    private fun onSubmitButtonPressed() {
        // Only the id is checked; a null username is passed on unchanged.
        if (!selectedCandidateId.isNullOrEmpty()) {
            (activity as MBAuthActivity).pushForgetPassword2Step4Fragment(true,token,this.selectedCandidateId, selectedUsername)
        } else {
            Toast.makeText(requireActivity(),R.string.tv_forget_password_select_account,Toast.LENGTH_SHORT).show()
        }
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflated with a null parent, so the help layout gets no layout params from a container;
        // BottomSheetDialog supplies its own.
        val helpView = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val helpDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogHandleInside)
        helpDialog.setContentView(helpView)
        helpDialog.show()
        // Listeners are set after show on the same view instance, so they still take effect.
        helpView.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener { helpDialog.dismiss() }
        helpView.findViewById<LinearLayout>(R.id.mb_chat_button).setOnClickListener {openMassageFaceBook()  }
        helpView.findViewById<Button>(R.id.mb_forget_password_button).setOnClickListener {
            // Each tap builds a fresh array, so in-place decoding never runs twice on the same
            // bytes.
            val urlBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }
        helpView.findViewById<Button>(R.id.mb_cancel_package_button).setOnClickListener {
            val urlBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }
        helpView.findViewById<Button>(R.id.mb_error_watching_button).setOnClickListener {
            val urlBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }
        helpView.findViewById<Button>(R.id.mb_cannot_play_button).setOnClickListener {
            val urlBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }
        helpView.findViewById<Button>(R.id.mb_buy_package_button).setOnClickListener {
            val urlBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }
        helpView.findViewById<TextView>(R.id.mb_help_center_textView).setOnClickListener {
            val urlBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(urlBytes, byteArrayOf())
            openWebView(String(urlBytes, StandardCharsets.UTF_8).intern())
        }
        helpView.findViewById<TextView>(R.id.mb_help_center_email_textView).setOnClickListener { openEMail() }
    }

    /**
     * Builds a selector intent from decoded parts, then a chooser-action intent with an array
     * extra and a text extra, and wraps it in Intent.createChooser with a decoded title.
     */
    private fun openEMail() {
        val selectorActionBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(selectorActionBytes, byteArrayOf())
        // The selector intent: its data URI is used to pick the handling apps, while chooserIntent
        // carries the extras.
        val emailIntent = Intent(String(selectorActionBytes, StandardCharsets.UTF_8).intern())
        val firstPartBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(firstPartBytes, byteArrayOf())
        // Uri.encode escapes reserved characters so the two decoded parts cannot break the
        // structure of the URI built below.
        val encodedFirstPart = Uri.encode(String(firstPartBytes, StandardCharsets.UTF_8).intern())
        val secondPartBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(secondPartBytes, byteArrayOf())
        val encodedSecondPart = Uri.encode(String(secondPartBytes, StandardCharsets.UTF_8).intern())
        val uriStartBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(uriStartBytes, byteArrayOf())
        val uriStart = String(uriStartBytes, StandardCharsets.UTF_8).intern()
        val uriMiddleBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(uriMiddleBytes, byteArrayOf())
        // The URI is the decoded start, the encoded first part, the decoded middle and the encoded
        // second part, in that order.
        emailIntent.data = Uri.parse(uriStart + encodedFirstPart + String(uriMiddleBytes, StandardCharsets.UTF_8).intern() + encodedSecondPart)

        val chooserActionBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(chooserActionBytes, byteArrayOf())
        val chooserIntent = Intent(String(chooserActionBytes, StandardCharsets.UTF_8).intern())
        val arrayExtraKeyBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(arrayExtraKeyBytes, byteArrayOf())
        val arrayExtraKey = String(arrayExtraKeyBytes, StandardCharsets.UTF_8).intern()
        val arrayExtraValueBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(arrayExtraValueBytes, byteArrayOf())
        // The value is wrapped in a one-element array because this extra is read as a String
        // array.
        chooserIntent.putExtra(arrayExtraKey, arrayOf(String(arrayExtraValueBytes, StandardCharsets.UTF_8).intern()))
        val textExtraKeyBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(textExtraKeyBytes, byteArrayOf())
        val textExtraKey = String(textExtraKeyBytes, StandardCharsets.UTF_8).intern()
        val textExtraValueBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(textExtraValueBytes, byteArrayOf())
        chooserIntent.putExtra(textExtraKey, String(textExtraValueBytes, StandardCharsets.UTF_8).intern())
        // Linking the selector here makes the chooser list the apps that accept emailIntent's URI.
        chooserIntent.selector = emailIntent
        val chooserTitleBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(chooserTitleBytes, byteArrayOf())
        startActivity(Intent.createChooser(chooserIntent, String(chooserTitleBytes, StandardCharsets.UTF_8).intern()))
    }

    // Falls back to a second link when the first one cannot be opened
    private fun openMassageFaceBook() {
        // Any Exception from the first startActivity, such as no app handling the URI, leads to
        // the second link; a failure in the catch block is not caught here.
        try {
            val actionBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(actionBytes, byteArrayOf())
            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
            val uriBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(uriBytes, byteArrayOf())
            startActivity(Intent(action, Uri.parse(String(uriBytes, StandardCharsets.UTF_8).intern())))
        } catch (e: Exception) {
            val actionBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(actionBytes, byteArrayOf())
            val action = String(actionBytes, StandardCharsets.UTF_8).intern()
            val uriBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(uriBytes, byteArrayOf())
            startActivity(Intent(action, Uri.parse(String(uriBytes, StandardCharsets.UTF_8).intern())))
        }
    }

    companion object {
        // Decodes the data bytes in place with the key bytes, driven by a flattened state machine
        private fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
            // input aliases data, so every write goes into the caller's array.
            val input = data
            // target and keyBytes stay null until the case at 1548321255 binds them; the other
            // working cases dereference them with !!, so they depend on that case having run in an
            // earlier pass.
            var target: ByteArray? = null
            var remainder = 0
            var offset = 0
            var tailIndex = 0
            var state = 1180709023
            var keyBytes: ByteArray? = null
            loop@ while (true) {
                // For any int, this sum equals state shl 24: if bit 24 is clear, only the second
                // product is non-zero and it multiplies by 0x1000000; if bit 24 is set, only the
                // first one is.
                val stateBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                var flag = 1
                val mixedState = WordMixer.mix(shiftedState, stateBit, 1, (-1 - shiftedState) or (-1 - stateBit))
                // (x xor c) + (x and c) * 2 equals x + c, so this is mixedState plus the constant,
                // wrapping on overflow.
                val foldedState = (mixedState xor 0xf3f8baed.toInt()) + (mixedState and 0xf3f8baed.toInt()) * 2
                // The default for the next pass; any case that continues without assigning state
                // hands this value on.
                state = 986083301
                when (foldedState - 814310662 - (foldedState and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target!!.size
                        val tailLength = 0 - (0 - remainder)
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so the index is size minus
                        // remainder, the first byte after the last whole 4-byte group: size 10 and
                        // remainder 2 give index 8. keyBytes must be at least as long as target.
                        val value = keyBytes!![(length and tailLength.inv()) * 2 - (length xor tailLength)].toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1 and
                        // this test does not hold, leaving flag at 1.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // The tail cases count tailIndex down from remainder.
                        tailIndex = remainder
                        continue@loop
                    }
                    -870579640 -> {
                        val dst = target!!
                        val keyArr = keyBytes!!
                        // When offset is a multiple of 4, offset or -4 is -4, so highIndex is
                        // offset + 3: offset 0 gives 3 and offset 4 gives 7.
                        val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHighByte = keyArr[highIndex].toInt()
                        // The same identity as on the state gives keyHighByte shl 24.
                        val keyHigh = (keyHighByte and 0x1000000) * (keyHighByte or 0x1000000) + (keyHighByte and 0xfeffffff.toInt()) * (keyHighByte.inv() and 0x1000000)
                        // For offset a multiple of 4 this is offset + 2: offset 4 gives 4 + 3 - 1
                        // = 6.
                        val thirdIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyThirdByte = keyArr[thirdIndex].toInt() and 0xff
                        // keyThirdByte is at most 255, so its inverse has bit 16 set and this is
                        // keyThirdByte shl 16; the same holds for bit 8 on the second byte.
                        val keyThird = keyThirdByte * (keyThirdByte.inv() and 0x10000)
                        // The right side of the subtraction is a subset of the left, so the
                        // difference has no borrow and the whole expression reduces to keyHigh or
                        // keyThird; the constant cancels out.
                        val keyUpper = ((keyHigh or (keyThird.inv() or 0xb46b5cf6.toInt())) - ((keyThird and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val secondIndex = ByteOffsetMixer.mix(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keySecondByte = keyArr[secondIndex].toInt() and 0xff
                        val keySecond = keySecondByte * (keySecondByte.inv() and 0x100)
                        val keyLow = keyArr[offset].toInt() and 0xff
                        // (s or u) is written as s + u - (s and u), and (x and l.inv()) + l equals
                        // x or l, giving the four key bytes packed into one word with keyLow in
                        // the low 8 bits.
                        val keyWord = ((keySecond + keyUpper - (keySecond and keyUpper)) and keyLow.inv()) + keyLow
                        val dataHighByte = dst[highIndex].toInt()
                        val dataHigh = (dataHighByte and 0x1000000) * (dataHighByte or 0x1000000) + (dataHighByte and 0xfeffffff.toInt()) * (dataHighByte.inv() and 0x1000000)
                        val dataThirdByte = dst[thirdIndex].toInt() and 0xff
                        val dataThird = dataThirdByte * (dataThirdByte.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataThird.inv() or 0xaf2f3113.toInt())) - ((dataThird and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataSecondByte = dst[secondIndex].toInt() and 0xff
                        val dataSecond = dataSecondByte * (dataSecondByte.inv() and 0x100)
                        val dataMixed = WordMixer.mix(dataSecond, dataUpper, 1, (-1 - dataSecond) or (-1 - dataUpper))
                        // x - 1 - (l.inv() or x) equals x + (l and x.inv()), which is x or l, so
                        // the low data byte is merged into dataMixed.
                        val dataWord = dataMixed - 1 - ((dst[offset].toInt() and 0xff).inv() or dataMixed)
                        val keyWordValue = keyWord.toDouble()
                        // As with the check on keyBytes, the comparison yields 1, 1 ushr 31 is 0,
                        // and keyShifted equals keyWord.
                        val keyShifted = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val keyFolded = (keyShifted xor 0xe715d017.toInt()) + (keyShifted and 0xe715d017.toInt()) * 2
                        // a + b - 2 * (a and b) equals a xor b, so the data word is xored with
                        // keyWord plus the constant.
                        val result = keyFolded + dataWord - (keyFolded and dataWord) * 2
                        // The result is stored back low byte first: offset gets bits 0-7,
                        // highIndex gets bits 24-31.
                        dst[offset] = result.toByte()
                        dst[secondIndex] = (result ushr 8).toByte()
                        dst[thirdIndex] = (result ushr 16).toByte()
                        dst[highIndex] = (result ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 equals x + 4: offset 4 gives 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dst.size
                        val lengthRemainder = LengthMixer.mix(dst.size, 4, 0, 0)
                        val current = offset.toLong()
                        // By the identity used before, limit is length minus lengthRemainder.
                        val limit = ((length and lengthRemainder.inv()) * 2 - (length xor lengthRemainder)).toLong()
                        // The shifted value is 1 only when the comparison gives -1, so another
                        // word is processed while offset is below limit; otherwise control falls
                        // to the default at the loop's end.
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue@loop
                        }
                    }
                    -97532338 -> {
                        // Bytes left over after the whole 4-byte groups, 0 to 3.
                        remainder = target!!.size % 4
                        val rem = remainder.toLong()
                        // below is 1 only when remainder is 0; the loop then continues with the
                        // state set before the dispatch, while any tail moves on to -1138188205,
                        // since the assignment above it is overwritten.
                        val below = ((if (rem < 1L) -1 else if (rem == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1138188205
                        continue@loop
                    }
                    298177592 -> {
                        val dst = target!!
                        val keyArr = keyBytes!!
                        val length = dst.size
                        val negTail = 0 - tailIndex
                        val keyIndex = TailIndexMixer.mix(0, (length and 2) or TailMaskMixer.mix(negTail, -4, 1, length), negTail * 3, 1)
                        val currentKeyByte = keyArr[keyIndex].toInt()
                        val targetSize = dst.size
                        val tail = 0 - negTail
                        val combined = tail or targetSize
                        val otherKeyByte = keyArr[TailOffsetMixer.mix(tail, 2, combined, targetSize xor tail xor combined)].toInt()
                        // The byte sum of xor and twice and wraps modulo 256, so the key byte at
                        // keyIndex becomes itself plus the other key byte; the caller's key array
                        // is changed.
                        keyArr[keyIndex] = ((otherKeyByte xor currentKeyByte).toByte() + (2 * (otherKeyByte and currentKeyByte).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue@loop
                    }
                    // The only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val dst = target!!
                        val keyArr = keyBytes!!
                        val length = dst.size
                        val negTail = 0 - tailIndex
                        val targetSize = dst.size
                        val invNegTail = negTail.inv()
                        // This index reduces to size + negTail, which is size - tailIndex; the key
                        // index and the write index below reduce to the same position.
                        val dataByte = dst[(targetSize or negTail) - (0xd8e528c6.toInt() and invNegTail and targetSize) + ((negTail or 0xd8e528c6.toInt()) and targetSize)].toInt()
                        val targetSizeForKey = dst.size
                        val keyByte = keyArr[(targetSizeForKey xor invNegTail) + (targetSizeForKey or negTail) * 2 + 1].toInt()
                        // k - d + 2 * (k.inv() and d) equals k xor d, so the tail byte is xored
                        // with the key byte at the same index: size 10 with tailIndex 2 writes
                        // index 8, and with tailIndex 1 writes index 9.
                        dst[(length or negTail) * 2 - (length xor negTail)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // x.inv() + 2x equals x - 1, so remainder becomes tailIndex minus one.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tail = tailIndex.toLong()
                        // A tailIndex of 2 or more leaves tail bytes to handle and selects
                        // -1138188205; at 1 the loop continues with the state set before the
                        // dispatch.
                        val below = ((if (tail < 2L) -1 else if (tail == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1138188205
                        continue@loop
                    }
                    1548321255 -> {
                        val length = data.size
                        // size % 4 here; the test then compares size minus this tail with 0.
                        val tailLength = 0 - (0 - data.size % 4)
                        // A data length below 4 gives 0: size 3 gives 3 - 3 = 0 and flag 0, while
                        // size 10 gives 10 - 2 = 8 and flag 1.
                        if ((length and tailLength.inv()) - (length.inv() and tailLength) <= 0) {
                            flag = 0
                        }
                        // 1910359311 is the state the word loop chooses to keep going, so a flag
                        // of 1 leads into word processing.
                        state = if (flag != 0) 1910359311 else 1621215041
                        keyBytes = key
                        target = input
                        offset = 0
                        continue@loop
                    }
                    else -> {
                    }
                }
                // The fallback for every case that does not continue, including unmatched selector
                // values.
                state = 1621215041
            }
        }
    }
}
