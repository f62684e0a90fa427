/*
 * Shows the live-match list on a TV screen and hands a loaded stream back to the calling activity.
 * TVMatchView reads two flows. The match state from TVMatchViewModel picks what is drawn: an error
 * message, the loading view, an empty message or the match list. The stream result from
 * TVMonomaxPlayerViewModel drives an effect that either returns the PlayerModel as an activity
 * result or opens an error dialog. The log prefix, the intent extra key and the dialog tag are
 * each rebuilt from two byte arrays by decryptBytes just before use, and decryptBytes' code writes
 * into both arrays.
 */
package com.misazo.player.presentation.tv.match.component

import android.app.Activity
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
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.tv.match.screen.TVMatchViewModel
import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerViewModel
import java.nio.charset.StandardCharsets
import unnamed.AppLog
import unnamed.ErrorDialogFragment
import unnamed.IntBlend
import unnamed.IntFold
import unnamed.IntMerge
import unnamed.IntPair
import unnamed.IntScale
import unnamed.IntShift
import unnamed.IntSpread
import unnamed.MatchData
import unnamed.MessageView
import unnamed.ResultState

@Composable
fun TVMatchView(
    viewModel: TVMatchViewModel,
    playerViewModel: TVMonomaxPlayerViewModel,
    index: Int,
    onMatchClick: (MatchData) -> Unit
) {
    val state by viewModel.state.collectAsState()
    // The stream result starts as null, so the effect below does nothing until the player view
    // model emits a Success or an Error.
    val playerStreamResult by playerViewModel.streamResultFlow.collectAsState(initial = null)
    val context = LocalContext.current

    // Hands the loaded stream back to the calling activity, or shows the error dialog.
    LaunchedEffect(playerStreamResult) {
        // The effect restarts only when playerStreamResult changes to a value not equal to the
        // previous key, and Loading or null do nothing here.
        if (playerStreamResult is ResultState.Success) {
            val response = (playerStreamResult as ResultState.Success<PlayerModel>).response

            val logPrefix = byteArrayOf(
                -3, 103, 20, 88, 113, -87, 13, 97, -81, -59, -45, 50, -45, 0, 40, -126, 20, -106, -34,
                126, 72, -63, 105, 108, -120, -119, -32, -74, 95, -6, 111, 94, 77, -76, 70, -116, -28, -86
            )
            val prefixMix = IntMerge.merge(0, -1, 134251017, 0x80c10405.toInt())
            // Byte 13 is overwritten with a computed value before decoding, so the literal array
            // alone is not what decryptBytes receives.
            logPrefix[13] = ((prefixMix and 0x773e79f6) * 2 + (-2000583159 - prefixMix)).toByte()
            val logPrefixKey = byteArrayOf(
                -67, 4, 118, 17, 43, -104, 118, 40, 5, 102, -80, 86, 10, 40, 115, -56, -114, -61, -61,
                -12, 127, -52, 106, 57, -65, -55, -94, -66, 61, 111, 51, -6, 57, -96, 57, -57, -34, -118
            )
            decryptBytes(logPrefix, logPrefixKey)
            // intern() returns the pooled copy of the decoded text, and the PlayerModel is
            // appended through its string form.
            AppLog.log(String(logPrefix, StandardCharsets.UTF_8).intern() + response)

            // Without an Activity context no result is returned and the screen stays open.
            if (context is Activity) {
                val intent = Intent()
                val extraKey = byteArrayOf(80, 0, -10, 48, 107, 106, -9, 72, 68, 66, 30, 64, 6, 39, 123, 126)
                // One byte of the data array, at an index from IntPair.combine, is patched before
                // decoding.
                extraKey[IntPair.combine(-2, -1)] = -84
                val extraKeyKey = byteArrayOf(53, -71, -73, 86, 82, -10, -53, -8, 24, -32, 0, -12, 96, 51, 84, 25)
                extraKeyKey[10] =
                    (IntMerge.merge(0, -1, 138416897, 0x8030a801.toInt()) xor 0x8870bb57.toInt()).toByte()
                decryptBytes(extraKey, extraKeyKey)
                intent.putExtra(String(extraKey, StandardCharsets.UTF_8).intern(), response)
                // The result must be set before finish() so the caller receives this intent with
                // the response extra.
                context.setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
        } else if (playerStreamResult is ResultState.Error) {
            val body = (playerStreamResult as ResultState.Error).errorModel.body
            // error is null when the body or its error is absent, and the dialog is still built
            // with that null.
            val error = body?.error
            // Only a FragmentActivity has supportFragmentManager, so any other context shows no
            // dialog.
            val activity = context as? FragmentActivity
            if (activity != null) {
                val dialog = ErrorDialogFragment(error = error)
                val fragmentManager = activity.supportFragmentManager
                val tag = byteArrayOf(-18, -115, 40, -125, 27, -28, -33, 16, -15, -77, 68, 22, 74, 60, 98, 63, -10, 49)
                val tagKey = byteArrayOf(-47, -85, -125, -40, 0, 91, -61, 56, -76, -90, 76, 73, 37, 37, 25, 58, -103, 86)
                // The key array gets one byte patched at a computed index before decoding.
                tagKey[IntMerge.merge(0, -1, 603979849, 0x81056400.toInt()) xor 0xa505644c.toInt()] = -128
                decryptBytes(tag, tagKey)
                dialog.show(fragmentManager, String(tag, StandardCharsets.UTF_8).intern())
            }
        }
    }

    when (val result = state) {
        is ResultState.Error -> {
            val errorModel = result.errorModel
            // Each text falls back to its string resource on its own, so a server title can appear
            // with a default message.
            val title = errorModel.body?.error?.title ?: stringResource(R.string.disconnect_title)
            val message = errorModel.body?.error?.message ?: stringResource(R.string.disconnect_description)
            val buttonLabel = errorModel.body?.error?.action?.cta1?.label ?: stringResource(R.string.close)
            // The retry action reloads matches for the same index this view was given.
            MessageView(title, message, buttonLabel, true, { viewModel.getSelectMatchLive(index) })
        }

        is ResultState.Loading, null -> {
            // null covers the time before the view model emits a first state.
            TVMatchLoadingView()
        }

        is ResultState.Success -> {
            // A null list is treated like an empty one and shows the no-live-matches message.
            val response = result.response ?: emptyList()
            if (response.isEmpty()) {
                val title = stringResource(R.string.no_live_matches)
                val buttonLabel = stringResource(R.string.Back)
                // The only action here closes the activity, and it does nothing when the context
                // is not an Activity.
                MessageView(title, "", buttonLabel, false, {
                    if (context is Activity) {
                        context.finish()
                    }
                })
            } else {
                // Keyed on response, so the mapping runs again only for a new list; distinctBy
                // keeps the first item per id in order, so ids 5, 7, 5 give 5, 7.
                val matches = remember(response) {
                    response.map { it.data }.distinctBy { it.id }
                }
                TVMatchSuccessContent(matches, onMatchClick)
            }
        }
    }
}

/** Decrypts [data] in place with [key]. */
private fun decryptBytes(data: ByteArray, key: ByteArray) {
    val source = data
    // Reading keyBytes or target before the setup branch assigns them throws
    // UninitializedPropertyAccessException.
    lateinit var keyBytes: ByteArray
    var index = 0
    var offset = 0
    var remainder = 0
    var state = 1516727821
    lateinit var target: ByteArray
    while (true) {
        // The branch is chosen from a value computed from state with IntBlend and fixed masks, and
        // each branch sets state for the next pass.
        val stateMasked = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateHigh = state ushr 8
        val blended = IntBlend.blend(
            0x26cc2060 and stateMasked.inv() and stateHigh,
            stateHigh,
            stateMasked,
            (stateMasked or 0x26cc2060) and stateHigh
        )
        val selectorBase = (blended xor 0x264c5215) + (blended and 0x264c5215) * 2
        // State is reset before the branch, so a branch that ends without continue leaves the same
        // value as the assignment at the loop's end.
        state = -365117735
        var flag = 1
        when ((selectorBase.inv() + (selectorBase or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = target.size
                val negIndex = 0 - index
                // (a xor b) + 2(a and b) equals a + b, so keyIndex is length − index.
                val keyIndex = (length xor negIndex) + (length and negIndex) * 2
                val current = keyBytes[keyIndex]
                val length1 = target.size
                val posIndex = 0 - negIndex
                val combined = posIndex or length1
                val previous = keyBytes[IntFold.fold(posIndex, 2, combined, length1 xor posIndex xor combined)]
                // 2(p or c) − (p xor c) equals p + c, so the key byte becomes the sum wrapped to a
                // byte: 100 and 60 give 160, stored as −96.
                keyBytes[keyIndex] = (((previous.toInt() or current.toInt()).toByte() * 2).toByte() -
                    (previous.toInt() xor current.toInt()).toByte()).toByte()
                state = -746753280
                continue
            }

            -1725904394 -> {
                // Sets remainder to the count of tail bytes after the last full word. A zero
                // remainder selects -458924450, and any other value falls through.
                remainder = target.size % 4
                val position = remainder.toLong()
                if (((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue
                }
            }

            -1399959314 -> {
                val highIndex = IntBlend.blend(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyHigh = keyBytes[highIndex].toInt()
                val keyHighMasked = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                    (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                val prevOffset = offset - 1
                // For an offset that is a multiple of 4, offset or −3 is −3, so secondIndex is
                // offset + 2 and thirdIndex is offset + 1. For example, offset 8 gives 10 and 9.
                val secondIndex = prevOffset - (offset or 0xfffffffd.toInt())
                val keySecond = keyBytes[secondIndex].toInt() and 0xff
                // keySecond is 0..255, so its complement has bit 16 set and the product equals
                // keySecond shl 16. The same reasoning gives shl 8 for the third byte.
                val keySecondShifted = keySecond * (keySecond.inv() and 0x10000)
                val keyPartial1 = IntMerge.merge(
                    keySecondShifted, keyHighMasked, 1,
                    (-1 - keySecondShifted) or (-1 - keyHighMasked)
                )
                val thirdIndex = prevOffset - (offset or 0xfffffffe.toInt())
                val keyThird = keyBytes[thirdIndex].toInt() and 0xff
                val keyThirdShifted = keyThird * (keyThird.inv() and 0x100)
                val keyPartial2 = keyThirdShifted - 1 - (keyPartial1.inv() or keyThirdShifted)
                val keyLow = keyBytes[offset].toInt() and 0xff
                val keyWord = IntMerge.merge(keyPartial2, keyLow, 1, (-1 - keyPartial2) or (-1 - keyLow))
                val dataHigh = target[highIndex].toInt()
                val dataHighMasked = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                    (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                val dataSecond = target[secondIndex].toInt() and 0xff
                val dataPartial1 = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataHighMasked.inv()) + dataHighMasked
                val dataThird = target[thirdIndex].toInt() and 0xff
                val dataThirdShifted = dataThird * (dataThird.inv() and 0x100)
                val dataPartial2 = ((dataThirdShifted.inv() or 0x3652d953 or dataPartial1) -
                    ((dataThirdShifted and 0x3652d953) or dataPartial1)).inv()
                val dataLow = target[offset].toInt() and 0xff
                val dataWord = ((dataPartial2.inv() or 0x557285b4 or dataLow) -
                    ((dataPartial2 and 0x557285b4) or dataLow)).inv()
                val keyWordValue = keyWord.toDouble()
                // Every comparison with NaN is false, so the comparison yields 1, its shift right
                // by 31 yields 0, and the key word is not shifted.
                val keyWordShifted = keyWord shl
                    ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                val keyWordMixed = -1254002618 - ((keyWordShifted and 2) or (-1672003491 - keyWordShifted))
                // a + b − 2(a and b) equals a xor b, so result is the mixed key word XOR the data
                // word.
                val result = keyWordMixed + dataWord - (keyWordMixed and dataWord) * 2
                // The word is written back low byte first: bits 0–7 at offset, 8–15 at offset + 1,
                // 16–23 at offset + 2 and 24–31 at highIndex.
                target[offset] = result.toByte()
                target[thirdIndex] = (result ushr 8).toByte()
                target[secondIndex] = (result ushr 16).toByte()
                target[highIndex] = (result ushr 24).toByte()
                // Same sum identity, so offset advances by 4.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = target.size
                val tailNegated = 0 - target.size % 4
                val position = offset.toLong()
                val limit = IntSpread.spread(
                    0,
                    (length and 2) or IntScale.scale(tailNegated, -4, 1, length),
                    tailNegated * 3,
                    1
                ).toLong()
                // hasMore is the sign bit of −1, so it is 1 only while offset is below limit.
                val hasMore = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                state = if (hasMore != 0) -1605440657 else -365117735
                if (hasMore != 0) {
                    continue
                }
                state = -169475207
                continue
            }

            -1135475043 -> return

            180635757 -> {
                val length = data.size
                val tailNegated = 0 - data.size % 4
                // (a xor ¬b) + 2(a or b) + 1 equals a + b, the length rounded down to a multiple
                // of 4. Length 18 gives 16, but length 3 gives 0, which clears flag and skips the
                // word loop.
                if ((length xor tailNegated.inv()) + (length or tailNegated) * 2 + 1 <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                // This setup branch binds the working arrays and starts the word offset at 0, and
                // both arrays are written in place.
                keyBytes = key
                target = source
                offset = 0
                continue
            }

            511524454 -> {
                val length = target.size
                val negIndex = 0 - index
                val posIndex = 0 - negIndex
                val length1 = target.size
                // Both indices equal length − index, as does the write position, because a − b
                // equals (a xor b) − 2(¬a and b).
                val dataByte = target[(length1 or negIndex) * 2 - (length1 xor negIndex)]
                val length2 = target.size
                val keyByte = keyBytes[(negIndex xor length2) + (length2 and negIndex) * 2]
                // k − d + 2(¬k and d) equals k xor d, so each tail byte is XORed with the key byte
                // at the same position. With length 18 and index 1, that position is 17.
                target[(length xor posIndex) - (length.inv() and posIndex) * 2] =
                    ((keyByte - dataByte).toByte() +
                        ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                remainder = IntShift.shift(index, 3, index.inv() * 2)
                val position = index.toLong()
                // An index below 2 selects -458924450.
                if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue
                }
            }

            961838909 -> {
                val length = target.size
                val negRemainder = 0 - remainder
                val keyValue = keyBytes[(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) +
                    ((negRemainder or 0x9dab291) and length)].toDouble()
                // Comparing with NaN always yields 1 here, so flag stays 1, state becomes
                // -746753280 and index takes remainder.
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                index = remainder
                continue
            }

            else -> {
            }
        }
        // Any selector value with no matching branch lands here and loops again with this state.
        state = -365117735
    }
}
