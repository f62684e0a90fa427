/*
 * Hosts the sign-up, login and password-recovery screens in one activity, swapping a fragment into
 * mb_auth_container for each step. onCreate reads the launch mode, accepted version, auth mode and
 * user login from the intent, binds the toolbar and progress overlay, and registers a back
 * callback. onStart then adds either the sign-up or the login fragment, at most once per instance.
 * Later screens come through the public show and push methods. Intent keys, log text and
 * back-stack names are built at run time by decodeString, which rewrites byte arrays in place
 * through decryptInPlace.
 */
package com.misazo.activity.mobile.ui.auth.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import unnamed.ActivityMode
import unnamed.AccountCandidate
import unnamed.AuthMode
import unnamed.BackPressedEvent
import unnamed.BaseActivity
import unnamed.ByteMix
import unnamed.ChangePasswordFragment
import unnamed.ErrorMessages
import unnamed.ForgetPasswordEmailSentResultFragment
import unnamed.ForgetPasswordOtpFragment
import unnamed.ForgetPasswordOtpVerifyFragment
import unnamed.ForgetPasswordStep3Fragment
import unnamed.ForgetPasswordStep4Fragment
import unnamed.ForgetPasswordStepFiveFragment
import unnamed.FragmentTransactions
import unnamed.HelpCenterFragment
import unnamed.IdRes
import unnamed.IndexMix
import unnamed.LayoutRes
import unnamed.LengthMix
import unnamed.Logger
import unnamed.LoginFragment
import unnamed.OtpVerifyFragment
import unnamed.SignUpEmailVerifySuccessFragment
import unnamed.SignUpFragment
import unnamed.AnimRes
import unnamed.AuthHeaders
import unnamed.CollectionUtils
import unnamed.ViewStyler
import unnamed.ForgetPasswordResendFragment
import unnamed.WordMix
import java.nio.charset.StandardCharsets

/**
 * State shared across calls: initMode fills mCurrentMode, authMode and mUserLogin before onStart
 * reads them, and mToolbar and mProgressView are bound in onCreate, so showLoadingProgress and
 * hideLoadingProgress must not run before onCreate has finished.
 */
class MBAuthActivity : BaseActivity() {
    /**
     * Becomes true once the first fragment has been placed, or at once when the activity is
     * recreated with saved state, so onStart never adds a second initial fragment.
     */
    private var isStarted = false
    private var authMode: AuthMode? = null
    private var mUserLogin: String? = null
    private lateinit var mToolbar: Toolbar
    private lateinit var mProgressView: LinearLayout

    /**
     * Read from the intent with a default of 1 when the extra is absent, and handed to each new
     * SignUpFragment.
     */
    var mAcceptedVersion:
        Int = 0
    private var mCurrentMode: ActivityMode = ActivityMode.MBAuthActivityModeLogin

