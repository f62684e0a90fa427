/*
 * Lets the user pick one account from a JSON list of candidates, then trades the saved token and
 * the chosen candidate id for new auth tokens. The token and the candidates string come in through
 * the constructor or the saved bundle. setupView parses the list and builds one row per candidate,
 * and the first row starts out selected. A click on a row updates selectedUsername and
 * selectedCandidateId and redraws the check marks, which are matched through each row's tag.
 * Submit calls MonoMaxAPI.verifyOTPToLoginChoose; success saves the tokens and restarts at the
 * splash screen, and failure shows a toast or a dialog.
 */
package com.misazo.activity.tv.ui.auth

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

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.VerifyForgetPassword2Candidate
import com.misazo.activity.tv.dialog.TVMessageDialogFragment
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.misazo.activity.util.ViewUtil
import com.google.gson.Gson

import timber.log.Timber

/**
 * token and candidates are public vars so that onCreate can overwrite them from the saved bundle;
 * candidates holds the raw JSON text, not a parsed list.
 */
class TVLoginOTPSelectAccountFragment(
    var token: String?,
    var candidates: String?,
): Fragment() {

    /**
     * When the fragment is rebuilt through this constructor both values start as null and are
     * refilled in onCreate from the bundle.
     */
    constructor() : this(null, null)

    /**
     * This is set only in setupView, so any read before setupView runs throws.
     */
    private lateinit var mCandidates: List<VerifyForgetPassword2Candidate>
    private lateinit var mContainer: LinearLayout
    private lateinit var mSubmitButton: Button
    /**
     * The selection starts as the first candidate and is then changed by onCandidateClicked;
     * selectedCandidateId alone decides whether submit goes ahead.
     */
    private var selectedUsername: String? = null
    private var selectedCandidateId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A bundle exists only when the fragment is recreated, so on first creation the
        // constructor values are kept.
        if (savedInstanceState != null) {
            token = savedInstanceState.getString("token")
            candidates = savedInstanceState.getString("candidates")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The JSON string is saved instead of the list, so setupView parses it again after
        // recreation.
        outState.putString("token", token)
        outState.putString("candidates", candidates)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tv_login_otp_select_account, container, false)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        // If the fragment is not attached, no fields are set and no rows are built.
        activity ?: return

        // The JSON must be an array of candidate objects; for example, two objects give two rows.
        val candidates = Gson().fromJson(this.candidates, Array<VerifyForgetPassword2Candidate>::class.java)
        mCandidates = candidates.toList()

        mContainer = view.findViewById(R.id.tv_container)
        mSubmitButton = view.findViewById(R.id.tv_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }

        // The button gets a plain rounded background first, and then its focus colours and text
        // colours.
        ViewUtil.setRediusForView(mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B)
        ViewUtil.setFocusColorAndRediusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            R.color.gray_6B6B6B,
            R.color.orangeColor,
            8f,
            R.color.gray_B0B0B0,
            R.color.white
        )
        Timber.d("design login&register can : ${mCandidates}")
        setupCandidatesView()

    }

    private fun setupCandidatesView() {
        Timber.d("Setup candidate : $mCandidates")
        // With an empty list no row is built and selectedCandidateId stays null, so submit shows
        // the select-account toast.
        if(mCandidates.isNullOrEmpty()) {
            Timber.d("candidate is null or empty")
            return
        }

        // This is true only for the first pass of the loop, so only one row is preselected.
        var isFirstCell = true
        for(candidate in mCandidates) {
            val layout = LayoutInflater.from(requireContext()).inflate(R.layout.cell_tv_candidate, mContainer, false)
            val usernameTextView =
                layout.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val packageNameTextView =
                layout.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
            val checkImageView =
                layout.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)

            // These are the same styling calls that reRenderCheckMark uses, so new rows and
            // redrawn rows look alike.
            ViewUtil.setRediusForView(layout, requireActivity(), 8f, R.color.clear)
            ViewUtil.setFocusColorAndRediusAndStrokeForView(
                layout,
                requireActivity(),
                R.color.clear,
                R.color.clear,
                8f,
                R.color.clear,
                R.color.white,
                2,
                2
            )

            var username = candidate.username
            var packageName = candidate.packageName
            checkImageView.visibility = View.INVISIBLE

            // A null or empty field is shown as empty text.
            if(username.isNullOrEmpty()) { username = "" }
            if(packageName.isNullOrEmpty()) { packageName = "" }

            usernameTextView.text = username
            packageNameTextView.text = packageName
            checkImageView.visibility = View.INVISIBLE
            // The tag carries the candidate id, or "" when the id is null; reRenderCheckMark
            // compares this tag with selectedCandidateId.
            layout.tag = candidate.id ?: ""

            // Each listener captures its own row's username and id, so a click selects exactly
            // that candidate.
            layout.setOnClickListener { onCandidateClicked(username, candidate.id ?: "") }

            // For candidates A and B, row A takes focus, shows the check mark and white stroke,
            // and becomes the selection, so submit works without any click.
            if(isFirstCell) {
                layout.requestFocus()
                isFirstCell = false
                checkImageView.visibility = View.VISIBLE
                checkImageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.circle_check48px))
                ViewUtil.setStrokeRadiusForView(layout, requireActivity(), 8f, R.color.clear, R.color.white, 2)
                selectedUsername = candidate.username
                selectedCandidateId = candidate.id
            }

            mContainer.addView(layout)
        }
    }

    private fun onSubmitButtonPressed() {
        // This check is repeated in verifyOTPLogin, so that method also guards itself.
        if(selectedCandidateId.isNullOrEmpty()) {
            Toast.makeText(requireContext(), R.string.tv_forget_password_select_account, Toast.LENGTH_SHORT).show()
            return
        }

        verifyOTPLogin()
    }

    /**
     * This resets every row's background and focus stroke, then marks only the row whose candidate
     * id tag equals selectedCandidateId.
     */
    fun reRenderCheckMark() {
        mContainer.children.forEach {
            ViewUtil.setRediusForView(it, requireActivity(), 8f, R.color.clear)
            ViewUtil.setFocusColorAndRediusAndStrokeForView(
                it,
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
                it.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val packageNameTextView =
                it.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
            val checkImageView =
                it.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)

            // Rows are matched by the candidate id stored in their tag, so a null
            // selectedCandidateId matches no row and clears every mark.
            if (it.tag != selectedCandidateId) {
                checkImageView.visibility = View.INVISIBLE
            } else {
                checkImageView.visibility = View.VISIBLE
                checkImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.circle_check48px
                    )
                )
                ViewUtil.setStrokeRadiusForView(
                    it,
                    requireActivity(),
                    8f,
                    R.color.clear,
                    R.color.white,
                    2
                )
            }
        }
    }

    /**
     * Selection is stored only here; the check mark is then redrawn for every row, matched by the
     * candidate id stored in the row's tag.
     */
    fun onCandidateClicked(clickedUsername: String?, clickedCandidateId: String) {
        Timber.d("clicked , username : $clickedUsername, candidate id : $clickedCandidateId")

        selectedUsername = clickedUsername
        selectedCandidateId = clickedCandidateId
        reRenderCheckMark()
    }

    private fun verifyOTPLogin() {
        if(selectedCandidateId.isNullOrEmpty()) {
            Toast.makeText(requireContext(), R.string.tv_forget_password_select_account, Toast.LENGTH_SHORT).show()
            return
        }

        // let passes a non-null id to the API call; token must also be non-null at this point.
        selectedCandidateId?.let {
            // The outcome arrives through the two method references: onVerifySuccess with the
            // response, or onVerifyFailed with a code and a message.
            MonoMaxAPI.verifyOTPToLoginChoose(
                requireContext(),
                token!!,
                it,
                this::onVerifySuccess,
                this::onVerifyFailed
            )
        }
    }

    internal fun onVerifySuccess(response: AuthResponse?) {
        Timber.d("on verify success")

        // The access and refresh tokens are stored; a missing expires_in is saved as 0.
        Config.getInstance(requireContext()).setNewAuthTokens(
            response?.data?.access_token,
            response?.data?.refresh_token,
            response?.data?.expires_in ?: 0
        )

        // The redirect happens only after the tokens are stored, so the splash screen starts with
        // them in place.
        redirectToSplash()
    }

    internal fun onVerifyFailed(errorCode: Int, message: String) {
        Timber.d("on verify failed , code : $errorCode, message : $message")

        // Error code 0 is treated as a connection failure; runOnUiThread makes the toast run on
        // the main thread whatever thread the callback uses, and nothing is shown if the fragment
        // has no activity.
        if(errorCode == 0) {
            activity?.let {
                it.runOnUiThread {
                    Toast.makeText(activity,
                        getString(R.string.cannot_connect_system),
                        Toast.LENGTH_SHORT).show()
                }
            }
            return
        }
        // This dialog is shown for every other failure. The "loginOTP" tag tells the dialog which
        // flow it came from.
        val sessionExpired = getString(R.string.session_expired)
        val refresh = getString(R.string.Refresh)

        // The dialog is shown in the child fragment manager, so it belongs to this fragment.
        TVMessageDialogFragment("", sessionExpired, refresh, "loginOTP")
            .show(childFragmentManager, "TVMessageDialogFragment")
    }


    private fun redirectToSplash() {
        val intent = Intent(requireActivity(), TVSplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the existing activities, so the splash screen
        // is the only activity and Back cannot return to this login flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // The fade animations replace the default transition for this switch.
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
