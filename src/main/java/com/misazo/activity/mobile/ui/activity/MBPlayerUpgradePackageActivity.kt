/*
 * Shows an upgrade prompt over an episode thumbnail whose URL arrives in the thumbnailEpisode
 * extra. onCreate inflates the view binding, hides the system bars, loads the image with Glide and
 * then wires the listeners. The upgrade button finishes with RESULT_OK, so the caller can act on
 * the result.
 */
package com.misazo.activity.mobile.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.misazo.activity.databinding.ActivityMbPlayerUpgradePackageBinding

class MBPlayerUpgradePackageActivity : AppCompatActivity() {

    private lateinit var binding : ActivityMbPlayerUpgradePackageBinding

    companion object {
        /**
         * Intent extra key that holds the thumbnail image URL.
         */
        const val thumbnailEpisode = "thumbnailEpisode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMbPlayerUpgradePackageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemUI()

        initView()
        initListener()
    }
    /**
     * The immersive flag keeps the screen interactive while the navigation bar is hidden; a swipe
     * from an edge brings the bars back, which is why onResume calls this again.
     */
    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
    private fun initView() {
        val thumbnailEpisodeUrl = intent.getStringExtra(thumbnailEpisode)

        Glide.with(this)
            .load(thumbnailEpisodeUrl)
            .into(binding.thumbnailImageView)
    }
    private fun initListener() {
        // An empty listener makes the layout consume taps, so they do not reach views underneath
        // it.
        binding.upgradePackageLayout.setOnClickListener {
            // do nothing
        }
        binding.upgradePackageButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the bars again each time the activity resumes, in case they were shown while it
        // was away.
        hideSystemUI()
    }
}
