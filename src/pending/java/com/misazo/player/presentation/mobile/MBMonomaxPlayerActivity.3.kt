package com.misazo.player.presentation.mobile

import com.misazo.player.domain.model.PlayerModel
import unnamed.OfflineDownloadActivity
import unnamed.Result

class MBMonomaxPlayerActivity : OfflineDownloadActivity() {

    private var alreadyOpenDialog = false

    private fun observeDownloadDevicePermission(playerModel: PlayerModel) {
        downloadViewModel.checkDeviceDownload.observe(this) {
            // An Empty result shows the loader, and both Success and Failure hide it before
            // deciding whether to open content.
            when (it) {
                is Result.Empty -> showLoading()
                is Result.Success -> {
                    hideLoading()
                    initPlayerContent(playerModel)
                }
                is Result.Failure<*> -> {
                    hideLoading()
                    // Error 4041 is handed to the download view model and closes the player
                    when (it.errorModel.body?.error?.code) {
                        4041 -> {
                            downloadViewModel.logoutDevice(this)
                            finish()
                        }
                        else -> {
                            // Any failure code other than 4041 still opens the player, so only
                            // that one code blocks playback.
                            initPlayerContent(playerModel)
                        }
                    }
                }
            }
        }
    }

    private fun onAlertDialogDismissed() {
        // The flag is cleared before finishing so a later dialog is not treated as already open.
        alreadyOpenDialog = false
        finish()
    }
}
