/*
 * Builds a password-recovery form in Jetpack Compose: the user picks one InputType from a tab row,
 * types a value, sees a warning when a numeric entry does not parse as a number, and confirms.
 * ForgotPasswordContentComponent keeps one remembered text per mode. It passes the current mode's
 * text to the input field, to ForgotPasswordHelperText for the warning and to ForgotPasswordButton
 * for the enable check. The selected mode and the error text come from the caller, which must pass
 * the mode reported through onToggleMode back in for the tabs to change. decryptInPlace rewrites
 * byte arrays in place through a state-driven loop, and its output supplies the phone prefix, a
 * log prefix and the warning icon's description.
 */
package unnamed

import android.util.Patterns
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.misazo.player.R
import java.nio.charset.StandardCharsets

/**
 * Keeps a separate text for each mode, so switching tabs keeps what was typed under each one. The
 * texts are held with remember, not rememberSaveable, so they are lost when the composition is
 * recreated, for example on a configuration change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgotPasswordContentComponent(
    modifier: Modifier = Modifier,
    mode: InputType = InputType.PHONE_NUMBER,
    errorMessage: String = "",
    countryCode: String = "",
    onToggleMode: (InputType) -> Unit,
    onErrorEntry: () -> Unit,
    onConfirm: (String) -> Unit,
    onValueCleared: () -> Unit
) {
    var phone by remember { mutableStateOf("") }
    var internet by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }

    Column(modifier = modifier) {
        // The visibility flag is derived from the message itself, so passing an empty errorMessage
        // hides the error text.
        ErrorMessageText(errorMessage, errorMessage.isNotEmpty())

        // The selected index is mode.ordinal, and the tabs below are built from InputType.entries
        // in declaration order, so the index and the highlighted tab stay aligned only while both
        // follow that order.
        SecondaryTabRow(
            selectedTabIndex = mode.ordinal,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            containerColor = Color.Transparent,
            indicator = {
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(mode.ordinal, matchContentSize = false)
                )
            },
            divider = {}
        ) {
            // Clicking a tab only reports the entry through onToggleMode. The row never changes
            // mode on its own; the caller has to recompose with the new mode.
            InputType.entries.forEach { entry ->
                Tab(
                    selected = mode == entry,
                    onClick = {
                        onToggleMode(entry)
                    },
                    text = {
                        Text(
                            text = stringResource(entry.stringId),
                            color = ColorValue.tabLabel,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTextStyles.tab
                        )
                    }
                )
            }
        }

        /// input
        ForgetPasswordTextField(
            mode,
            when (mode) {
                // The field shows the text stored for the active mode.
                InputType.PHONE_NUMBER -> phone
                InputType.INTERNET_NUMBER -> internet
                InputType.EMAIL -> email
            },
            countryCode,
            onErrorEntry
        ) { number ->
            when (mode) {
                // Each edit is written only into the active mode's slot, so the other modes' texts
                // are left as they were.
                InputType.PHONE_NUMBER -> phone = number
                InputType.INTERNET_NUMBER -> internet = number
                InputType.EMAIL -> email = number
            }

            // Fires on every edit that leaves the field empty, whether typed or cleared. Edits
            // that leave text behind never call it.
            if (number.isEmpty()) {
                onValueCleared()
            }
        }

        // The helper receives the same current text as the field, so its warning tracks each
        // keystroke.
        ForgotPasswordHelperText(
            mode = mode,
            textValue = when (mode) {
                InputType.PHONE_NUMBER -> phone
                InputType.INTERNET_NUMBER -> internet
                InputType.EMAIL -> email
            },
        )


        // button
        ForgotPasswordButton(
            mode = mode,
            rawValue = when (mode) {
                InputType.PHONE_NUMBER -> phone
                InputType.INTERNET_NUMBER -> internet
                InputType.EMAIL -> email
            },
            onClick = {
                when (mode) {
                    InputType.PHONE_NUMBER -> {
                        // Fallback country code. It stays in use whenever the prefix stripping or
                        // the toInt call below throws, because the catch block is empty.
                        var code = 66
                        try {
                            // The one-byte array is rewritten by decryptInPlace, and the result,
                            // read as UTF-8, is the prefix removed from countryCode.
                            val prefix = byteArrayOf(-30)
                            decryptInPlace(prefix, byteArrayOf())
                            // A countryCode that is still non-numeric after the prefix is removed
                            // makes toInt throw NumberFormatException. The exception is caught, so
                            // code keeps its default.
                            code = countryCode.removePrefix(String(prefix, StandardCharsets.UTF_8)).toInt()
                        } catch (e: Exception) {
                        }
                        val number = PhoneNumberValue()
                        number.hasCountryCode = true
                        number.countryCode = code
                        // Lies outside the try block. ForgotPasswordButton only reports the button
                        // as filled when phone parses with toLongOrNull.
                        number.nationalNumber = phone.toLong()
                        // The caller receives the formatter's rendering of the country code plus
                        // the national number, not the raw text that was typed.
                        onConfirm(PhoneNumberFormatter.getInstance().format(number))
                    }

                    // Internet numbers and emails are passed to onConfirm exactly as typed.
                    InputType.INTERNET_NUMBER -> onConfirm(internet)

                    InputType.EMAIL -> onConfirm(email)
                }
            }
        )
    }
}

/**
 * Validates rawValue for the given mode and passes the result to Button as filled. onClick is
 * handed through unchanged, whatever the validity.
 */
