/*
 * Shows a QR code on a TV screen so that sign-up or login can be finished on another device, then
 * polls the server until that login arrives. On each resume a device token is requested; on
 * success the token is kept in mToken, the signup_url is drawn as a cropped QR bitmap, and a poll
 * is queued on mHandler. Poll results decide the next step: auth data stores tokens in Config and
 * restarts at the splash screen; missing data or a 403 fetches a fresh token and QR; any other
 * failure queues another poll. onStop cancels queued polls, and key handling is routed in through
 * handleOnKeyDown.
 */
package com.misazo.activity.tv.ui.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.DeviceTokenResponse
import com.misazo.activity.api.model.QRLoginPollingResponse
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.misazo.activity.util.ViewUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import timber.log.Timber

class TVSignUPWithQRFragment(val mAcceptedVersion: Int = 0) : Fragment() {
    companion object {
        /**
         * Milliseconds between a token arriving, or a non-403 poll failure, and the next poll
         * request, so polls are spaced by 3 s plus the request time.
         */
        const val POLLING_INTERVAL = 3000L
    }

    val TAG = "TVSignUPWithQRFragment"
    /**
     * Replaced whenever a new device token arrives and sent with every poll; while it is null, an
     * empty string is sent instead.
     */
    private var mToken: String? = null
    private lateinit var mImageView: ImageView
    /**
     * A single handler is reused so that removeCallbacksAndMessages(null) can drop any pending
     * poll before a new one is queued or when the fragment stops.
     */
    private var mHandler: Handler? = null
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mRegisterButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tv_sign_up_with_qr, container, false)
        setupView(view)
        Timber.d("login & register qr code")
        return view
    }

    private fun setupView(view: View) {
        // Without a host activity the views are not bound, so the lateinit fields are only usable
        // once this has run with an activity attached.
        if (activity == null) {
            return
        }
        mImageView = view.findViewById(R.id.tv_qr_image_view) as ImageView
        mProgressBar = view.findViewById(R.id.tv_qr_progress_bar) as ProgressBar
        mRegisterButton = view.findViewById(R.id.tv_register_with_password_button) as Button
        ViewUtil.setRediusForView(mRegisterButton, requireActivity(), 8f, R.color.white)
        ViewUtil.setFocusColorAndRediusAndStrokeForButton(
            mRegisterButton,
            requireActivity(),
            R.color.white,
            R.color.orange_EB3606,
            8f,
            R.color.white,
            R.color.white,
            3,
            1,
            R.color.black_3A3A3AF,
            R.color.white
        )
        mRegisterButton.setOnClickListener { onRegisterButtonPressed() }
        // Clearing the transformation shows the label as written instead of the Button style's
        // all-caps text.
        mRegisterButton.transformationMethod = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches a new token, so returning to this screen shows a fresh QR code and
        // restarts polling.
        getDeviceToken()
        mRegisterButton.requestFocus()
    }

    override fun onStop() {
        super.onStop()
        // Only queued polls are removed; a request already sent still calls back, which is why the
        // callbacks check isAdded and the activity state.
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
        MonoMaxAPI.requestQRDeviceToken(
            requireActivity(),
            ::onGetDeviceTokenSuccess,
            ::onGetDeviceTokenFailed
        )
    }

    private fun onGetDeviceTokenFailed(code: Int, message: String) {
        if (isAdded && activity != null && (activity == null || !activity!!.isFinishing)) {
            hideLoading()
            Toast.makeText(requireActivity(), "Get device token failed , code : $code", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun onGetDeviceTokenSuccess(deviceTokenResponse: DeviceTokenResponse?) {
        if (getActivity() == null || !isAdded) {
            return
        }
        hideLoading()
        // Both fields must be non-empty: the URL becomes the QR image and the token is what each
        // poll sends.
        if (deviceTokenResponse != null && !deviceTokenResponse.data?.token.isNullOrEmpty() && !deviceTokenResponse.data?.signup_url.isNullOrEmpty()) {
            mToken = deviceTokenResponse.data?.token
            mImageView.setImageBitmap(generateQRCode(deviceTokenResponse.data?.signup_url!!))
            startPollingForLogin()
        } else {
            Toast.makeText(requireActivity(), "Get device token failed , token not found ", Toast.LENGTH_SHORT)
                .show()
        }

    }

    private fun onRegisterButtonPressed() {
        (activity as TVAuthActivity).showSignUpWithTelNoFragment()
    }

    private fun startPollingForLogin() {
        if (mHandler == null) {
            // The no-argument Handler binds to the looper of the thread that creates it.
            mHandler = Handler()
        } else {
            mHandler?.removeCallbacksAndMessages(null)
        }
        // The first poll waits a full interval rather than firing immediately.
        mHandler?.postDelayed({ sendLoginPolling() }, POLLING_INTERVAL)
    }

    private fun sendLoginPolling() {
        if (!isAdded || requireActivity().isFinishing) {
            return
        }
        Timber.d("login & register Send Login polling")
        MonoMaxAPI.loginWithQRPolling(
            requireActivity(),
            mToken ?: "",
            ::onLoginPollingSuccess,
            ::onLoginPollingFailed
        )
    }

    private fun onLoginPollingSuccess(qrLoginPollingResponse: QRLoginPollingResponse?) {
        if (!isAdded || requireActivity().isFinishing) {
            return
        }
        val authData = qrLoginPollingResponse?.data
        Timber.d("login & register login polling success , authdata  :$authData")
        // Any non-null data counts as a finished login; a null response or null data restarts with
        // a new token and QR code.
        if (qrLoginPollingResponse != null && authData != null) {
            /* login success */
            Config.getInstance(requireActivity())
                .setNewAuthTokens(
                    authData.access_token,
                    authData.refresh_token,
                    authData.expires_in
                )
            redirectToSplash()
        } else {
            /* login failed */
            Toast.makeText(requireActivity(), R.string.login_failed, Toast.LENGTH_SHORT)
                .show()
            getDeviceToken()
        }
    }

    private fun onLoginPollingFailed(code: Int, message: String) {
        // The extra isResumed check means a failure arriving after the fragment paused ends the
        // loop, and onResume starts it again through getDeviceToken.
        if (!isAdded || !isResumed || requireActivity().isFinishing) {
            return
        }
        Timber.d("login & register Login polling failed , code : $code")
        // A 403 drops the current token and fetches a new one; every other code keeps the same
        // token and polls again after the interval.
        if (code == 403) {
            Toast.makeText(requireActivity(), R.string.login_failed, Toast.LENGTH_SHORT)
                .show()
            getDeviceToken()
        } else {
            Timber.d("login & register post delay again!")
            startPollingForLogin()
        }
    }

    private fun redirectToSplash() {
        val intent = Intent(requireActivity(), TVSplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task, so the auth screens are not left behind the
        // splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled; the accepted-version extra is read just
        // for logging.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // You got the value back
            Timber.d("We got accepted version : " + data?.getIntExtra("kAcceptedVersion", 0))
            redirectToSplash()
        }
    }

    /**
     * Always returns true, so every key is reported as handled; back opens the auth wall without
     * finishing this screen, and down makes the register button focusable before focusing it.
     */
    fun handleOnKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(requireActivity(), TVAuthWallActivity::class.java))
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            mRegisterButton.isFocusable = true
            mRegisterButton.isFocusableInTouchMode = true
            mRegisterButton.requestFocus()
        }
        return true
    }

    private fun generateQRCode(content: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val writer = QRCodeWriter()

            // The 600 by 600 matrix includes a white quiet-zone margin around the code, which
            // removeWhiteBorder later trims.
            val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 600, 600)
            val width = bitMatrix.width
            val height = bitMatrix.height

            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }

            mImageView.setImageBitmap(bmp)
            // The cropped bitmap is returned; if encoding throws, null is returned and the
            // caller's setImageBitmap(null) clears the image.
            bitmap = removeWhiteBorder(bmp)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    private fun removeWhiteBorder(bmp: Bitmap): Bitmap {
        val width = bmp.width
        val height = bmp.height

        // Pixels are row-major, so pixel (x, y) sits at y * width + x; for width 600, pixel (10,
        // 2) is index 1210.
        val pixels = IntArray(width * height)
        bmp.getPixels(pixels, 0, width, 0, 0, width, height)

        // Minimums start at the far edge and maximums at zero, so the first dark pixel found sets
        // all four bounds.
        var minX = width
        var minY = height
        var maxX = 0
        var maxY = 0

        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = pixels[y * width + x]
                if (pixel != Color.WHITE) {
                    if (x < minX) minX = x
                    if (x > maxX) maxX = x
                    if (y < minY) minY = y
                    if (y > maxY) maxY = y
                }
            }
        }

        // Crops to the bounding box of non-white pixels. Width is maxX - minX + 1, so the last
        // dark column and row are kept. If the bitmap were all white, minX would stay at width and
        // maxX at 0, giving a negative width and a thrown exception.
        return Bitmap.createBitmap(bmp, minX, minY, maxX - minX + 1, maxY - minY + 1)
    }

}
