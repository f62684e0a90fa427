/*
 * Shows the third step of a password reset: it lists the account candidates that came with a token
 * and lets the user pick one before moving on to step four through MBAuthActivity. onCreateView
 * binds the views and calls checkStep. If there is exactly one candidate, checkStep goes straight
 * on; otherwise setupCandidatesView builds a row per candidate and preselects the first.
 * selectedUsername and selectedCandidateId are the shared selection state. checkStep,
 * setupCandidatesView and onCandidateClicked write them, and onSubmitButtonPressed and
 * reRenderCheckMark read them. Intent actions, URIs, URLs and log texts are built at run time from
 * byte arrays passed through the companion's xorInPlaceDecrypt.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import android.content.Intent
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
import androidx.fragment.app.Fragment
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.StandardCharsets

/**
 * token is passed unchanged to step four, and candidates decides whether a list is shown at all;
 * both are plain constructor properties.
 */
class ForgetPasswordStep3Fragment(var token: String? = null, var candidates: List<Candidate>? = null) : Fragment() {

    /**
     * Holds one inflated cell_tv_candidate row per candidate. reRenderCheckMark looks up row views
     * in every child, so the container must hold only those rows.
     */
    private lateinit var mContainer: LinearLayout
    private lateinit var mSubmitButton: Button
    private lateinit var mForgetHelpTextView: TextView

    /**
     * Both stay null until checkStep, setupCandidatesView or onCandidateClicked sets them. A null
     * or empty id makes submit show a toast instead of navigating.
     */
    private var selectedUsername: String? = null
    private var selectedCandidateId: String? = null

    private fun checkStep() {
        // With exactly one candidate, it is chosen without asking and step four is pushed. The
        // return keeps the list from being built for a screen that is being left.
        if (candidates != null && (candidates?.size == 1)) {
            selectedUsername = candidates?.get(0)?.username
            selectedCandidateId = candidates?.get(0)?.id
            // The host must be MBAuthActivity; any other activity makes this cast throw
            // ClassCastException.
            val authActivity = (activity as MBAuthActivity)
            authActivity.pushForgetPassword2Step4Fragment(true, token, selectedCandidateId, selectedUsername)
            return
        }
        setupCandidatesView()
    }

