/*
 * Shows a QR code for TV sign-in and waits for the user to finish signing in elsewhere. On each
 * resume it asks the server for a device token and draws the returned login URL as a QR image. It
 * then polls the server with that token every three seconds. A poll that returns auth data stores
 * the tokens through Config and restarts the app at the splash screen. A 403 or an empty response
 * fetches a new token and QR, and any other failure schedules another poll. The Handler holds the
 * single pending poll and is cleared on stop.
 */
package com.misazo.activity.tv.ui.auth

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.fragment.app.Fragment

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.DeviceTokenResponse
import com.misazo.activity.api.model.QRLoginPollingResponse
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import timber.log.Timber

class TVQRLoginFragment : Fragment() {

    private lateinit var mImageView: ImageView
    private lateinit var mProgressBar: ProgressBar

    /**
     * Token from the latest device-token response, sent with each poll. It is replaced whenever a
     * new token is fetched, and an empty string is sent while it is still null.
     */
    private var mToken: String? = null
    /**
     * Created on first use and then reused, so removing its callbacks cancels whatever poll is
     * pending.
     */
    private var mHandler: Handler? = null

    val TAG = "TVQRLoginFragment"

    companion object {
        /**
         * Delay in milliseconds before each poll is sent, counted from when it is scheduled.
         */
        const val POLLING_INTERVAL = 3000L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tv_qr_login, container, false)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        if (activity == null) {
            return
        }

        mImageView = view.findViewById(R.id.tv_qr_image_view)
        mProgressBar = view.findViewById(R.id.tv_qr_progress_bar)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen always requests a fresh token and QR
        // instead of resuming the old poll.
        getDeviceToken()
    }

    override fun onStop() {
        super.onStop()
        // Drops any queued poll so no requests are made while stopped; the next onResume starts
        // the flow again from a new token.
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
        MonoMaxAPI.requestQRDeviceToken(requireActivity(), ::onGetDeviceTokenSuccess, ::onGetDeviceTokenFailed)
    }

    internal fun onGetDeviceTokenFailed(code: Int, message: String) {
        // Results can arrive after the fragment is detached or its activity is closing;
        // requireActivity would throw then, so the callback returns early.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        hideLoading()
        Toast.makeText(requireActivity(), "Get device token failed , code : $code", LENGTH_SHORT).show()
    }

    internal fun onGetDeviceTokenSuccess(deviceTokenResponse: DeviceTokenResponse?) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        hideLoading()
        // Both fields must be non-empty: the token drives polling and the URL becomes the QR
        // content, which is why the non-null assertion below holds.
        if (deviceTokenResponse != null && !deviceTokenResponse.data?.token.isNullOrEmpty() && !deviceTokenResponse.data?.login_url.isNullOrEmpty()) {
            mToken = deviceTokenResponse.data?.token
            mImageView.setImageBitmap(generateQRCode(deviceTokenResponse.data?.login_url!!))
            startPollingForLogin()
        } else {
            Toast.makeText(requireActivity(), "Get device token failed , token not found ", LENGTH_SHORT).show()
        }
    }

    private fun startPollingForLogin() {
        // Removing earlier callbacks before posting keeps at most one pending poll, even when this
        // is called again from a failed poll.
        if (mHandler == null)
            mHandler = Handler()
        else
            mHandler?.removeCallbacksAndMessages(null)

        mHandler?.postDelayed({
            sendLoginPolling()
        }, POLLING_INTERVAL)
    }

    private fun sendLoginPolling() {
        Timber.d("Send Login polling")
        // The delayed task can fire after detachment, and requireActivity would then throw.
        if (!isAdded) return
        // send request to server for find out login is success or not
        MonoMaxAPI.loginWithQRPolling(requireActivity(), mToken ?: "", ::onLoginPollingSuccess, ::onLoginPollingFailed)
    }

    internal fun onLoginPollingSuccess(qrLoginPollingResponse: QRLoginPollingResponse?) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        val authData = qrLoginPollingResponse?.data
        Timber.d("login polling success , authdata received : ${authData != null}")
        // A response without data counts as a failed login, so a new token and QR replace the
        // current ones.
        if (qrLoginPollingResponse != null && authData != null) {
            Config.getInstance(requireActivity())
                    .setNewAuthTokens(authData.access_token, authData.refresh_token, authData.expires_in)
            redirectToSplash()
        } else {
            Toast.makeText(requireActivity(), R.string.login_failed, LENGTH_SHORT).show()
            getDeviceToken()
        }
    }

    internal fun onLoginPollingFailed(code: Int, message: String) {
        // Unlike the other callbacks, this also requires isResumed, so a failure that arrives
        // while paused does not schedule another poll.
        if (!isAdded || !isResumed || activity?.isFinishing == true || activity?.isDestroyed == true) return
        // Code 403 means login failed and the QR must be regenerated, otherwise poll again after a delay
        Timber.d("Login polling failed , code : $code")
        if (code == 403) {
            Toast.makeText(requireActivity(), R.string.login_failed, LENGTH_SHORT).show()
            getDeviceToken()
        } else {
            Timber.d("post delay again!")
            startPollingForLogin()
        }
    }

    private fun redirectToSplash() {
        val intent = Intent(requireActivity(), TVSplashActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK removes this screen and the rest of the task, so back
            // cannot return to the QR code.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun generateQRCode(content: String): Bitmap? {
        var qrBitmap: Bitmap? = null
        try {
            // The size is only requested; the loop reads the real dimensions back from the matrix.
            val width = 600
            val height = 600
            val writer = QRCodeWriter()
            val bitMatrix: BitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height)
            val w = bitMatrix.width
            val h = bitMatrix.height
            // RGB_565 is enough because every pixel is pure black or pure white.
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
            for (x in 0 until w) {
                for (y in 0 until h) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            // The uncropped code is shown briefly; the caller then replaces it with the cropped
            // bitmap returned here.
            mImageView.setImageBitmap(bitmap)
            qrBitmap = removeWhiteBorder(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null when encoding or cropping throws; the caller then sets a null image, which leaves
        // the view empty.
        return qrBitmap
    }

    private fun removeWhiteBorder(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // The bounds start inverted so the first dark pixel sets all four. For example, a single
        // dark pixel at (40, 40) gives left=right=40 and top=bottom=40, which is a 1x1 crop.
        var left = width
        var top = height
        var right = 0
        var bottom = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (pixels[x + y * width] != Color.WHITE) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }
        // Crops to the bounding box of non-white pixels; right and bottom are inclusive indices,
        // so one is added to each span to keep the last column and row. An all-white bitmap
        // leaves left > right and makes the width negative, which createBitmap rejects.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }
}
