/*
 * Shows a terms document from settings in a web view and lets the user change their consent on TV.
 * onCreate reads TermsData from the intent, loads its URL with the current locale as
 * Accept-Language, styles both buttons, and sets their labels and visibility from the terms'
 * accepted and mandatory flags. The reject button calls postConsent, which sends the opposite of
 * the current consent through the view model. The screen closes with RESULT_OK only after the
 * result flow emits PostConsentResult. The accept button and the back key both return RESULT_OK
 * directly.
 */
package com.misazo.setting.presentation.tv.consent.setting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.misazo.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConsentResponse
import unnamed.ConsentSettingUiResult
import unnamed.InsetsListener
import unnamed.LocaleBaseActivity
import unnamed.LocaleProvider
import unnamed.Logger
import unnamed.TermsData
import unnamed.TvConsentSettingViewModel
import unnamed.TvWebViewConsentBinding
import unnamed.applyStyle
import unnamed.setRectangleDrawable

class TVWebViewConsentSettingActivity : LocaleBaseActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel: TvConsentSettingViewModel by viewModel()

    lateinit var binding: TvWebViewConsentBinding
    var terms: TermsData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = TvWebViewConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout, InsetsListener())
        // Unlike the login screen, null terms do not close this one. The title is set to null, and
        // the string template turns a null URL into the text "null".
        terms =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("TERMS_DATA", TermsData::class.java)
            } else {
                @Suppress("DEPRECATION")
                val parcelableExtra: Parcelable? = intent.getParcelableExtra("TERMS_DATA")
                parcelableExtra as? TermsData
            }
        binding.tvTermsTitle.text = terms?.title
        val headers = mapOf("Accept-Language" to LocaleProvider.getCurrentFullLocale())
        binding.wvTerms.loadUrl("${terms?.url}", headers)

        // Clearing transformationMethod drops any text transformation, such as an all-caps style,
        // so the labels show as written.
        binding.btnReject.transformationMethod = null
        binding.btnAccept.transformationMethod = null
        binding.btnReject.applyStyle(this, 20f, 2131099694, 2131099771, 2)
        binding.btnAccept.applyStyle(this, 20f, 2131099694, 2131099771, 2)
        setRectangleDrawable(20f, 2131099694, 2131100851, 2131099771, 2131100908, 2, this, binding.btnReject)
        setRectangleDrawable(20f, 2131099694, 2131100851, 2131099771, 2131100908, 2, this, binding.btnAccept)

        // The label reflects the action: Withdraw when already accepted, Accept when not.
        // Mandatory terms then hide this button, so the label only shows for optional terms.
        // btnAccept keeps its layout text and is always visible.
        terms?.let {
            if (it.accepted) {
                binding.btnReject.visibility = View.VISIBLE
                binding.btnReject.text = getString(R.string.terms_condition_withdraw_consent)
            } else {
                binding.btnReject.visibility = View.VISIBLE
                binding.btnReject.text = getString(R.string.accept)
            }
            // The extra keep button is hidden in every case.
            binding.btnAcceptKeep.visibility = View.GONE
            if (it.mandatory) {
                binding.btnReject.visibility = View.GONE
                binding.btnAccept.visibility = View.VISIBLE
            } else {
                binding.btnReject.visibility = View.VISIBLE
                binding.btnAccept.visibility = View.VISIBLE
            }

            // This button does not close the screen itself. Closing waits for the view model to
            // emit PostConsentResult.
            binding.btnReject.setOnClickListener {
                postConsent()
            }
            binding.btnAccept.setOnClickListener {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only PostConsentResult closes the screen. Every other emission leaves it open.
                viewModel.result.collectLatest { result ->
                    when (result) {
                        is ConsentSettingUiResult.PostConsentResult -> {
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                        is ConsentSettingUiResult.Error.PostConsentError -> {

                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    fun postConsent() {
        // Copying to a local val allows the smart cast. With no terms, nothing is posted.
        val terms = this.terms ?: return
        // One entry that flips consent: terms with accepted = true are sent with value false, and
        // unaccepted terms with value true.
        val consentResponseList =
            listOf(
                ConsentResponse(
                    key = terms.key, address = terms.address, value = !terms.accepted
                )
            )
        Logger.d("Post consent request =====> $consentResponseList")
        // Launched in viewModelScope, so the request follows the view model's lifetime rather than
        // the activity's.
        viewModel.viewModelScope.launch {
            viewModel.postConsent(consentResponseList)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set before the default key handling, so closing with the back key
            // reports RESULT_OK, the same as the accept button.
            setResult(RESULT_OK)
        }
        return super.onKeyDown(keyCode, event)
    }
}
