/*
 * Hosts the TV sign-up, login and password-recovery screens as fragments swapped in and out of a
 * single container, tv_sign_up_fragment_container. The launching intent supplies a mode and an
 * accepted version. initMode reads both, and onStart uses the mode to pick the first screen. Later
 * screens are shown through the public show and push methods, each of which takes the values the
 * next screen needs and replaces the container's content with a fade. Some methods always add a
 * back-stack entry, some only when asked and some never, and that choice decides what Back returns
 * to. popToSplash and popToAuthActivity leave the flow by resetting the task at another activity.
 */
package com.misazo.activity.tv.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.misazo.activity.R
import com.misazo.activity.api.model.VerifyForgetPassword2Candidate
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import timber.log.Timber

class TVAuthActivity : AppCompatActivity() {

    val TAG = "TVAuthActivity"

    /**
     * This initial value is overwritten by initMode in onCreate; with no mode extra it becomes the
     * first enum constant, sign-up, not login.
     */
    var mCurrentMode: TVAuthActivityMode = TVAuthActivityMode.TVAuthActivityModeLogin
    /**
     * Accepted version read from the launching intent, 0 when the extra is absent; it is handed
     * only to the telephone, email and QR sign-up fragments.
     */
    var mAcceptedVersion: Int = 0

    companion object {
        /**
         * Intent extra holding a TVAuthActivityMode ordinal as an Int; for example 2 selects QR
         * login.
         */
        val kAuthMode = "TVAuthActivityMode";
        /**
         * Intent extra key for the Int copied into mAcceptedVersion.
         */
        public val kAcceptedVersion = "kAcceptedVersion";
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initMode runs before setContentView and before onStart, so mCurrentMode is already set
        // when onStart picks the first screen.
        initMode()
        setContentView(R.layout.activity_tv_auth)
    }

    private fun initMode() {
        val modeIndex = intent.getIntExtra(kAuthMode,0)
        // Lookup by ordinal: 0 is sign-up, 1 login and 2 QR login; any index outside 0..2 throws
        // ArrayIndexOutOfBoundsException and the activity fails to start.
        mCurrentMode = TVAuthActivityMode.values()[modeIndex]
        // Used only for the log line below; QR login mode is also logged as Login Mode.
        var modeName = "Login Mode"
        if (mCurrentMode == TVAuthActivityMode.TVAuthActivityModeSignUp) {
            modeName = "Register Mode"
        }
        mAcceptedVersion = intent.getIntExtra(kAcceptedVersion,0)
        Timber.d("current mode : $modeName ")

    }



    /**
     * Runs on every start, including a return from the background; the first screen for the
     * mode is shown only when no fragment is showing yet.
     */
    override fun onStart() {
        super.onStart()
        // After recreation the FragmentManager restores the earlier fragment, and after a return
        // from the background it is still attached; replacing it here would reset the flow to its
        // first screen.
        if (supportFragmentManager.findFragmentById(R.id.tv_sign_up_fragment_container) != null) return
        if (mCurrentMode == TVAuthActivityMode.TVAuthActivityModeSignUp) {
            showSignUpWithQRFragment()
        } else if (mCurrentMode == TVAuthActivityMode.TVAuthActivityModeLogin) {
            showLoginFragment("password");
        } else {
            // Reached only for TVAuthActivityModeQRLogin, the remaining enum constant.
            showQRLoginFragment()
        }
    }

