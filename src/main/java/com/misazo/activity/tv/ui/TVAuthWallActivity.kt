/*
 * Shows the sign-in choices on the TV screen. There are buttons for sign-up, QR login and regular
 * login, which open the auth screen in matching modes, plus a 3BB STB login button. The 3BB button
 * shows only while Config holds a non-empty token3BBSTB, and that token is checked again in
 * onCreate and in every onResume. Whichever entry point is active gets the focus and the
 * orange-and-white highlighted stroke, and the other buttons get the plain clear-and-gray style. A
 * consent result under CONSENT_REQUEST_CODE carries an accepted version on into sign-up.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.core.content.res.ResourcesCompat

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.ui.auth.TVAuthActivity
import com.misazo.activity.tv.ui.auth.TVAuthActivityMode
import com.misazo.activity.util.ViewUtil

import timber.log.Timber
import com.misazo.activity.tv.ui.splash.TVSplashActivity

class TVAuthWallActivity : Activity()
{
    /**
     * These buttons are assigned in onCreate; reading any of them earlier throws an
     * UninitializedPropertyAccessException.
     */
    public lateinit var registerButton : Button
    public lateinit var loginQRButton : Button
    public lateinit var loginButton : Button
    public lateinit var login3BBButton : Button
    val TAG = "TVAuthWallActivity"

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_auth_wall)

        // getFont can return null, and a null typeface leaves each button with the default font.
        val typeFace : Typeface? =  ResourcesCompat.getFont(this, R.font.notosans)

        registerButton = findViewById<Button>(R.id.tv_auth_wall_sign_up_button)
        registerButton.typeface = typeFace
        // A null transformation method shows the label text exactly as written, with no all-caps
        // transformation.
        registerButton.transformationMethod = null
        registerButton.setOnClickListener {
            onRegisterButtonPressed()
        }
        // Each button gets a resting stroke style and then a focus style. QR login's resting style
        // uses orange and white instead of clear and gray, which marks it as the default
        // highlighted choice.
        ViewUtil.setStrokeRadiusForView(registerButton, this, 8f, R.color.clear, R.color.gray_6B6B6B, 3)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(registerButton, this, R.color.clear,R.color.orange_EB3606, 8F, R.color.gray_6B6B6B, R.color.white, 3,1)

        loginQRButton = findViewById<Button>(R.id.tv_auth_wall_login_qr_button)
        loginQRButton.typeface = typeFace
        loginQRButton.transformationMethod = null
        loginQRButton.setOnClickListener {
            onLoginQRButtonPressed()
        }
        ViewUtil.setStrokeRadiusForView(loginQRButton, this, 8f, R.color.orange_EB3606, R.color.white, 1)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(loginQRButton, this, R.color.clear,R.color.orange_EB3606, 8F, R.color.gray_6B6B6B, R.color.white, 3,1)

        loginButton = findViewById<Button>(R.id.tv_auth_wall_login_button)
        loginButton.typeface = typeFace
        loginButton.transformationMethod = null

        loginButton.setOnClickListener {
            onLoginButtonPressed()
        }
        ViewUtil.setStrokeRadiusForView(loginButton, this, 8f, R.color.clear, R.color.gray_6B6B6B, 3)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(loginButton, this, R.color.clear,R.color.orange_EB3606, 8F, R.color.gray_6B6B6B, R.color.white, 3,1)

        login3BBButton = findViewById<Button>(R.id.tv_auth_3bb_login_button)
        login3BBButton.typeface = typeFace
        login3BBButton.transformationMethod = null

        login3BBButton.setOnClickListener {
            launch3BBSTBLogin()
        }
        ViewUtil.setStrokeRadiusForView(login3BBButton, this, 8f, R.color.clear, R.color.gray_6B6B6B, 3)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(loginButton, this, R.color.clear,R.color.orange_EB3606, 8F, R.color.gray_6B6B6B, R.color.white, 3,1)

        // With a stored token, the 3BB button takes focus and the highlighted resting style, and
        // QR login drops back to the plain style.
        if( !Config.getInstance(this).token3BBSTB.isNullOrEmpty()){
            login3BBButton.visibility = View.VISIBLE
            login3BBButton.requestFocus()
            ViewUtil.setStrokeRadiusForView(loginQRButton, this, 8f, R.color.clear, R.color.gray_6B6B6B, 3)
            ViewUtil.setStrokeRadiusForView(login3BBButton, this, 8f, R.color.orange_EB3606, R.color.white, 1)
            ViewUtil.setFocusColorAndRediusAndStrokeForView(login3BBButton, this, R.color.clear,R.color.orange_EB3606, 8F, R.color.gray_6B6B6B, R.color.white, 3,1)
        }
        else{
            login3BBButton.visibility = View.GONE
        }
    }

    /**
     * Re-checking the token on each resume keeps the 3BB button's visibility and focus in step
     * with the value stored at that moment.
     */
    override fun onResume() {
        super.onResume()

        //check if there's token 3BB STB
        if( !Config.getInstance(this).token3BBSTB.isNullOrEmpty()){
            login3BBButton.visibility = View.VISIBLE
            login3BBButton.requestFocus()
            ViewUtil.setStrokeRadiusForView(loginQRButton, this, 8f, R.color.clear, R.color.gray_6B6B6B, 3)
            ViewUtil.setStrokeRadiusForView(login3BBButton, this, 8f, R.color.orange_EB3606, R.color.white, 1)
            ViewUtil.setFocusColorAndRediusAndStrokeForView(login3BBButton, this, R.color.clear,R.color.orange_EB3606, 8F, R.color.gray_6B6B6B, R.color.white, 3,1)
        }
        else{
            // Without a token, focus goes back to QR login and all three remaining buttons get
            // their resting styles again, undoing any highlight left from the token branch.
            Timber.d("Refreshing auth no 3bb")
            login3BBButton.visibility = View.GONE
            loginQRButton.requestFocus()
            ViewUtil.setStrokeRadiusForView(loginQRButton, this, 8f, R.color.orange_EB3606, R.color.white, 1)
            ViewUtil.setStrokeRadiusForView(loginButton, this, 8f, R.color.clear, R.color.gray_6B6B6B, 3)
            ViewUtil.setStrokeRadiusForView(registerButton, this, 8f, R.color.clear, R.color.gray_6B6B6B, 3)
        }
    }

    private fun onRegisterButtonPressed() {
        Timber.d("on Register button pressed")
        val intent = Intent(this, TVAuthActivity::class.java)
        // The mode is sent as an enum ordinal, so reordering TVAuthActivityMode changes which mode
        // the auth screen receives.
        intent.putExtra(TVAuthActivity.kAuthMode, TVAuthActivityMode.TVAuthActivityModeSignUp.ordinal)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        /**
         * onActivityResult compares this code against requestCode to recognise the consent
         * screen's result.
         */
        const val CONSENT_REQUEST_CODE = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data : Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CONSENT_REQUEST_CODE) {
            if ( resultCode == RESULT_OK ) {
                // The version is 0 when the extra is missing and null when no data Intent came
                // back. Any result other than RESULT_OK is ignored and sign-up does not open.
                val accepted_version = data?.getIntExtra("kAcceptedVersion",0)
                Timber.d("We got accepted version : " + accepted_version)
                val intent = Intent(this, TVAuthActivity::class.java)
                intent.putExtra(TVAuthActivity.kAuthMode, TVAuthActivityMode.TVAuthActivityModeSignUp.ordinal)
                intent.putExtra(TVAuthActivity.kAcceptedVersion, accepted_version)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    private fun onLoginButtonPressed() {
        Timber.d("on Login button pressed")
        val intent = Intent(this, TVAuthActivity::class.java)
        intent.putExtra(TVAuthActivity.kAuthMode, TVAuthActivityMode.TVAuthActivityModeLogin.ordinal)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onLoginQRButtonPressed() {
        Timber.d("on Login QR Button pressed")

        val intent = Intent(this, TVAuthActivity::class.java)
        intent.putExtra(TVAuthActivity.kAuthMode, TVAuthActivityMode.TVAuthActivityModeQRLogin.ordinal)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    }

    private fun launch3BBSTBLogin() {
        // already got token, launch splash activity
        val intent = Intent(this, TVSplashActivity::class.java)
        // The stored token goes to the splash screen under the "token" extra. Clearing the task
        // leaves the splash screen as the only activity, so Back cannot return to this screen.
        intent.putExtra("token", Config.getInstanceRef().token3BBSTB)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}
