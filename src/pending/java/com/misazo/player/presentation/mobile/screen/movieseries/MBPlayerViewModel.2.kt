package com.misazo.player.presentation.mobile.screen.movieseries

import android.app.Application
import com.misazo.player.BuildConfig
import com.misazo.player.domain.usecase.movieseries.GetProductStreamUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class MBPlayerViewModel @Inject constructor(
    application: Application,
    private val getProductStreamUseCase: GetProductStreamUseCase,
): BaseViewModel2(application) {

    private val _handler = CoroutineExceptionHandler { _, throwable ->
        if (BuildConfig.DEBUG_MODE) throwable.printStackTrace()
    }

    /**
     * pos and len are passed through unchanged, with no range or ordering check here.
     */
    fun updateWatchProgress(
        productId: Int,
        episodeId: Int,
        pos: Int,
        len: Int,
        source: String,
    ) {
        // A standalone IO scope rather than the ViewModel's own scope, so the request keeps
        // running after this ViewModel is cleared; each call starts its own independent job.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            // Progress reporting is best-effort; any failure is ignored.
            runCatching {
                // The returned flow is cold, so collect() is what actually sends the update;
                // emitted values are discarded.
                getProductStreamUseCase.updateWatchProgress(
                    productId,
                    episodeId,
                    pos,
                    len,
                    source
                ).collect()
            }
        }
    }
}
