package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.misazo.activity.R
import com.misazo.activity.databinding.ActivityTvSpecialWebviewBinding
import com.misazo.activity.util.AppLanguage

/**
 * Shows the purchase page of another channel (the URL passed under kUrl, with its token) in a web
 * view; back returns to the package or fast-track screen, which rechecks the purchase on resume.
 */
class TVSpecialWebViewActivity : Activity() {

    private lateinit var binding: ActivityTvSpecialWebviewBinding
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvSpecialWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        url = intent.getStringExtra(kUrl)
        binding.tvBuyPackageSpecialBackButton.setOnClickListener { finish() }
        binding.tvBuyPackageSpecialContactButton.setOnClickListener {
            startActivity(Intent(this, TVContactMessagerActivity::class.java))
        }
        binding.tvBuyPackageSpecialTroubleButton.setOnClickListener {
            startActivity(Intent(this, TVHelpCenterActivity::class.java))
        }
        binding.tvBuyPackageSpeciaWebviewWebView.loadUrl(
            url ?: "",
            mapOf("Accept-Language" to AppLanguage.getISO2AppLanguage())
        )
    }

    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        const val kUrl = "TVSpecialWebViewActivityKUrl"
    }
}
