/*
 * Runs the one-time-code step of phone-number sign-up. It reads a ref from its arguments, then
 * lets the user either request a new code or submit the code they typed. Both resend and verify
 * send the current ref to MonoMaxAPI, passing method references as callbacks. Each request shows
 * the activity's loading view, and each callback hides it, unless the fragment has already lost
 * its activity. A resend may replace the ref used by later verifications. A successful verify
 * stores tokens through Config and sends the host MBAuthActivity back to splash; every other
 * outcome shows a dialog.
 */
package com.misazo.activity.mobile.ui.auth

import android.app.AlertDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.RequestResendOTPResponse
import com.misazo.activity.api.model.VerifyTelNoResponse
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

/**
 * A successful verification casts the host activity to MBAuthActivity, so the fragment has to be
 * hosted there.
 */
class MBSignUpTelNoVerifyOTPFragment : Fragment() {

    private lateinit var mEditText : EditText
    private lateinit var mResendButton: LinearLayout
    private lateinit var mSubmitButton: Button

    /**
     * This ref goes with every resend and verify request. It starts from the argument bundle and
     * can be replaced by a resend response.
     */
    private var mRef : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle and a missing key both fall back to 0, so a fragment created without
        // newInstance sends ref 0.
        mRef = arguments?.getInt(kRef, 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mb_forget_password_otp_verify,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mEditText = view.findViewById(R.id.mb_forget_otp_verify_input_edit_text)
        // The GO action gives the keyboard an action key that fires the editor listener set below.
        mEditText.imeOptions = EditorInfo.IME_ACTION_GO
        // The keyboard action runs the same validation and submit path as the button, once per
        // key press (on key down only), and returning true consumes the event.
        mEditText.setOnEditorActionListener{ _,_,event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) onSubmitButtonPressed()
            true
        }

        mResendButton = view.findViewById(R.id.mb_forget_password_otp_resend_button)
        mResendButton.setOnClickListener { onResendButtonPressed() }

        mSubmitButton = view.findViewById(R.id.mb_forget_password_otp_verify_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
    }

    private fun onResendButtonPressed(){

        Timber.d("On resend button pressed")

        MonoMaxAPI.resendOTP(
            ref = mRef,
            successCallback = ::onResendSuccess,
            failedCallback = ::onResendFailed
        )

        // The loading view stays up until onResendSuccess or onResendFailed hides it.
        ViewUtil.showLoadingProgressViewForActivity(activity!!)
    }

    /**
     * MonoMaxAPI calls this with a response that may be null. A null response keeps the existing
     * ref.
     */
    internal fun onResendSuccess(resendOTPResponse: RequestResendOTPResponse?) {

        Timber.d("resend success : $resendOTPResponse")

        // if activity was destroyed then skip the rest
        if(activity == null ){
            return
        }

        ViewUtil.hideLoadingProgressViewForActivity(activity!!)

        // Keep the current ref when the response carries none
        mRef = resendOTPResponse?.ref ?: mRef


    }

    internal fun onResendFailed(code:Int,message:String) {
        Timber.d("resend failed , code : $code , message : $message")

        if(activity == null ){
            return
        }

        ViewUtil.hideLoadingProgressViewForActivity(activity!!)

        // The raw code and server message are shown as they are, e.g. code 500 gives "code : 500 ,
        // message :" followed by the message.
        val err  = "code : $code , message :$message"

        AlertDialog.Builder(activity!!)
            .setTitle(R.string.otp_sent_failed)
            .setMessage(err)
            .setNeutralButton(R.string.dismiss) { _, _ ->

            }
            .create()
            .show()

    }

    /**
     * Submitting via the keyboard and via the button both end here, so validation and verification
     * follow one path.
     */
    private fun onSubmitButtonPressed(){
        Timber.d("On Submit button pressed ")
        if(validateInput()){
            verifyOTP()
        }
    }

    /**
     * If the host activity is gone, this returns false without touching any views. Empty text sets
     * an error, shakes the field and focuses it, then returns false. Any non-empty text passes,
     * including spaces only.
     */
    private fun validateInput() : Boolean{
        if(activity == null || activity!!.isDestroyed || activity!!.isFinishing) { return false }

        if(mEditText.text.isNullOrEmpty()){
            mEditText.error = getString(R.string.tv_forget_password_telno_enter_otp)
            ViewUtil.shakeView(activity!!,mEditText)
            mEditText.requestFocus()

        } else {
            return  true
        }

        return false
    }

    /**
     * Called only after validateInput has confirmed that the activity is alive and the field is
     * not empty.
     */
    private fun verifyOTP(){

        ViewUtil.showLoadingProgressViewForActivity(activity!!)

        MonoMaxAPI.verifyTelNo(
            ref = mRef,
            code = mEditText.text.toString(),
            successCallback = ::onVerifySuccess,
            failedCallback = ::onVerifyFailed)
    }

    internal fun onVerifySuccess(verifyTelNoResponse: VerifyTelNoResponse?) {

        Timber.d("Verify success : $verifyTelNoResponse")

        if(activity == null ){
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(activity!!)

        // Both the response and its data must be non-null before tokens are saved; anything else
        // falls through to the not-found dialog.
        if(verifyTelNoResponse != null && verifyTelNoResponse.data != null ){
            // Store the new access token, refresh token and expires time
            Config.getInstance(activity!!).setNewAuthTokens(
                    verifyTelNoResponse.data.access_token,
                    verifyTelNoResponse.data.refresh_token,
                    verifyTelNoResponse.data.expires_in)

            // Restart to splash
            (activity!! as MBAuthActivity).popToSplash()

        } else {

            // This dialog uses the same string for its title and its message.
            AlertDialog.Builder(activity!!)
                    .setTitle(R.string.tv_forget_password_telno_otp_data_not_found)
                    .setMessage(R.string.tv_forget_password_telno_otp_data_not_found)
                    .setNeutralButton(R.string.dismiss) { _, _ ->

                    }
                    .create()
                    .show()
        }
    }

    internal fun onVerifyFailed(code:Int,message:String) {

        if(activity == null ){
            return
        }

        ViewUtil.hideLoadingProgressViewForActivity(activity!!)

        var err  = "code : $code, message : $message"

        // A 422 code replaces the generic text with the localized invalid-code message. For
        // example, 422 shows only that string, while 500 shows "code : 500, message : ..."
        // instead.
        if(code == 422){
            err = getString(R.string.tv_forget_password_telno_otp_invalid_otp)
        }

        AlertDialog.Builder(activity!!)
                .setTitle(R.string.tv_forget_password_telno_otp_invalid_otp)
                .setMessage(err)
                .setNeutralButton(R.string.dismiss) { _, _ ->

                }
                .create()
                .show()


    }
    
    companion object {

        /**
         * onCreate reads the ref with this key, which newInstance also uses to store it, so the
         * two must match.
         */
        const val kRef = "kRef"

        val TAG = "MBSignUpTelNoVerifyOTPFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param ref ref for tel no.
         *
         * @return A new instance of fragment MBSignUpTelNoVerifyOTPFragment.
         */
        fun newInstance(ref:Int) =
                MBSignUpTelNoVerifyOTPFragment().apply {
                    // Passing the ref through arguments lets the fragment framework restore it
                    // when the fragment is recreated.
                    arguments = Bundle().apply {
                        putInt(kRef, ref)
                    }
                }
    }

}
