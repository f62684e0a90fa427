/*
 * Shows the accounts that match an OTP login on a TV screen, lets the user pick one through
 * focusable cells, and submits the chosen account id together with the login token. newInstance
 * puts the token and the candidate JSON into the arguments, onCreate reads them back, and
 * setupView parses the JSON and builds one cell per account. Cell clicks update selectedUsername
 * and selectedCandidateId, and reRenderCheckMark then redraws every cell. Submit goes through
 * onSubmitButtonPressed and verifyOTPLogin to AccountApi2, whose callbacks either store new auth
 * tokens and restart at the splash activity or show a banner that clears the back stack. Argument
 * keys and log texts are built from byte arrays by the companion's in-place decrypt routines.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.misazo.activity.AppSession
import com.misazo.activity.tv.ui.splash.TVSplashActivity

/**
 * Shared state runs from setup to the click handlers: the parsed candidates, the container that
 * holds their cells, and the current selection, which setupCandidatesView sets to the first
 * candidate.
 */
class TvOtpSelectAccountFragment : Fragment() {
    /**
     * verifyOTPLogin dereferences this with !!, so a missing token argument throws
     * NullPointerException once a candidate has been chosen and submitted.
     */
    private var token: String? = null
    /**
     * Raw JSON text of the candidate accounts, parsed only once, in setupView.
     */
    private var candidates: String? = null
    /**
     * Assigned in setupView just before setupCandidatesView reads it, so nothing may touch it if
     * setupView returned early at its lifecycle check.
     */
    private lateinit var mCandidates: List<AccountInfo>
    private lateinit var mContainer: LinearLayout
    private lateinit var mSubmitButton: Button
    /**
     * Only decides which cell shows the check mark; reRenderCheckMark compares it against each
     * cell's displayed text.
     */
    private var selectedUsername: String? = null
    /**
     * The value that is actually submitted; null or empty blocks submission with a toast.
     */
    private var selectedCandidateId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values are read with keys built by decodeString, while newInstance writes them with
        // keys from decodeArgumentKey, so each reading key must equal its writing key or both
        // fields stay null.
        arguments?.let {
            token = it.getString(decodeString(byteArrayOf(), byteArrayOf()))
            candidates = it.getString(decodeString(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // setupView works on the detached root, which findViewById can still search.
        return inflater.inflate(
            R.layout.fragment_tv_login_otp_select_account,
            container,
            false
        ).apply {
            setupView(this)
        }
    }

    private fun setupView(view: View) {
        // requireActivity and requireContext further down throw if the fragment is not added, so
        // setup stops here instead.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        // The JSON must be an array of AccountInfo objects; the resulting list drives both the
        // cell count and the default selection.
        mCandidates =
            ArrayUtils.toList<AccountInfo>(
                GsonHolder().fromJson(
                    Array<AccountInfo>::class.java,
                    candidates
                )
            )
        mContainer = view.findViewById(R.id.tv_container)
        mSubmitButton = view.findViewById(R.id.tv_submit_button)
        // The button only forwards to onSubmitButtonPressed, which checks the selection before any
        // network call.
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        // Styles the submit button with an 8f radius and the listed color resources before any
        // candidate cell is built.
        FocusEffects.setRadiusForView(
            mSubmitButton,
            requireActivity(),
            8f,
            R.color.gray_6B6B6B
        )
        FocusEffects.setFocusColorAndRadiusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            R.color.gray_6B6B6B,
            R.color.orangeColor,
            8f,
            R.color.gray_B0B0B0,
            R.color.white
        )

        // Logs the parsed list, then builds the cells; the order matters because mCandidates must
        // be assigned first.
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + mCandidates)
        setupCandidatesView()
    }

    private fun setupCandidatesView() {
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + mCandidates)
        // With no candidates no cells are added and the selection stays null, so pressing submit
        // only shows the select-account toast.
        if (mCandidates.isEmpty()) {
            Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
            return
        }
        // Counts loop passes so that only the first cell gets focus, the check mark and the
        // default selection.
        var index = 0
        for (account in mCandidates) {
            // mContainer is passed only so the inflated cell gets matching layout params; the cell
            // is attached by addView at the end of the pass.
            val cellView = LayoutInflater.from(requireContext())
                .inflate(R.layout.cell_tv_candidate, mContainer, false)

            val usernameTextView =
                cellView.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val packageNameTextView =
                cellView.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
            val checkImageView =
                cellView.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)