    private fun initMode() {
        // A missing extra gives index 0, the first ActivityMode entry; an int outside the entries
        // range makes the array lookup below throw, so the launcher must pass a valid ordinal.
        val intExtra =
            intent.getIntExtra(decodeString(byteArrayOf(), byteArrayOf()), 0)
        mCurrentMode = ActivityMode.entries.toTypedArray()[intExtra]

        // Logs one of two decoded messages, chosen by whether the mode is sign-up.
        Logger.log(
            AuthHeaders.format(
                decodeString(byteArrayOf(), byteArrayOf()),
                if (
                    mCurrentMode == ActivityMode.MBAuthActivityModeSignUp
                ) decodeString(byteArrayOf(), byteArrayOf()) else decodeString(byteArrayOf(), byteArrayOf()),
            )
        )

        mAcceptedVersion = intent.getIntExtra(
            decodeString(byteArrayOf(), byteArrayOf()),
            1
        )
        Logger.log(
            ErrorMessages.format(
                mAcceptedVersion, decodeString(byteArrayOf(), byteArrayOf())
            )
        )


        // AuthMode.valueOf throws IllegalArgumentException when the text matches no entry, so a
        // bad extra fails here in onCreate and authMode is never left null once initMode returns.
        authMode = AuthMode.valueOf(
            intent.getStringExtra(
                decodeString(byteArrayOf(), byteArrayOf()),
            ) ?: decodeString(byteArrayOf(), byteArrayOf())
        )
        // May be null; it is passed unchanged to LoginFragment.newInstance.
        mUserLogin = intent.getStringExtra(decodeString(byteArrayOf(), byteArrayOf()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so isStarted is set early and
        // onStart skips adding an initial fragment.
        isStarted = savedInstanceState != null
        // Runs before any view work so the mode fields are set by the time onStart reads them.
        initMode()
        setContentView(LayoutRes.activity_mb_auth)

        val mainLayout = findViewById<LinearLayout>(IdRes.layout_mb_auth_main)
        setMainLayoutPadding(mainLayout)
        mToolbar =
            findViewById<View>(IdRes.mb_auth_tool_bar) as Toolbar
        mProgressView =
            findViewById<View>(IdRes.progressView) as LinearLayout

        mToolbar.title = ""
        setSupportActionBar(mToolbar)
        // Shows the up arrow; onSupportNavigateUp sends its press through the back callback
        // registered below.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        ViewStyler.setBlurBGForActivity(this)

        // Registered with this activity as lifecycle owner and enabled from the start, so it takes
        // over system back while the activity is started.
        onBackPressedDispatcher.addCallback(
            this, object :
                BackPressedEvent(true) {
                override fun handleOnBackPressed() {
                    // The fragment CollectionUtils.last picks from flist decides which branch
                    // below runs.
                    val flist = supportFragmentManager.c.f()


                    val top = CollectionUtils.last(
                        flist)

                    // Size of d plus one when h is set; when this count is zero the branches below
                    // finish the activity instead of calling y.
                    val stackCommited = supportFragmentManager.d.size + if (supportFragmentManager.h != null) 1 else 0

                    // HelpCenterFragment can refuse: when canBackToLogin returns false nothing
                    // happens, so the back press is consumed and the screen stays.
                    if (top is HelpCenterFragment) {
                        if (top.canBackToLogin()) {
                            if (stackCommited > 0) {
                                supportFragmentManager.y(
                                    supportFragmentManager.n(null, -1, 0), false)
                            } else {
                                finish()
                            }
                        }
                    } else if (top is ForgetPasswordStep4Fragment) {
                        supportFragmentManager.y(
                            supportFragmentManager.n(decodeString(byteArrayOf(), byteArrayOf()), -1, 0), false)
                    } else if (top is ForgetPasswordStepFiveFragment) {

                        finish()
                    } else {
                        if (stackCommited > 0) {
                            supportFragmentManager.y(
                                supportFragmentManager.n(null, -1, 0), false)
                        } else {
                            finish()
                        }
                    }
                }
            })
    }

    override fun onStart() {
        super.onStart()
        if (!isStarted) {
            isStarted = true

            // Sign-up mode shows the sign-up screen; every other mode goes to login with the auth
            // mode and user login from the intent, so the defaults of showLoginFragment are not
            // used here.
            if (mCurrentMode == ActivityMode.MBAuthActivityModeSignUp) {
                showSignUpWithTelNoFragment()
            } else {
                showLoginFragment(false,
                        authMode!!, mUserLogin)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegates to the dispatcher so the up arrow follows the same rules as system back, and
        // returns true to report the navigation as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Replaces the container content with a new LoginFragment using the shared slide and scale
     * animations. With shouldClearBackStack it first calls y on the result of n with
     * POP_BACK_STACK_INCLUSIVE. Unlike the push methods it makes no call to e before k.
     */
    fun showLoginFragment(
        shouldClearBackStack: Boolean = false,
        authMode: AuthMode = AuthMode.LOGIN_PASSWORD,
        userLogin: String? = null
    ) {
        if (shouldClearBackStack) {
            supportFragmentManager.y(
                supportFragmentManager.n(
                    null, -1, FragmentManager.POP_BACK_STACK_INCLUSIVE), false)
        }

        val loginFragment = LoginFragment.newInstance(authMode, userLogin)
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.setCustomAnimations(
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            AnimRes.scale_up,
            AnimRes.slide_out_exit
        )
        transaction.g(IdRes.mb_auth_container, loginFragment, null)
        transaction.f = 4099
        transaction.k()
    }

    /**
     * Same sequence as showLoginFragment, but builds SignUpFragment from mAcceptedVersion, so the
     * version read in initMode reaches the sign-up screen.
     */
    fun showSignUpWithTelNoFragment(shouldClearBackStack: Boolean = false) {
        if (shouldClearBackStack) {
            supportFragmentManager.y(
                supportFragmentManager.n(
                    null, -1, FragmentManager.POP_BACK_STACK_INCLUSIVE),false)
        }

        val signupFragment = SignUpFragment(mAcceptedVersion)
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.setCustomAnimations(
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            AnimRes.scale_up,
            AnimRes.slide_out_exit
        )
        transaction.g(IdRes.mb_auth_container, signupFragment, null)
        transaction.f = 4099
        transaction.k()
    }

    /**
     * Each push method builds a new fragment, applies the same four animations, and calls e(null)
     * before k, the one call the show methods leave out.
     */
    fun pushForgetPasswordEmailSentResultFragment() {
        val fpfragment = ForgetPasswordEmailSentResultFragment()
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.setCustomAnimations(
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            AnimRes.scale_up,
            AnimRes.slide_out_exit
        )
        transaction.g(IdRes.mb_auth_container, fpfragment, null)
        transaction.f = 4099
        transaction.e(null)
        transaction.k()
    }

    /**
     * Builds a ForgetPasswordOtpVerifyFragment for the given ref and pushes it like the other push
     * methods.
     */
    fun pushSignUpTelNoVerifyOTPFragment(ref: Int) {
        val verifyCodeFragment =
            ForgetPasswordOtpVerifyFragment.newInstance(ref)
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.setCustomAnimations(
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            AnimRes.scale_up,
            AnimRes.slide_out_exit
        )
        transaction.g(IdRes.mb_auth_container, verifyCodeFragment, null)
        transaction.f = 4099
        transaction.e(null)
        transaction.k()
    }

    fun pushSignUpEmailVerifyOTPSuccessFragment() {
        val successFragment = SignUpEmailVerifySuccessFragment()
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.setCustomAnimations(
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            AnimRes.scale_up,
            AnimRes.slide_out_exit
        )
        transaction.g(IdRes.mb_auth_container, successFragment, null)
        transaction.f = 4099
        transaction.e(null)
        transaction.k()
    }

    fun pushSignUpEmailVerifyOTPFragment(
        ref: Int,
        email: String
    ) {
        // Both ref and email go to OtpVerifyFragment.newInstance; the Fragment type is all the
        // transaction needs.
        val verifyCodeFragment: Fragment = OtpVerifyFragment.newInstance(
            ref,
            email
        )
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.setCustomAnimations(
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            AnimRes.scale_up,
            AnimRes.slide_out_exit
        )
        transaction.g(IdRes.mb_auth_container, verifyCodeFragment, null)
        transaction.f = 4099
        transaction.e(null)
        transaction.k()
    }

    fun pushNewPasswordFragment() {
        // Logs a decoded message before pushing ChangePasswordFragment.
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
        val changePasswordFragment: Fragment = ChangePasswordFragment()
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.setCustomAnimations(
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            AnimRes.scale_up,
            AnimRes.slide_out_exit
        )
        transaction.g(IdRes.mb_auth_container, changePasswordFragment, null)
        transaction.f = 4099
        transaction.e(null)
        transaction.k()
    }

    fun pushForgetPasswordVerifyOTPFragment(ref: Int) {
        // Logs ref through ErrorMessages.format, then pushes a ForgetPasswordResendFragment for
        // the same ref.
        Logger.log(ErrorMessages.format(ref,
            decodeString(byteArrayOf(), byteArrayOf())))
        val forgetPasswordResendFragment =
            ForgetPasswordResendFragment.newInstance(ref)
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.setCustomAnimations(
            AnimRes.slide_in_enter,
            AnimRes.scale_down,
            AnimRes.scale_up,
            AnimRes.slide_out_exit
        )
        transaction.g(IdRes.mb_auth_container, forgetPasswordResendFragment, null)
        transaction.f = 4099
        transaction.e(null)
        transaction.k()
    }

    /**
     * The recovery step methods set no custom animations; this one puts HelpCenterFragment in the
     * container with g.
     */
    fun pushForgetPassword2Step1Fragment(shouldAddToBackStack: Boolean) {
        val helpCenterFragment = HelpCenterFragment()
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.g(IdRes.mb_auth_container, helpCenterFragment, null)
        transaction.f = 4099
        if (shouldAddToBackStack) {
            // Called only when requested, and with a decoded name rather than null as in the push
            // methods.
            transaction.e(decodeString(byteArrayOf(), byteArrayOf()))
        }
        transaction.k()
    }

    fun pushForgetPassword2Step2Fragment(shouldAddToBackStack: Boolean, ref: String, method: String, user: String) {
        val forgetPasswordOTPFragment = ForgetPasswordOtpFragment(ref, method, user)
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        // Unlike the other steps this calls o on the current top fragment and then f with a
        // trailing 1, instead of g.
        transaction.o(CollectionUtils.last(supportFragmentManager.c.f()))
        transaction.f(IdRes.mb_auth_container, forgetPasswordOTPFragment, null, 1)
        transaction.f = 4099
        if (shouldAddToBackStack) {
            transaction.e(decodeString(byteArrayOf(), byteArrayOf()))
        }
        transaction.k()
    }

    fun pushForgetPassword2Step3Fragment(shouldAddToBackStack: Boolean, token: String, candidates: List<AccountCandidate>) {
        val forgetPasswordStep3Fragment = ForgetPasswordStep3Fragment(token, candidates)
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.g(IdRes.mb_auth_container, forgetPasswordStep3Fragment, null)
        transaction.f = 4099
        if (shouldAddToBackStack) transaction.e(decodeString(byteArrayOf(), byteArrayOf()))
        transaction.k()
    }

    /**
     * ForgetPasswordStep4Fragment is the fragment the back callback handles by calling n with a
     * decoded name.
     */
    fun pushForgetPassword2Step4Fragment(shouldAddToBackStack: Boolean, token: String, candidateId: String, userName: String) {
        val forgetPasswordStep4Fragment = ForgetPasswordStep4Fragment(token, candidateId, userName)
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.g(IdRes.mb_auth_container, forgetPasswordStep4Fragment, null)
        transaction.f = 4099
        if (shouldAddToBackStack) transaction.e(decodeString(byteArrayOf(), byteArrayOf()))
        transaction.k()
    }

    /**
     * Back pressed on the fragment built here finishes the activity, as the back callback shows.
     */
    fun pushForgetPassword2Step5Fragment(shouldAddToBackStack: Boolean, userName: String, password: String) {
        val forgetPasswordStepFiveFragment = ForgetPasswordStepFiveFragment(userName, password)
        val fragmentManager = supportFragmentManager
        val transaction = FragmentTransactions.begin(fragmentManager, fragmentManager)
        transaction.g(IdRes.mb_auth_container, forgetPasswordStepFiveFragment, null)
        transaction.f = 4099
        if (shouldAddToBackStack) {
            transaction.e(decodeString(byteArrayOf(), byteArrayOf()))
        }
        transaction.k()
    }

    fun showLoadingProgress() {
        mProgressView.visibility = View.VISIBLE
    }

    fun hideLoadingProgress() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        mProgressView.visibility = View.GONE
    }

    fun popToSplash() {
        val intent = Intent(this, MBSplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the current task, this activity included, which is why
        // no finish call follows.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
    companion object {
        /**
         * Simple class name, usable as a log tag.
         */
        val TAG: String = MBAuthActivity::class.java.getSimpleName()

        @JvmField
        val AUTH_USER_LOGIN: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val AUTH_LOGIN_MODE: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val AUTH_ACCEPTED_VERSION: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val AUTH_MODE: String = decodeString(byteArrayOf(), byteArrayOf())

        // Decodes an obfuscated string literal from its data and key bytes.
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            // data is overwritten here, and key may be too, so each call needs its own arrays;
            // byteArrayOf builds a new array every time it is evaluated.
            decryptInPlace(data, key)
            // intern returns one shared instance for equal decoded strings.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decrypts the data buffer in place with the key, four bytes at a time, then the remaining tail bytes.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val source = data
            var target: ByteArray? = null
            var tail = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            // Each pass turns state into a case selector through the arithmetic below; each case
            // sets state to choose the next one, and the single return case ends the loop. Values
            // carry between passes in target, keyBytes, offset, tail and tailIndex.
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val rotated = ((low.inv() or 0xbeb383ec.toInt() or high) - ((low and 0xbeb383ec.toInt()) or high)).inv()
                val mixed = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
                // Used on the next pass when a case continues without setting state; cases that
                // reach the end of the when get the value set after it instead.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        // Reads a key byte at an index from IndexMix.combine, then copies tail
                        // into tailIndex, which the tail cases use as the distance from the end of
                        // the buffer.
                        val length = target!!.size
                        val negTail = 0 - tail
                        val probe = keyBytes!![IndexMix.combine(
                            0,
                            (length and 2) or LengthMix.combine(negTail, -4, 1, length),
                            negTail * 3,
                            1
                        )].toInt().toDouble()
                        val probeOrder = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        state = if ((if (probeOrder <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        tailIndex = tail
                        continue
                    }
                    -1486048729 -> {
                        // remainder is data.size % 4 and the test computes length minus remainder,
                        // so the four-byte pass is chosen only when a full block exists: size 10
                        // gives 10 - 2 = 8 > 0, size 3 gives 3 - 3 = 0 and skips it. target and
                        // keyBytes point at the caller's arrays, so every write lands in data and
                        // key.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasBlocks = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasBlocks != 0) -1515449616 else 935800592
                        if (hasBlocks == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        // Both key indices reduce to size - tailIndex (the masked terms of the
                        // second add back to the two operands), so first and second are the same
                        // byte k, and the store writes (k xor ~k) + 2k + 1 = 2k, truncated to a
                        // byte, into the caller's key.
                        val keyBuf = keyBytes!!
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        val index = (length or negIndex) * 2 - (length xor negIndex)
                        val first = keyBuf[index].toInt()
                        val otherLength = target!!.size
                        val second = keyBuf[(negIndex or otherLength) - (0x45569591 and negIndex.inv() and otherLength) +
                            ((negIndex or 0x45569591) and otherLength)].toInt()
                        keyBuf[index] = (((second xor first.inv()).toByte() + (2 * (second or first).toByte()).toByte())
                            .toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val keyBuf = keyBytes!!
                        val buf = target!!
                        // For an offset that is a multiple of four these three indices are
                        // offset+3, offset+2 and offset+1: at offset 4 they give 4-1+4 = 7, 4+2-0
                        // = 6 and 4+2-1 = 5. The key is read at the same positions as data, so it
                        // needs at least data.size bytes.
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keyBuf[idx3].toInt()
                        // Equals key3 shl 24 for either sign: a negative byte has bit 24 set and
                        // takes the first product, a non-negative one the second. key2 and key1
                        // are masked to 0..255 and, since the inverted mask always has the needed
                        // bit, come out shifted left by 16 and 8.
                        val key3Shifted = (key3 and 0x1000000) * (key3 or 0x1000000) +
                            (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val idx2 = offset + 2 - (offset and 2)
                        val key2 = keyBuf[idx2].toInt()
                        val key2Shifted = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        // ByteMix.combine merges the two high parts; the result, key1Shifted and
                        // key0 then feed keyWord.
                        val keyHigh = ByteMix.combine(key2Shifted, key3Shifted, 1, (-1 - key2Shifted) or (-1 - key3Shifted))
                        val idx1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val key1 = keyBuf[idx1].toInt()
                        val key1Shifted = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val keyUpper = key1Shifted - 1 - (keyHigh.inv() or key1Shifted)
                        val key0 = keyBuf[offset].toInt() and 0xff
                        val keyWord = ((key0 or (keyUpper.inv() or 0xd2faa664.toInt())) -
                            ((keyUpper and 0xd2faa664.toInt()) or key0)).inv()
                        // The data word is read from the same four positions with the same shifts.
                        val data3 = buf[idx3].toInt()
                        val data2 = buf[idx2].toInt()
                        val data2Shifted = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val data1 = buf[idx1].toInt()
                        val data1Shifted = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val data0 = buf[offset].toInt() and 0xff
                        val data3Shifted = (data3 and 0x1000000) * (data3 or 0x1000000) +
                            (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        val keyOrder = if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1
                        val shiftedKey = keyWord shl (keyOrder ushr 31)
                        val dataHigh = -659933419 - ((1983400305 - data3Shifted) or (data3Shifted and 2))
                        val dataUpper = (dataHigh xor data2Shifted.inv()) + (dataHigh or data2Shifted) * 2 + 1
                        val dataMixed = (dataUpper xor data0) + (dataUpper and data0) * 2
                        val dataWord = (dataMixed or data1Shifted) - (0x8249843b.toInt() and data1Shifted.inv() and dataMixed) +
                            ((data1Shifted or 0x8249843b.toInt()) and dataMixed)
                        val result = WordMix.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The result is stored little-endian: low byte at offset, high byte at
                        // offset+3.
                        buf[offset] = result.toByte()
                        buf[idx1] = (result ushr 8).toByte()
                        buf[idx2] = (result ushr 16).toByte()
                        buf[idx3] = (result ushr 24).toByte()
                        // Adds 4 for a multiple of four: 0 gives 4 + 0 = 4, and 4 gives 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buf.size
                        val negRemainder = 0 - buf.size % 4
                        val position = offset.toLong()
                        // Equals length plus negRemainder, the size rounded down to a multiple of
                        // four, since (a or b)*2 - (a xor b) is a + b. For 10 bytes it is 8, so
                        // offsets 0 and 4 are processed and the last 2 bytes are left for the
                        // per-byte cases.
                        val blockEnd = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        // 1 while offset is below blockEnd, else 0.
                        val more = (if (position < blockEnd) -1 else if (position == blockEnd) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // tail counts the bytes after the last full block, 0 to 3; noTail is 1
                        // only when it is 0.
                        tail = target!!.size % 4
                        val tailLength = tail.toLong()
                        val noTail = (if (tailLength < 1L) -1 else if (tailLength == 1L) 0 else 1) ushr 31 and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val keyBuf = keyBytes!!
                        val buf = target!!
                        val length = buf.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val combined = index or length
                        val readLength = buf.size
                        // Every index here reduces to size - tailIndex, so the trailing bytes are
                        // walked forward: with 10 bytes and tail 2, positions 8 then 9.
                        val dataByte = buf[(index xor readLength) - (readLength.inv() and index) * 2].toInt()
                        val keyLength = buf.size
                        val keyByte = keyBuf[(negIndex or keyLength) * 2 - (keyLength xor negIndex)].toInt()
                        buf[combined - index * 2 + (length xor index xor combined)] =
                            ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte xor 1).toByte()
                        // Computes tailIndex - 1 as -t - 1 + 2t; lastByte is then 1 when this was
                        // the final byte, tailIndex 1.
                        tail = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        val lastByte = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (lastByte == 0) {
                            state = 935800592
                        }
                        if (lastByte != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Reached by cases that leave the when without continue and by any selector that
                // no case matches.
                state = 935800592
            }
        }

        // Combines each data byte with the matching key byte in place.
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var next = 0
            var state = -1850458006
            var target: ByteArray? = null
            while (true) {
                // Same dispatch shape as decryptInPlace: state picks the case, each case picks the
                // next state, and the one return case ends the loop.
                val low = state ushr 8
                var flag = 1
                val rotated = low - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or low)
                val mixed = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
                state = -1396193641
                when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1940167324 -> {
                        val keyBuf = keyBytes!!
                        val value = keyBuf[index].toInt()
                        val negated = 0 - value
                        // (a and ~b) - (~a and b) is a - b, and with b = -value that is 2*value,
                        // so the key byte is doubled in place: 5 gives 4 - (-6) = 10.
                        keyBuf[index] = ((value and negated.inv()).toByte() - (value.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val probe = keyBytes!![next].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = next
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty data array clears flag and so selects a different next state;
                        // target and keyBytes point at the caller's arrays.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        target = data
                        keyBytes = key
                        next = 0
                        continue
                    }
                    1733787683 -> {
                        val buf = target!!
                        val dataByte = buf[index].toInt()
                        // key is indexed by the same position as data, so it must be at least as
                        // long as data or this read throws.
                        val keyByte = keyBytes!![index].toInt()
                        // (k + d) - 2*(k and d) equals k xor d: for 5 and 3, 8 - 2 = 6.
                        buf[index] = ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                        // Adds 1 to index: for 3, (3 xor 1) + (3 and 1)*2 is 2 + 2 = 4.
                        next = (index xor 1) + (index and 1) * 2
                        val position = next.toLong()
                        val length = buf.size.toLong()
                        // Goes on to the next byte only while next is below data.size.
                        if (((if (position < length) -1 else if (position == length) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {}
                }
                state = -1396193641
            }
        }
    }
}
