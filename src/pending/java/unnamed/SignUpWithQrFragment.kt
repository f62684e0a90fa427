/*
 * Shows a QR code for sign-up on a TV screen and polls the server until a login arrives, then
 * stores the returned auth tokens and restarts at the splash screen. Each onResume calls
 * getDeviceToken, whose success callback saves mToken, draws the cropped QR of the signup URL and
 * starts the loop. startPollingForLogin posts sendLoginPolling on a main-looper Handler after
 * POLLING_INTERVAL, and each polling callback finishes, restarts the token request (code 403 or a
 * response without tokens) or schedules the next poll. onStop drops pending polls, and xorInplace
 * turns byte arrays into the log and toast texts.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.misazo.activity.AppSession
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.StandardCharsets

/**
 * Holds the views bound in setupView plus mToken and mHandler, which carry state from the token
 * request into the polling loop; handleOnKeyDown is not an override, so key events reach it only
 * if something calls it.
 */
class SignUpWithQrFragment : Fragment() {
    /**
     * Created lazily on the main looper by startPollingForLogin and null until the first poll;
     * onStop clears its queue but keeps the instance.
     */
    private var mHandler: Handler? = null
    /**
     * The three lateinit views are assigned only in setupView; if setupView returns early because
     * getActivity() is null, showLoading, hideLoading or generateQRCode throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mImageView: ImageView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mRegisterButton: Button
    val TAG: String = SignUpWithQrFragment::class.java.simpleName
    /**
     * Set only by onGetDeviceTokenSuccess; sendLoginPolling sends it, falling back to an empty
     * string while it is still null.
     */
    private var mToken: String? = null

