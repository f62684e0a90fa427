/*
 * Opens a mobile player screen for one episode. It reads the product and episode ids, the titles
 * and the cover URL from the launching intent, then starts two coroutines: a lifecycle-scoped one
 * that loads the episode display and a view-model-scoped one that loads fast-track data for the
 * same ids. Closing the screen plays a fade exit transition.
 */
package com.misazo.product.presentation.mobile.fasttrack

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.misazo.player.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.OfflineDownloadActivity
import unnamed.ProductMainViewModel
import unnamed.overrideTransition

class MBPlayerFastTrackActivity : OfflineDownloadActivity() {

    private val viewModel: ProductMainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing ids default to 0 and missing text to an empty string, while the cover URL stays
        // nullable.
        val productId = intent.getIntExtra("EXTRA_PRODUCT_ID", 0)
        val episodeId = intent.getIntExtra("EXTRA_EPISODE_ID", 0)
        val productTitle = intent.getStringExtra("EXTRA_TITLE").orEmpty()
        val episodeName = intent.getStringExtra("EXTRA_EPISODE_NAME").orEmpty()
        val coverUrl = intent.getStringExtra("EXTRA_COVER_URL")

        lifecycleScope.launch {
            loadEpisode(
                context = this@MBPlayerFastTrackActivity,
                coverUrl = coverUrl,
                productTitle = productTitle,
                episodeName = episodeName
            )
        }

        // Runs in the view model's scope, so this load survives activity recreation, while the
        // lifecycleScope job above is cancelled when the activity is destroyed.
        viewModel.viewModelScope.launch {
            loadFastTrack(viewModel, productId, episodeId, productTitle, episodeName)
        }
    }

    override fun finish() {
        // The transition is set after super.finish() so it applies to this closing.
        super.finish()
        overrideTransition(
            this,
            R.anim.player_exit_fade,
            R.anim.player_exit_hold,
            useActivityModeTransition = false
        )
    }
}