            // Each cell gets the same 8f radius and clear/white color and stroke setup that
            // reRenderCheckMark later applies again to every child.
            FocusEffects.setRadiusForView(
                cellView,
                requireActivity(),
                8f,
                R.color.clear
            )
            FocusEffects.setFocusColorAndRadiusAndStrokeForView(
                cellView,
                requireActivity(),
                R.color.clear,
                R.color.clear,
                8f,
                R.color.clear,
                R.color.white,
                2,
                2
            )
            // A var because a null or empty username is replaced by an empty string for display.
            var username = account.username
            val packageName = account.packageName
            checkImageView.visibility = View.INVISIBLE
            // The cell always shows text: for example, a null username shows as an empty line
            // instead of the text "null".
            if (username.isNullOrEmpty()) {
                username = ""
            }

            val finalUsername = username
            // A null or empty package name also displays as an empty string.
            val finalPackageName = packageName.takeIf { it.isNullOrEmpty().not() } ?: ""
            usernameTextView.text = finalUsername
            packageNameTextView.text = finalPackageName
            checkImageView.visibility = View.INVISIBLE

            // The listener captures the display username and the id, or "" when the id is null; an
            // id-less candidate can be selected, but onSubmitButtonPressed then rejects it.
            cellView.setOnClickListener {
                onCandidateClicked(finalUsername, account.id ?: "")
            }