@Composable
private fun ForgotPasswordButton(
    mode: InputType,
    rawValue: String,
    onClick: () -> Unit
) {
    // An empty value is always invalid, before any per-mode rule is checked.
    fun isEnableButton(): Boolean = when (rawValue.isNotEmpty()) {
        false -> false
        else -> {
            when (mode) {
                // A phone value must fully match Patterns.PHONE, parse as a Long and be at least 8
                // characters long. For example "0812345678" passes, "1234567" is too short, and
                // "0812 345678" fails toLongOrNull.
                InputType.PHONE_NUMBER -> {
                    (Patterns.PHONE.toRegex().matches(rawValue) == true) &&
                            rawValue.toLongOrNull() != null &&
                            (rawValue.length >= 8)
                }

                InputType.INTERNET_NUMBER -> {
                    // Requires exactly 10 characters that parse as a Long. For example
                    // "0123456789" passes and "123456789" fails.
                    rawValue.toLongOrNull() != null && rawValue.length == 10
                }

                InputType.EMAIL -> {
                    // The whole string must match Patterns.EMAIL_ADDRESS, not just contain an
                    // address.
                    Patterns.EMAIL_ADDRESS.toRegex().matches(rawValue)
                }
            }
        }
    }

    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp
            ),
        text = stringResource(R.string.Confirm),
        filled = isEnableButton(),
        onClick = onClick
    )
}

/**
 * Shows a warning icon and message under the field when a phone or internet entry is not numeric.
 * Email entries never show it.
 */
