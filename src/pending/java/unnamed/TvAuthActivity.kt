/*
 * Hosts the TV sign-in, sign-up and password-recovery screens inside one fragment container.
 * initMode reads the launch mode and accepted version from the starting intent, and onCreate uses
 * them to pick the first screen on a fresh launch. Each push/show method swaps the container's
 * fragment with a fade, and some record a back-stack entry so Back returns to the previous step.
 * Key presses go to the QR sign-up fragment while it is showing, and the popTo methods restart the
 * task at another activity. The companion holds the intent extra keys and an in-place byte
 * transform used to build the string constants.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentTransaction
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.StandardCharsets

class TvAuthActivity : BaseTvActivity() {
    val TAG = TvAuthActivity::class.java.simpleName
    /**
     * Holds its initial value only until initMode runs; onCreate reads it to choose the first
     * fragment.
     */
    var mCurrentMode: TvAuthMode = TvAuthMode.TVAuthActivityModeLogin
    /**
     * Stays 0 when the launching intent has no accepted-version extra; the sign-up screens receive
     * it and log it.
     */
    var mAcceptedVersion: Int = 0

    /**
     * Must run before anything reads mCurrentMode. A missing extra yields ordinal 0, the first
     * declared TvAuthMode constant, and an ordinal outside the enum's range throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun initMode() {
        var mode  = intent.getIntExtra(kAuthMode, 0)
        mCurrentMode = TvAuthMode.values()[mode]
        // Chooses one of two labels for the log entry, depending only on whether the mode is
        // sign-up.
        val modeName = (if (mCurrentMode == TvAuthMode.TVAuthActivityModeSignUp) {
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8)
        } else {
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8)
        }).intern()
        mAcceptedVersion = intent.getIntExtra(kAcceptedVersion, 0)
        // Logs the chosen mode label so the launch mode can be traced.
        Logger.log(
            LogMessage.of(
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                modeName,
                String(byteArrayOf(-60).also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initMode runs before the when block below, so the first fragment follows the intent's
        // mode rather than the default Login.
        initMode()
        setContentView(R.layout.activity_tv_auth)
        // On recreation the fragment manager restores the container's fragment itself, so a new
        // one is added only on a fresh launch, and only if the container is empty.
        if (savedInstanceState == null) {
            if (supportFragmentManager.findFragmentById(R.id.tv_sign_up_fragment_container) == null) {
                // Login shows the password login with a fixed mode string, SignUp shows QR
                // sign-up, and every other mode falls back to QR login.
                when (mCurrentMode) {
                    TvAuthMode.TVAuthActivityModeLogin -> showLoginFragment(
                        String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    )
                    TvAuthMode.TVAuthActivityModeSignUp -> showSignUpWithQRFragment()
                    else -> showQRLoginFragment()
                }
            }
        }
    }

    /**
     * ref and email are set on the fragment before the commit, and the back-stack entry lets Back
     * return to the screen that pushed it.
     */
    fun pushVerifyEmailFragment(ref: Int, email: String) {
        val fragment = VerifyEmailSentFragment()
        fragment.setRef(ref)
        fragment.setEmail(email)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
            // commitAllowingStateLoss does not throw if the activity's state was already saved,
            // but this change can then be lost when the activity is restored.
            commitAllowingStateLoss()
        }
    }

    fun pushVerifyOTPEmailFragment(ref: Int, email: String) {
        val fragment = VerifyOtpEmailFragment()
        fragment.setRef(ref)
        fragment.setEmail(email)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    /**
     * No back-stack entry is recorded here, so Back cannot return to this success screen's
     * transaction.
     */
    fun pushVerifyOTPEmailSuccessFragment() {
        val fragment = VerifyOtpEmailSuccessFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commitAllowingStateLoss()
        }
    }

    fun pushVerifyTelnoFragment(ref: Int) {
        val fragment = VerifyTelNoFragment()
        fragment.setRef(ref)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    /**
     * With shouldAddToBackStack false the replace is not recorded, so Back skips over the screen
     * it replaced.
     */
    fun pushForgetPasswordTelnoFragment(shouldAddToBackStack: Boolean) {
        val fragment = ForgetPasswordTelnoFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    fun pushForgetPasswordEmailFragment(shouldAddToBackStack: Boolean) {
        val fragment = ForgetPasswordEmailFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * Same pattern as pushVerifyTelnoFragment: the ref is handed over before the commit and the
     * step is kept on the back stack.
     */
    fun pushForgetPasswordTelnoVerifyOTPFragment(ref: Int) {
        val fragment = ForgetPasswordOtpVerifyFragment()
        fragment.setRef(ref)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    fun pushForgetPasswordEmailSentFragment(shouldAddToBackStack: Boolean) {
        val fragment = ForgetPasswordEmailSentFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * Always recorded on the back stack, so Back leaves the new-password screen for the previous
     * step.
     */
    fun pushNewPasswordFragment() {
        val fragment = ChangePasswordFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    fun pushForgetPassword2Step1Fragment(shouldAddToBackStack: Boolean) {
        val fragment = ForgetPasswordStep1Fragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * The fragment is built through its newInstance factory with ref, method and user, rather than
     * through setters.
     */
    fun pushForgetPassword2Step2Fragment(shouldAddToBackStack: Boolean, ref: String, method: String, user: String) {
        val fragment = ForgetPasswordOtpFragment.newInstance(ref, method, user)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * Passes the token and the candidate accounts on to the step-3 screen, which receives them
     * through newInstance.
     */
    fun pushForgetPassword2Step3Fragment(shouldAddToBackStack: Boolean, token: String, candidates: List<AccountInfo>) {
        val fragment = ForgetPasswordStep3Fragment.newInstance(token, candidates)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * Passes the token, the chosen candidate's id and the username to the new-password step.
     */
    fun pushForgetPassword2Step4Fragment(shouldAddToBackStack: Boolean, token: String, candidateId: String, username: String) {
        val fragment = ForgetPasswordNewPasswordFragment.newInstance(token, candidateId, username)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * Logs the accepted version with a label first. No back-stack entry is added, so the sign-up
     * entry screens replace one another.
     */
    fun showSignUpWithEmailFragment() {
        Logger.log(
            VersionMessage.of(
                mAcceptedVersion,
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        )
        // The accepted version goes in through the constructor, whereas the tel-no variant uses a
        // newInstance factory.
        val fragment = SignUpWithEmailFragment(mAcceptedVersion)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commitAllowingStateLoss()
        }
    }

    fun showSignUpWithTelNoFragment() {
        Logger.log(
            VersionMessage.of(
                mAcceptedVersion,
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        )
        val fragment = TelNoSignUpFragment.newInstance(mAcceptedVersion)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commitAllowingStateLoss()
        }
    }

    /**
     * Also the first screen that onCreate shows in SignUp mode.
     */
    fun showSignUpWithQRFragment() {
        Logger.log(
            VersionMessage.of(
                mAcceptedVersion,
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        )
        val fragment = SignUpWithQrFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commitAllowingStateLoss()
        }
    }

    /**
     * Passes ref and username to the password-creation step of sign-up. The back-stack entry is
     * optional, as in the other steps.
     */
    fun showSignUpCretePasswordFragment(shouldAddToBackStack: Boolean, ref: String, username: String) {
        val fragment = TvSignUpNewPasswordFragment.newInstance(ref, username)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * The OTP method and username travel with the ref so the verify screen can send or check the
     * code for that account.
     */
    fun showSignUpVerifyOTPFragment(shouldAddToBackStack: Boolean, ref: String, method: String, username: String) {
        val fragment = SignUpVerifyOtpFragment.newInstance(ref, method, username)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * While SignUpWithQrFragment is current, its handler's result is returned and super is never
     * called, so that fragment alone decides whether default key handling such as Back happens.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var currentFragment = supportFragmentManager.findFragmentById(R.id.tv_sign_up_fragment_container)
        if (currentFragment is SignUpWithQrFragment) {
            return currentFragment.handleOnKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The login mode string is passed unchanged to LoginFragment.newInstance.
     */
    fun showLoginFragment(loginMode: String) {
        val fragment = LoginFragment.newInstance(loginMode)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commitAllowingStateLoss()
        }
    }

    fun showQRLoginFragment() {
        val fragment = QrLoginFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commitAllowingStateLoss()
        }
    }

    /**
     * Unlike most push methods, this one names its back-stack entry with a fixed string, so the
     * entry can later be popped by that name.
     */
    fun showLoginOTPFragment(shouldAddToBackStack: Boolean, ref: String, method: String) {
        val fragment = VerifyOtpFragment.newInstance(ref, method)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(
                    String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * Here candidates is a String, not a List<AccountInfo> as in pushForgetPassword2Step3Fragment.
     * The entry uses the same named back-stack pattern as the login OTP step.
     */
    fun showLoginOTPSelectAccountFragment(shouldAddToBackStack: Boolean, token: String, candidates: String) {
        val fragment = TvOtpSelectAccountFragment.newInstance(token, candidates)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            if (shouldAddToBackStack) {
                addToBackStack(
                    String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }
            commitAllowingStateLoss()
        }
    }

    fun popToSplash() {
        val intent = Intent(this, TVSplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, this one
        // included, so the splash becomes the new root without an explicit finish().
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    fun popToAuthActivity() {
        val intent = Intent(this, TVAuthHostActivity::class.java)
        // Same task reset as popToSplash, but the auth flow restarts from TVAuthHostActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    fun pushTermOfServiceFragment() {
        val fragment = TermOfServiceFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.tv_sign_up_fragment_container, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Key of the mode ordinal that initMode reads. Callers starting this activity must put the
         * extra under this same key.
         */
        val kAuthMode: String =
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        val kAcceptedVersion: String =
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()

        // Decodes an obfuscated byte buffer in place with the given key.
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // The transform works on the caller's arrays directly. data is changed in place and
            // nothing is returned, and because keyBuffer is the caller's key array, the branch
            // that writes keyBuffer changes the key as well.
            val source = data
            var buffer: ByteArray? = null
            var tail = 0
            var offset = 0
            var remainder = 0
            // The starting state. Each pass derives a switch value from state alone, so every
            // state value that is assigned leads to one fixed step.
            var state = 1516727821
            var keyBuffer: ByteArray? = null
            // Runs until the branch that returns. A branch that does not continue falls through to
            // the reset at the bottom of the loop.
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ArithMix.combine(0x26cc2060 and spread.inv() and shifted, shifted, spread, (spread or 0x26cc2060) and shifted)
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Default next state. Most branches overwrite it before they continue.
                state = -365117735
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // keyIndex works out to length - tail, because (a xor b) + 2(a and b)
                        // equals a + b. For example, size 7 and tail 3 give index 4, the first
                        // trailing byte.
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        val keyIndex = (length xor negTail) + (length and negTail) * 2
                        val current = keyBuffer!![keyIndex]
                        val length1 = buffer.size
                        val posTail = 0 - negTail
                        val merged = posTail or length1
                        val previous = keyBuffer[IndexMix.combine(posTail, 2, merged, length1 xor posTail xor merged)]
                        keyBuffer[keyIndex] =
                            ((2 * (previous.toInt() or current.toInt()).toByte()).toByte() - (previous.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // remainder is the count of trailing bytes after the whole 4-byte words,
                        // for example 7 % 4 = 3.
                        remainder = buffer!!.size % 4
                        val remainderLong = remainder.toLong()
                        // The compare result shifted right by 31 is 1 only for -1, so this branch
                        // is taken exactly when remainder is below 1, meaning no trailing bytes.
                        // For example, size 8 gives remainder 0, the compare gives -1, and the
                        // test is true.
                        if (((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Word step: four key bytes and four data bytes at offset and the next
                        // three positions are assembled into 32-bit words and combined. The result
                        // is written back low byte first, at offset and then at index1, index2 and
                        // index3.
                        val index3 = ArithMix.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val key3 = keyBuffer!![index3].toInt()
                        val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val offsetMinusOne = offset - 1
                        val index2 = offsetMinusOne - (offset or 0xfffffffd.toInt())
                        val key2 = keyBuffer[index2]
                        val key2Shifted = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = MergeMix.combine(key2Shifted, keyHigh, 1, (-1 - key2Shifted) or (-1 - keyHigh))
                        val index1 = offsetMinusOne - (offset or 0xfffffffe.toInt())
                        val key1 = keyBuffer[index1]
                        val key1Shifted = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = key1Shifted - 1 - (keyUpper.inv() or key1Shifted)
                        // The key is read at the same offsets as the data, so a key shorter than
                        // the data's whole-word region ends in an index error.
                        val key0 = keyBuffer[offset].toInt() and 0xff
                        val keyWord = MergeMix.combine(keyPartial, key0, 1, (-1 - keyPartial) or (-1 - key0))
                        val data3 = buffer!![index3].toInt()
                        val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = buffer[index2]
                        val dataUpper = (((data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val data1 = buffer[index1]
                        val data1Shifted = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((data1Shifted.inv() or 0x3652d953 or dataUpper) - ((data1Shifted and 0x3652d953) or dataUpper)).inv()
                        val data0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or data0) - ((dataPartial and 0x557285b4) or data0)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        val keyShifted = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyAdjusted = -1254002618 - ((keyShifted and 2) or (-1672003491 - keyShifted))
                        val word = keyAdjusted + dataWord - (keyAdjusted and dataWord) * 2
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // Advances offset by one word, since (x xor 4) + 2(x and 4) equals x + 4.
                        // For example, 8 gives 12 + 0 = 12, and 4 gives 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val offsetLong = offset.toLong()
                        val limit = BoundMix.combine(0, (length and 2) or MaskMix.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // below is 1 only while offset is less than the limit derived from the
                        // data length. Once the limit is reached, the loop leaves word processing.
                        val below = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        // The test computes length - length % 4, the bytes held in whole words.
                        // For size 3 that is 3 - 3 = 0, so flag clears and a different next state
                        // is picked than for size 6, where 6 - 2 = 4.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Binds the working references to the caller's arrays and starts at offset
                        // 0, which is why every later write lands in data itself.
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        // Tail-byte step: all three indices here reduce to length - tail. For
                        // example, size 6 with tail 2 reads the key and data at 4 and writes the
                        // combined byte back to data[4].
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        val posTail = 0 - negTail
                        val length1 = buffer.size
                        val current = buffer[(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = buffer.size
                        val keyByte = keyBuffer!![(negTail xor length2) + (length2 and negTail) * 2]
                        buffer[(length xor posTail) - (length.inv() and posTail) * 2] =
                            ((keyByte - current).toByte() + ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = StepMix.combine(tail, 3, tail.inv() * 2, 1)
                        val tailLong = tail.toLong()
                        // This branch is taken only when tail is below 2, using the same sign test
                        // as above.
                        if (((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = buffer!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBuffer!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) +
                                ((negRemainder or 0x9dab291) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tail takes the remainder just computed, and the tail-byte steps then
                        // index at length - tail.
                        tail = remainder
                        continue
                    }
                }
                state = -365117735
            }
        }
    }
}
