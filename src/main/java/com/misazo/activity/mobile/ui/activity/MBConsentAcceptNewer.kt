/*
 * Asks the user to accept a newer consent version. The URL and version arrive as intent extras
 * under the companion keys and are read in initData before initView wires the buttons. Accept
 * posts the version through the API with two callbacks: success closes the screen, and failure
 * shows a toast. On a 401 failure the user is also logged out and all cached data is cleared.
 * Decline simply closes the screen, and two text links open the consent page or the terms page in
 * a web view.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.cache.DataCache
import com.misazo.activity.util.ViewUtil
import com.facebook.login.LoginManager
import timber.log.Timber

class MBConsentAcceptNewer : AppCompatActivity() {

    private var mNewConsentUrl : String? = null
    private var mAcceptVersion : Int? = null

    private lateinit var mDeclineButton : Button
    private lateinit var mAcceptButton : Button
    private lateinit var mOpenConsentPolicyButton : TextView
    private lateinit var mTermPolicyButton : TextView

    companion object {
        const val kNewConsentUrl = "kNewConsentUrl"
        const val kAcceptVersion = "kAcceptVersion"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_consent_accept_newer)
        initData()
        initView()

    }

    private fun initData(){
        mNewConsentUrl = intent.getStringExtra(kNewConsentUrl)
        // getIntExtra returns 0 when the extra is absent, so in that case mAcceptVersion holds 0
        // rather than null.
        mAcceptVersion = intent.getIntExtra(kAcceptVersion, 0)
        Timber.d("new consent url : $mNewConsentUrl")
    }

    private fun initView(){
        mDeclineButton = findViewById(R.id.mb_consent_accept_decline_button)
        mDeclineButton.setOnClickListener{
            finish()
        }
        mAcceptButton = findViewById(R.id.mb_consent_accept_accept_button)
        mAcceptButton.setOnClickListener{
            sendAcceptConsent()
        }

        mOpenConsentPolicyButton = findViewById(R.id.mb_consent_accept_newer_red_button)
        mOpenConsentPolicyButton.setOnClickListener{
            openConsentPolicy()
        }

        mTermPolicyButton = findViewById(R.id.mb_consent_accept_term_text_view)
        mTermPolicyButton.setOnClickListener{
            openTermConditionPolicy()
        }

        // Clearing the transformation method removes the default all-caps transformation, so the
        // button text shows as written.
        mDeclineButton.transformationMethod = null
        mAcceptButton.transformationMethod = null

        // Builds the sentence as the leading text, a space, the bold white terms text, a space and
        // the trailing text.
        val s = SpannableStringBuilder()
            .append(getString(R.string.i_hereby_agree_and_accept))
            .append(" ")
        val color = Color.rgb(255, 255, 255)
        val foregroundColorSpan = ForegroundColorSpan(color)
        var start = s.length
        val styleSpan = StyleSpan(Typeface.BOLD)
        // start marks the first character of the terms text. For example, with a 20-character lead
        // including its space and 10 terms characters, both spans cover 20 to 30.
        start = s.length
        s.append(getString(R.string.terms_and_condition))

        // With INCLUSIVE_EXCLUSIVE, the trailing text appended later falls outside the spans, so
        // it keeps the default style.
        s.setSpan(styleSpan, start, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        s.setSpan(foregroundColorSpan, start, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        s.append(" ").append(getString(R.string.of_monomax_service))

        mTermPolicyButton.text = s
    }



    private fun sendAcceptConsent(){
        Timber.d("Sending accept consent")
        // Sends the version taken from the intent; 1 is used only if the field is null.
        MonoMaxAPI.postAcceptConsent(this, mAcceptVersion?:1, ::onAcceptConsentSuccess, ::onAcceptConsentFailed)
    }

    internal fun onAcceptConsentSuccess(){
        Timber.d("Accept consent success")
        finish()
    }

    internal fun onAcceptConsentFailed(code : Int, message : String){
        Timber.d("accept consent failed, code : $code, message : $message")
        Toast.makeText(this, R.string.general_load_failed, Toast.LENGTH_SHORT).show()
        // Unauthorized: log out locally and from Facebook, then drop cached data
        if (code == 401){
            Config.getInstance(this).logOut()
            // Wrapped in a try so that a Facebook logout exception still lets the cache clear and
            // the screen close.
            try {
                LoginManager.getInstance().logOut()
            }
            catch (e : Exception){
                Timber.d("exception while trying to logout")
            }

            DataCache.clearAll()
            finish()
        }
    }

    private fun openConsentPolicy(){
        val intent = Intent(this, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, mNewConsentUrl)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    private fun openTermConditionPolicy(){
        val intent = Intent(this, MBWebViewActivity::class.java)
        // The terms page uses a fixed address, while the consent page uses the URL passed in the
        // intent.
        intent.putExtra(MBWebViewActivity.kUrl, "https://www.service.example/termofuse?apps=y")
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    /**
     * Full screen is applied again each time the window regains focus, such as on returning from
     * the web view.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus){
            ViewUtil.setFullScreenForActivity(this)
        }
    }
}