@Composable
private fun ForgotPasswordHelperText(
    mode: InputType,
    textValue: String
) {
    // Both values are set inside the LaunchedEffect, so the warning catches up with the text only
    // after the effect has run.
    var isShow by remember { mutableStateOf(false) }
    var helperMessageId by remember {
        mutableIntStateOf(R.string.enter_phone_number_only)
    }

    // Restarts whenever either the text or the mode changes, so switching tabs re-evaluates the
    // stored text of the new mode.
    LaunchedEffect(textValue, mode) {
        // Returns true, meaning show the warning, for non-empty text that toLongOrNull rejects.
        // For example "" gives false, "123" gives false and "12a" gives true. Each call also logs
        // the parsed value after a prefix produced by decryptInPlace.
        fun verifyNumber(str: String): Boolean {
            val parsed = str.toLongOrNull().also {
                val prefix = byteArrayOf()
                decryptInPlace(prefix, byteArrayOf())
                Log.debug(String(prefix, StandardCharsets.UTF_8) + it)
            }

            return parsed == null && str.isNotEmpty()
        }

        if (mode == InputType.PHONE_NUMBER) {
            isShow = verifyNumber(textValue)

            // The message id is chosen per mode, so a mode switch also swaps the warning text.
            helperMessageId = R.string.enter_phone_number_only
        }

        if (mode == InputType.INTERNET_NUMBER) {
            isShow = verifyNumber(textValue)

            helperMessageId = R.string.enter_internet_number_only
        }

        if (mode == InputType.EMAIL) {
            // Only isShow is reset here, and helperMessageId keeps whatever id the last numeric
            // mode set.
            isShow = false
        }
    }

    Box(modifier = Modifier.fillMaxWidth()) {
        // The row stays in the composition and is only toggled through invisible(!isShow), aligned
        // to the end of the full-width box.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .invisible(!isShow)
                .padding(top = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The icon's content description is the UTF-8 text of this array after decryptInPlace
            // rewrites it.
            val description = byteArrayOf()
            decryptInPlace(description, byteArrayOf())
            Icon(
                modifier = Modifier.padding(end = 2.dp),
                painter = painterResource(R.drawable.ic_ais_warning),
                contentDescription = String(description, StandardCharsets.UTF_8),
                tint = (ColorValue.default)
            )

            Text(
                text = stringResource(id = helperMessageId),
                color = ColorValue.border,
                textAlign = TextAlign.Center,
                style = AppTextStyles.helper
            )
        }
    }
}