    private fun onSubmitButtonPressed() {
        // Navigates only when an id is chosen. An empty list leaves the id null, and a row whose
        // candidate has no id passes an empty string through onCandidateClicked, so both cases end
        // in the toast.
        if (!selectedCandidateId.isNullOrEmpty()) {
            val authActivity = (activity as MBAuthActivity)
            authActivity.pushForgetPassword2Step4Fragment(true, token, selectedCandidateId, selectedUsername)
        }
        else {
            Toast.makeText(requireActivity(), StringResources.tv_forget_password_select_account, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openEMail() {
        // Each string is made by letting xorInPlaceDecrypt rewrite a fresh byte array with its key
        // inside also, then reading the bytes as UTF-8 and interning the result. The order
        // matters: String reads the bytes only after the rewrite has run.
        val intent = Intent(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        // Uri.encode escapes both values, so reserved characters in them cannot break the URI
        // assembled below.
        val firstValue = Uri.encode(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val secondValue = Uri.encode(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        // The URI text joins a prefix, firstValue, a separator and secondValue in that order.
        val uriText = String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                firstValue +
                String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                secondValue
        intent.data = Uri.parse(uriText)
        val shareIntent = Intent(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        // shareIntent carries the extras; the first is given as a one-element String array, the
        // second as a plain String.
        shareIntent.putExtra(
            String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            arrayOf(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        )
        shareIntent.putExtra(
            String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
            String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        )
        // With the selector set, Android resolves candidate apps by the data-bearing intent while
        // delivering shareIntent and its extras to the chosen app.
        shareIntent.selector = intent
        // createChooser always shows a picker, titled with a string built the same way.
        startActivity(Intent.createChooser(shareIntent, String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()))
    }

    private fun openMassageFaceBook() {
        // Any exception from the first launch, such as no app handling its action and URI, makes
        // it try a second action and URI. An exception from that second launch is not caught here.
        try {
            val action = String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            val uri = Uri.parse(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            startActivity(Intent(action, uri))
        } catch (e: Exception) {
            val action = String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            val uri = Uri.parse(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            startActivity(Intent(action, uri))
        }
    }

    private fun openWebView(urlString: String) {
        MBCommonWebViewActivity.openWebView(requireContext(), urlString)
        // activity?.let skips the transition when the fragment is no longer attached to an
        // activity.
        activity?.let {
            DeviceUtils.applyActivityTransition(it, AnimRes.slide_in_enter, AnimRes.scale_down, 4)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupCandidatesView() {
        Logger4.log(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + candidates)
        // For null or empty candidates it only logs. No rows are added and the selection stays
        // null, so submit shows the toast.
        if (candidates.isNullOrEmpty()) {
            Logger4.log(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }
        else {
            // c counts rows added so far; only the row where c is 0 starts checked.
            var c = 0
            candidates?.forEach { candidate ->
                val inflater = LayoutInflater.from(requireActivity())
                val nameForDisplay = candidate.username.orEmpty()
                // Inflating with mContainer as parent but attachToRoot false gives the row
                // LinearLayout params without attaching it. That is why layoutParams.height can be
                // set before addView.
                val cellTvCandidate = inflater.inflate(R.layout.cell_tv_candidate, mContainer, false)

                val userNameTextView = cellTvCandidate.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
                val packageNameTextView = cellTvCandidate.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
                val checkImageView = cellTvCandidate.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)
                // The height is in raw pixels, 200, with no scaling for screen density.
                cellTvCandidate.layoutParams.height = 200
                cellTvCandidate.background = ResourceLoader.getDrawable(requireActivity(), R.drawable.bg_round_gray_1a1e20_radius10)
                packageNameTextView.textSize = 12f
                packageNameTextView.setTextColor(requireActivity().getColor(R.color.white_E7E7E7))

                userNameTextView.text = candidate.username.orEmpty()
                packageNameTextView.text = candidate.packageName.orEmpty()
                // The listener captures this row's candidate. nameForDisplay is the username or an
                // empty string, the same text the row shows, so reRenderCheckMark can match it.
                cellTvCandidate.setOnClickListener {
                    onCandidateClicked(nameForDisplay, candidate.id.orEmpty())
                }

                // The first row shows the check, gets the stroked background and becomes the
                // selection, so submit works without a tap. Later rows keep whatever check image
                // the layout defines.
                if (c == 0) {
                    checkImageView.setImageDrawable(requireActivity().getDrawable(R.drawable.baseline_check_24))
                    cellTvCandidate.background = ResourceLoader.getDrawable(requireActivity(), R.drawable.bg_round_gray_21242e_radius10_whit_df_stroke)
                    selectedUsername = candidate.username
                    selectedCandidateId = candidate.id
                }

                c += 1
                // Rows are added after styling, so they appear in candidate order.
                mContainer.addView(cellTvCandidate)
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflated with no parent because the BottomSheetDialog supplies the container in
        // setContentView.
        val bottomSheetLayout = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogHandleInside)
        bottomSheetDialog.setContentView(bottomSheetLayout)
        bottomSheetDialog.show()
        val closeBottomSheetBtn = bottomSheetLayout.findViewById<ImageButton>(R.id.mb_close_imageButton)
        closeBottomSheetBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        val chatButton = bottomSheetLayout.findViewById<LinearLayout>(R.id.mb_chat_button)
        chatButton.setOnClickListener {
            openMassageFaceBook()
        }

        // The five topic buttons and the help-center text each open their own URL in
        // MBCommonWebViewActivity through openWebView. None of these listeners dismisses the
        // dialog.
        val forgetPassword = bottomSheetLayout.findViewById<Button>(R.id.mb_forget_password_button)
        forgetPassword.setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }

        val cancelPackage = bottomSheetLayout.findViewById<Button>(R.id.mb_cancel_package_button)
        cancelPackage.setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }

        val errorWatching = bottomSheetLayout.findViewById<Button>(R.id.mb_error_watching_button)
        errorWatching.setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }

        val cannatPlay = bottomSheetLayout.findViewById<Button>(R.id.mb_cannot_play_button)
        cannatPlay.setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }

        val buyPackage = bottomSheetLayout.findViewById<Button>(R.id.mb_buy_package_button)
        buyPackage.setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }

        val helpCenter = bottomSheetLayout.findViewById<TextView>(R.id.mb_help_center_textView)
        helpCenter.setOnClickListener {
            openWebView(String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }

        val emailCenter = bottomSheetLayout.findViewById<TextView>(R.id.mb_help_center_email_textView)
        emailCenter.setOnClickListener {
            openEMail()
        }
    }

    fun onCandidateClicked(clickedUsername: String?, clickedCandidateId: String) {
        // Logs the choice and replaces both selection fields. It then repaints every row, not just
        // the old and new ones.
        Logger4.log(
            String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                    clickedUsername +
                    String(byteArrayOf().also { xorInPlaceDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                    clickedCandidateId
        )
        selectedUsername = clickedUsername
        selectedCandidateId = clickedCandidateId

        reRenderCheckMark()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Views are bound before checkStep, since checkStep may add rows to mContainer. If
        // checkStep navigates instead, this view is still returned.
        val view = inflater.inflate(R.layout.fragment_mb_forget_password2_step3, container, false)

        mContainer = view.findViewById(R.id.mb_forget_password2_3_container)
        mSubmitButton = view.findViewById(R.id.mb_forget_password2_3_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }

        mForgetHelpTextView = view.findViewById(R.id.mb_forget_help_text_view)
        mForgetHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }

        // context!! throws if the fragment is detached, which is not the case while onCreateView
        // runs. The submit button is enabled before any choice exists, so onSubmitButtonPressed
        // guards the empty case.
        mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_orange_redius)
        mSubmitButton.setTextColor(com.facebook.g.a().getColor(R.color.white))
        mSubmitButton.isEnabled = true

        checkStep()
        return view
    }

    @SuppressLint("RestrictedApi")
    fun reRenderCheckMark() {
        // Rows are matched by displayed username, not by id. With selectedUsername "alpha", a row
        // showing "alpha" gets the check and stroked background, and every other row gets the
        // uncheck icon and bg_round_gray_21242e_radius10. Two candidates sharing a username are
        // both marked.
        mContainer.forEach {
            val userNameTextView = it.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val packageNameTextView = it.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
            val checkImageView = it.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)

            val username = userNameTextView.text.toString()

            if (username.equals(selectedUsername, ignoreCase = false)) {
                checkImageView.setImageDrawable(requireActivity().getDrawable(R.drawable.baseline_check_24))
                it.background = ResourceLoader.getDrawable(requireActivity(), R.drawable.bg_round_gray_21242e_radius10_whit_df_stroke)
            }
            else {
                checkImageView.setImageDrawable(requireActivity().getDrawable(R.drawable.baseline_uncheck_24))
                it.background = ResourceLoader.getDrawable(requireActivity(), R.drawable.bg_round_gray_21242e_radius10)
            }
        }
    }
    /**
     * The decoder keeps only local variables, so no state carries over between calls.
     */
    companion object {
        // Decodes data in place with key through a flattened state machine.
        @JvmStatic
        private fun xorInPlaceDecrypt(data: ByteArray, key: ByteArray) {
            // buffer and keyBuffer are later set to these same arrays. Every write to buffer
            // changes the caller's data array, which the caller then reads.
            val source = data
            var buffer: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var remainder = 0
            // state acts as the program counter: each branch stores the next state and continues.
            // The case -1135475043 is the only exit from the loop.
            var state = 1516727821
            var keyBuffer: ByteArray? = null
            while (true) {
                // The dispatch key comes from state through fixed bit arithmetic and BitMixer4.
                // The when matches that key, not state itself.
                val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val mixed = BitMixer4.mix(0x26cc2060 and stateMask.inv() and stateHigh, stateHigh, stateMask, (stateMask or 0x26cc2060) and stateHigh)
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // This is the default next state; branches that continue overwrite it first.
                state = -365117735
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // This tail step computes target = length + negTail, that is length -
                        // tailIndex. With length 10 and tailIndex 2 it reads keyBuf[8].
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tailIndex
                        val target = (length xor negTail) + (length and negTail) * 2
                        val first = keyBuf[target]
                        val sizeAgain = buf.size
                        val posTail = 0 - negTail
                        val combined = posTail or sizeAgain
                        val second = keyBuf[IndexMixer.mix(posTail, 2, combined, sizeAgain xor posTail xor combined)]
                        // 2·(a or b) − (a xor b) equals a + b, so keyBuf[target] becomes the byte
                        // sum of second and first, wrapping at the byte range. For example, 3 and
                        // 5 give 2·7 − 6 = 8.
                        keyBuf[target] = ((2 * (second.toInt() or first.toInt()).toByte()).toByte() - (second.toInt() xor first.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // remainder counts the bytes after the last whole 4-byte word; a size of
                        // 10 gives 2.
                        remainder = buffer!!.size % 4
                        // compareTo(1L) ushr 31 and 1 is 1 only when remainder is below 1, meaning
                        // the size is a multiple of 4. In that case the next state is -458924450.
                        if ((remainder.toLong().compareTo(1L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        val topIndex = BitMixer4.mix(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyTop = keyBuf[topIndex]
                        val keyTopBits = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val previous = wordIndex - 1
                        // For a word-aligned wordIndex, upperIndex is wordIndex + 2 and lowerIndex
                        // is wordIndex + 1. With wordIndex 4 they are 6 and 5.
                        val upperIndex = previous - (wordIndex or 0xfffffffd.toInt())
                        val keyUpper = keyBuf[upperIndex]
                        // (b and 0xff) times (inv(b and 0xff) and 0x10000) is the byte shifted
                        // left by 16, because the inverse of any value below 256 has bit 16 set.
                        // 0x12 becomes 0x120000.
                        val keyUpperBits = (keyUpper.toInt() and 0xff) * ((keyUpper.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = WordMixer.mix(keyUpperBits, keyTopBits, 1, (-1 - keyUpperBits) or (-1 - keyTopBits))
                        val lowerIndex = previous - (wordIndex or 0xfffffffe.toInt())
                        val keyLower = keyBuf[lowerIndex]
                        // This is the same trick with bit 8, a shift left by 8: 0x34 becomes
                        // 0x3400.
                        val keyLowerBits = (keyLower.toInt() and 0xff) * ((keyLower.toInt() and 0xff).inv() and 0x100)
                        val keyMid = keyLowerBits - 1 - (keyHigh.inv() or keyLowerBits)
                        val keyLowest = keyBuf[wordIndex].toInt() and 0xff
                        val keyWord = WordMixer.mix(keyMid, keyLowest, 1, (-1 - keyMid) or (-1 - keyLowest))
                        val dataTop = buf[topIndex]
                        val dataTopBits = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataUpper = buf[upperIndex]
                        // (x and inv(t)) + t equals x or t, so dataHigh merges the shifted upper
                        // data byte with dataTopBits.
                        val dataHigh = (((dataUpper.toInt() and 0xff) * ((dataUpper.toInt() and 0xff).inv() and 0x10000)) and dataTopBits.inv()) + dataTopBits
                        val dataLower = buf[lowerIndex]
                        val dataLowerBits = (dataLower.toInt() and 0xff) * ((dataLower.toInt() and 0xff).inv() and 0x100)
                        val dataMid = ((dataLowerBits.inv() or 0x3652d953 or dataHigh) - ((dataLowerBits and 0x3652d953) or dataHigh)).inv()
                        val dataLowest = buf[wordIndex].toInt() and 0xff
                        val dataWord = ((dataMid.inv() or 0x557285b4 or dataLowest) - ((dataMid and 0x557285b4) or dataLowest)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b − 2·(a and b) is a xor b; with 6 and 3 it gives 9 − 4 = 5. The
                        // data word is therefore XORed with the adjusted key word.
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // The result is written back little-endian: the lowest byte at wordIndex,
                        // then lowerIndex, upperIndex and topIndex.
                        buf[wordIndex] = result.toByte()
                        buf[lowerIndex] = (result ushr 8).toByte()
                        buf[upperIndex] = (result ushr 16).toByte()
                        buf[topIndex] = (result ushr 24).toByte()
                        // (w xor 4) + (w and 4)·2 is w + 4: 0 gives 4, and 4 gives 0 + 8 = 8.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = buf.size
                        val negRemainder = 0 - buf.size % 4
                        val position = wordIndex.toLong()
                        val bound = BoundMixer.mix(0, (length and 2) or LengthMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // below is 1 while wordIndex is under bound; the next state is then
                        // -1605440657 for another word, otherwise -169475207.
                        val below = position.compareTo(bound) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> {
                        return
                    }
                    180635757 -> {
                        // This branch sets up the pass. A test on data.size and its remainder mod
                        // 4 picks -1605440657 or -169475207 as the next state. It also points
                        // buffer and keyBuffer at data and key and starts wordIndex at 0.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBuffer = key
                        buffer = source
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tailIndex
                        val posTail = 0 - negTail
                        val sizeAgain = buf.size
                        // All three indices here reduce to size − tailIndex. With size 10 and
                        // tailIndex 2, byte 8 of data and key is read and byte 8 of buf is
                        // written.
                        val dataByte = buf[(sizeAgain or negTail) * 2 - (sizeAgain xor negTail)]
                        val sizeOnceMore = buf.size
                        val keyByte = keyBuf[(negTail xor sizeOnceMore) + (sizeOnceMore and negTail) * 2]
                        // (k − d) + 2·(inv(k) and d) equals k xor d, so the byte becomes key xor
                        // data; 0x0F and 0x05 give 0x0A.
                        buf[(length xor posTail) - (length.inv() and posTail) * 2] =
                            ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = StepMixer.mix(tailIndex, 3, tailIndex.inv() * 2, 1)
                        // Only while tailIndex is below 2 does it move to state -458924450.
                        // Otherwise it falls through to the reset at the end of the loop.
                        if ((tailIndex.toLong().compareTo(2L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = buffer!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBuffer!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tailIndex takes remainder after the next state is chosen, so the tail
                        // branches that run on later passes use the new offset.
                        tailIndex = remainder
                        continue
                    }
                }
                // Reached when no case matched or a case fell out of its if; the next pass starts
                // again from this state.
                state = -365117735
            }
        }
    }
}
