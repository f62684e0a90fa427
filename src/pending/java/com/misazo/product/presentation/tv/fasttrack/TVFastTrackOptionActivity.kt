/*
 * Shows the TV fast-track option screen. Ids and plan details come from intent extras read lazily.
 * A view-model-scoped coroutine loads the options for the product and episode, a lifecycle-scoped
 * coroutine observes state, and Compose renders TVFastTrackOptionScreen on a full-screen black
 * box. A PurchaseListener2 implementation logs each purchase outcome; on success it stores the
 * token and processes the purchase in the view model's scope.
 */
package com.misazo.product.presentation.tv.fasttrack

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseActivity
import unnamed.FastTrackOptionViewModel
import unnamed.Logger
import unnamed.NavigateTVHelper
import unnamed.OFLColor
import unnamed.OFLTheme
import unnamed.PurchaseListener2

class TVFastTrackOptionActivity : BaseActivity() {

    private val viewModel: FastTrackOptionViewModel by viewModel()

    private val sessionHolder: NavigateTVHelper by inject()

    /**
     * Holds the token from the latest successful purchase and stays empty until one arrives.
     */
    private var purchaseToken: String = ""

    // ──────────────────────────────────────────────────────────────
    // Intent extras
    // ──────────────────────────────────────────────────────────────
    private val productId: Int? by lazy { intent.getIntExtra("EXTRA_PRODUCT_ID", 0) }
    /**
     * Read lazily, on first use in onCreate, when the intent is available; a missing extra reads
     * as 0.
     */
    private val episodeId: Int? by lazy { intent.getIntExtra("EXTRA_EPISODE_ID", 0) }
    private val optionId by lazy { intent.getIntExtra("EXTRA_OPTION_ID", 0) }
    private val planId by lazy { intent.getStringExtra("EXTRA_PLAN_ID").orEmpty() }
    private val sourceTitle by lazy { intent.getStringExtra("EXTRA_SOURCE_TITLE").orEmpty() }
    private val fallbackTitle by lazy { intent.getStringExtra("EXTRA_FALLBACK_TITLE").orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captures the view model in a local so the coroutine and the load call share one
        // instance.
        val vm = viewModel
        viewModel.viewModelScope.launch {
            loadFastTrackOptions(vm, productId ?: 0, episodeId ?: 0)
        }

        // Cancelled when the activity is destroyed, unlike the options load above, which lives as
        // long as the view model.
        lifecycleScope.launch {
            observeState(this@TVFastTrackOptionActivity)
        }

        setContent {
            OFLTheme {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(OFLColor.PureBlack)
                ) {
                    TVFastTrackOptionScreen(viewModel = viewModel)
                }
            }
        }
    }

    // ──────────────────────────────────────────────────────────────
    // Purchase callbacks
    // ──────────────────────────────────────────────────────────────

    private inner class PurchaseCallback : PurchaseListener2 {

        override fun onPurchaseSuccess(purchaseToken: String) {
            Logger.log("purchased ===> purchase success")
            // The callback parameter shadows the activity field, so the activity is named
            // explicitly to store the token.
            this@TVFastTrackOptionActivity.purchaseToken = purchaseToken
            val vm = viewModel
            // Purchase processing runs in the view model's scope, so destroying the activity does
            // not cancel it.
            vm.viewModelScope.launch {
                processPurchase(productId ?: 0, episodeId ?: 0, vm, purchaseToken)
            }
        }

        /**
         * Pending, canceled and failed outcomes are only logged; they change no state and start no
         * load.
         */
        override fun onPurchasePending() {
            Logger.log("purchased ===> purchase pending")
        }

        override fun onGMSPurchaseUserCanceled() {
            Logger.log("purchased ===> user canceled")
        }

        override fun onGMSPurchaseFailed() {
            Logger.log("purchased ===> purchase failed")
        }
    }
}
