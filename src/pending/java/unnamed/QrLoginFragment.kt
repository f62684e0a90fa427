/*
 * Shows a QR code that lets this device sign in from another device, then waits for that login to
 * finish. On each resume it requests a device token and a login URL, draws the URL as a trimmed QR
 * bitmap, and starts a main-thread poll that sends the token after a three-second delay. A poll
 * that returns auth data stores the tokens in AppSession and restarts the app at the splash
 * screen. A missing payload or a 403 requests a fresh token and QR code, and any other failure
 * schedules another poll. Every callback first checks that the fragment is still attached and that
 * its activity is alive, and message bytes are rewritten in place by a companion routine before
 * they become log or toast text.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.AppSession
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import unnamed.BarcodeFormat
import unnamed.QRCodeWriter
import java.nio.charset.StandardCharsets

class QrLoginFragment : Fragment() {

    private lateinit var imageView: ImageView
    private lateinit var progressBar: ProgressBar
    /**
     * Created on the main looper by the first startPollingForLogin call and reused after that, so
     * clearing its queue cancels whichever poll is pending.
     */
    private var handler: Handler? = null
    /**
     * Holds the device token from the latest successful token request. Every poll sends it, and a
     * new token request replaces it.
     */
    private var token: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutIds.fragment_tv_qr_login, container, false)
        // The views are looked up right after inflation, so the lateinit fields exist before
        // onResume reaches showLoading.
        setupView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The token is requested here rather than once at creation. Because onStop cancels the
        // pending poll, each return to the foreground needs a fresh QR code and a new polling
        // cycle.
        getDeviceToken()
    }

    private fun getDeviceToken() {
        val textBytes = byteArrayOf()
        // The array is rewritten in place by the companion routine and only then turned into the
        // log text.
        xorInplace_Decrypt_02(textBytes, byteArrayOf())
        Logger.log(String(textBytes, StandardCharsets.UTF_8).intern())
        // The spinner stays visible until one of the two callbacks calls hideLoading.
        showLoading()
        AccountApi2.requestQRDeviceToken(
            requireActivity(),
            ::onGetDeviceTokenSuccess,
            ::onGetDeviceTokenFailed
        )
    }

    private fun onGetDeviceTokenSuccess(qrDeviceTokenResponse: DataHolder?) {
        // The response can arrive after the user has left. Returning here keeps requireActivity
        // and the view fields from being used on a detached fragment or a dying activity.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        hideLoading()

        // Both fields are required: polling sends the token, and the QR code encodes the URL. If
        // either is missing, only a toast is shown and polling does not start.
        if (qrDeviceTokenResponse == null || qrDeviceTokenResponse.data?.token.isNullOrEmpty() || qrDeviceTokenResponse.data?.login_url.isNullOrEmpty()) {
            val textBytes = byteArrayOf()
            xorInplace_Decrypt_02(textBytes, byteArrayOf())
            Toast.makeText(requireActivity(), String(textBytes, StandardCharsets.UTF_8).intern(), Toast.LENGTH_SHORT).show()
            return
        }

        token = qrDeviceTokenResponse.data?.token
        // generateQRCode returns null when encoding or trimming throws, and passing null here
        // clears the image, although polling still starts.
        imageView.setImageBitmap(generateQRCode(qrDeviceTokenResponse.data?.login_url.toString()))

        // Polling begins only after a token has been stored, so sendLoginPolling normally has a
        // non-null token to send.
        startPollingForLogin()
    }

    private fun onGetDeviceTokenFailed(errorCode: Int, message: String) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        hideLoading()

        val firstBytes = byteArrayOf()
        xorInplace_Decrypt_02(firstBytes, byteArrayOf())
        val first = String(firstBytes, StandardCharsets.UTF_8).intern()
        val secondBytes = byteArrayOf()
        xorInplace_Decrypt_02(secondBytes, byteArrayOf())
        // ErrorFactory2 joins two rewritten strings with the server message and the error code,
        // and the result is shown as a toast. No retry is scheduled, so a new token is requested
        // only on the next resume.
        val error = ErrorFactory2.create(
            first,
            String(secondBytes, StandardCharsets.UTF_8).intern(),
            message,
            errorCode
        )

        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }

    private fun startPollingForLogin() {
        // Only one Handler is ever created. On later calls its queue is emptied, so at most one
        // poll is pending even if this runs twice in a row.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        } else {
            handler?.removeCallbacksAndMessages(null)
        }

        // Each poll is a single delayed post, not a repeating one. The next poll is scheduled only
        // from onLoginPollingFailed, so nothing else is queued while a request is in flight.
        handler?.postDelayed({ sendLoginPolling() }, POLLING_INTERVAL)
    }

    private fun sendLoginPolling() {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        activity?.let {
            val textBytes = byteArrayOf()
            xorInplace_Decrypt_02(textBytes, byteArrayOf())
            Logger.log(String(textBytes, StandardCharsets.UTF_8).intern())
            // If no token has been stored, the request carries an empty string instead of null.
            AccountApi2.loginWithQRPolling(
                it,
                token ?: "",
                ::onLoginPollingSuccess,
                ::onLoginPollingFailed
            )
        }
    }

    private fun onLoginPollingSuccess(qrLoginPollingResponse: QrLoginPollingResponse?) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        // A response object that has no data counts as a failed login in the check below.
        val authData = qrLoginPollingResponse?.data

        val prefixBytes = byteArrayOf()
        xorInplace_Decrypt_02(prefixBytes, byteArrayOf())
        // Only whether tokens arrived is logged, never the tokens themselves
        Logger.log(String(prefixBytes, StandardCharsets.UTF_8).intern() + (authData != null))

        // A response without auth data gets a login_failed toast and a full restart with a new
        // device token and QR code, rather than another poll with the old token.
        if (qrLoginPollingResponse == null || authData == null) {
            Toast.makeText(requireActivity(), StringResourceIds.login_failed, Toast.LENGTH_SHORT)
                .show()
            getDeviceToken()
            return
        }

        // The tokens are stored before the redirect, so they are already in the session when the
        // splash activity starts.
        AppSession.getInstance(requireActivity())
            .setNewAuthTokens(
                authData.accessToken,
                authData.refreshToken,
                authData.expiresIn
            )

        redirectToSplash()
    }

    private fun onLoginPollingFailed(errorCode: Int, message: String) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        val firstBytes = byteArrayOf()
        xorInplace_Decrypt_02(firstBytes, byteArrayOf())
        val first = String(firstBytes, StandardCharsets.UTF_8).intern()
        val secondBytes = byteArrayOf()
        xorInplace_Decrypt_02(secondBytes, byteArrayOf())
        Logger.log(
            ErrorFactory2.create(
                first,
                String(secondBytes, StandardCharsets.UTF_8).intern(),
                message,
                errorCode
            )
        )

        // The error code picks the recovery. A 403 drops the current token and builds a new QR
        // code, while any other code, for example 404 or 500, keeps the token and polls again
        // after POLLING_INTERVAL.
        when (errorCode) {
            403 -> {
                // regenerated token
                Toast.makeText(requireActivity(), StringResourceIds.login_failed, Toast.LENGTH_SHORT).show()
                getDeviceToken()
            }
            else -> {
                // polling again
                val textBytes = byteArrayOf()
                xorInplace_Decrypt_02(textBytes, byteArrayOf())
                Logger.log(String(textBytes, StandardCharsets.UTF_8).intern())
                startPollingForLogin()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending poll so that no request is scheduled while the fragment is off
        // screen. onResume then starts over with a new token.
        handler?.removeCallbacksAndMessages(null)
    }

    private fun redirectToSplash() {
        // NEW_TASK together with CLEAR_TASK ends the current task, including this fragment's
        // activity, so Back does not return to the QR screen.
        startActivity(Intent(requireActivity(), TVSplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
        requireActivity().overrideTransition(AnimRes.fade_in, AnimRes.fade_out, false)
    }

    private fun generateQRCode(content: String): Bitmap? {
        return try {
            val writer = QRCodeWriter()
            // The matrix is requested at 600 by 600. The loops below copy it cell by cell into an
            // RGB_565 bitmap, black for set cells and white for the rest.
            val bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 600, 600, null)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }

            // The untrimmed bitmap is shown at once, and the caller then replaces it with the
            // trimmed one returned below.
            imageView.setImageBitmap(bitmap)

            removeWhiteBorder(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun removeWhiteBorder(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // The bounds start inverted, with left at width and right at 0, so the first non-white
        // pixel sets all four of them.
        var left = width
        var right = 0
        var top = height
        var bottom = 0

        // All pixels are read into one array in a single call, with row y starting at index y *
        // width.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        for (y in 0 until height) {
            for (x in 0 until width) {
                // Only the exact WHITE value counts as border, so any other colour widens the box.
                if (pixels[y * width + x] != Color.WHITE) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }

        // Both bounds are inclusive, hence the plus one. With dark pixels from x 40 to 559 and y
        // 40 to 559, the crop starts at (40, 40) and is 520 by 520. If no pixel is dark, right -
        // left + 1 is negative, createBitmap throws, and generateQRCode catches it and returns
        // null.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }

    private fun setupView(view: View) {
        // Without an activity the lateinit view fields stay unset, and showLoading, hideLoading or
        // generateQRCode would then throw when they access them.
        if (activity == null) {
            return
        }

        imageView = view.findViewById(IdRes.tv_qr_image_view)
        progressBar = view.findViewById(IdRes.tv_qr_progress_bar)
    }

    private fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * Delay in milliseconds before the first poll and between a failed poll and the next
         * request.
         */
        const val POLLING_INTERVAL = 3000L

        // Decrypts data in place with the key bytes; the next step is derived from the state through opaque arithmetic
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // The routine runs as a state machine. Each pass turns state into a step code, and the
            // matching branch either sets the next state and continues, or falls through to the
            // fixed assignment at the end of the loop.
            val source = data
            lateinit var target: ByteArray
            var state = -585497720
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            lateinit var keyBytes: ByteArray
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val stateFolded = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val stateMixed = -1081514022 - ((stateFolded and 2) or (-10362931 - stateFolded))
                val step = ScaledXorMath.compute(stateMixed or 0xe67a7917.toInt(), 2, stateMixed, -428181225)
                // This default applies to every branch that continues without setting a state of
                // its own.
                state = 2100390411
                var proceed = 1
                when (step) {
                    -1819084085 -> {
                        // All three indices reduce to size - tailIndex, and the stored value ((k
                        // or d) * 2 - k - d) equals k xor d. One trailing data byte is therefore
                        // xored with the key byte at the same position; for 10 bytes and tailIndex
                        // 2, that is position 8.
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val lengthForData = target.size
                        val posTail = 0 - negTail
                        val dataByte = target[(lengthForData and posTail.inv()) - (lengthForData.inv() and posTail)]
                        val lengthForKey = target.size
                        val keyByte = keyBytes[(lengthForKey or negTail) - (0x9bfb9859.toInt() and negTail.inv() and lengthForKey) + ((negTail or 0x9bfb9859.toInt()) and lengthForKey)]
                        target[(length or negTail) * 2 - (length xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte().toInt() * 2).toByte().toInt() - keyByte.toInt()).toByte().toInt() - dataByte.toInt()).toByte()
                        // For tailIndex 1, 2 or 3 this gives 0, 1 or 2, which is tailIndex - 1.
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // Below 2 the branch continues with the default state. Otherwise it falls
                        // through, and the end of the loop replaces the state set here.
                        val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // The test reduces to length plus negRemainder, which is size minus size %
                        // 4: the number of bytes in whole 4-byte words. For a 10-byte array it is
                        // 8, so the word path is taken; at 0 or below, proceed is cleared.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            proceed = 0
                        }
                        // proceed chooses the next state, and the second assignment replaces the
                        // first when at least one whole word exists.
                        state = if (proceed != 0) -897645243 else 1251644638
                        if (proceed != 0) {
                            state = -1469476344
                        }
                        // This step binds the working arrays and resets wordIndex. Because target
                        // is the caller's data array, every later write changes that array.
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        // Both key reads reduce to keyBytes[size - tailIndex], and the new value
                        // is written back into the key array, so this step changes the caller's
                        // key too.
                        val keyPosition = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) + ((negTail or 0xe14783f0.toInt()) and length)
                        val keyByte = keyBytes[keyPosition]
                        val lengthForKey = target.size
                        val otherKeyByte = keyBytes[(negTail or lengthForKey) * 2 - (lengthForKey xor negTail)]
                        val negated = 0 - keyByte.toInt()
                        val merged = negated or otherKeyByte.toInt()
                        keyBytes[keyPosition] = ((merged.toByte().toInt() - (2 * negated.toByte().toInt()).toByte().toInt()).toByte().toInt() + (otherKeyByte.toInt() xor negated xor merged).toByte().toInt()).toByte()
                        state = -1057239115
                        continue
                    }
                    // This is the only way out of the loop; every other branch continues or falls
                    // through.
                    769572960 -> return
                    783648904 -> {
                        // With wordIndex a multiple of 4, index3, index2 and index1 reduce to
                        // wordIndex + 3, + 2 and + 1. The four bytes of one word are read from key
                        // and data at the same offsets.
                        val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3]
                        val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val lowBits = wordIndex and 2
                        val index2 = wordIndex + 2 - lowBits
                        val keyByte2 = keyBytes[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyHigh)).inv()
                        val index1 = wordIndex + 1 - (wordIndex and 1)
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree = ((keyUpper or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyUpper)).inv()
                        val keyPart0 = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = OrSumMath.compute(keyUpperThree, keyPart0, 1, (-1 - keyUpperThree) or (-1 - keyPart0))
                        val dataByte3 = target[index3]
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = target[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = OrDiffMath.compute(dataHigh.inv() and 0x622bed86 and dataPart2, dataPart2, dataHigh, (dataHigh or 0x622bed86) and dataPart2)
                        val dataByte1 = target[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataPart0 = target[wordIndex].toInt() and 0xff
                        val dataWord = OrSumMath.compute(dataUpperThree, dataPart0, 1, (-1 - dataUpperThree) or (-1 - dataPart0))
                        val keyDouble = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the conditional yields 1, 1
                        // ushr 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        // s + d - 2(s and d) equals s xor d, so the data word is xored with the
                        // key word at the same offset.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The result is stored low byte first: byte wordIndex gets bits 0 to 7,
                        // and byte wordIndex + 3 gets bits 24 to 31.
                        target[wordIndex] = mixedWord.toByte()
                        target[index1] = (mixedWord ushr 8).toByte()
                        target[index2] = (mixedWord ushr 16).toByte()
                        target[index3] = (mixedWord ushr 24).toByte()
                        // With wordIndex a multiple of 4, wordIndex and 2 is 0, so this is -11 -
                        // (-15 - wordIndex), which is wordIndex + 4.
                        wordIndex = -11 - ((-15 - wordIndex) or lowBits)
                        val length = target.size
                        val remainder = RemainderMath.compute(target.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        // limit reduces to length minus length % 4. For 10 bytes the word step
                        // runs at offsets 0 and 4 and stops when wordIndex reaches 8.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = target.size
                        val negCount = 0 - tailCount
                        // The key is read at size - tailCount. No comparison with NaN is true, so
                        // the test never clears proceed and this step always picks the same next
                        // state before copying tailCount into tailIndex.
                        val keyValue = keyBytes[(length or negCount) - (0x310b7971 and negCount.inv() and length) + ((negCount or 0x310b7971) and length)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailCount
                        continue
                    }
                    2013813686 -> {
                        // tailCount is the number of bytes after the last whole word, from 0 to 3.
                        // With none, the branch continues with the default state; otherwise it
                        // falls through to the state set at the end of the loop.
                        tailCount = target.size % 4
                        val count = tailCount.toLong()
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any step code not listed here sets one fixed state.
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }

        // Decrypts data in place with the key bytes; the next step is derived from the state through opaque arithmetic
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var target: ByteArray
            var tailCount = 0
            var tailIndex = 0
            var wordIndex = 0
            // Built like the routine above with its own state constants. Here the step code is a
            // constant xored with a value derived from state.
            var state = -1003175592
            lateinit var keyBytes: ByteArray
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val stateFolded = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) - ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
                val stateMixed = -1171264002 - ((stateFolded and 2) or (-130029571 - stateFolded))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (stateMixed.inv() + (stateMixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = target.size
                        val negCount = 0 - tailCount
                        // The NaN comparison is never true, so the outer conditional is always 1
                        // and state is always set to 935800592. tailIndex then takes tailCount.
                        val keyValue = keyBytes[IndexMath.compute(0, (length and 2) or MaskMath.compute(negCount, -4, 1, length), negCount * 3, 1)].toInt().toDouble()
                        if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = tailCount
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // remainder is size % 4, and the test reduces to size minus that remainder
                        // being at most 0. Arrays with a whole word get the word-loop state, and
                        // the rest take the override below.
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // target is the caller's data array, so every write through it changes
                        // that array.
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    -497756741 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        // Both key reads reduce to size - tailIndex, and the result is stored back
                        // into key, which changes the caller's array.
                        val keyPosition = (length or negTail) * 2 - (length xor negTail)
                        val keyByte = keyBytes[keyPosition]
                        val lengthForKey = target.size
                        val otherKeyByte = keyBytes[(negTail or lengthForKey) - (0x45569591 and negTail.inv() and lengthForKey) + ((negTail or 0x45569591) and lengthForKey)]
                        keyBytes[keyPosition] = (((otherKeyByte.toInt() xor keyByte.toInt().inv()).toByte().toInt() + (2 * (otherKeyByte.toInt() or keyByte.toInt()).toByte().toInt()).toByte().toInt()).toByte().toInt() + 1).toByte()
                    }
                    256719606 -> {
                        // For wordIndex a multiple of 4, index3, index2 and index1 reduce to
                        // wordIndex + 3, + 2 and + 1, the same layout as the routine above.
                        val index3 = wordIndex - 1 - (wordIndex or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3]
                        val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = wordIndex + 2 - (wordIndex and 2)
                        val keyByte2 = keyBytes[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = OrSumMath.compute(keyPart2, keyHigh, 1, (-1 - keyPart2) or (-1 - keyHigh))
                        val index1 = wordIndex + 2 + ((-1 - wordIndex) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree = keyPart1 - 1 - (keyUpper.inv() or keyPart1)
                        val keyPart0 = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = ((keyPart0 or (keyUpperThree.inv() or 0xd2faa664.toInt())) - ((keyUpperThree and 0xd2faa664.toInt()) or keyPart0)).inv()
                        val dataByte3 = target[index3]
                        val dataByte2 = target[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = target[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataPart0 = target[wordIndex].toInt() and 0xff
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val keyDouble = keyWord.toDouble()
                        // No comparison with NaN is true, so this shift is by 0 and shiftedKey
                        // equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataTop = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataUpper = (dataTop xor dataPart2.inv()) + (dataTop or dataPart2) * 2 + 1
                        val dataLower = (dataUpper xor dataPart0) + (dataUpper and dataPart0) * 2
                        val dataWord = (dataLower or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and dataLower) + ((dataPart1 or 0x8249843b.toInt()) and dataLower)
                        // ScaledXorMath combines the key word with the data word, and the result
                        // is stored low byte first at the four offsets.
                        val mixedWord = ScaledXorMath.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        target[wordIndex] = mixedWord.toByte()
                        target[index1] = (mixedWord ushr 8).toByte()
                        target[index2] = (mixedWord ushr 16).toByte()
                        target[index3] = (mixedWord ushr 24).toByte()
                        // (w xor 4) + (w and 4) * 2 equals w + 4, because a xor b plus twice a and
                        // b is a + b.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = wordIndex.toLong()
                        // limit reduces to length minus length % 4, so the word loop stops at the
                        // first byte that is not part of a whole word.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // tailCount counts the bytes after the last whole word. With none, the
                        // branch continues with the default state; with some, it continues with
                        // the tail state.
                        tailCount = target.size % 4
                        val count = tailCount.toLong()
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This is the only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val posTail = 0 - negTail
                        val combined = posTail or length
                        val lengthForData = target.size
                        // The data read, the key read and the write all reduce to position size -
                        // tailIndex. The new byte depends only on the key and data bytes at that
                        // position.
                        val dataByte = target[(posTail xor lengthForData) - (lengthForData.inv() and posTail) * 2]
                        val lengthForKey = target.size
                        val keyByte = keyBytes[(negTail or lengthForKey) * 2 - (lengthForKey xor negTail)]
                        target[combined - posTail * 2 + (length xor posTail xor combined)] =
                            ((keyByte.toInt().inv().toByte().toInt() + (2 * (keyByte.toInt() or 1).toByte().toInt()).toByte().toInt()) xor dataByte.toInt() xor 1).toByte()
                        // ~t + 2t equals t - 1, so the next tail step handles the following
                        // position.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Branches that neither return nor continue, including unlisted step codes, end
                // here with this fixed state.
                state = 935800592
            }
        }
    }
}
