/*
 * Collects a phone number or email for the password reset, asks MonoMaxAPI to start a reset, and
 * passes the returned ref and method to the next step in MBAuthActivity. onCreateView binds the
 * views and adds a text watcher that removes spaces and turns the submit button on or off.
 * Submitting validates the input, shows the progress view and sends the request. The success or
 * failure callback hides the progress view again. Errors show in a banner that the next edit
 * hides, and a help link opens a bottom sheet that launches web pages, a messaging link or an
 * email chooser.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ForgetPassword2Response
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.ViewUtil
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog

import timber.log.Timber

class MBForgetPassword2Step1Fragment : Fragment() {

    /**
     * Shown while the reset request is in flight, together with a disabled submit button.
     */
    private lateinit var mProgressView : View

    private lateinit var mUserEditText : EditText
    private lateinit var mSubmitButton : Button

    /**
     * Holds the error banner; validation and the failure callback make it visible, and the text
     * watcher hides it on every edit.
     */
    private lateinit var mForgetWrongingRelativeLayout : RelativeLayout
    private lateinit var mForgetWrongingTextView : TextView

    private lateinit var mForgetHelpTextView : TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_mb_forget_password2_step1, container, false)

        mProgressView = view.findViewById(R.id.progressView)

        mUserEditText = view.findViewById(R.id.mb_forget_password2_1_user_edit_text)
        mSubmitButton = view.findViewById(R.id.mb_forget_password2_1_submit_button)
        // The field starts empty, so submitting stays off until the watcher sees text.
        mSubmitButton.isEnabled = false

        mUserEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Handles both the Done action and any key-down event, such as a hardware Enter, by hiding
        // the keyboard and moving focus to the button; returning true consumes the event.
        mUserEditText.setOnEditorActionListener { _, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN)) {
                ViewUtil.hideKeyboard(requireActivity() , mUserEditText)
                mSubmitButton.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        // This watcher reads mForgetWrongingRelativeLayout, which is only assigned further down,
        // so no text may be set on the field before that assignment.
        mUserEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mForgetWrongingRelativeLayout.visibility = View.GONE
                // Calling setText here fires this watcher again with the cleaned text; that second
                // pass finds no space and only updates the button. For example, typing "a b"
                // becomes "ab", the cursor moves to index 2 and the button turns on.
                if (mUserEditText.text!!.contains(" ")) {
                    mUserEditText.setText(mUserEditText.text!!.toString().replace(" ", "", true))
                    mUserEditText.setSelection(mUserEditText.text!!.toString().length)
                }

                // Orange and enabled when there is text, gray and disabled when it is empty.
                if(mUserEditText.text.isNotEmpty() && !mUserEditText.text!!.contains(" ")) {
                    mSubmitButton.background = this@MBForgetPassword2Step1Fragment.context!!.getDrawable(R.drawable.bg_round_orange_redius)
                    mSubmitButton.setTextColor(
                        ContextCompat.getColor(
                            FacebookSdk.getApplicationContext(),
                            R.color.white
                        )
                    )
                    mSubmitButton.requestFocus()
                    mSubmitButton.isEnabled = true
                } else {
                    mSubmitButton.background = this@MBForgetPassword2Step1Fragment.context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(
                        ContextCompat.getColor(
                            FacebookSdk.getApplicationContext(),
                            R.color.gray_B0B0B0
                        )
                    )
                    mSubmitButton.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        })

        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }

        mForgetWrongingRelativeLayout = view.findViewById(R.id.mb_forget_wronging_relative_layout)
        mForgetWrongingTextView = view.findViewById(R.id.mb_forget_wronging_text_view)
        mForgetWrongingRelativeLayout.visibility = View.GONE

        mForgetHelpTextView = view.findViewById(R.id.mb_forget_help_text_view)
        mForgetHelpTextView.setOnClickListener {
            showBottomSheetHandleInsideHelpCenter()
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        // Focuses the field on each resume so the user can type at once.
        mUserEditText.requestFocus()
    }

    private fun clearErrors() {
        mUserEditText.error = null
    }

    /**
     * Only rejects empty input; spaces can't reach here because the watcher strips them.
     */
    private fun validateInput() : Boolean {
        if (mUserEditText.text.isEmpty()) {
            mUserEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.register_enter_phone_or_email)
            return false
        }

        return true
    }

    private fun onSubmitButtonPressed() {
        clearErrors()

        ViewUtil.hideKeyboard(requireActivity() , mUserEditText)

        if (validateInput()) {
            // Stored in MBLoginFragment.prefilledUsername before the request is sent, so it is
            // kept whether or not the reset succeeds.
            MBLoginFragment.prefilledUsername = mUserEditText.text.toString()

            sendForgetPassword2()
        }
    }

    private fun sendForgetPassword2() {
        Timber.d("Sending forget password 2 , user : ${mUserEditText.text}")

        // Disables submit so a second tap can't send a duplicate request while one is pending.
        showLoading()

        MonoMaxAPI.requestForgetPassword2(mUserEditText.text.toString(),
            this::onSendSuccess,
            this::onSendFailed)
    }

    private fun onSendSuccess(forgetPassword2Response: ForgetPassword2Response?) {
        // The callback can arrive after the screen has gone, so the UI is only touched when the
        // activity still exists and isn't destroyed.
        if (activity != null && activity?.isDestroyed == false) {
            hideLoading()

            Timber.d("on send success , response : $forgetPassword2Response")

            // Next page
            (activity as MBAuthActivity).pushForgetPassword2Step2Fragment(
                true,
                forgetPassword2Response?.ref,
                forgetPassword2Response?.method,
                mUserEditText.text.toString())
        }
    }

    /**
     * Picks the banner text by order: 429 gives the "used too often" message, and any other code
     * gives the not-a-member message. No active network then overrides both, so a 429 while
     * offline still shows the cannot-connect text.
     */
    private fun onSendFailed(code : Int, forgetPassword2Response: ForgetPassword2Response?) {
        if (activity != null && activity?.isDestroyed == false) {
            hideLoading()

            Timber.d("on send failed , code : $code , response : $forgetPassword2Response")

            var errorMessage =
                if(code == 429) getString(R.string.register_api_error_frequently_used)
                else getString(R.string.username_not_member)

            val cm =
                this.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            if(activeNetwork == null) {
                errorMessage = getString(R.string.cannot_connect_system)
            }

            mUserEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = errorMessage
        }
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
        mSubmitButton.isEnabled = false
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        // Also re-enables submit after a failure so the user can retry.
        mSubmitButton.isEnabled = true
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflated with a null parent because the bottom sheet supplies its own container when
        // setContentView is called.
        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)

        val bottomSheetHandleInside = BottomSheetDialog(activity!!, R.style.BottomSheetDialogHandleInside)

        bottomSheetHandleInside.setContentView(view)
        bottomSheetHandleInside.show()

        // Each handler is attached after show(); the close button dismisses the sheet, and the
        // other buttons start new screens without dismissing it.
        view.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener {
            bottomSheetHandleInside.dismiss()
        }

        view.findViewById<Button>(R.id.mb_chat_button).setOnClickListener {
            openMassageFaceBook()
        }
        view.findViewById<Button>(R.id.mb_forget_password_button).setOnClickListener {
            openWebView("https://help.streambox.example/article/33-article")
        }
        view.findViewById<Button>(R.id.mb_cancel_package_button).setOnClickListener {
            openWebView("https://help.streambox.example/article/38-article")
        }
        view.findViewById<Button>(R.id.mb_error_watching_button).setOnClickListener {
            openWebView("https://help.streambox.example/article/18-error")
        }
        view.findViewById<Button>(R.id.mb_cannot_play_button).setOnClickListener {
            openWebView("https://help.streambox.example/article/20-article")
        }
        view.findViewById<Button>(R.id.mb_buy_package_button).setOnClickListener {
            openWebView("https://help.streambox.example/article/53-ais")
        }
        view.findViewById<TextView>(R.id.mb_help_center_textView).setOnClickListener {
            openWebView("https://help.streambox.example")
        }
        view.findViewById<TextView>(R.id.mb_help_center_email_textView).setOnClickListener {
            openEMail()
        }
    }

    private fun openMassageFaceBook() {
        // If the first link can't be opened and startActivity throws, the second link is tried; an
        // exception from that second call is not caught here.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/streambox.example?")))
        } catch (e: Exception) {
            // Fall back to a second Messenger link
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/example.contact")))
        }
    }

    private fun openEMail() {
        val mailIntent = Intent(Intent.ACTION_SENDTO)

        // Builds a mailto URI with an encoded address and a prefilled body, used only as the
        // selector below.
        val uriText = "mailto:" + Uri.encode("support@streambox.example") +
                "?body=" + Uri.encode("ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน StreamBox ในเรื่องของ...")
        val uri = Uri.parse(uriText)

        mailIntent.data = uri

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@streambox.example"))
        emailIntent.putExtra(Intent.EXTRA_TEXT, "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน StreamBox ในเรื่องของ...")

        // The selector limits the chooser to apps that handle mailto, while the ACTION_SEND intent
        // carries the recipient and body extras.
        emailIntent.selector = mailIntent

        startActivity(Intent.createChooser(emailIntent, "Send email"))
    }

    private fun openWebView(url: String) {
        val intent = Intent(activity, MBWebViewActivity::class.java)
        // MBWebViewActivity reads the address under its kUrl key.
        intent.putExtra(MBWebViewActivity.kUrl, url)

        startActivity(intent)

        // Called right after startActivity so the custom enter and exit animations replace the
        // default transition.
        activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }
}
