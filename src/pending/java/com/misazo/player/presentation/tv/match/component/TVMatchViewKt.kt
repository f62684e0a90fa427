/*
 * Renders a TV match screen from two view-model streams. The match list state picks one of four
 * views: a loading view, an error dialog with retry, a dialog saying there are no live matches, or
 * the de-duplicated match content. The player stream result is handled as a side effect. A
 * successful player result is logged, placed in an Activity result intent, and the Activity is
 * finished; a failed one shows an error dialog fragment. The log prefix, the extra key and the
 * fragment tag are rebuilt at run time from byte pairs by decodeString, which rewrites its data
 * array in place.
 */
package com.misazo.player.presentation.tv.match.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.misazo.player.R
import com.misazo.player.domain.model.MatchLiveNextUiModel
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.tv.match.screen.TVMatchViewModel
import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerViewModel
import unnamed.AppLogger
import unnamed.ErrorDialog
import unnamed.ErrorDialogFragment
import unnamed.Resource
import unnamed.ResourceIdle
import java.nio.charset.StandardCharsets

@Composable
fun TVMatchView(
    viewModel: TVMatchViewModel,
    playerViewModel: TVMonomaxPlayerViewModel,
    matchId: Int,
    onOpenReplay: (ResourceIdle) -> Unit,
) {
    val matchLiveNextResult by viewModel.state.collectAsState()
    // The initial null keeps the effect below idle until the stream emits, since neither branch
    // matches null.
    val playerStreamResult by playerViewModel.streamResultFlow.collectAsState(initial = null)

    val context = LocalContext.current

    // Keyed on the result, so the effect restarts each time a new result value arrives.
    LaunchedEffect(playerStreamResult) {
        if (playerStreamResult is Resource.Success) {
            val response = (playerStreamResult as Resource.Success<PlayerModel>).response
            AppLogger.log(
                decodeString(
                    byteArrayOf(
                        -41, -17, 68, 63, -11, -98, 110, -88, -27, 3, -108, -93, -49, 114, -66, -108, 126, 99, 104,
                        -73, 69, 28, 15, -78, 126, -32, -33, -74, -50, -71, -9, -48, -58, -87, -76, 9, -54, -26
                    ),
                    byteArrayOf(
                        40, -81, -94, -21, -4, -47, -79, 42, 0, 62, 47, 28, 11, 50, 89, 81, 121, 48, -115, 98,
                        -127, 54, -96, 18, -70, -67, 1, 117, -45, -22, 19, 127, -43, -5, 99, -57, -16, -58
                    )
                ) + response
            )
            // Only an Activity context can return a result; for any other context the response is
            // logged and nothing else happens.
            if (context is Activity) {
                val intent = Intent()
                intent.putExtra(
                    decodeString(
                        byteArrayOf(121, 59, -119, 115, 78, 86, -42, 116, 107, -71, -16, 69, -90, -92, 68, 39),
                        byteArrayOf(-117, 9, 64, -78, -70, 111, 101, -49, -126, -122, 33, -22, 85, -107, -13, -119)
                    ),
                    response
                )
                // setResult has to come before finish so the caller receives RESULT_OK with the
                // response extra.
                context.setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
        } else if (playerStreamResult is Resource.Error) {
            // When body or its error is missing, the dialog fragment is built with a null error.
            val error = (playerStreamResult as Resource.Error).errorModel.body?.error
            // The as? cast yields null for any context that is not a FragmentActivity, so no
            // dialog is shown there.
            val activity = context as? FragmentActivity
            if (activity != null) {
                val dialog = ErrorDialogFragment(error = error)
                dialog.show(
                    activity.supportFragmentManager,
                    decodeString(
                        byteArrayOf(27, -13, -29, -86, 23, 103, 0, -122, -41, 110, -116, -67, -46, -112, -64, 58, 48, 79),
                        byteArrayOf(-29, -80, 84, 126, 1, 58, -28, 37, -57, 61, 104, 107, 58, -58, 19, -12, 95, 40)
                    )
                )
            }
        }
    }

    // A null state is treated like Loading, so the loading view shows before any state exists.
    when (val matchResult = matchLiveNextResult) {
        is Resource.Error -> {
            val errorModel = matchResult.errorModel
            // Each text falls back to a local string resource when the body, its error or the
            // specific field is missing.
            val title = errorModel.body?.error?.title ?: stringResource(R.string.disconnect_title)
            val message = errorModel.body?.error?.message ?: stringResource(R.string.disconnect_description)
            val buttonText = errorModel.body?.error?.action?.cta1?.label ?: stringResource(R.string.close)
            // The button action requests the matches for the same matchId again.
            ErrorDialog(title, message, buttonText, { viewModel.getMatchLiveNext(matchId) }, true)
        }

        is Resource.Loading, null -> TVMatchLoadingView()

        is Resource.Success -> {
            // A null response is treated as an empty list.
            val matches: List<MatchLiveNextUiModel> = matchResult.response ?: emptyList()
            if (matches.isEmpty()) {
                // With no matches, the dialog's action closes the hosting Activity through
                // finishActivity.
                ErrorDialog(
                    stringResource(R.string.no_live_matches),
                    "",
                    stringResource(R.string.Back),
                    { finishActivity(context) },
                    false,
                )
            } else {
                // One entry per match: later duplicates of the same id are dropped
                val items = remember(matches) { matches.map { it.data }.distinctBy { it.id } }
                // Because remember is keyed on matches, the list is rebuilt only when a new list
                // arrives, not on every recomposition.
                TVMatchSuccessContent(items, onOpenReplay)
            }
        }
    }
}

/**
 * Does nothing when context is not an Activity.
 */
fun finishActivity(context: Context) {
    if (context !is Activity) {
        return
    }
    context.finish()
}

/** Decodes an obfuscated string stored as data bytes plus a key of the same length. */
private fun decodeString(data: ByteArray, key: ByteArray): String {
    // data is overwritten, so each call needs a fresh array. byteArrayOf builds a new one each
    // time its expression runs, so recomposition decodes from the original bytes again.
    decryptInPlace(data, key)
    // intern returns the pooled instance, so equal decoded strings share one object.
    return String(data, StandardCharsets.UTF_8).intern()
}

/**
 * Whole 4-byte little-endian words are xor-ed with the key and shifted by a constant;
 * the remaining tail bytes are only xor-ed with the key.
 */
private fun decryptInPlace(data: ByteArray, key: ByteArray) {
    // For a 38-byte array, tailLength is 2 and wordsEnd is 36, giving nine words and two tail
    // bytes. key must be at least as long as data or indexing throws.
    val tailLength = data.size % 4
    val wordsEnd = data.size - tailLength
    var offset = 0
    while (offset < wordsEnd) {
        // The lower three bytes are masked against sign extension; the top byte needs no mask
        // because shl 24 pushes the extended bits out of the Int.
        val keyWord = (key[offset].toInt() and 0xff) or
            ((key[offset + 1].toInt() and 0xff) shl 8) or
            ((key[offset + 2].toInt() and 0xff) shl 16) or
            (key[offset + 3].toInt() shl 24)
        val dataWord = (data[offset].toInt() and 0xff) or
            ((data[offset + 1].toInt() and 0xff) shl 8) or
            ((data[offset + 2].toInt() and 0xff) shl 16) or
            (data[offset + 3].toInt() shl 24)
        val mixed = keyWord xor dataWord
        val word = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
        // The word is written back low byte first, matching the little-endian read above.
        data[offset] = word.toByte()
        data[offset + 1] = (word ushr 8).toByte()
        data[offset + 2] = (word ushr 16).toByte()
        data[offset + 3] = (word ushr 24).toByte()
        offset += 4
    }
    // Covers the last tailLength positions, for example indices 36 and 37 of a 38-byte array. The
    // range is empty when the size is a multiple of 4.
    for (remaining in tailLength downTo 1) {
        val index = data.size - remaining
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
    }
}
