/*
 * Shows a terms document in a web view for TV and returns the user's choice to the calling screen
 * as the activity result. onCreate reads the terms and the FROM_LOGIN flag from the intent, then
 * loads the terms URL with the current locale as the Accept-Language header. It labels and wires
 * the two buttons from three inputs: whether the screen was opened from login, and the terms'
 * accepted and mandatory flags. While the activity is started it also collects the view model's
 * result flow and closes with RESULT_OK when an acceptance result arrives. The back action always
 * reports RESULT_CANCELED.
 */
package com.misazo.setting.presentation.tv.consent.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.misazo.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConsentLoginUiResult
import unnamed.LocaleBaseActivity
import unnamed.LocaleProvider
import unnamed.TermsData
import unnamed.TvConsentLoginViewModel
import unnamed.TvWebViewConsentBinding
import unnamed.hide

class TVWebViewConsentLoginActivity : LocaleBaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: TvWebViewConsentBinding
    var terms: TermsData? = null
    /**
     * Starts as true and is then overwritten from the FROM_LOGIN extra, which also defaults to
     * true when the extra is absent.
     */
    var fromLogin = true

    val viewModel: TvConsentLoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = TvWebViewConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 and later use the typed lookup. Older versions use the deprecated untyped lookup
        // with a safe cast, so an extra of another type becomes null instead of throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            terms = intent.getParcelableExtra("TERMS_DATA", TermsData::class.java)
            fromLogin = intent.getBooleanExtra("FROM_LOGIN", true)
        } else {
            @Suppress("DEPRECATION")
            val parcelableExtra: Parcelable? = intent.getParcelableExtra("TERMS_DATA")
            terms = parcelableExtra as? TermsData
            fromLogin = intent.getBooleanExtra("FROM_LOGIN", true)
        }

        // finish() only asks for the activity to close, so onCreate keeps running. The terms?.let
        // below is what stops null terms from reaching the buttons.
        if (terms == null) {
            finish()
        }

        terms?.let { termsTyped ->
            binding.tvTermsTitle.text = termsTyped.title

            // The header carries the app's current full locale so the page can be served in that
            // language.
            val headers = mapOf("Accept-Language" to LocaleProvider.getCurrentFullLocale())
            binding.wvTerms.loadUrl(termsTyped.url, headers)

            // Outcomes: from login, Reject cancels and Accept returns OK. Otherwise, accepted
            // mandatory terms get only a Back button returning OK. Accepted optional terms get
            // Withdraw (cancel) and Back (OK). Unaccepted terms get Back, which sets no result,
            // and Accept (OK).
            if (fromLogin) {
                with(binding.btnReject) {
                    text = resources.getString(R.string.reject)
                    setOnClickListener {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
                with(binding.btnAccept) {
                    text = resources.getString(R.string.accept)
                    setOnClickListener {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                }
            } else {
                if (termsTyped.accepted) {
                    if (termsTyped.mandatory) {
                        with(binding.btnReject) {
                            text = resources.getString(R.string.consent_back)
                            setOnClickListener {
                                setResult(RESULT_OK, Intent())
                                finish()
                            }
                        }
                        // The spacer is hidden together with the accept button, so the back button
                        // stands alone.
                        binding.buttonSpacer.hide()
                        binding.btnAccept.hide()
                    } else {
                        with(binding.btnReject) {
                            text = resources.getString(R.string.terms_condition_withdraw_consent)
                            setOnClickListener {
                                // The withdraw choice reaches the caller as RESULT_CANCELED.
                                setResult(RESULT_CANCELED, Intent())
                                finish()
                            }
                        }
                        with(binding.btnAccept) {
                            text = resources.getString(R.string.consent_back)
                            setOnClickListener {
                                setResult(RESULT_OK, Intent())
                                finish()
                            }
                        }
                    }
                } else {
                    with(binding.btnReject) {
                        text = resources.getString(R.string.consent_back)
                        setOnClickListener {
                            // No setResult here, so the caller receives the Activity default,
                            // RESULT_CANCELED.
                            finish()
                        }
                    }
                    with(binding.btnAccept) {
                        text = resources.getString(R.string.accept)
                        setOnClickListener {
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to that state. collectLatest cancels work for an older result when a newer
            // one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.result.collectLatest { result ->
                    when (result) {
                        is ConsentLoginUiResult.AfterTermsAcceptanceResult -> {
                            // This path ends with RESULT_OK but, unlike the button paths, attaches
                            // no data intent.
                            setResult(RESULT_OK)
                            finish()
                        }
                        is ConsentLoginUiResult.Error.AfterTermsAcceptanceError -> {

                        }
                        else -> Unit
                    }
                }
            }
        }

        // The callback is tied to this activity's lifecycle. Going back reports RESULT_CANCELED
        // whatever fromLogin or the terms flags are.
        onBackPressedDispatcher.addCallback(
            this@TVWebViewConsentLoginActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        )
    }
}
