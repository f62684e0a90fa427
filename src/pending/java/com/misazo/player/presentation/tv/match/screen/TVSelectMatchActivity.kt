/*
 * A TV screen for one match: it reads the match id from its launching intent, asks the match view
 * model to load that match, and hosts a Compose view. When a match is chosen there, it logs the
 * watch and asks the player view model for the live stream.
 */
package com.misazo.player.presentation.tv.match.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.misazo.player.presentation.tv.match.component.TVMatchView
import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseTvActivity

class TVSelectMatchActivity : BaseTvActivity() {
    private val selectMatchViewModel by viewModel<TVMatchViewModel>()
    private val playerViewModel by viewModel<TVMonomaxPlayerViewModel>()

    /**
     * Lazy, so the intent is read only on first use in onCreate; a missing extra gives 0.
     */
    private val mMatchID: Int by lazy { intent.getIntExtra(MATCH_ID_KEY, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectMatchViewModel.getSelectMatchLive(mMatchID)
        val composeView = ComposeView(this).also {
            it.setContent {
                // The callback uses the chosen match's own id, which need not equal mMatchID.
                TVMatchView(selectMatchViewModel, playerViewModel, mMatchID) { match ->
                    selectMatchViewModel.logLiveSportWatched(match.id)
                    playerViewModel.getLiveStream(match.id)
                }
            }
        }
        setContentView(composeView)
    }

    companion object {
        // Intent extra key carrying the selected match id
        private const val MATCH_ID_KEY = ""

        /**
         * Stores the id under the same key that mMatchID reads.
         */
        fun getIntent(context: Context, matchId: Int) = Intent(context, TVSelectMatchActivity::class.java).apply {
            putExtra(MATCH_ID_KEY, matchId)
        }
    }
}
