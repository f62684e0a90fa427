/*
 * Shows a modal message on TV screens: a title, an optional message, an optional info block, an OK
 * button and an optional second button. Each button press is turned into navigation chosen by a
 * mode string. The secondary constructor packs all texts and flags into the fragment arguments.
 * onCreate unpacks them into fields, and onCreateView then binds those fields to the layout and
 * wires the click handlers. A host activity that implements OnDialogButtonClickListener is
 * captured in onAttach and told about back and store actions.
 */
package com.misazo.activity.tv.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.misazo.activity.R
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.TVPackageActivity
import com.misazo.activity.tv.ui.auth.TVAuthActivity
import com.misazo.activity.util.ViewUtil

/**
 * Message dialog for TV screens. The secondary constructor puts the texts in the arguments, so a
 * dialog that the system re-creates through the no-arg constructor reads them back in onCreate.
 */
class TVMessageDialogFragment() : DialogFragment() {

    /**
     * The views are bound in onCreateView, and reading them before that throws because they are
     * lateinit.
     */
    private lateinit var mTitleTextView: TextView
    private lateinit var mErrorImageView: ImageView
    private lateinit var mMessageTextView: TextView
    private lateinit var mInfoTitleTextView: TextView
    private lateinit var mInfoMessageTextView: TextView
    private lateinit var mOKButton: Button
    private lateinit var mCancelButton: Button
    /**
     * The text fields are filled in onCreate from the arguments, and each falls back to an empty
     * string when its key is missing.
     */
    private lateinit var title: String
    private lateinit var message: String
    private lateinit var messageButton: String
    private lateinit var message2Button: String
    private lateinit var mModeButton: String
    private lateinit var mMode2Button: String
    private lateinit var mInfoTitle: String
    private lateinit var mInfoMessage: String
    /**
     * This stays null when the host context does not implement the callback interface, and calls
     * on it are then skipped.
     */
    private var listener: OnDialogButtonClickListener? = null
    private var mIsShowImage: Boolean = false
    private var mCategoryID: Int = 0

