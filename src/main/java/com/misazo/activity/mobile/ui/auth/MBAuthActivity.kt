/*
 * Hosts the sign-up, login and password-recovery screens as fragments that take turns in one
 * container. onCreate reads the starting mode and options from the launching intent, and onStart
 * shows the first screen once, either sign-up or login. After that, the fragments drive navigation
 * by calling this activity's show and push methods. Show methods set a root screen, and push
 * methods add a step that Back can undo. Fragments also toggle the shared progress overlay and can
 * restart the app at the splash screen.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.misazo.activity.R
import com.misazo.activity.api.model.VerifyForgetPassword2Candidate
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.util.ViewUtil
import timber.log.Timber
import unnamed.ForgetPasswordEmailSentFragment2

class MBAuthActivity : AppCompatActivity() {

    /**
     * Accepted version read from the intent extra, defaulting to 1, and handed to each new sign-up
     * fragment. It is public, so a change made before the next sign-up screen is built is picked
     * up by that screen.
     */
    var mAcceptedVersion = 0
    /**
     * Starting screen choice; it is login only until initMode overwrites it from the intent.
     */
    private var mCurrentMode = MBAuthActivityMode.MBAuthActivityModeLogin
    /**
     * Optional login mode and user login from the intent, passed unchanged to the first login
     * fragment; each is null when its extra is absent.
     */
    private var mLoginMode : String? = null
    private var mUserLogin : String? = null

    private lateinit var mToolbar: Toolbar
    private lateinit var mProgressView : LinearLayout

    /**
     * Lets onStart show the first fragment once per activity instance. It starts true after a
     * restore, because the fragment manager has already recreated the previous fragments in the
     * container, and replacing them would drop the user's place in the flow.
     */
    private var isStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isStarted = savedInstanceState != null
        // initMode only reads the intent, so it can run before the layout is set; the mode must be
        // known before onStart runs.
        initMode()
        setContentView(R.layout.activity_mb_auth)
        mToolbar = findViewById(R.id.mb_auth_tool_bar)
        // Overlay toggled by showLoadingProgress and hideLoadingProgress; both need this
        // assignment to have run first.
        mProgressView = findViewById(R.id.progressView)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ViewUtil.setBlurBGForActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every attached fragment gets every result, whatever its request code, so each fragment
        // has to ignore codes it did not ask for.
        for (fragment in supportFragmentManager.fragments) {
            Timber.d("passing activity result to fragment ")
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts exactly like Back: it pops the last pushed step, or finishes the activity when
        // the back stack is empty.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun initMode(){
        // A missing extra gives 0, which is the first enum constant, MBAuthActivityModeSignUp, not
        // login.
        val _mode =  intent.getIntExtra(kAuthMode, 0)
        // The extra is used as an ordinal, so any value outside 0..1 makes this lookup throw.
        mCurrentMode = MBAuthActivityMode.values()[_mode]
        Timber.d("current mode : ${
            if (mCurrentMode == MBAuthActivityMode.MBAuthActivityModeSignUp) "Register Mode" else
            "Login Mode"
        }")

        mAcceptedVersion = intent.getIntExtra(kAcceptedVersion, 1)
        Timber.d("Accepted version : $mAcceptedVersion")
        mLoginMode = intent.getStringExtra(kLoginMode)
        mUserLogin = intent.getStringExtra(kUserLogin)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; the flag keeps it from replacing the
        // current screen each time.
        if (!isStarted){
            isStarted=true
            if (mCurrentMode == MBAuthActivityMode.MBAuthActivityModeSignUp){
                showSignUpWithTelNoFragment()
            }
            else{
                showLoginFragment(loginMode = mLoginMode, userLogin = mUserLogin)
            }
        }

    }

    /**
     * Makes sign-up the root screen. With shouldClearBackStack true, all back stack entries are
     * popped first, and the replace itself is not added to the back stack, so Back from here
     * leaves the activity.
     */
    fun showSignUpWithTelNoFragment(shouldClearBackStack : Boolean = false){
        if (shouldClearBackStack){
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the stack.
            supportFragmentManager.popBackStack(null , FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val signUpFragment = MBSignUpFragment(mAcceptedVersion)
        val transaction = supportFragmentManager.beginTransaction()
        // Animations are, in order, enter, exit, pop-enter and pop-exit, so the last two play when
        // Back undoes this step.
        transaction.setCustomAnimations(R.anim.slide_in_enter , R.anim.scale_down , R.anim.scale_up , R.anim.slide_out_exit)
        transaction.replace(R.id.mb_auth_container,signUpFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    /**
     * Each push method replaces the current screen and records the step on the back stack, so Back
     * restores the previous screen with the pop animations.
     */
    fun pushSignUpEmailSentFragment(){
        val emailSentFragment = MBSignUpEmailSentFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_enter , R.anim.scale_down , R.anim.scale_up , R.anim.slide_out_exit)
        transaction.replace(R.id.mb_auth_container,emailSentFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * ref is passed to the fragment's factory method unchanged.
     */
    fun pushSignUpTelNoVerifyOTPFragment(ref : Int){
        val verifyOTPFragment = MBSignUpTelNoVerifyOTPFragment.newInstance(ref)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_enter , R.anim.scale_down , R.anim.scale_up , R.anim.slide_out_exit)
        transaction.replace(R.id.mb_auth_container,verifyOTPFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun pushSignUpEmailVerifyOTPFragment(ref : Int , email : String){
        val verifyOTPFragment = MBSignUpEmailVerifyOTPFragment.newInstance(ref, email)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_enter , R.anim.scale_down , R.anim.scale_up , R.anim.slide_out_exit)
        transaction.replace(R.id.mb_auth_container,verifyOTPFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun pushSignUpEmailVerifyOTPSuccessFragment(){
        val verifyOTPSuccessfullyFragment = MBSignUpEmailVerifyOTPSuccessFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_enter , R.anim.scale_down , R.anim.scale_up , R.anim.slide_out_exit)
        transaction.replace(R.id.mb_auth_container,verifyOTPSuccessfullyFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Same root behaviour as showSignUpWithTelNoFragment, but for login; loginMode and userLogin
     * are forwarded to the fragment and may be null.
     */
    fun showLoginFragment(shouldClearBackStack : Boolean = false , loginMode : String? = null , userLogin : String? = null){
        if (shouldClearBackStack){
            supportFragmentManager.popBackStack(null , FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val loginFragment = MBLoginFragment.newInstance(loginMode , userLogin)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_enter , R.anim.scale_down , R.anim.scale_up , R.anim.slide_out_exit)
        transaction.replace(R.id.mb_auth_container,loginFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    fun pushForgetPasswordFragment(){
        val forgetFragment = MBForgetPasswordFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_enter , R.anim.scale_down , R.anim.scale_up , R.anim.slide_out_exit)
        transaction.replace(R.id.mb_auth_container,forgetFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun pushForgetPasswordEmailSentResultFragment(){
        val emailSentFragment = ForgetPasswordEmailSentFragment2()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_enter , R.anim.scale_down , R.anim.scale_up , R.anim.slide_out_exit)
        transaction.replace(R.id.mb_auth_container,emailSentFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun pushForgetPasswordVerifyOTPFragment(ref : Int){

            // Logs ref before building the screen that receives it.
            Timber.d("Pushing forget pass otp , ref : $ref")
            val verifyOTPFragment = MBForgetPasswordOTPVerifyFragment.newInstance(ref)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_in_enter, R.anim.scale_down, R.anim.scale_up, R.anim.slide_out_exit)
            transaction.replace(R.id.mb_auth_container, verifyOTPFragment)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.addToBackStack(null)
            transaction.commit()
    }

    fun pushNewPasswordFragment(){
        Timber.d("Pushing new password fragment")
        val newPasswordFragment = MBSetNewPasswordFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_enter, R.anim.scale_down, R.anim.scale_up, R.anim.slide_out_exit)
        transaction.replace(R.id.mb_auth_container, newPasswordFragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /*
    forget password stages
     */

    fun pushForgetPassword2Step1Fragment(shouldAddToBackStack : Boolean){

        // The recovery steps below use only the fade transition, without the custom slide
        // animations. shouldAddToBackStack decides whether Back returns to the step before.
        val fragment = MBForgetPassword2Step1Fragment()

        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.mb_auth_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack){
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    fun pushForgetPassword2Step2Fragment(shouldAddToBackStack : Boolean , ref : String? , method : String? , user : String?){



        // Arguments go straight into the fragment constructor, nulls included.
        val fragment = MBForgetPassword2Step2Fragment(ref , method , user)

        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.mb_auth_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack){
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    fun pushForgetPassword2Step3Fragment(shouldAddToBackStack : Boolean , token : String? , candidates: List<VerifyForgetPassword2Candidate>?){



        // Step 3 receives a token and an optional list of candidates.
        val fragment = MBForgetPassword2Step3Fragment( token , candidates)

        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.mb_auth_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack){
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    fun pushForgetPassword2Step4Fragment(shouldAddToBackStack : Boolean , token : String? , candidateId : String? , userName : String?){



        // Step 4 receives the token together with the chosen candidate id and user name.
        val fragment = MBForgetPassword2Step4Fragment( token , candidateId , userName)

        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.mb_auth_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack){
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    fun pushForgetPassword2Step5Fragment(shouldAddToBackStack : Boolean , userName: String? , password : String?){



        // Step 5 receives a user name and password.
        val fragment = MBForgetPassword2Step5Fragment( userName , password)

        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.mb_auth_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (shouldAddToBackStack){
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }
    /**
     * Builds a step-3 screen from generated candidates and a fixed token instead of data from step
     * 2. The range is inclusive, so numberCandidates = 2 gives three entries with ids "0", "1" and
     * "2" and user names username0 to username2. The screen is not added to the back stack.
     */
    fun pushForget2Step3Test(numberCandidates : Int){

        var candidates : MutableList<VerifyForgetPassword2Candidate> = mutableListOf()

        for (i in 0..numberCandidates){
            candidates.add(VerifyForgetPassword2Candidate("$i" , "username$i" , "package $i"))
        }

       var list_names = candidates.toList()

        val fragment = MBForgetPassword2Step3Fragment("testToken" , list_names)

        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.mb_auth_container,fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }
    fun popToSplash(){
        val intent = Intent(this , MBSplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK finishes every activity in the current task, this one
        // included, and starts the splash screen as the new root, so Back cannot return to the
        // auth screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)

    }

    fun showLoadingProgress(){
        // Must be called on the main thread after onCreate.
        mProgressView.visibility = View.VISIBLE
    }

    fun hideLoadingProgress(){
        // GONE also frees the layout space the overlay took.
        mProgressView.visibility = View.GONE
    }

    companion object{
        val TAG: String = MBAuthActivity::class.java.simpleName
        /**
         * Intent extra keys read by initMode; a launcher puts the enum ordinal under kAuthMode.
         */
        const val kAuthMode = "MBAuthActivityMode"
        const val kAcceptedVersion = "MBAuthActivityAcceptedVersion"
        const val kLoginMode = "MBAuthActivityLoginMode"
        const val kUserLogin = "MBAuthActivityUserLogin"
    }
}