    /**
     * No back-stack entry, so Back does not undo this replacement. commit is asynchronous and
     * throws IllegalStateException if called after the activity state has been saved; this holds
     * for every method below.
     */
    fun showSignUpWithTelNoFragment() {
        Timber.d("showing sign up with telno with accepted version : $mAcceptedVersion")
        val signupFragment = TVSignUpWithTelNoFragment(mAcceptedVersion)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,signupFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    fun showSignUpWithEmailFragment() {
        Timber.d("showing sign up with email with accepted version : $mAcceptedVersion")
        val fragment = TVSignUpWithEmailFragment(mAcceptedVersion)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    fun showSignUpWithQRFragment() {
        Timber.d("showing sign up with email with accepted version : $mAcceptedVersion")
        val fragment = TVSignUPWithQRFragment(mAcceptedVersion)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }



    /**
     * shouldAddToBackStack decides whether Back undoes this replace and shows the previous screen
     * again; ref, method and username go straight into the fragment constructor.
     */
    fun showSignUpVerifyOTPFragment(shouldAddToBackStack : Boolean,ref : String?,method: String?, username : String?) {
        val fragment = TVSignUpVerifyOTPFragment(ref,method,username)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Same back-stack choice as the OTP screen; ref and username pass unchanged to the
     * create-password fragment.
     */
    fun showSignUpCretePasswordFragment(shouldAddToBackStack : Boolean,ref : String?,username: String?) {
        val fragment = TVSignUpCreatePasswordFragment(ref,username)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * loginMode is passed unchanged to TVLoginFragment.newInstance; onStart passes "password". No
     * back-stack entry is added.
     */
    fun showLoginFragment(loginMode: String) {
        val fragment = TVLoginFragment.newInstance(loginMode)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * Entry screen for QR login mode, committed without a back-stack entry.
     */
    fun showQRLoginFragment() {
        val fragment = TVQRLoginFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * ref and method reach the fragment through its newInstance factory; the back-stack entry is
     * optional.
     */
    fun showLoginOTPFragment(shouldAddToBackStack: Boolean,ref: String?, method: String?) {
        val fragment = TVLoginVerifyOTPFragment.newInstance(ref,method)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Here candidates arrives as a String, unlike pushForgetPassword2Step3Fragment, which takes a
     * parsed list.
     */
    fun showLoginOTPSelectAccountFragment(shouldAddToBackStack : Boolean,token : String?, candidates: String?) {
        val fragment = TVLoginOTPSelectAccountFragment(token,candidates)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Always adds a back-stack entry, so Back undoes the replace; the Int ref is set through a
     * setter rather than a constructor argument.
     */
    fun pushVerifyTelnoFragment(ref : Int) {
        val fragment = TVVerifyTelNoFragment()
        fragment.setRef(ref)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Both setters run before commit, so ref and email are on the fragment before it is attached.
     */
    fun pushVerifyEmailFragment(ref: Int, email: String) {
        val fragment = TVVerifyEmailFragment()
        fragment.setRef(ref)
        fragment.setEmail(email)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun pushVerifyOTPEmailFragment(ref: Int, email: String) {
        val fragment = TVVerifyOTPEmailFragment()
        fragment.setRef(ref)
        fragment.setEmail(email)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * No back-stack entry, unlike the verify screens that push one, so Back does not undo this
     * replacement.
     */
    fun pushVerifyOTPEmailSuccessFragment() {
        val fragment = TVVerifyOTPEmailSuccessFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * Telephone-based password recovery entry; the caller decides whether Back can return from it.
     */
    fun pushForgetPasswordTelnoFragment(shouldAddToBackStack: Boolean) {
        val fragment = TvForgetPasswordTelnoFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Always pushed, so Back undoes it and shows the telephone entry screen again if that was the
     * screen it replaced.
     */
    fun pushForgetPasswordTelnoVerifyOTPFragment(ref: Int) {
        val fragment = TVForgetPasswordTelnoVerifyOTPFragment()
        fragment.setRef(ref)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun pushForgetPasswordEmailFragment(shouldAddToBackStack: Boolean) {
        val fragment = TVForgetPasswordEmailFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    fun pushForgetPasswordEmailSentFragment(shouldAddToBackStack: Boolean) {
        val fragment = TVForgetPasswordEmailSentConfirmationFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }


    /**
     * Forget-password 2 flow: step 1 takes nothing, step 2 takes ref, method and user, step 3 a
     * token and candidate list, and step 4 the token with a candidateId and username.
     */
    fun pushForgetPassword2Step1Fragment(shouldAddToBackStack: Boolean) {
        val fragment = TVForgetPassword2Step1Fragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    fun pushForgetPassword2Step2Fragment(shouldAddToBackStack: Boolean,ref: String?,method: String?,user : String?) {
        val fragment = TVForgetPassword2Step2Fragment(ref,method,user)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * candidates may be null or empty; it is handed to the fragment as given.
     */
    fun pushForgetPassword2Step3Fragment(shouldAddToBackStack: Boolean,token: String?,candidates : List<VerifyForgetPassword2Candidate>?) {
        val fragment = TVForgetPassword2Step3Fragment(token,candidates)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    fun pushForgetPassword2Step4Fragment(shouldAddToBackStack: Boolean,token: String?,candidateId: String?,username:String?) {
        val fragment = TVForgetPassword2Step4Fragment(token,candidateId,username)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * Builds fake candidates for TVForgetPassword2Step3Fragment with the token "testToken". The
     * range 0..numberCandidates is inclusive, so 3 yields four entries with ids "0" to "3" and
     * usernames username0 to username3. No back-stack entry is added.
     */
    fun pushForget2Step3Test(numberCandidates: Int) {

        val candidates = mutableListOf<VerifyForgetPassword2Candidate>()
        for (index in 0..numberCandidates) {
            candidates.add(VerifyForgetPassword2Candidate(index.toString(),"username$index","package $index"))
        }

        val fragment = TVForgetPassword2Step3Fragment("testToken",candidates.toList())
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * Always pushed so Back undoes it and shows the screen it replaced.
     */
    fun pushTermOfServiceFragment() {
        val fragment = TVTermOfServiceFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Always pushed, like the terms screen, so Back undoes it.
     */
    fun pushNewPasswordFragment() {
        val fragment = TVNewPasswordFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.tv_sign_up_fragment_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the task, this one included, and makes
     * the splash screen the new root, so Back cannot reach the auth screens.
     */
    fun popToSplash() {
        val intent = Intent(this,TVSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Same task reset as popToSplash, but landing on TVAuthWallActivity.
     */
    fun popToAuthActivity() {
        val intent = Intent(this,TVAuthWallActivity::class.java);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * While TVSignUPWithQRFragment is shown, every key press goes to its handleOnKeyDown, and its
     * result alone decides whether the key is consumed; the activity's default handling is
     * skipped. Other screens get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.tv_sign_up_fragment_container)
        if (currentFragment is TVSignUPWithQRFragment) {
            return currentFragment.handleOnKeyDown(keyCode,event)
        }
        return super.onKeyDown(keyCode, event)
    }
}
