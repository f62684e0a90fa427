/*
 * Lists the accounts (candidates) found for a forgotten password and lets the user pick one before
 * moving on to step 4. onCreateView wires up the submit and help views and forces the submit
 * button on. checkStep then either skips the list when there is exactly one candidate or builds
 * one row per candidate. The choice lives in selectedUsername and selectedCandidateId:
 * setupCandidatesView presets them to the first row, onCandidateClicked replaces them, and
 * reRenderCheckMark restyles the rows to match. The help text opens a bottom sheet whose views
 * launch help pages in MBWebViewActivity, a messaging link or an email chooser.
 */
package com.misazo.activity.mobile.ui.auth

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

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.misazo.activity.R
import com.misazo.activity.api.model.VerifyForgetPassword2Candidate
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog

import timber.log.Timber

/**
 * token and candidates are constructor properties set by whoever creates the fragment; token is
 * never read here except to pass it on to pushForgetPassword2Step4Fragment.
 */
class MBForgetPassword2Step3Fragment(
    var token: String? = null,
    var candidates: List<VerifyForgetPassword2Candidate>? = null,
) : Fragment() {

    private lateinit var mContainer: LinearLayout
    private lateinit var mSubmitButton: Button
    private lateinit var mForgetHelpTextView: TextView

    /**
     * Both stay null until checkStep, setupCandidatesView or onCandidateClicked sets them, and
     * onSubmitButtonPressed treats a null or empty id as no selection.
     */
    private var selectedUsername: String? = null
    private var selectedCandidateId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v = inflater.inflate(R.layout.fragment_mb_forget_password2_step3, container, false)

        mContainer = v.findViewById(R.id.mb_forget_password2_3_container)
        mSubmitButton = v.findViewById(R.id.mb_forget_password2_3_submit_button)
        mForgetHelpTextView = v.findViewById(R.id.mb_forget_help_text_view)

        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }

        mForgetHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }

        // Submit is enabled before anything is chosen, so an empty choice is caught by the toast
        // in onSubmitButtonPressed rather than by a disabled button.
        setSubmitButtonEnable()
        checkStep()

        return v
    }

    /**
     * With exactly one candidate, no rows are built and step 4 is pushed at once. A null list, an
     * empty list or a larger list all go to setupCandidatesView, which builds rows only for a
     * non-empty list. The cast needs MBAuthActivity as host; any other host throws
     * ClassCastException.
     */
    private fun checkStep() {
        if (candidates != null && candidates!!.size == 1) {
            selectedUsername = candidates?.get(0)?.username
            selectedCandidateId = candidates?.get(0)?.id

            (activity as MBAuthActivity).pushForgetPassword2Step4Fragment(true, token, selectedCandidateId, selectedUsername)
        } else {
            setupCandidatesView()
        }
    }

    private fun setupCandidatesView() {
        Timber.d("Setup candidate : $candidates")
        if (candidates != null && candidates!!.isNotEmpty()) {

            // i counts rows so that only the first row (i == 0) is drawn checked and becomes the
            // default choice. For example, with three candidates the first id stays selected until
            // another row is tapped.
            var i = 0
            for (candidate in candidates!!) {

                val inflater = LayoutInflater.from(requireActivity())
                val itemView = inflater.inflate(R.layout.cell_tv_candidate, mContainer, false)

                val userNameTextView = itemView.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
                val packageNameTextVew = itemView.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
                val checkKmageImageView = itemView.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)


                // LayoutParams.height is in raw pixels, so 200 is not scaled for screen density.
                itemView.layoutParams.height = 200
                itemView.background = AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_round_gray_1a1e20_radius10)
                packageNameTextVew.textSize = 12f
                packageNameTextVew.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white_E7E7E7))

                // A null username or packageName shows as empty text, and the click listener also
                // passes this non-null username.
                val username = candidate.username.orEmpty()
                val packageName = candidate.packageName.orEmpty()
                userNameTextView.text = username
                packageNameTextVew.text = packageName
                // The tag holds the id, with a missing id stored as an empty string, and
                // reRenderCheckMark matches rows on it. A clicked row without an id therefore sets
                // an empty selectedCandidateId, which onSubmitButtonPressed rejects.
                itemView.tag = candidate.id ?: ""

                itemView.setOnClickListener {
                    onCandidateClicked(username, candidate.id ?: "")
                }

                // The first row gets the stroked background here. The other rows keep a background
                // and check image that differ from the unselected style in reRenderCheckMark until
                // the first click restyles them.
                if (i == 0) {
                    checkKmageImageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.baseline_check_24))
                    itemView.background = AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_round_gray_21242e_radius10_whit_df_stroke)
                    // Unlike the click path, these take the raw nullable values, so a first
                    // candidate without an id leaves selectedCandidateId null.
                    selectedUsername = candidate?.username
                    selectedCandidateId = candidate?.id
                }
                i++
                mContainer.addView(itemView)

            }
        } else {
            Timber.d("candidate is null or empty")
        }
    }

    /**
     * Pushes step 4 with the current choice; a null or empty id shows the select-account toast and
     * stays on this step.
     */
    private fun onSubmitButtonPressed() {
        if (selectedCandidateId?.isNotEmpty() == true) {
            (activity as MBAuthActivity).pushForgetPassword2Step4Fragment(true, token, selectedCandidateId, selectedUsername)
        } else {
            Toast.makeText(requireActivity(), R.string.tv_forget_password_select_account, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setSubmitButtonEnable() {
        mSubmitButton.background = requireContext().getDrawable(R.drawable.bg_round_orange_redius)
        mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
        mSubmitButton.isEnabled = true
    }

    /**
     * Restyles every row in mContainer from selectedCandidateId, so it must run after the selection
     * fields are updated.
     */
    fun reRenderCheckMark() {
        for (view in  mContainer.children) {
            val userNameTextView = view.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val packageNameTextVew = view.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
            val checkKmageImageView = view.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)

            // Rows are matched by the candidate id stored in their tag, so candidates sharing a
            // username are told apart.
            if (view.tag == selectedCandidateId) {
                checkKmageImageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.baseline_check_24))
                view.background = AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_round_gray_21242e_radius10_whit_df_stroke)
            } else {
                checkKmageImageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.baseline_uncheck_24))
                view.background = AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_round_gray_21242e_radius10)
            }
        }
    }

    /**
     * clickedCandidateId is never null, because the row listener replaces a missing id with an
     * empty string. Updating both fields before reRenderCheckMark is required, since that method
     * reads selectedCandidateId.
     */
    fun onCandidateClicked(clickedUsername: String?, clickedCandidateId: String) {
        Timber.d("clicked , username : $clickedUsername, candidate id : $clickedCandidateId")
        selectedUsername = clickedUsername
        selectedCandidateId = clickedCandidateId

        reRenderCheckMark()
    }

    /**
     * The sheet view is inflated with a null parent, so the root's own layout params are ignored
     * and the dialog sizes it. Views are looked up on that inflated view, so doing this after
     * show() still finds them.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflate the main layout for the bottom sheet dialog
        val view = this.layoutInflater.inflate(R.layout.activity_mb_help_center, null)

        val context = requireActivity()
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogHandleInside)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        // Access and manipulate elements in the BottomSheetDialog
        val closeImageButton: ImageButton = view.findViewById(R.id.mb_close_imageButton)

        val chatButton: Button = view.findViewById(R.id.mb_chat_button)
        val forgetButton: Button = view.findViewById(R.id.mb_forget_password_button)
        val cancelPackageButton: Button = view.findViewById(R.id.mb_cancel_package_button)
        val errorButton: Button = view.findViewById(R.id.mb_error_watching_button)
        val cannotPlayButton: Button = view.findViewById(R.id.mb_cannot_play_button)
        val buyPackageButton: Button = view.findViewById(R.id.mb_buy_package_button)

        val helpCenterTextView: TextView = view.findViewById(R.id.mb_help_center_textView)
        val helpCenterEmailTextView: TextView = view.findViewById(R.id.mb_help_center_email_textView)

        // Only the close button dismisses the sheet; the other buttons start new screens and leave
        // the sheet open underneath.
        closeImageButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        chatButton.setOnClickListener {
            openMassageFaceBook()
        }

        forgetButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/33-article")
        }

        cancelPackageButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/38-article")
        }

        errorButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/18-error")
        }

        cannotPlayButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/20-article")
        }

        buyPackageButton.setOnClickListener {
            openWebView("https://help.vidora.example/article/53-ais")
        }

        helpCenterTextView.setOnClickListener {
            openWebView("https://help.vidora.example")
        }

        helpCenterEmailTextView.setOnClickListener {
            openEMail()
        }
    }

    private fun openMassageFaceBook() {
        // Opens FB Messenger to send a message to the Facebook page, with a fallback link
        try {
            // The fallback runs only if this startActivity throws, for example
            // ActivityNotFoundException when nothing handles the first VIEW intent. An exception
            // from the fallback is not caught.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/vidora.example?")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/example.page")))
        }
    }

    private fun openEMail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // Address and body are Uri-encoded so that spaces and non-ASCII text stay intact inside
        // the mailto URI.
        intent.data = Uri.parse("mailto:" + Uri.encode("support@vidora.example") + "?body=" + Uri.encode("ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน Vidora ในเรื่องของ..."))

        val i = Intent(Intent.ACTION_SEND)
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vidora.example"))
        i.putExtra(Intent.EXTRA_TEXT, "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน Vidora ในเรื่องของ...")
        // With the selector set, the chooser resolves against the mailto SENDTO intent and so
        // lists email apps only, while the extras on i carry the recipient and body.
        i.selector = intent
        startActivity(Intent.createChooser(i, "Send email"))
    }

    private fun openWebView(url: String) {
        val intent = Intent(activity, MBWebViewActivity::class.java)
        // MBWebViewActivity reads the page to load from the kUrl extra.
        intent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(intent)

        // Called after startActivity so the custom enter and exit animations replace the default
        // transition. It is skipped when the fragment has no activity.
        this.activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }
}