    /**
     * Renders content as a black-and-white QR bitmap and returns it cropped to its dark area, or
     * null if encoding or cropping throws.
     */
    private fun generateQRCode(content: String): Bitmap? {
        try {
            // Width and height are read back from the matrix on the next lines, so the bitmap
            // follows whatever size the writer returns rather than assuming 600.
            val encode: BitMatrix = QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                600,
                600,
                null
            )
            val width: Int = encode.width
            val height: Int = encode.height
            val createBitmap: Bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.RGB_565
            )
            // Sets one pixel per matrix cell, so the bitmap has exactly the matrix dimensions.
            for (i in 0 until width) {
                for (i2 in 0 until height) {
                    // As ARGB ints, -1 is opaque white (0xFFFFFFFF) and -16777216 is opaque black
                    // (0xFF000000); unset cells become white, which is the value removeWhiteBorder
                    // treats as border.
                    createBitmap.setPixel(i, i2, if ((!encode.get(i, i2))) -1 else -16777216)
                }
            }
            // The uncropped bitmap is shown first; onGetDeviceTokenSuccess then sets the returned
            // cropped one, which replaces it.
            val imageView: ImageView = this.mImageView
            imageView.setImageBitmap(createBitmap)
            // An all-white bitmap would give removeWhiteBorder a negative crop size, and that
            // exception is caught below.
            return removeWhiteBorder(createBitmap)
        } catch (e: Exception) {
            // On failure the caller receives null and passes it to setImageBitmap, which clears
            // the image while polling still starts.
            e.printStackTrace()
            return null
        }
    }

    /**
     * Starts a new sign-up round: shows the spinner and asks for a device token; the result
     * arrives through the two callback references.
     */
    private fun getDeviceToken() {
        // Builds a log text by running xorInplace over a byte array with a key and reading the
        // result as UTF-8; the same pattern produces every logged and toasted text below.
        val bs = byteArrayOf()
        xorInplace(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern())
        // The spinner stays visible until one of the two callbacks calls hideLoading.
        showLoading()
        AccountApi2.requestQRDeviceToken(
            requireActivity(),
            ::onGetDeviceTokenSuccess,
            ::onGetDeviceTokenFailed
        )
    }

    /**
     * 8 is View.GONE.
     */
    private fun hideLoading() {
        val progressBar: View = mProgressBar
        progressBar.setVisibility(8)
    }

    // Decodes the given bytes in place with the key, driven by a flattened state machine.
    private fun xorInplace(dst: ByteArray, key: ByteArray) {
        // The whole method is a loop over a state value i3; each branch sets the next state, and
        // only one branch returns.
        val bs2 = dst
        var bs3: ByteArray? = null
        var i = 0
        var i1 = 0
        var i2 = 0
        // Initial state; the branch keys below are derived from it, so any change to these
        // constants changes which branch runs.
        var i3 = -894652659
        var bs4: ByteArray? = null
        while (true) {
            val i4 = (i3 and 0x1000000) * (i3 or 0x1000000) + (i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000)
            val i5 = i3 ushr 8
            val i6 = i5 + i4 - (i5 and i4)
            val i7 = (i6 xor 0x56e7650f) + (i6 and 0x56e7650f) * 2
            // i3 and i8 are reset to default next states and i9 to a true flag, so a branch that
            // sets neither moves to the default state.
            var i8 = 145880015
            i3 = 1298988808
            var i9 = 1
            when (i7 - 1434379843 + (i7.inv() and 0x557ee643) * 2) {
                -1970406716 -> {
                    val length = bs3!!.size
                    val i10 = 0 - i
                    val i11 = i10.inv()
                    val i12 = (length or i10) - (0x23ed3929 and i11 and length) + ((i10 or 0x23ed3929) and length)
                    val b1 = bs4!![i12]
                    val length1 = bs3!!.size
                    val b2 = bs4!![(length1 xor i11) + (i10 or length1) * 2 + 1]
                    val i13 = 0 - b1.toInt()
                    // 2 * (a and not b) - (a xor b) equals a - b; with b = -b1 this stores the
                    // byte sum b2 + b1 into bs4 at i12.
                    bs4!![i12] = ((2 * (b2.toInt() and i13.inv()).toByte()).toByte() - (b2.toInt() xor i13).toByte()).toByte()
                    i3 = -34715366
                }
                -1882653318 -> {
                    // When i1 is a multiple of 4, i1 | 0xfffffffc is -4, so i10 = i1 + 3.
                    val i10 = i1 - 1 - (i1 or 0xfffffffc.toInt())
                    val b1 = bs4!![i10].toInt()
                    val i11 = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
                    // For i1 a multiple of 4, bit 1 of -1 - i1 is set, the or gives -1, and i12 =
                    // i1 + 2.
                    val i12 = i1 + 3 + ((-1 - i1) or 0xfffffffd.toInt())
                    val b2 = bs4!![i12]
                    val i13 = (b2.toInt() and 0xff) * ((b2.toInt() and 0xff).inv() and 0x10000)
                    val i14 = ((i13.inv() or 0x45bca602 or i11) - ((i13 and 0x45bca602) or i11)).inv()
                    val a1 = IntMix.mix(0x29123d34 and i1, i1, 1, 0x29123d35 and i1)
                    val b3 = bs4!![a1]
                    val i15 = (i14.inv() and ((b3.toInt() and 0xff) * ((b3.toInt() and 0xff).inv() and 0x100))) + i14
                    val i16 = i15 - 1 - ((bs4!![i1].toInt() and 0xff).inv() or i15)
                    val b4 = bs3!![i10].toInt()
                    val i17 = (b4 and 0x1000000) * (b4 or 0x1000000) + (0xfeffffff.toInt() and b4) * (b4.inv() and 0x1000000)
                    val b5 = bs3!![i12]
                    val i18 = (b5.toInt() and 0xff) * ((b5.toInt() and 0xff).inv() and 0x10000)
                    val i19 = ((i17 or (i18.inv() or 0xe56f6087.toInt())) - ((i18 and 0xe56f6087.toInt()) or i17)).inv()
                    val b6 = bs3!![a1]
                    val i20 = (b6.toInt() and 0xff) * ((b6.toInt() and 0xff).inv() and 0x100)
                    val i21 = bs3!![i1].toInt() and 0xff
                    val i22 = ((i20 + i19 - (i20 and i19)) and i21.inv()) + i21
                    val d1 = i16.toDouble()
                    // Comparisons with NaN are always false, so the three-way expression is 1,
                    // ushr 31 gives 0 and the shift leaves i16 unchanged.
                    val i23 = i16 shl ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) ushr 31)
                    val i24 = i23 + i22 - (i23 and i22) * 2
                    val i25 = 659933421 - ((i24 and 2) or (-1983400303 - i24))
                    // Stores the 32-bit result little-endian: low byte at i1, top byte at i1 + 3;
                    // the matching reads above take the same four positions from both arrays, so
                    // key must be at least as long as the word part of dst.
                    bs3!![i1] = i25.toByte()
                    bs3!![a1] = (i25 ushr 8).toByte()
                    bs3!![i12] = (i25 ushr 16).toByte()
                    bs3!![i10] = (i25 ushr 24).toByte()
                    // (a xor b) + 2 * (a and b) equals a + b, so i1 advances by 4.
                    i1 = (i1 xor 4) + (i1 and 4) * 2
                    val length = bs3!!.size
                    // l1 is length + i26, the length rounded down to a multiple of 4; for a
                    // 10-byte array that is 8, so words start at 0 and 4.
                    val i26 = 0 - bs3!!.size % 4
                    val l = i1.toLong()
                    val l1 = ((length xor i26) + (length and i26) * 2).toLong()
                    // The sign of -1 survives ushr 31 as 1 while 0 and 1 give 0, so i27 is 1
                    // exactly when i1 < l1.
                    val i27 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                    if (i27 != 0) {
                        i8 = 196573321
                    }
                    // While words remain the loop stays on this word step; otherwise it moves to
                    // state i8.
                    if (i27 != 0) {
                        i3 = -826922365
                    } else {
                        i3 = i8
                    }
                }
                -625567707 -> {
                    return
                }
                172635213 -> {
                    val length = bs3!!.size
                    val i10 = 0 - i2
                    val d1 = bs4!![(length xor i10) + (length and i10) * 2].toInt().toDouble()
                    // NaN comparisons make the expression 1, so i9 stays 1 and this branch always
                    // moves to -34715366; the byte read affects nothing except that an
                    // out-of-range index throws.
                    if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) {
                        i9 = 0
                    }
                    if (i9 != 0) {
                        i3 = -34715366
                    } else {
                        i3 = 196573321
                    }
                    // Seeds the tail counter with the count of leftover bytes.
                    i = i2
                }
                614184219 -> {
                    val length = bs3!!.size
                    val i10 = 0 - i
                    val a1 = IntMask.mask(i10, -4, 1, length)
                    val length1 = bs3!!.size
                    // (a xor b) + 2 * (a and b) equals a + b, so this reads dst at length - i.
                    val b1 = bs3!![(length1 xor i10) + (length1 and i10) * 2]
                    val length2 = bs3!!.size
                    val i11 = 0 - i10
                    // 2 * (not b and a) - (a xor b) equals a - b, so the key byte comes from the
                    // same position, length - i.
                    val b2 = bs4!![(i11.inv() and length2) * 2 - (length2 xor i11)]
                    // (b2 + b1) - 2 * (b2 and b1) equals b2 xor b1, so the tail byte is XORed with
                    // the key byte.
                    bs3!![IntSum.sum(0, (length and 2) or a1, i10 * 3, 1)] =
                        ((b2 + b1).toByte() - ((b2.toInt() and b1.toInt()).toByte() * 2).toByte()).toByte()
                    // The two constants are bitwise complements, and (c or i) + (not c or i)
                    // equals i - 1, so the counter counts down.
                    i2 = (0xebda5001.toInt() or i) + (0x1425affe or i)
                    val l = i.toLong()
                    // i12 is 1 only when i < 2, meaning the byte just handled was the last one.
                    val i12 = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                    if (i12 != 0) {
                        i3 = 196573321
                    }
                    // The second assignment overrides the first, so the finished tail leads to
                    // -518432968.
                    if (i12 != 0) {
                        i3 = -518432968
                    }
                }
                835516413 -> {
                    val length = dst.size
                    val i10 = 0 - (0 - dst.size % 4)
                    // (a xor b) - 2 * (not a and b) equals a - b, so the test is length minus
                    // remainder; an array shorter than 4 bytes, including an empty one, skips the
                    // word loop.
                    if ((length xor i10) - (length.inv() and i10) * 2 <= 0) {
                        i9 = 0
                    }
                    if (i9 != 0) {
                        i8 = 196573321
                    }
                    // When words exist the next state is -826922365, otherwise i8, which is still
                    // 145880015 here.
                    if (i9 != 0) {
                        i3 = -826922365
                    } else {
                        i3 = i8
                    }
                    // bs3 aliases dst and bs4 aliases key, so every write to bs3 changes the
                    // caller's array in place.
                    bs4 = key
                    bs3 = bs2
                    i1 = 0
                }
                1888416065 -> {
                    // Leftover bytes after the words; for 10 bytes i2 = 2, and the tail steps then
                    // touch indices 8 and 9.
                    i2 = bs3!!.size % 4
                    val l = i2.toLong()
                    val i10 = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                    if (i10 != 0) {
                        i3 = 196573321
                    }
                    // With no leftover bytes the second assignment wins and the tail is skipped.
                    if (i10 != 0) {
                        i3 = -518432968
                    }
                }
                else -> {
                    // Keys that match no branch move to a fixed state.
                    i3 = 196573321
                }
            }
        }
    }

    /**
     * Only reports the error; nothing here retries or starts polling, so the screen stays without
     * a QR until getDeviceToken runs again.
     */
    internal fun onGetDeviceTokenFailed(code: Int, message: String?) {
        // Callbacks can arrive after the fragment is detached or its activity is closing, and
        // requireActivity would throw if detached.
        if (isAdded && getActivity() != null) {
            val activity: Activity? = getActivity()
            if (activity != null && activity.isFinishing()) {
                return
            }
            hideLoading()
            val fragmentActivity: FragmentActivity = requireActivity()
            val bs = byteArrayOf()
            xorInplace(bs, byteArrayOf())
            val prefix = String(bs, StandardCharsets.UTF_8).intern()
            val bs1 = byteArrayOf(-4, 64)
            xorInplace(bs1, byteArrayOf())
            // The toast text combines two decoded strings with the server message and code; 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(
                fragmentActivity,
                ErrorFactory2.buildMessage(prefix, String(bs1, StandardCharsets.UTF_8).intern(), message, code),
                0
            ).show()
        }
    }

    /**
     * Accepts the response only if both token and signup_url are present and non-empty; otherwise
     * it shows a toast and stops.
     */
    internal fun onGetDeviceTokenSuccess(deviceTokenResponse: DataHolder?) {
        if (getActivity() != null) {
            if (isAdded) {
                hideLoading()
                val authString: CharSequence? = (if (deviceTokenResponse != null) deviceTokenResponse.data else null)?.token
                val signupUrl: CharSequence? =
                    if (deviceTokenResponse != null) (deviceTokenResponse.data?.signup_url) else null
                // Both checks are needed: the token is sent by polling and the URL is drawn as the
                // QR.
                if (authString != null && authString.length != 0 && signupUrl != null && signupUrl.length != 0) {
                    mToken = deviceTokenResponse?.data?.token
                    val imageView: ImageView = mImageView
                    // The non-null assertion relies on the signupUrl check above; a null QR bitmap
                    // clears the image but polling still starts.
                    imageView.setImageBitmap(generateQRCode(deviceTokenResponse?.data?.signup_url!!))
                    startPollingForLogin()
                    return
                }
                val activity: FragmentActivity = requireActivity()
                val bs = byteArrayOf()
                xorInplace(bs, byteArrayOf())
                Toast.makeText(
                    activity,
                    String(bs, StandardCharsets.UTF_8).intern(),
                    0
                ).show()
            }
        }
    }

    /**
     * Handles each failed poll: code 403 restarts the whole round with a new device token, and any
     * other code schedules another poll after POLLING_INTERVAL.
     */
    internal fun onLoginPollingFailed(code: Int, message: String?) {
        if (!isAdded) {
            return
        }
        if (requireActivity().isFinishing) {
            return
        }
        val bs = byteArrayOf()
        xorInplace(bs, byteArrayOf())
        val prefix = String(bs, StandardCharsets.UTF_8).intern()
        val bs1 = byteArrayOf(-112, -75)
        xorInplace(bs1, byteArrayOf())
        // The log line combines two decoded strings with the server message and code.
        val logMessage: String = ErrorFactory2.buildMessage(prefix, String(bs1, StandardCharsets.UTF_8).intern(), message, code)
        Logger.log(logMessage)
        if (code == 403) {
            Toast.makeText(
                requireActivity(),
                StringResourceIds.login_failed,
                0
            ).show()
            // On success this new token request starts a fresh polling loop, so no poll is
            // scheduled here.
            getDeviceToken()
            return
        }
        val bs2 = byteArrayOf()
        xorInplace(bs2, byteArrayOf())
        Logger.log(String(bs2, StandardCharsets.UTF_8).intern())
        // Non-403 errors keep polling without any limit on the number of retries.
        startPollingForLogin()
    }

    /**
     * A response carrying tokens ends the flow; a missing response or missing data shows
     * login_failed and starts over with a new device token.
     */
    internal fun onLoginPollingSuccess(qrLoginPollingResponse: QrLoginPollingResponse?) {
        if (isAdded) {
            if (requireActivity().isFinishing()) {
                return
            }
            var authToken: AuthToken2? = null
            if (qrLoginPollingResponse != null) {
                authToken = qrLoginPollingResponse.data
            } else {
                authToken = null
            }

            val bs = byteArrayOf()
            xorInplace(bs, byteArrayOf())
            Logger.log(String(bs, StandardCharsets.UTF_8).intern())
            if (qrLoginPollingResponse != null && authToken != null) {
                // Stores the access token, refresh token and expiry in the shared session before
                // leaving, so the splash screen can see them.
                AppSession.getInstance(requireActivity()).setNewAuthTokens(
                    authToken.accessToken,
                    authToken.refreshToken,
                    authToken.expiresIn
                )

                // No further poll is scheduled after a successful login.
                redirectToSplash()
                return
            }
            Toast.makeText(
                requireActivity(),
                StringResourceIds.login_failed,
                0
            ).show()
            getDeviceToken()
        }
    }

    /**
     * Switches the host to the phone-number sign-up screen.
     */
    private fun onRegisterButtonPressed() {
        val activity: FragmentActivity? = getActivity()
        // The cast throws if the host activity is missing or is not a TvAuthActivity.
        val tvAuthActivity: TvAuthActivity = activity as TvAuthActivity
        tvAuthActivity.showSignUpWithTelNoFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View = inflater.inflate(LayoutIds.fragment_tv_sign_up_with_qr, container, false)
        setupView(view)
        val bs = byteArrayOf()
        xorInplace(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern())
        return view
    }

    /**
     * Runs on every resume, so coming back to this screen always requests a new device token and
     * draws a new QR.
     */
    override fun onResume() {
        super.onResume()
        getDeviceToken()
        val registerButton: View = mRegisterButton
        // Gives the D-pad a starting focus on the register button.
        registerButton.requestFocus()
    }

    /**
     * Cancels scheduled polls so none fire while stopped; a request already sent still delivers
     * its callback.
     */
    override fun onStop() {
        super.onStop()
        val handler: Handler? = mHandler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    private fun redirectToSplash() {
        val intent = Intent(requireActivity(), TVSplashActivity::class.java)
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK and 268435456 is FLAG_ACTIVITY_NEW_TASK; together they
        // clear the task, so back cannot return to the sign-up screens.
        intent.addFlags(32768)
        intent.addFlags(268435456)
        startActivity(intent)
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            // Replaces the default activity transition with a fade.
            SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
        }
    }

    /**
     * Crops src to the bounding box of all pixels that are not pure white (-1).
     */
    private fun removeWhiteBorder(src: Bitmap): Bitmap {
        val width: Int = src.width
        val height: Int = src.height
        // Reads all pixels once into a row-major array, indexed y * width + x.
        val pixels = IntArray(width * height)
        src.getPixels(pixels, 0, width, 0, 0, width, height)
        // Starting min at the full size and max at 0 lets the first dark pixel set all four
        // bounds.
        var minX = width
        var minY = height
        var maxX = 0
        var maxY = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Example: on a 600x600 bitmap with dark pixels only in rows and columns 40 to
                // 559, the bounds become 40 and 559.
                if (pixels[y * width + x] != -1) {
                    if (x < minX) minX = x
                    if (x > maxX) maxX = x
                    if (y < minY) minY = y
                    if (y > maxY) maxY = y
                }
            }
        }
        // That example crops at (40, 40) with size 520x520; with no dark pixel the width is 0 -
        // 600 + 1, and createBitmap throws.
        val cropped: Bitmap = Bitmap.createBitmap(src, minX, minY, maxX - minX + 1, maxY - minY + 1)
        return cropped
    }

    /**
     * Returns true for every key, so the caller treats all keys as handled even when nothing is
     * done.
     */
    fun handleOnKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 4 is KEYCODE_BACK and 20 is KEYCODE_DPAD_DOWN.
        if (keyCode != 4)
        {
            // D-pad down forces the register button focusable in both modes before requesting
            // focus, so it can take focus from the QR area.
            if (keyCode == 20) {
                val registerButton: View = mRegisterButton
                registerButton.setFocusable(true)
                val registerButton2: View = mRegisterButton
                registerButton2.setFocusableInTouchMode(true)
                val registerButton3: View = mRegisterButton
                registerButton3.requestFocus()
                return true
            }
        } else {
            // Back opens TVAuthHostActivity with a fade; this activity is not finished here.
            var activity = getActivity()
            val intent = Intent(activity, TVAuthHostActivity::class.java)
            startActivity(intent)
            activity = getActivity()
            if (activity != null) {
                SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
            }
        }

        return true
    }

    private fun sendLoginPolling() {
        // A delayed poll can fire after detachment or while the activity closes, so it stops
        // quietly in those cases.
        if ((!isAdded) || (requireActivity().isFinishing)) {
            return
        }
        val bs = byteArrayOf()
        xorInplace(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern())
        val activity: FragmentActivity = requireActivity()
        val token: String? = mToken
        // Both callbacks feed back into the loop by scheduling the next poll, restarting the token
        // round or leaving the screen.
        AccountApi2.loginWithQRPolling(
            activity,
            token ?: "",
            ::onLoginPollingSuccess,
            ::onLoginPollingFailed
        )
    }

    /**
     * Binds the three views and styles the register button; it must run before any method that
     * touches the lateinit views.
     */
    private fun setupView(view: View) {
        // Returning here leaves all three view fields unassigned.
        if (getActivity() == null) {
            return
        }
        val imageView: View = view.findViewById(IdRes.tv_qr_image_view)
        mImageView = imageView as ImageView
        val progressBar: View = view.findViewById(IdRes.tv_qr_progress_bar)
        mProgressBar = progressBar as ProgressBar
        val button: View = view.findViewById(IdRes.tv_register_with_password_button)
        mRegisterButton = button as Button
        val activity: FragmentActivity = requireActivity()
        // Sets an 8-pixel corner radius, then the focused and unfocused colors, strokes and radius
        // of the button.
        FocusEffects.setRadiusForView(
            mRegisterButton,
            activity,
            8f,
            ColorRes.white
        )
        val activity3: FragmentActivity = requireActivity()
        FocusEffects.setFocusColorAndRadiusAndStrokeForButton(
            mRegisterButton,
            activity3,
            ColorRes.white,
            ColorRes.orange_EB3606,
            8f,
            ColorRes.white,
            ColorRes.white,
            3,
            1,
            ColorRes.black_3A3A3AF,
            ColorRes.white
        )
        // Clicking switches to phone-number sign-up through onRegisterButtonPressed.
        mRegisterButton.setOnClickListener { onRegisterButtonPressed() }
        // A null transformation method shows the button label as given, without the default
        // all-caps styling.
        mRegisterButton.setTransformationMethod(null)
    }

    private fun showLoading() {
        val loading: View = mProgressBar
        // 0 is View.VISIBLE.
        loading.setVisibility(0)
    }

    /**
     * Schedules one poll after POLLING_INTERVAL; clearing the queue first means at most one poll
     * is pending at a time.
     */
    private fun startPollingForLogin() {
        var handler: Handler?
        handler = mHandler
        if (handler == null) {
            mHandler = Handler(Looper.getMainLooper())
        } else {
            // Drops any poll already queued so a restart does not lead to two loops.
            handler.removeCallbacksAndMessages(null)
        }
        // Reads the field again because the branch above may have just created the handler.
        handler = mHandler
        if (handler != null) {
            handler.postDelayed(
                { sendLoginPolling() },
                POLLING_INTERVAL
            )
        }
    }

    companion object {
        /**
         * Delay in milliseconds between a poll result and the next poll.
         */
        const val POLLING_INTERVAL: Long = 3000L

        // Decodes the given bytes in place with the key, driven by a flattened state machine.
        private fun decryptBlock(dst: ByteArray, key: ByteArray) {
            // Same loop structure as xorInplace, but with the roles swapped: bs3 becomes key and
            // bs4 becomes dst.
            val bs2 = dst
            var bs3: ByteArray? = null
            var i = 0
            var i1 = 0
            var i2 = 0
            // Initial state; the branch keys depend on it and on the mixing constants below.
            var i3 = -1389089525
            var bs4: ByteArray? = null
            while (true) {
                val i4 = i3 ushr 8
                var i5 = 1
                // i6 and i7 mix the state with fixed constants, and the when subject turns the
                // result into a branch key.
                val i6 = i4 - 1 - (((i3 and 0x1000000) * (i3 or 0x1000000) + (i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000)).inv() or i4)
                val i7 = (i6 and 2) or (-2104218099 - i6)
                i3 = 1522413725
                // i3 was just reset to a default next state, so branches that do not assign it
                // move there.
                when (1911905970 - i7 + ((1643061898 - i7).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val a1 = IntMix.mix(i and 0x7ef3fee8, i, 3, 0x7ef3feeb and i)
                        val b1 = bs3!![a1].toInt()
                        val i8 = -1 - i
                        // For i a multiple of 4, the or gives -1, so i9 = i + 2.
                        val i9 = i + 3 + (i8 or 0xfffffffd.toInt())
                        val b2 = bs3!![i9]
                        val i10 = (b2.toInt() and 0xff) * ((b2.toInt() and 0xff).inv() and 0x10000)
                        val i11 = i10 - 1 - (((b1 and 0x1000000) * (b1 or 0x1000000)
                                + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)).inv() or i10)
                        // For even i, bit 0 of -1 - i is set, so i12 = i + 1.
                        val i12 = i + 2 + (i8 or 0xfffffffe.toInt())
                        val b3 = bs3!![i12]
                        val i13 = (b3.toInt() and 0xff) * ((b3.toInt() and 0xff).inv() and 0x100)
                        val i14 = ((i13.inv() or 0x7003ce98 or i11) - ((i13 and 0x7003ce98) or i11)).inv()
                        val i15 = bs3!![i].toInt() and 0xff
                        val b4 = IntBlend.blend(i14, i15, 1, (-1 - i14) or (-1 - i15))
                        val b5 = bs4!![a1].toInt()
                        val i16 = (b5 and 0x1000000) * (b5 or 0x1000000) + (b5 and 0xfeffffff.toInt()) * (b5.inv() and 0x1000000)
                        val b6 = bs4!![i9]
                        val i17 = (b6.toInt() and 0xff) * ((b6.toInt() and 0xff).inv() and 0x10000)
                        val i18 = ((i16 or (i17.inv() or 0x6d04865b)) - ((i17 and 0x6d04865b) or i16)).inv()
                        val b7 = bs4!![i12]
                        val i19 = (b7.toInt() and 0xff) * ((b7.toInt() and 0xff).inv() and 0x100)
                        val a2 = IntMix.mix(i18.inv() and 0xa2169ab9.toInt() and i19, i19, i18, (i18 or 0xa2169ab9.toInt()) and i19)
                        val i20 = bs4!![i].toInt() and 0xff
                        val i21 = ((a2.inv() or 0xcb4557bf.toInt() or i20) - ((a2 and 0xcb4557bf.toInt()) or i20)).inv()
                        val d1 = b4.toDouble()
                        // NaN comparisons are always false, so the shift amount is 0 and i22
                        // equals b4.
                        val i22 = b4 shl ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) ushr 31)
                        val a3 = IntMerge.merge(i22, i21, (i21.inv() or i22) * 2, 2)
                        // Writes the 32-bit result a3 into dst little-endian: low byte at i, then
                        // i + 1, i + 2, and the top byte at a1.
                        bs4!![i] = a3.toByte()
                        bs4!![i12] = (a3 ushr 8).toByte()
                        bs4!![i9] = (a3 ushr 16).toByte()
                        bs4!![a1] = (a3 ushr 24).toByte()
                        // Adds 4, by the same xor-and identity as in xorInplace.
                        i = (i xor 4) + (i and 4) * 2
                        val length = bs4!!.size
                        val i23 = 0 - bs4!!.size % 4
                        val l = i.toLong()
                        val l1 = IntSum.sum(0, (length and 2) or IntMask.mask(i23, -4, 1, length), i23 * 3, 1).toLong()
                        // i24 is 1 while i < l1; once the limit is reached the second assignment,
                        // 2143844109, wins, otherwise the default state stays.
                        val i24 = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        if (i24 == 0) {
                            i3 = -1993570078
                        }
                        if (i24 == 0) {
                            i3 = 2143844109
                        }
                    }
                    -1116522636 -> {
                        val length = bs4!!.size
                        val i8 = 0 - (0 - i1)
                        val i9 = i8.inv()
                        // 2 * (a and not b) - (a xor b) equals a - b, so i10 = length - i1, with
                        // length taken from dst.
                        val i10 = (length and i9) * 2 - (length xor i8)
                        val b1 = bs3!![i10]
                        val length1 = bs4!!.size
                        // (not b and a) - (b and not a) also equals a - b, so both reads hit the
                        // same byte of key.
                        val b2 = bs3!![(i9 and length1) - (i8 and length1.inv())]
                        // (a xor b) + 2 * (a and b) equals a + b, so that key byte is replaced by
                        // twice its value, wrapped to a byte.
                        bs3!![i10] = ((b2.toInt() xor b1.toInt()).toByte() + (2 * (b2.toInt() and b1.toInt()).toByte()).toByte()).toByte()
                        i3 = -2024148284
                    }
                    -743683086 -> {
                        val length = bs4!!.size
                        val i8 = 0 - i2
                        val d1 = bs3!![(length or i8) - (0x62a9adf9 and i8.inv() and length)
                                + ((i8 or 0x62a9adf9) and length)].toInt().toDouble()
                        // NaN comparisons make the expression 1, so i5 stays 1, the state becomes
                        // -2024148284, and the block at 588 never runs.
                        if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) {
                            i5 = 0
                        }
                        if (i5 != 0) {
                            i3 = -2024148284
                        } else {
                            i3 = -1993570078
                        }
                        if (i5 == 0) {
                            i3 = 805318515
                        }
                        i1 = i2
                    }
                    52657964 -> {
                        // Leftover bytes after the words: a remainder of zero leads to
                        // -1993570078, any other to -90985124.
                        i2 = bs4!!.size % 4
                        val l = i2.toLong()
                        if ((((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            i3 = -1993570078
                        } else {
                            i3 = -90985124
                        }
                    }
                    82963314 -> {
                        val length = dst.size
                        val i8 = 0 - dst.size % 4
                        // (a xor not b) + 2 * (a or b) + 1 equals a + b, so the test is length
                        // minus remainder; fewer than 4 bytes, including empty input, skip the
                        // word loop.
                        if ((length xor i8.inv()) + (length or i8) * 2 + 1 <= 0) {
                            i5 = 0
                        }
                        // The second assignment overrides the first, so a short input leads to
                        // 2143844109.
                        if (i5 == 0) {
                            i3 = -1993570078
                        }
                        if (i5 == 0) {
                            i3 = 2143844109
                        }
                        // bs4 aliases dst, so the word and tail steps change the caller's array in
                        // place.
                        bs3 = key
                        bs4 = bs2
                        i = 0
                    }
                    773710557 -> {
                        return
                    }
                    1276874167 -> {
                        val length = bs4!!.size
                        val i8 = 0 - i1
                        val i9 = 0 - i8
                        val length1 = bs4!!.size
                        val i10 = i9 or length1
                        val b1 = bs4!![IntFold.fold(i9, 2, i10, length1 xor i9 xor i10)]
                        val length2 = bs4!!.size
                        val b2 = bs3!![IntSum.sum(0, IntMask.mask(i8, -4, 1, length2) or (length2 and 2), i8 * 3, 1)]
                        // The write index is length - i1 by the same identity, and 2 * (b2 or b1)
                        // - b2 - b1 equals b2 xor b1.
                        bs4!![(length and i9.inv()) * 2 - (length xor i9)] =
                            ((((b2.toInt() or b1.toInt()).toByte() * 2).toByte() - b2).toByte() - b1).toByte()
                        i2 = (0xc8b636a xor i1) + (i1 or 0xf3749c95.toInt()) * 2 - (-210461547)
                        val l = i1.toLong()
                        // The tail ends once i1 drops below 2, meaning the last leftover byte has
                        // been handled.
                        if ((((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            i3 = -1993570078
                        } else {
                            i3 = -90985124
                        }
                    }
                    else -> {
                        // Keys that match no branch move to a fixed state.
                        i3 = -1993570078
                    }
                }
            }
        }
    }
}
