/*
 * Collects an email address and asks MonoMaxAPI to send a password reset email, with a link that
 * switches to the phone-number flow. setupView binds the views and listeners. Submit clears the
 * earlier error, checks only that the field is not empty, then calls the API with two method
 * references as callbacks. On success it shows a toast and asks the TVAuthActivity host to push
 * the email-sent screen; on failure it only shows a toast. Both callbacks return early when no
 * activity is attached, so a late reply does nothing.
 */
package com.misazo.activity.tv.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ForgetPasswordEmailResponse
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

class TVForgetPasswordEmailFragment : Fragment(){

    val TAG = "TVForgetPasswordEmailFragment"

    lateinit var mEmailEditText:EditText
    lateinit var mSwitchToSMSTextView:TextView
    lateinit var mSubmitButton:Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_tv_forget_password_email , container , false)
        setupView(rootView)
        return rootView
    }

    private fun setupView(rootView:View){
        // Returns before any binding when no activity is attached. In that case the lateinit view
        // fields stay uninitialized.
        if (activity==null) return
        mEmailEditText = rootView.findViewById(R.id.tv_forget_password_email_edit_text)
        mSubmitButton = rootView.findViewById(R.id.tv_forget_password_email_button)
        mSwitchToSMSTextView = rootView.findViewById(R.id.tv_forget_password_email_switch_to_telno_button)
        ViewUtil.setFocusColorForView(mSubmitButton, activity!!, R.color.light_grey, R.color.primaryColor)
        ViewUtil.setFocusColorForTextView(mSwitchToSMSTextView,activity!!)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        mSwitchToSMSTextView.setOnClickListener{onSwitchToSMSButtonPressed()}

    }

    private fun validateInput():Boolean{
        // Only an empty field fails. Whitespace or a malformed address passes and is sent as
        // typed.
        if(mEmailEditText.getText().length==0){
            Toast.makeText(activity,R.string.tv_forget_password_email_enter_email_address,Toast.LENGTH_LONG).show()
            ViewUtil.shakeView(activity!!,mEmailEditText)
            mEmailEditText.setError(getString(R.string.tv_signup_with_email_please_enter_email))
            return false
        }
        return true
    }

    private fun clearErrors() {
        mEmailEditText.setError(null)
    }

    private fun onSubmitButtonPressed(){
        // Clearing comes before validation so that an old error marker disappears once the field
        // holds text.
        clearErrors()
        if(validateInput()){
            sendForgetPasswordEmail()
        }

    }

    private fun onSwitchToSMSButtonPressed(){
        (activity as TVAuthActivity).pushForgetPasswordTelnoFragment(false)
    }

    private fun sendForgetPasswordEmail(){
        // The text is sent untrimmed, and the two method references receive the result.
        MonoMaxAPI.requestPasswordResetByEmail(mEmailEditText.getText().toString() ,
            ::onSendForgetPasswordEmailSuccess,
            ::onSendForgetPasswordEmailFailed)
    }
    /**
     * The toast is shown before the fragment push, and both are skipped when the fragment is
     * detached.
     */
    internal fun onSendForgetPasswordEmailSuccess(response: ForgetPasswordEmailResponse?){
        if (activity==null) return
        response?.ref
        Timber.d("on forget password email success , response : $response")
        Toast.makeText(activity,R.string.tv_forget_password_email_email_sent,Toast.LENGTH_LONG).show()
        (activity as TVAuthActivity).pushForgetPasswordEmailSentFragment(true)
    }

    /**
     * The code and message are logged before the attach check, so they are recorded even when
     * detached. The user only sees a generic failure toast, not the server message.
     */
    internal fun onSendForgetPasswordEmailFailed(code:Int, message:String){
        Timber.d("Email sent failed , code : $code ,message : $message")
        if (activity==null) return
        Toast.makeText(activity,R.string.tv_forget_password_email_email_failed,Toast.LENGTH_LONG).show()
    }




}