    /**
     * These callbacks go to the host activity: onGotoBack for the back-like OK modes, and
     * onGotoOpenAppInPlayStore for the updateVersion mode.
     */
    interface OnDialogButtonClickListener {
        fun onGotoBack()
        fun onGotoOpenAppInPlayStore()
    }
    constructor(
        title: String,
        msg: String,
        messageButton: String,
        modeButton: String,
        infoTitle: String? = null,
        infoMessage: String? = null,
        message2Button: String? = null,
        mode2Button: String? = null,
        isShowImage: Boolean = false,
        categoryID: Int? = 0,
    ) : this() {
        // The arguments survive re-creation, so the fields are not set here; onCreate reads them
        // back from the bundle.
        arguments = Bundle().apply {
            putString("title", title)
            putString("message", msg)
            putString("messageButton", messageButton)
            // Calling toString on a null optional stores the text "null", which the checks in
            // onCreateView treat as no second button.
            putString("message2Button", message2Button.toString())
            putString("modeButton", modeButton)
            // A null mode2Button likewise becomes "null", which the second button's handler
            // matches in its finish branch.
            putString("mode2Button", mode2Button.toString())
            // Absent info texts are stored as empty strings, so onCreateView hides their views
            // with a plain empty check.
            putString("infoTitle", infoTitle ?: "")
            putString("infoMessage", infoMessage ?: "")
            putBoolean("isShowImage", isShowImage)
            // A null category ID is stored as 0.
            putInt("categoryID", categoryID ?: 0)
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the interface receives callbacks; any other host leaves
        // listener null.
        if (context is OnDialogButtonClickListener) {
            listener = context
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was created without arguments, such as through
        // the no-arg constructor alone.
        val args = requireArguments()
        title = args.getString("title", "")
        message = args.getString("message", "")
        messageButton = args.getString("messageButton", "")
        message2Button = args.getString("message2Button", "")
        mModeButton = args.getString("modeButton", "")
        mMode2Button = args.getString("mode2Button", "")
        mInfoTitle = args.getString("infoTitle", "")
        mInfoMessage = args.getString("infoMessage", "")
        // getBoolean and getInt return false and 0 when the key is missing.
        mIsShowImage = args.getBoolean("isShowImage")
        mCategoryID = args.getInt("categoryID")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tv_message_dialog, container, false)
        val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.notosans)

        mErrorImageView = view.findViewById<ImageView>(R.id.tv_error_imageView)
        mTitleTextView = view.findViewById<TextView>(R.id.tv_title_textView)
        mMessageTextView = view.findViewById<TextView>(R.id.tv_message_textView)
        mInfoTitleTextView = view.findViewById<TextView>(R.id.tv_info_title_textView)
        mInfoMessageTextView = view.findViewById<TextView>(R.id.tv_info_message_textView)
        mOKButton = view.findViewById<Button>(R.id.tv_ok_button)
        mCancelButton = view.findViewById<Button>(R.id.tv_cancel_button)

        mTitleTextView.typeface = fontRegular
        mMessageTextView.typeface = fontRegular
        mInfoTitleTextView.typeface = fontRegular
        mInfoMessageTextView.typeface = fontRegular
        mOKButton.typeface = fontRegular
        // Clearing the transformation method keeps the button label exactly as given, instead of
        // letting the theme transform it, for example to all caps.
        mOKButton.transformationMethod = null
        mCancelButton.typeface = fontRegular
        mCancelButton.transformationMethod = null

        if (mIsShowImage){
            mErrorImageView.visibility = View.VISIBLE
        }else{
            mErrorImageView.visibility = View.GONE
        }

        // An empty title or the text "null" falls back to the general error string, so the title
        // view is visible in both branches.
        if (title != "" && title != "null"){
            mTitleTextView.visibility = View.VISIBLE
            // Line breaks become spaces, so "Try\nagain" shows as "Try again" on one line.
            mTitleTextView.text = title.replace("\n", " ")

        }else{
            mTitleTextView.visibility = View.VISIBLE
            mTitleTextView.text = getString(R.string.general_error_message)
        }
        // Only an empty message hides the view; any other text is shown with its line breaks
        // turned into spaces.
        if (message != ""){
            mMessageTextView.visibility = View.VISIBLE
            mMessageTextView.text =  message.replace("\n", " ")

        }else{
            mMessageTextView.visibility = View.GONE
        }
        // The info title and info message are each hidden when empty and otherwise shown
        // unchanged, line breaks included.
        if (mInfoTitle == ""){
            mInfoTitleTextView.visibility = View.GONE
        }else{
            mInfoTitleTextView.visibility = View.VISIBLE
            mInfoTitleTextView.text = mInfoTitle
        }
        if (mInfoMessage == ""){
            mInfoMessageTextView.visibility = View.GONE
        }else{
            mInfoMessageTextView.visibility = View.VISIBLE
            mInfoMessageTextView.text = mInfoMessage
        }
        // Without a usable label, the OK button reads the close string.
        if (messageButton != "" && messageButton != "null"){
            mOKButton.text = messageButton
        }else{
            mOKButton.text = getString(R.string.close)
        }
        mOKButton.setOnClickListener {
            // In the back-like modes the listener is notified and the dialog closes. The login,
            // loginOTP and package modes open other screens, updateVersion asks the host to open
            // the store, and any unknown mode only dismisses.
            when (mModeButton) {
                "null", "back", "player", "finish", "close", "dismiss" -> {
                    listener?.onGotoBack()
                    dismiss()
                }
                "loginOTP" -> onClickRedirectToLoginOtp()
                "login" -> onClickRedirectToLogin()
                "package", "package_category", "package_list" -> onClickRedirectToPackage()
                "updateVersion" -> {
                    listener?.onGotoOpenAppInPlayStore()
                    dismiss()
                }
                else -> dismiss()
            }
            // Whatever branch ran, the dialog is dismissed after it.
            dismiss()
        }
        // The second button appears only when a label was given; the text "null" comes from a null
        // constructor argument.
        if (message2Button != "" && message2Button != "null"){
            mCancelButton.visibility = View.VISIBLE
            mCancelButton.text = message2Button
        }else{
            mCancelButton.visibility = View.GONE
        }
        mCancelButton.setOnClickListener {
            when (mMode2Button) {
                "back", "player", "finish", "close", "dismiss", "null" -> {
                    // In the back-like modes, the second button finishes the host activity itself,
                    // not only the dialog.
                    requireActivity().finish()
                    dismiss()
                    dismiss()
                }
                "login" -> {
                    onClickRedirectToLogin()
                    dismiss()
                }
                "loginOTP" -> {
                    onClickRedirectToLoginOtp()
                    dismiss()
                }
                "package", "package_category", "package_list" -> {
                    // Each redirect branch starts the target screen first and closes the dialog
                    // afterwards.
                    onClickRedirectToPackage()
                    dismiss()
                }
                else -> {
                    dismiss()
                    dismiss()
                }
            }
        }

        //Set Color For Button
        ViewUtil.setStrokeRadiusForView(mOKButton, requireActivity(), 8f,R.color.orange_EB3606, R.color.white,1)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(mOKButton, requireActivity(), R.color.clear, R.color.orange_EB3606,  8f, R.color.gray_6B6B6B, R.color.white, 3, 1)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(mCancelButton, requireActivity(), R.color.clear, R.color.orange_EB3606,  8f, R.color.clear, R.color.clear, 3, 1)

        return view
    }
    //make the dialog background transparent; the back key finishes the host activity
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets only the inflated layout's own drawing show around
        // the content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().finish()
                true
            } else {
                false
            }
        }

        return dialog
    }
    //redirect User to go login OTP Fragment
    private fun onClickRedirectToLoginOtp() {
        (activity as TVAuthActivity).apply {
            // The host must be a TVAuthActivity, because the cast throws for any other host; the
            // login screen is asked for its "otp" variant.
            showLoginFragment("otp")
        }

    }
    //redirect User to go login Wall Activity
    private fun onClickRedirectToLogin() {
        // activity is null once the fragment is detached, and the safe calls then skip starting
        // the screen.
        Intent(activity, TVAuthWallActivity::class.java).also {
            activity?.startActivity(it)
            // Fade animations replace the default activity transition.
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
    //redirect User to go Package Activity
    private fun onClickRedirectToPackage() {
        // This works like the login redirect, but it opens the package screen with the same fade
        // transition.
        Intent(activity, TVPackageActivity::class.java).also {
            activity?.startActivity(it)
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        }
    }
}
