/*
 * Tells the viewer that an episode needs a higher package, and offers a way to upgrade. The
 * background image and title come from the shared ProductElementCache, and the episode number
 * comes from the launching Intent. Inside the upgrade message, the price text is shown in red.
 * onCreate runs setupUI before setupData because setupData writes into the views that setupUI
 * binds. The upgrade button replaces this screen with TVPackageActivity, and the back button only
 * closes it.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.util.ProductElementCache
import timber.log.Timber

class TVPackageStarterTierActivity : Activity() {
    companion object {
        /**
         * Key of the Intent extra that setupData reads as the episode number. It is a var, so
         * reassigning it changes the key this screen reads.
         */
        var kEpisodeID = "kEpisodeID"
    }

    // MARK: Declare
    lateinit var mBackgroundImageView: ImageView
    lateinit var mMovieTitleTextView: TextView
    lateinit var mEpisodeTextView: TextView
    lateinit var mUpgradeToWatcTextView: TextView
    lateinit var mUpgradePackageButton: Button
    lateinit var mBackButton: Button
    /**
     * Stays 0 when the extra is absent, which shows as "EP.0".
     */
    var mEpisodeID = 0

    // MARK: Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_package_starter_tier)
        setupUI()
        // Must follow setupUI, because setupData assigns to the lateinit views and would throw if
        // they were still unbound.
        setupData(savedInstanceState)
        Timber.d("StarterTier product : " + ProductElementCache.productElement.toString())
    }

    // 此函式初始化 View
    // MARK: Private
    private fun setupUI() {
        mBackgroundImageView = findViewById(R.id.tv_starter_tier_background_image_view)
        mMovieTitleTextView = findViewById(R.id.tv_starter_tier_title_text_view)
        mEpisodeTextView = findViewById(R.id.tv_starter_tier_episode_text_view)
        mUpgradeToWatcTextView = findViewById(R.id.tv_starter_tier_upgrade_to_watch_text_view)
        mUpgradePackageButton = findViewById(R.id.tv_starter_tier_upgrade_button)
        mUpgradePackageButton.setOnClickListener { View -> buyPackage() }
        // Swaps the label color when D-pad focus moves on or off the button, so the focused state
        // stays readable.
        mUpgradePackageButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mUpgradePackageButton.setTextColor(resources.getColor(R.color.white))
            } else {
                mUpgradePackageButton.setTextColor(resources.getColor(R.color.black))
            }
        }

        mBackButton = findViewById(R.id.tv_starter_tier_back_button)
        mBackButton.setOnClickListener { View -> finish() }
    }

    // 處理 View 的資料和邏輯
    private fun setupData(savedInstanceState: Bundle?) {
        mEpisodeID = intent.getIntExtra(kEpisodeID, 0)
        // productElement is nullable, so a missing product passes null to Glide and to the title
        // text instead of failing here.
        Glide.with(this).load(ProductElementCache.productElement?.banner).into(mBackgroundImageView)
        mMovieTitleTextView.text = ProductElementCache.productElement?.title
        mEpisodeTextView.text = "EP." + mEpisodeID
        val s: CharSequence = getString(R.string.upgrade_to_watch)
        val ss = SpannableString(s)
        // indexOf returns -1 when the price string is not inside the message. setSpan then throws,
        // and the empty catch leaves the text without color. If the price is found at index 12
        // with length 4, indexes 12 to 16 turn red.
        val start = s.indexOf(getString(R.string.upgrade_price), 0, false)
        try {
            ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.redColor)), start, start + getString(R.string.upgrade_price).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
        }
        try {
            mUpgradeToWatcTextView.text = ss
        } catch (e: Exception) {
        }
    }

    // 會員服務
    private fun buyPackage() {
        // Finishing first drops this screen from the back stack, so pressing back on the package
        // screen does not return here.
        finish()
        val intent = Intent(this, TVPackageActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
