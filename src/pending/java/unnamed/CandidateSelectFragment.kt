/*
 * Lets the user pick one account from a list of candidates and passes the choice, with a token, to
 * the hosting TVAuthActivity's step-four method. newInstance packs the token and candidate list
 * into the fragment arguments, and onCreate reads them back. onCreateView builds the view, styles
 * the submit button and calls checkStep, which either forwards at once when there is exactly one
 * candidate or adds one row per candidate. First-row preselection, row clicks and the
 * single-candidate path all write selectedUsername and selectedCandidateId, which the check marks
 * and the submit button then read.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.nio.charset.StandardCharsets

class CandidateSelectFragment : Fragment() {

    companion object {

        // Factory method to create a new instance of the fragment
        fun newInstance(token: String?, candidates: List<AccountCandidate>?): CandidateSelectFragment {
            // The Bundle keys are strings decoded from byte arrays, and onCreate looks each value
            // up under the key it decodes itself, so both sides must yield the same string.
            val fragment = CandidateSelectFragment()
            val args = Bundle()

            val encryptedToken = byteArrayOf()
            args.putString(String(xorDecrypt04(encryptedToken, byteArrayOf()), StandardCharsets.UTF_8).intern(), token)

            val encCandidates = byteArrayOf()

            // Use ArrayList for Serializable compatibility
            args.putSerializable(
                String(xorDecrypt04(encCandidates, byteArrayOf()), StandardCharsets.UTF_8).intern(),
                ArrayList(candidates ?: listOf())
            )

            fragment.arguments = args
            return fragment
        }

        // Decrypts in place: whole little-endian 4-byte words are XORed with (key word + 0xE715D017),
        // the remaining tail bytes with the key byte at the same index
        private fun xorDecrypt04(encrypted: ByteArray, key: ByteArray): ByteArray {
            // Rounds the size down to a multiple of 4; for 7 bytes wordEnd is 4, so bytes 0..3
            // form one word and bytes 4..6 are the byte-wise tail.
            val wordEnd = encrypted.size - encrypted.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // The key must be at least as long as the data, or these reads go out of bounds.
                // The top byte needs no mask because shl 24 pushes its sign-extension bits out.
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (encrypted[offset + 3].toInt() shl 24) or
                    ((encrypted[offset + 2].toInt() and 0xff) shl 16) or
                    ((encrypted[offset + 1].toInt() and 0xff) shl 8) or
                    (encrypted[offset].toInt() and 0xff)
                // The Int addition wraps on overflow, so any key word plus the constant stays a
                // 32-bit value.
                val decryptedWord = dataWord xor (keyWord + 0xE715D017.toInt())
                // Writes the result back in the same little-endian order it was read, overwriting
                // the input array.
                encrypted[offset] = decryptedWord.toByte()
                encrypted[offset + 1] = (decryptedWord ushr 8).toByte()
                encrypted[offset + 2] = (decryptedWord ushr 16).toByte()
                encrypted[offset + 3] = (decryptedWord ushr 24).toByte()
                offset += 4
            }

            for (i in wordEnd until encrypted.size) {
                encrypted[i] = (encrypted[i].toInt() xor key[i].toInt()).toByte()
            }
            return encrypted
        }

        // Decrypts in place by XORing each byte with the key byte at the same index
        private fun xorDecrypt01(encrypted: ByteArray, key: ByteArray): ByteArray {
            for (i in encrypted.indices) {
                // As in xorDecrypt04, the key must be at least as long as the data.
                encrypted[i] = (encrypted[i].toInt() xor key[i].toInt()).toByte()
            }
            return encrypted
        }
    }

    /**
     * Passed through unchanged to the step-four call.
     */
    private var token: String? = null
    private var candidates: List<AccountCandidate>? = null

    /**
     * Assigned in onCreateView, so reRenderCheckMark and setupCandidatesView must not run before
     * the view exists.
     */
    private lateinit var mContainer: LinearLayout
    /**
     * Compared with each row's displayed text to decide which rows show a check mark.
     */
    private var selectedUsername: String? = null
    private lateinit var mSubmitButton: Button

    /**
     * Submit forwards only when this is non-null and non-empty.
     */
    private var selectedCandidateId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val encryptedToken = byteArrayOf()

        token = arguments?.getString(String(xorDecrypt01(encryptedToken, byteArrayOf()), StandardCharsets.UTF_8).intern())

        val encCandidates = byteArrayOf()

        // From API 33 the typed getSerializable is used. Older versions use the untyped call with
        // a safe cast, so a value of the wrong type becomes null there.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        candidates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Retrieve the candidates from the Bundle
            arguments?.getSerializable(
                String(xorDecrypt01(encCandidates, byteArrayOf()), StandardCharsets.UTF_8).intern(),
                ArrayList::class.java
            ) as List<AccountCandidate>?
        } else {
            arguments?.getSerializable(
                String(xorDecrypt01(encCandidates, byteArrayOf()), StandardCharsets.UTF_8).intern()) as? List<AccountCandidate>
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = LayoutResources.fragment_tv_forget_password2_step3

        val view = inflater.inflate(layoutId, container, false)

        mContainer = view.findViewById(ViewIds.tv_forget_password2_3_container)

        mSubmitButton = view.findViewById(ViewIds.tv_forget_password2_3_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        // Clearing the transformation method shows the button text exactly as set, without the
        // button's default text transformation.
        mSubmitButton.transformationMethod = null
        ViewUtils.setRadiusAndTextForButton(mSubmitButton, requireActivity(), 8f, ColorResources.white, ColorResources.black_3A3A3AF)


        ViewUtils.setFocusColorAndRadiusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            ColorResources.white,
            ColorResources.orangeColor,
            8f,
            ColorResources.black_3A3A3AF,
            ColorResources.white
        )

        // Runs while the view is still being created, so with one candidate the navigation call
        // happens before this view is returned.
        checkStep()
        return view
    }

    private fun checkStep() {
        // Null candidates fail this test (null == 1 is false) and go to setupCandidatesView, which
        // logs and returns for null or empty lists.
        if (candidates?.size == 1) {
            selectedUsername = candidates?.get(0)?.username

            // Retrieve candidate id
            selectedCandidateId = candidates?.get(0)?.id

            // Directly push Step 4 if there's only one candidate
            (activity as TVAuthActivity).pushForgetPassword2Step4Fragment(true, token, selectedCandidateId, selectedUsername)
        } else {
            // Render the interface to select an account

            setupCandidatesView()
        }
    }

    fun reRenderCheckMark() {
        // Restyles every row in the container, not only the clicked one, so at most the rows
        // matching selectedUsername keep a check mark.
        val childIterator = ViewGroupIterator(mContainer)
        while (childIterator.hasNext()) {
            val containView = childIterator.next() as View

            // Resets each row to its unselected look first, so a previously checked row loses its
            // highlight before the match test.
            ViewUtils.setRadiusForView(containView, requireActivity(), 8f, ColorResources.clear)

            ViewUtils.setFocusColorAndRadiusAndStrokeForView(
                containView,
                requireActivity(),
                ColorResources.clear,
                ColorResources.clear,
                8f,
                ColorResources.clear,
                ColorResources.white,
                2,
                2
            )

            val usernameTextView = containView.findViewById<TextView>(ViewIds.cell_tv_candidate_user_name_text_view)
            val packageNameTextView = containView.findViewById<TextView>(ViewIds.cell_tv_candidate_package_name_text_view)

            val checkImageView =  containView.findViewById<ImageView>(ViewIds.cell_tv_candidate_check_image_view)

            val username = usernameTextView.text.toString()



            // Matching is by username, not id, so two candidates with the same username would both
            // show a check mark.
            if (StringHelpers.equalsOptionalCase(username, selectedUsername, false)){

                // enabled image
                checkImageView.visibility = View.VISIBLE

                // enabled checkImageView

                checkImageView.setImageDrawable(requireActivity().getDrawable(DrawableIds.circle_check48px))

                ViewUtils.setStrokeRadiusForView(containView, requireActivity(), 8f, ColorResources.clear, ColorResources.white, 2)

            } else {
                // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
                // checked.
                checkImageView.visibility = View.INVISIBLE

            }
        }
    }

    fun onCandidateClicked(username: String?, candidateId: String) {

        // do log
        val encryptedLog2 = byteArrayOf()
        val encryptedLog3 = byteArrayOf()
        // Logs the clicked username and candidate id before the selection changes.
        Logger4.log(EventBuilder2.build(String(xorDecrypt01(encryptedLog2, byteArrayOf()), StandardCharsets.UTF_8).intern(), username, String(xorDecrypt01(encryptedLog3, byteArrayOf()), StandardCharsets.UTF_8).intern(), candidateId))

        selectedUsername = username

        // update candidate id here
        selectedCandidateId = candidateId

        // Re-rendering after both fields are updated makes the check marks reflect the new
        // selection.
        reRenderCheckMark()
    }

    private fun onSubmitButtonPressed() {
        // A candidate whose id was null reaches here as "" through the row click listener, so
        // selecting it shows the toast instead of forwarding.
        if ((selectedCandidateId != null) and (selectedCandidateId?.isEmpty() != true)) {
            (activity as TVAuthActivity).pushForgetPassword2Step4Fragment(false, token, selectedCandidateId, selectedUsername)
        } else {
            Toast.makeText(requireActivity(), StringResources.tv_forget_password_select_account, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupCandidatesView() {

        val encryptedLog = byteArrayOf()
        // Logs the list's string form, even when it is null or empty.
        Logger4.log(String(xorDecrypt01(encryptedLog, byteArrayOf()), StandardCharsets.UTF_8).intern() + candidates)

        // With no candidates the container stays empty and both selection fields stay null, so
        // submit can only show the toast.
        if (candidates.isNullOrEmpty()) {
            val encryptedLog2 = byteArrayOf()
            Logger4.log(String(xorDecrypt01(encryptedLog2, byteArrayOf()), StandardCharsets.UTF_8).intern())
            return
        }

        var isFirstItem = true
        for (candidate in candidates!!) {
            val inflater = LayoutInflater.from(requireActivity())
            val layoutId = LayoutResources.cell_tv_candidate
            // Inflated without attaching so the row can be configured first; addView at the end of
            // the loop attaches it.
            val view = inflater.inflate(layoutId, mContainer, false)

            val usernameTextView = view.findViewById<TextView>(ViewIds.cell_tv_candidate_user_name_text_view)
            val packageNameTextView = view.findViewById<TextView>(ViewIds.cell_tv_candidate_package_name_text_view)

            val checkImageView =  view.findViewById<ImageView>(ViewIds.cell_tv_candidate_check_image_view)

            ViewUtils.setRadiusForView(view, requireActivity(), 8f, ColorResources.clear)

            ViewUtils.setFocusColorAndRadiusAndStrokeForView(
                view,
                requireActivity(),
                ColorResources.clear,
                ColorResources.clear,
                8f,
                ColorResources.clear,
                ColorResources.white,
                2,
                2
            )

            // A null or empty username is shown as "", and that displayed value is what the click
            // listener later stores.
            val username = candidate.username?.takeUnless { it.isEmpty() } ?: ""
            val packageName = candidate.packageName?.takeUnless { it.isEmpty() } ?: ""

            usernameTextView.text = username
            packageNameTextView.text = packageName

            // disable image
            checkImageView.visibility = View.INVISIBLE

            // select this candidate on click
            view.setOnClickListener{onCandidateClicked(username, candidate.id?: "")}

            // preselect the first candidate
            if (isFirstItem) {
                // Gives the first row initial focus, matching its preselected state.
                view.requestFocus()

                // enabled image
                checkImageView.visibility = View.VISIBLE

                // enabled checkImageView
                checkImageView.setImageDrawable(requireActivity().getDrawable(DrawableIds.circle_check48px))

                ViewUtils.setStrokeRadiusForView(view, requireActivity(), 8f, ColorResources.clear, ColorResources.white, 2)

                // Preselection stores the raw candidate username, which may be null, while a click
                // stores the displayed "" for the same candidate.
                selectedUsername = candidate.username
                selectedCandidateId = candidate.id

                // Cleared after the first row, so only one row is preselected and later rows start
                // unchecked.
                isFirstItem = false
            }

            mContainer.addView(view)
        }
    }
}