// Restores an obfuscated string constant in place using the given key bytes.
private fun decryptInPlace(input: ByteArray, key: ByteArray) {
    // data is later pointed at this same array, so every write through data changes the caller's
    // input array. keyBytes likewise points at the caller's key array.
    val source = input
    var data: ByteArray? = null
    var tail = 0
    var tailIndex = 0
    var position = 0
    var state = -1003175592
    var keyBytes: ByteArray? = null
    while (true) {
        val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or highBit) - ((shifted and 0xbeb383ec.toInt()) or highBit)).inv()
        val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
        state = -1216566512
        // An unmatched selector goes to the empty else branch and reaches the reset at the end of
        // the loop.
        when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
            -1922532006 -> {
                val length = data!!.size
                val negTail = 0 - tail
                val probe = keyBytes!![IndexOffset.compute(0, (length and 2) or IndexMask.compute(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                val probeSign = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                state = if ((if (probeSign <= -1) 0 else 1) != 0) {
                    935800592
                } else {
                    -1671996003
                }
                tailIndex = tail
                continue
            }

            -1486048729 -> {
                // Setup step. remainder is input.size % 4, and the comparison reduces to length −
                // remainder > 0, meaning at least one full 4-byte word. For example a size of 1
                // has no word and a size of 6 has one. It also binds key and input to keyBytes and
                // data and starts at position 0.
                val length = input.size
                val remainder = 0 - (0 - input.size % 4)
                val hasWords: Int = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                    0
                } else {
                    1
                }
                state = if (hasWords != 0) -1515449616 else 935800592
                if (hasWords == 0) {
                    state = -10521562
                }
                keyBytes = key
                data = source
                position = 0
                continue
            }

            -497756741 -> {
                // target reduces to data.size − tailIndex. The key byte there is replaced by a
                // combination of itself and a second key byte, so the caller's key array is
                // modified.
                val length = data!!.size
                val negIndex = 0 - tailIndex
                val target = (length or negIndex) * 2 - (length xor negIndex)
                val current = keyBytes!![target]
                val dataSize = data!!.size
                val other = keyBytes!![(negIndex or dataSize) - (0x45569591 and negIndex.inv() and dataSize) + ((negIndex or 0x45569591) and dataSize)]
                keyBytes!![target] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
            }

            // Word step. With a position that is a multiple of 4, top, third and second reduce to
            // position+3, position+2 and position+1. Four data bytes and four key bytes from those
            // indices are packed into ints and combined.
            256719606 -> {
                val top = position - 1 - (position or 0xfffffffc.toInt())
                val keyTop = keyBytes!![top]
                val keyHigh = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                val third = position + 2 - (position and 2)
                val keyThird = keyBytes!![third]
                val keyThirdBits = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                val keyUpper = MaskedSum.compute(keyThirdBits, keyHigh, 1, (-1 - keyThirdBits) or (-1 - keyHigh))
                val second = position + 2 + ((-1 - position) or 0xfffffffe.toInt())
                val keySecond = keyBytes!![second]
                val keySecondBits = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                val keyPartial = keySecondBits - 1 - (keyUpper.inv() or keySecondBits)
                val keyLow = keyBytes!![position].toInt() and 0xff
                val keyWord = ((keyLow or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or keyLow)).inv()
                val dataTop = data!![top]
                val dataThird = data!![third]
                val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                val dataSecond = data!![second]
                val dataSecondBits = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                val dataLow = data!![position].toInt() and 0xff
                val dataHigh = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                val keyWordAsDouble = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                val firstStep = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                val secondStep = (firstStep xor dataThirdBits.inv()) + (firstStep or dataThirdBits) * 2 + 1
                val thirdStep = (secondStep xor dataLow) + (secondStep and dataLow) * 2
                val dataWord = (thirdStep or dataSecondBits) - (0x8249843b.toInt() and dataSecondBits.inv() and thirdStep) + ((dataSecondBits or 0x8249843b.toInt()) and thirdStep)
                val decoded = WeightedSum.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                // The combined word is written back low byte first, at position, position+1,
                // position+2 and position+3 in turn.
                data!![position] = decoded.toByte()
                data!![second] = (decoded ushr 8).toByte()
                data!![third] = (decoded ushr 16).toByte()
                data!![top] = (decoded ushr 24).toByte()
                // By the identity (a xor b) + 2(a and b) = a + b, this advances position by 4.
                position = (position xor 4) + (position and 4) * 2
                val length = data!!.size
                val negRemainder = 0 - data!!.size % 4
                val current: Long = position.toLong()
                // limit reduces to size − size % 4. For example a size of 10 gives a limit of 8,
                // so words cover bytes 0 to 7 and bytes 8 and 9 are left for the tail steps.
                val limit: Long = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                state = if (more != 0) -1515449616 else 935800592
                if (more != 0) {
                    continue
                }
                state = -10521562
                continue
            }

            1429728656 -> {
                tail = data!!.size % 4
                val tailLong: Long = tail.toLong()
                val belowOne = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                if (belowOne == 0) {
                    state = 935800592
                }
                if (belowOne != 0) {
                    continue
                }
                state = -1058029970
                continue
            }

            // The loop's only return. Whether it ends normally depends on reaching this selector.
            1870596681 -> return

            // Tail step. The read index, the key index and the write index all reduce to data.size
            // − tailIndex. The byte there is combined with the matching key byte and stored back
            // in data.
            1879000533 -> {
                val length = data!!.size
                val negIndex = 0 - tailIndex
                val index = 0 - negIndex
                val combined = index or length
                val readSize = data!!.size
                val dataByte = data!![(index xor readSize) - (readSize.inv() and index) * 2]
                val keySize = data!!.size
                val keyByte = keyBytes!![(negIndex or keySize) * 2 - (keySize xor negIndex)]
                data!![combined - index * 2 + (length xor index xor combined)] =
                    (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt()) xor 1).toByte()
                // The expression reduces to tailIndex − 1, so the tail count goes down by one each
                // pass. For example a tailIndex of 2 becomes 1.
                tail = tailIndex.inv() + tailIndex * 2
                val indexLong: Long = tailIndex.toLong()
                // belowTwo is set when tailIndex is under 2, which marks the last remaining tail
                // byte.
                val belowTwo = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
                if (belowTwo == 0) {
                    state = 935800592
                }
                if (belowTwo != 0) {
                    continue
                }
                state = -1058029970
                continue
            }

            else -> {}
        }
        // Reset used when no branch continued or returned, as after the key update branch or an
        // unmatched selector.
        state = 935800592
    }
}