            // The first candidate starts selected and focused, so the D-pad begins on it and
            // submit works without any click.
            val isFirstCandidate = index == 0
            if (isFirstCandidate) {
                cellView.requestFocus()
                checkImageView.visibility = View.VISIBLE
                checkImageView.setImageDrawable(requireActivity().getDrawable(R.drawable.circle_check48px))
                FocusEffects.setStrokeRadiusForView(
                    cellView,
                    requireActivity(),
                    8f,
                    R.color.clear,
                    R.color.white,
                    2
                )
                // Takes the raw account.username rather than finalUsername, so a null username
                // leaves selectedUsername null here, while a click on the same cell sets it to "".
                selectedUsername = account.username
                selectedCandidateId = account.id
            }
            // Increments after the check, so only the pass with index 0 gets the first-candidate
            // treatment.
            index++
            mContainer.addView(cellView)
        }
    }

    /**
     * Records the click and redraws; it does not submit, since submission waits for the button.
     */
    fun onCandidateClicked(clickedUsername: String?, clickedCandidateId: String) {
        Logger.log(
            decodeString(byteArrayOf(), byteArrayOf()) + clickedUsername +
                decodeString(byteArrayOf(), byteArrayOf()) + clickedCandidateId
        )
        selectedUsername = clickedUsername
        selectedCandidateId = clickedCandidateId
        // Every cell is redrawn, not just the clicked one, because the previously checked cell
        // must lose its mark.
        reRenderCheckMark()
    }

    /**
     * Resets each cell's styling, then marks every cell whose displayed username
     * StringMatcher.matches accepts against selectedUsername; two candidates with matching
     * usernames would both show the check.
     */
    fun reRenderCheckMark() {
        // Walks the children of mContainer, which holds only the cells added by
        // setupCandidatesView.
        for (view in mContainer) {
            FocusEffects.setRadiusForView(
                view,
                requireActivity(),
                8f,
                R.color.clear
            )
            FocusEffects.setFocusColorAndRadiusAndStrokeForView(
                view,
                requireActivity(),
                R.color.clear,
                R.color.clear,
                8f,
                R.color.clear,
                R.color.white,
                2,
                2
            )
            val usernameTextView =
                view.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val checkImageView =
                view.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)
            // Matches by displayed username, not by id, so the mark and the submitted
            // selectedCandidateId are kept in step only through onCandidateClicked setting both.
            if (StringMatcher.matches(usernameTextView.text.toString(), selectedUsername, false)) {
                checkImageView.visibility = View.VISIBLE
                checkImageView.setImageDrawable(requireContext().getDrawable(R.drawable.circle_check48px))
                FocusEffects.setStrokeRadiusForView(
                    view,
                    requireActivity(),
                    8f,
                    R.color.clear,
                    R.color.white,
                    2
                )
            } else {
                // Non-matching cells hide their check mark, so a cell checked earlier loses it
                // here.
                checkImageView.visibility = View.INVISIBLE
            }
        }
    }

    private fun navigateBackToLogin() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the parent manager's back
        // stack, not just this fragment.
        parentFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    private fun onSubmitButtonPressed() {
        // The same check runs again in verifyOTPLogin; here it only decides between the toast and
        // the verify call.
        if (selectedCandidateId.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                R.string.tv_forget_password_select_account,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            verifyOTPLogin()
        }
    }

    private fun verifyOTPLogin() {
        // Guards the requireContext calls below when the fragment is no longer added or its
        // activity is finishing or destroyed.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        // Repeats the selection check so verifyOTPLogin stays safe if it is reached without
        // onSubmitButtonPressed.
        if (selectedCandidateId.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                R.string.tv_forget_password_select_account,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // call verify chosen account
        AccountApi2.verifyOTPToLoginChoose(
            requireContext(),
            token!!,
            selectedCandidateId!!,
            ::onVerifySuccess,
            ::onVerifyFailed
        )
    }

    /**
     * The auth response may be null; each token then goes through as null and expiresIn as 0L.
     */
    private fun onVerifySuccess(authResponse: PermanentDeleteResponse?) {
        // The callback may arrive after the fragment has left its activity, and requireContext
        // would then throw IllegalStateException.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        // Tokens must be stored before redirectToSplash starts the new task, because the splash
        // activity starts from the stored session.
        AppSession.getInstance(requireContext()).setNewAuthTokens(
            authResponse?.data?.accessToken,
            authResponse?.data?.refreshToken,
            authResponse?.data?.expiresIn ?: 0L
        )
        redirectToSplash()
    }

    private fun redirectToSplash() {
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so back from the
        // splash screen cannot return to this fragment.
        val intent = Intent(requireActivity(), TVSplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        // Replaces the default activity animation with the fade_in and fade_out resources.
        SystemUtils.overrideTransition(
            requireActivity(),
            R.anim.fade_in,
            R.anim.fade_out,
            false
        )
    }

    /**
     * Receives the error code and message; the message is not used below.
     */
    private fun onVerifyFailed(code: Int, msg: String) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        // Code 0 adds the cannot-connect toast; the session-expired banner below is shown for
        // every code.
        if (code == 0) {
            activity?.let { act ->
                act.runOnUiThread {
                    Toast.makeText(
                        activity,
                        getString(R.string.cannot_connect_system),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // The banner's only action button, Refresh, leads to navigateBackToLogin through onAction,
        // which clears the parent back stack.
        MessageBannerDialog(
            banner = MessageBanner(
                code = 0,
                title = getString(R.string.session_expired),
                message = "",
                primaryCta = CtaPair(
                    CtaButton(
                        getString(R.string.Refresh),
                        decodeString(byteArrayOf(), byteArrayOf())
                    ),
                    null
                )
            ),
            onAction = { _ -> navigateBackToLogin() }
        ).show(childFragmentManager, decodeString(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Holds the factory and the byte-array-to-string helpers; the decrypt routines are private to
     * it.
     */
    companion object {
        /**
         * Callers must create the fragment here so that onCreate finds the token and candidate
         * JSON in its arguments.
         */
        fun newInstance(token: String?, candidates: String?) =
            TvOtpSelectAccountFragment().apply {
                arguments = Bundle().apply {
                    // Keys come from decodeArgumentKey; they must equal the ones onCreate builds
                    // with decodeString.
                    putString(decodeArgumentKey(byteArrayOf(), byteArrayOf()), token)
                    putString(decodeArgumentKey(byteArrayOf(), byteArrayOf()), candidates)
                }
            }

        /**
         * Decrypts the array in place with decryptSub, then reads it as UTF-8; the caller's array
         * is changed, and intern makes equal results share one String instance.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptSub(data, key)
            return String(data, Charsets.UTF_8).intern()
        }

        /**
         * Same as decodeString but runs decryptAdd, so the two helpers are not interchangeable for
         * the same bytes.
         */
        private fun decodeArgumentKey(data: ByteArray, key: ByteArray): String {
            decryptAdd(data, key)
            return String(data, Charsets.UTF_8).intern()
        }

        // Decrypts data in place with key, driven by a flattened state machine.
        private fun decryptSub(data: ByteArray, key: ByteArray) {
            // target and keyBytes are only aliases, so every write lands in the caller's data and
            // key arrays.
            val source = data
            var target: ByteArray? = null
            var tailPos = 0
            var offset = 0
            var nextPos = 0
            // The starting state selects the setup branch first, which assigns keyBytes, target
            // and offset before any other branch uses them.
            var state = -894652659
            var keyBytes: ByteArray? = null
            loop@ while (true) {
                // Each pass mixes the current state into one dispatch value for the when below;
                // branches pick the next state and continue, and only one branch returns.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val merged = low + high - (low and high)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                var fallback = 145880015
                // Preset used by branches that neither continue nor assign; those passes fall
                // through to the reset after the when.
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Tail step that writes back into keyBytes, so the key array is modified
                        // as well as data.
                        val count = target!!.size
                        val negPos = 0 - tailPos
                        val invNeg = negPos.inv()
                        val index = (count or negPos) - (0x23ed3929 and invNeg and count) +
                            ((negPos or 0x23ed3929) and count)
                        val first = keyBytes!![index]
                        val count2 = target.size
                        val second = keyBytes[(count2 xor invNeg) + (negPos or count2) * 2 + 1]
                        val negFirst = 0 - first
                        keyBytes[index] = ((2 * (second.toInt() and negFirst.inv()).toByte()).toByte() -
                            (second.toInt() xor negFirst).toByte()).toByte()
                        state = -34715366
                        continue@loop
                    }
                    -1882653318 -> {
                        // Word step: combines four key bytes and four data bytes at the current
                        // offset into 32-bit values and mixes them.
                        val top = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![top].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val upper = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyUpper = keyBytes[upper].toInt()
                        val keyUpperBits = (keyUpper and 0xff) * ((keyUpper and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyUpperBits.inv() or 0x45bca602 or keyTopBits) -
                            ((keyUpperBits and 0x45bca602) or keyTopBits)).inv()
                        val lower = MixedAdd.compute(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyLower = keyBytes[lower].toInt()
                        val keyMid = (keyHigh.inv() and (keyLower and 0xff) * ((keyLower and 0xff).inv() and 0x100)) +
                            keyHigh
                        val keyWord = keyMid - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyMid)
                        val dataTop = target!![top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataUpper = target[upper].toInt()
                        val dataUpperBits = (dataUpper and 0xff) * ((dataUpper and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataTopBits or (dataUpperBits.inv() or 0xe56f6087.toInt())) -
                            ((dataUpperBits and 0xe56f6087.toInt()) or dataTopBits)).inv()
                        val dataLower = target[lower].toInt()
                        val dataLowerBits = (dataLower and 0xff) * ((dataLower and 0xff).inv() and 0x100)
                        val dataLow = target[offset].toInt() and 0xff
                        val dataWord = ((dataLowerBits + dataHigh - (dataLowerBits and dataHigh)) and dataLow.inv()) +
                            dataLow
                        // Any comparison with NaN is false, so this expression evaluates to 1, its
                        // ushr 31 is 0, and keyWord is shifted by zero.
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        // Stores the 32-bit result back across the four positions, low byte first
                        // at offset.
                        target[offset] = result.toByte()
                        target[lower] = (result ushr 8).toByte()
                        target[upper] = (result ushr 16).toByte()
                        target[top] = (result ushr 24).toByte()
                        // Equals offset + 4, by the identity a + b = (a xor b) + 2(a and b).
                        offset = (offset xor 4) + (offset and 4) * 2
                        val count = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        // Works out to size minus size mod 4; for 10 bytes the limit is 8, so
                        // offsets 0 and 4 are processed and offset 8 ends the word loop.
                        val limit = ((count xor negRemainder) + (count and negRemainder) * 2).toLong()
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            fallback = 196573321
                        }
                        if (below != 0) {
                            state = -826922365
                            continue@loop
                        }
                        state = fallback
                        continue@loop
                    }
                    -625567707 -> return
                    172635213 -> {
                        // Tail step: records nextPos as tailPos before the next state, which the
                        // tail branches use to count back from the end.
                        val count = target!!.size
                        val negNext = 0 - nextPos
                        val value = keyBytes!![(count xor negNext) + (count and negNext) * 2].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailPos = nextPos
                        continue@loop
                    }
                    614184219 -> {
                        // Tail step that rewrites one data byte from a data byte and a key byte
                        // near the end of the array.
                        val count = target!!.size
                        val negPos = 0 - tailPos
                        val adjusted = MixedOffset.compute(negPos, -4, 1, count)
                        val count2 = target.size
                        val first = target[(count2 xor negPos) + (count2 and negPos) * 2]
                        val count3 = target.size
                        val posAgain = 0 - negPos
                        val second = keyBytes!![(posAgain.inv() and count3) * 2 - (count3 xor posAgain)]
                        target[MixedIndex.compute(0, (count and 2) or adjusted, negPos * 3, 1)] =
                            ((second + first).toByte() -
                                ((second.toInt() and first.toInt()).toByte() * 2).toByte()).toByte()
                        nextPos = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val position = tailPos.toLong()
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue@loop
                        }
                    }
                    835516413 -> {
                        // The check equals size minus size mod 4, the bytes covered by whole
                        // words; 10 bytes gives 8 and enters the word loop, while 3 bytes gives 0
                        // and skips it.
                        val count = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((count xor remainder) - (count.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            fallback = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = fallback
                        }
                        // Aliases are set here, so this branch must come before any branch that
                        // dereferences target or keyBytes.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue@loop
                    }
                    1888416065 -> {
                        // The number of trailing bytes that do not fill a whole word; 0 means
                        // there is no tail to handle.
                        nextPos = target!!.size % 4
                        val position = nextPos.toLong()
                        val below = (if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue@loop
                        }
                    }
                    else -> {
                        // Unmatched dispatch values are sent on to a fixed state instead of
                        // stopping the loop.
                        state = 196573321
                        continue@loop
                    }
                }
                // Passes that did not continue reset the state here before the next dispatch.
                state = -518432968
            }
        }

        // Decrypts data in place with key, driven by a flattened state machine.
        private fun decryptAdd(data: ByteArray, key: ByteArray) {
            // Mirrors decryptSub with its own constants and branches, and likewise writes into
            // both data and key.
            val source = data
            var target: ByteArray? = null
            var tailPos = 0
            var offset = 0
            var nextPos = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            loop@ while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val merged = MixedAdd.compute(0x26cc2060 and high.inv() and low, low, high, (high or 0x26cc2060) and low)
                val mixed = (merged xor 0x264c5215) + (merged and 0x264c5215) * 2
                // Default next state for passes that fall out of the when without continuing.
                state = -365117735
                var flag = 1
                when ((mixed.inv() + (mixed or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val count = target!!.size
                        val negPos = 0 - tailPos
                        // Works out to size minus tailPos, counting back from the end of the
                        // array.
                        val index = (count xor negPos) + (count and negPos) * 2
                        val first = keyBytes!![index]
                        val count2 = target.size
                        val posAgain = 0 - negPos
                        val combined = posAgain or count2
                        val second = keyBytes[MixedSubtract.compute(posAgain, 2, combined, count2 xor posAgain xor combined)]
                        // Writes into keyBytes, so the key array changes here as well.
                        keyBytes[index] = ((2 * (second.toInt() or first.toInt()).toByte()).toByte() -
                            (second.toInt() xor first.toInt()).toByte()).toByte()
                        state = -746753280
                        continue@loop
                    }
                    -1725904394 -> {
                        nextPos = target!!.size % 4
                        val position = nextPos.toLong()
                        if (((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    -1399959314 -> {
                        // Word step: builds 32-bit key and data values from four bytes at offset
                        // and writes the mixed result back low byte first.
                        val top = MixedAdd.compute(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBytes!![top].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = offset - 1
                        val upper = before - (offset or 0xfffffffd.toInt())
                        val keyUpper = keyBytes[upper].toInt()
                        val keyUpperBits = (keyUpper and 0xff) * ((keyUpper and 0xff).inv() and 0x10000)
                        val keyHigh = MixedOr.compute(keyUpperBits, keyTopBits, 1, (-1 - keyUpperBits) or (-1 - keyTopBits))
                        val lower = before - (offset or 0xfffffffe.toInt())
                        val keyLower = keyBytes[lower].toInt()
                        val keyLowerBits = (keyLower and 0xff) * ((keyLower and 0xff).inv() and 0x100)
                        val keyMid = keyLowerBits - 1 - (keyHigh.inv() or keyLowerBits)
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = MixedOr.compute(keyMid, keyLow, 1, (-1 - keyMid) or (-1 - keyLow))
                        val dataTop = target!![top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataUpper = target[upper].toInt()
                        val dataHigh = (((dataUpper and 0xff) * ((dataUpper and 0xff).inv() and 0x10000)) and
                            dataTopBits.inv()) + dataTopBits
                        val dataLower = target[lower].toInt()
                        val dataLowerBits = (dataLower and 0xff) * ((dataLower and 0xff).inv() and 0x100)
                        val dataMid = ((dataLowerBits.inv() or 0x3652d953 or dataHigh) -
                            ((dataLowerBits and 0x3652d953) or dataHigh)).inv()
                        val dataLow = target[offset].toInt() and 0xff
                        val dataWord = ((dataMid.inv() or 0x557285b4 or dataLow) -
                            ((dataMid and 0x557285b4) or dataLow)).inv()
                        // As in decryptSub, the NaN comparison makes the shift amount zero.
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        target[offset] = result.toByte()
                        target[lower] = (result ushr 8).toByte()
                        target[upper] = (result ushr 16).toByte()
                        target[top] = (result ushr 24).toByte()
                        // Equals offset + 4; the limit below is compared with it to decide whether
                        // another word follows.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val count = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = MixedIndex.compute(
                            0,
                            (count and 2) or MixedOffset.compute(negRemainder, -4, 1, count),
                            negRemainder * 3,
                            1
                        ).toLong()
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue@loop
                        }
                        state = -169475207
                        continue@loop
                    }
                    -1135475043 -> return
                    180635757 -> {
                        // Setup branch: checks whether data holds at least one whole word, then
                        // aliases key and data and resets offset.
                        val count = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((count xor negRemainder.inv()) + (count or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue@loop
                    }
                    511524454 -> {
                        val count = target!!.size
                        val negPos = 0 - tailPos
                        val posAgain = 0 - negPos
                        val count2 = target.size
                        // This index and the ones for the key read and the write all work out to
                        // size minus tailPos, so one trailing byte is combined with the key byte
                        // at the same position.
                        val first = target[(count2 or negPos) * 2 - (count2 xor negPos)]
                        val count3 = target.size
                        val second = keyBytes!![(negPos xor count3) + (count3 and negPos) * 2]
                        target[(count xor posAgain) - (count.inv() and posAgain) * 2] =
                            ((second - first).toByte() +
                                ((second.toInt().inv() and first.toInt()).toByte() * 2).toByte()).toByte()
                        nextPos = MixedDecrement.compute(tailPos, 3, tailPos.inv() * 2, 1)
                        val position = tailPos.toLong()
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    961838909 -> {
                        val count = target!!.size
                        val negNext = 0 - nextPos
                        // Sets tailPos from nextPos and picks the next tail step; keyBytes is only
                        // read here.
                        val value = keyBytes!![(count or negNext) - (0x9dab291 and negNext.inv() and count) +
                            ((negNext or 0x9dab291) and count)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailPos = nextPos
                        continue@loop
                    }
                }
                // Passes that did not continue reset to this state before the next dispatch.
                state = -365117735
            }
        }
    }
}
