/*
 * Maps a license-denial response message to the string resource ids used to build a stream error
 * dialog. An unrecognized message yields no dialog type.
 */
package com.misazo.player.presentation.mobile.component.dialog.model

import com.misazo.ui.R

enum class ErrorStreamShowDialogType(
    val title: Int = 0,
    val message: Int = 0,
    val buttonText: Int = 0,
    val errorMessage : String = ""
) {
    LIMIT_EXCEEDED(
        title = R.string.limit_exceed_title,
        message = R.string.limit_exceed_message,
        buttonText = R.string.close,
        errorMessage = "License denied. Concurrency limit exceeded."
    ),

    ACCOUNT_SUSPENDED(
        title = R.string.account_suspended_title,
        message = R.string.account_suspended_message,
        buttonText = R.string.acknowledge_ok,
        errorMessage = "License denied. The user has been blocked from receiving licenses."
    );

    companion object{
        fun getStreamError(responseMessage : String): ErrorStreamShowDialogType? {
            // Matching is exact string equality, so any difference in case, spacing or punctuation
            // returns null. The two messages differ, so last and first match alike.
            return entries.lastOrNull { type ->
                type.errorMessage == responseMessage
            }

        }
    }
}
