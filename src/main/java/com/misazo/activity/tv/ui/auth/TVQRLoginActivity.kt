/*
 * Shows a QR code for signing in from another device, then polls until that sign-in completes.
 * onResume asks for a device token. On success the token is added to the login URL, drawn as a QR
 * bitmap, and one delayed poll is queued on a Handler. A failed poll queues itself again after
 * POLLING_INTERVAL, except a 403, which starts over with a new token. A poll that returns auth
 * data stores the tokens in Config and restarts at the splash screen. onStop sets mStopped and
 * clears the handler so polling halts while the screen is hidden, and onResume starts again with a
 * fresh token.
 */
package com.misazo.activity.tv.ui.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.DeviceTokenResponse
import com.misazo.activity.api.model.QRLoginPollingResponse
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import timber.log.Timber

class TVQRLoginActivity : Activity() {


    companion object {
        const val QR_LOGIN_URL = "https://www.video-service.example/account/devicelogin?token="
        /**
         * Delay between polls in milliseconds, so 3000 means three seconds.
         */
        const val POLLING_INTERVAL = 3000L
    }

    private lateinit var mImageView : ImageView
    private lateinit var mProgressBar : ProgressBar

    /**
     * Created on the first poll. All queued polls share this handler, so one
     * removeCallbacksAndMessages cancels them all.
     */
    private var mHandler : Handler? = null
    /**
     * Holds the token from the latest device-token response. It is used both as the QR suffix and
     * as the polling key.
     */
    private var mToken : String? = null
    /**
     * Set in onStop and cleared in onResume. The poll-failure callback reads it, so a request that
     * finishes after stop does not queue another poll.
     */
    private var mStopped = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_qr_login)
        mImageView = findViewById(R.id.tv_qr_image_view)
        mProgressBar = findViewById(R.id.tv_qr_progress_bar)
    }

    override fun onResume() {
        super.onResume()
        mStopped = false
        getDeviceToken()
    }

    override fun onStop() {
        super.onStop()
        mStopped = true
        // Cancels the queued poll; a request already in flight still calls back.
        mHandler?.removeCallbacksAndMessages(null)
    }

    private fun showLoading() {
        mProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressBar.visibility = View.GONE
    }

    private fun getDeviceToken() {
        Timber.d("Requesting Device token")
        showLoading()
        MonoMaxAPI.requestQRDeviceToken(this, this::onGetDeviceTokenSuccess, this::onGetDeviceTokenFailed)
    }

    private fun onGetDeviceTokenFailed(code: Int, message: String) {
        // Callbacks can arrive while the activity is finishing, so they return before touching
        // views.
        if (isFinishing) return
        hideLoading()
        Toast.makeText(this, "Get device token failed , code : $code", Toast.LENGTH_SHORT).show()
    }

    private fun onGetDeviceTokenSuccess(deviceTokenResponse: DeviceTokenResponse?) {
        if (isFinishing) return
        hideLoading()
        // A usable response needs non-null data and a non-empty token, and isNullOrEmpty also
        // covers null data.
        if (deviceTokenResponse != null && !deviceTokenResponse.data?.token.isNullOrEmpty()) {
            mToken = deviceTokenResponse.data?.token
            showQRImage("$QR_LOGIN_URL$mToken")
            startPollingForLogin()
        } else {
            Toast.makeText(this, "Get device token failed , token not found ", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Encodes the content into a 512 by 512 bit matrix and copies it pixel by pixel: set bits
     * become black and others white. RGB_565 is enough for two colors.
     */
    private fun showQRImage(content: String) {
        val writer = QRCodeWriter()
        val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 512, 512)
        val width = bitMatrix.width
        val height = bitMatrix.height
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        mImageView.setImageBitmap(bmp)
    }

    private fun startPollingForLogin() {
        // Reusing the handler and clearing it first keeps at most one poll queued, even when
        // polling restarts after a token refresh.
        if (mHandler == null) {
            mHandler = Handler()
        } else {
            mHandler?.removeCallbacksAndMessages(null)
        }
        mHandler?.postDelayed ({
            sendLoginPolling()
        },
                POLLING_INTERVAL)
    }

    private fun sendLoginPolling() {
        Timber.d("Send Login polling")

        // mToken is set in onGetDeviceTokenSuccess before the first poll is queued.
        MonoMaxAPI.loginWithQRPolling(this, mToken?:"", this::onLoginPollingSuccess, this::onLoginPollingFailed)
    }

    private fun onLoginPollingSuccess(qrLoginPollingResponse: QRLoginPollingResponse?) {
        if (isFinishing) return
        val authData = qrLoginPollingResponse?.data
        Timber.d("login polling success , authdata  :$authData")
        // A success without auth data counts as a failed login. The screen then asks for a new
        // token, which replaces the QR code and restarts polling.
        if (qrLoginPollingResponse != null && authData != null) {
            Config.getInstance(this).setNewAuthTokens(authData.access_token, authData.refresh_token, authData.expires_in)
            redirectToSplash()
        } else {
            Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show()
            getDeviceToken()
        }
    }

    private fun onLoginPollingFailed(code : Int, message: String) {
        // Checking mStopped here breaks the retry loop once the screen is stopped.
        if (isFinishing || mStopped) return
        Timber.d("Login polling failed , code : $code")
        // A 403 ends polling on this token and fetches a new one; any other code just retries
        // after the interval.
        if (code == 403) {
            Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show()
            getDeviceToken()
        } else {
            Timber.d("post delay again!")
            startPollingForLogin()
        }
    }

    private fun redirectToSplash() {
        val intent = Intent(this, TVSplashActivity::class.java)
        intent.run {
            // CLEAR_TASK together with NEW_TASK empties the back stack, so splash becomes the only
            // activity and Back cannot return here.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

}
