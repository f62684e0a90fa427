/*
 * Asks the user to accept a newer consent version, reading the policy URL and the version number
 * from the launch intent. Accept posts that version through MonoMaxAPI. On success it clears the
 * task and opens the main tabs, while Decline clears the task and returns to the splash screen. A
 * 401 failure signs the user out of Config and the Facebook login, empties DataCache and still
 * opens the main tabs. Two text links open TVWebViewActivity with either the consent URL or a
 * fixed terms page. onCreate must run initView before onResume, because onResume focuses
 * mAcceptButton.
 */
package com.misazo.activity.tv.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.cache.DataCache
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.facebook.login.LoginManager

import timber.log.Timber
import com.misazo.activity.tv.ui.splash.TVSplashActivity

class TVConsentAcceptNewer : AppCompatActivity() {

    companion object {
        /**
         * Keys for the intent extras that the launching screen must set and that initData reads.
         */
        const val kNewConsentUrl = "kNewConsentUrl"
        const val kAcceptVersion = "kAcceptVersion"
    }

    private lateinit var mAcceptButton: Button
    private lateinit var mDeclineButton: Button
    private lateinit var mOpenConsentPolicyButton: TextView
    private lateinit var mTermPolicyButton: TextView
    private var mNewConsentUrl: String? = null
    private var mAcceptVersion: Int? = null
    /**
     * Set after the first resume, so the initial focus is only forced once.
     */
    private var isFocusOnce : Boolean = false;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_consent_accept_newer)
        initData()
        initView()
    }

    private fun initData(){
        mNewConsentUrl = intent.getStringExtra(kNewConsentUrl)
        // getIntExtra returns 0 when the extra is absent, so after this mAcceptVersion holds 0
        // rather than null.
        mAcceptVersion = intent.getIntExtra(kAcceptVersion,0)
        Timber.d("new consent url : $mNewConsentUrl")
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as returning from a policy web view, keep the focus the user left
        // rather than jumping back to Accept.
        if (!isFocusOnce) {
            mAcceptButton.requestFocus()
            isFocusOnce = true
        }
    }

    private fun initView() {
        mDeclineButton = findViewById(R.id.tv_consent_accept_decline_button)
        mDeclineButton.setOnClickListener {
            startSplashActivity()
        }

        mAcceptButton = findViewById(R.id.tv_consent_accept_accept_button)
        mAcceptButton.setOnClickListener {
            sendAcceptConsent()
        }

        mOpenConsentPolicyButton = findViewById(R.id.tv_consent_accept_newer_red_button)
        mOpenConsentPolicyButton.setOnClickListener {
            openConsentPolicy()
        }

        mTermPolicyButton = findViewById(R.id.tv_consent_accept_term_text_view)
        mTermPolicyButton.setOnClickListener {
            openTermConditionPolicy()
        }

        // Builds one line: the agreement phrase, a space, the coloured terms phrase, a space, then
        // the service phrase.
        val sb = SpannableStringBuilder()
            .append(getString(R.string.i_hereby_agree_and_accept))
            .append(" ")
        val grayColor = Color.rgb(255,255,255)
        val gray = ForegroundColorSpan(grayColor)
        // start is taken after the first phrase and its space, so the span covers only the terms
        // words.
        var start = sb.length
        sb.append(getString(R.string.terms_and_condition))
        // With INCLUSIVE_EXCLUSIVE, text appended at the span's end is not coloured, so the
        // following space and service phrase keep the view's own colour.
        sb.setSpan(gray, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append(" ")
            .append(getString(R.string.of_monomax_service))

        mTermPolicyButton.setText(sb)
    }

    //region ============== Send Accept Consent ===========================

    private fun sendAcceptConsent(){
        Timber.d("Sending accept consent")
        // The success and failure lambdas forward to the internal handlers below.
        MonoMaxAPI.postAcceptConsent(this, mAcceptVersion ?: 1 , {
            onAcceptConsentSuccess()
        }, {code, msg ->  onAcceptConsentFailed(code, msg)})
    }

    internal fun onAcceptConsentSuccess(){
        Timber.d("Accept consent success")
        startBrowseActivity()
    }

    internal fun onAcceptConsentFailed(code: Int, msg: String){
        Timber.d("accept consent failed,code : $code ,message : $msg")
        // The toast appears for every failure; codes other than 401 leave the user on this screen.
        Toast.makeText(this, R.string.general_load_failed ,Toast.LENGTH_SHORT).show()
        if (code == 401)
        {
            val config = Config.getInstance(this)
            config.logOut()

            // The Facebook logout is wrapped so that an exception there still lets the cache clear
            // and the navigation run.
            try {

                LoginManager.getInstance().logOut()
            }
            catch(e:Exception) {
                Timber.d("exception while trying to logout")
            }

            DataCache.clearAll()
            startBrowseActivity()
        }
    }

    //region ================== Util ========================
    private fun openConsentPolicy()
    {
        val intent = Intent(this, TVWebViewActivity::class.java)
        // mNewConsentUrl is null when the launch intent lacked it, and it is passed on unchanged.
        intent.putExtra("TVWebViewActivityKUrl", mNewConsentUrl)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }



    private fun openTermConditionPolicy()
    {
        val intent = Intent(this, TVWebViewActivity::class.java)
        intent.putExtra("TVWebViewActivityKUrl", "https://www.streaming.example/termofuse?apps=y")
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    //region ================== RouteManager ================
    private fun startSplashActivity(){
        val splashIntent = Intent(this, TVSplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the existing task, so Back cannot return to this consent
        // screen.
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(splashIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun startBrowseActivity(){
        // Uses the same task-clearing flags as the splash route, which is reached both after
        // acceptance and after a 401 logout.
        val mainIntent = Intent(this, TVMainTabsActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
