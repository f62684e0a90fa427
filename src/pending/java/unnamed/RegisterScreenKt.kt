/*
 * Transforms byte arrays in place by combining them with a key, and uses that routine to build
 * text for the sign-up screen that follows it. The transform is a loop over an integer state: each
 * pass turns the state into a dispatch value, and the matching branch does one step. One branch
 * sets up the buffers, one XORs whole 4-byte words, and others handle the 1 to 3 trailing bytes
 * one at a time. The screen keeps the contact input, country code and policy checkbox in local
 * Compose state. It recomputes whether the submit button is enabled and hands either a formatted
 * phone number or the raw input to onSubmit.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.nio.charset.StandardCharsets

// Transforms the given bytes in place with the key; the control flow is deliberately obscured.
private fun xorInplaceDecrypt04(data: ByteArray, keyData: ByteArray) {
    val input = data
    var buffer: ByteArray? = null
    var tailCount = 0
    var wordIndex = 0
    var tailIndex = 0
    // Starting state. Each branch below either stores the next state and continues, returns, or
    // falls through to the default assigned after the when.
    var state = 1180709023
    var keyBuffer: ByteArray? = null
    // The only way out of this loop is the return in the 373627814 branch.
    while (true) {
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        var flag = 1
        val mixed = OrArith.evaluate(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
        // (a xor b) + (a and b) * 2 equals a + b, so folded is mixed plus the constant, wrapping
        // on overflow.
        val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
        state = 986083301
        when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
            -2000520841 -> {
                val length = buffer!!.size
                val offset = 0 - (0 - tailCount)
                // (length and offset.inv()) * 2 - (length xor offset) equals length - offset. The
                // key is therefore read at length - tailCount, the first trailing byte. This
                // indexes the key with the data length, so keyData must be at least as long as
                // data.
                val probe = keyBuffer!![(length and offset.inv()) * 2 - (length xor offset)].toInt().toDouble()
                // Every comparison with NaN is false, so the nested expression always yields 1 and
                // flag stays 1 here.
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                state = if (flag != 0) 1565752577 else 1621215041
                if (flag == 0) {
                    state = -1164716566
                }
                tailIndex = tailCount
                continue
            }

            -870579640 -> {
                // When wordIndex is a multiple of 4, (wordIndex or -4) is -4, so index3 is
                // wordIndex + 3. Likewise index2 below works out to wordIndex + 2.
                val index3 = wordIndex - 1 - (wordIndex or -4)
                val keyByte3 = keyBuffer!![index3]
                val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                        (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                val index2 = wordIndex + 3 + ((-1 - wordIndex) or -3)
                val keyByte2 = keyBuffer!![index2]
                val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                val keyHigh = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) -
                        ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                val index1 = AddArith.evaluate(
                    0xf821c5cc.toInt() and wordIndex,
                    wordIndex,
                    1,
                    0xf821c5cd.toInt() and wordIndex
                )
                val keyByte1 = keyBuffer!![index1]
                val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                val keyPart0 = keyBuffer!![wordIndex].toInt() and 0xff
                // x + y - (x and y) is x or y, and (z and p.inv()) + p is z or p. So keyWord is
                // the bitwise OR of the assembled key parts.
                val keyWord = ((keyPart1 + keyHigh - (keyPart1 and keyHigh)) and keyPart0.inv()) + keyPart0
                val dataByte3 = buffer!![index3]
                val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                        (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                val dataByte2 = buffer!![index2]
                val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) -
                        ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                val dataByte1 = buffer!![index1]
                val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                val dataUpper = OrArith.evaluate(dataPart1, dataHigh, 1, (-1 - dataPart1) or (-1 - dataHigh))
                val dataWord = dataUpper - 1 - ((buffer!![wordIndex].toInt() and 0xff).inv() or dataUpper)
                val keyValue = keyWord.toDouble()
                val shiftedKey = keyWord shl
                        ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                val adjustedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                // a + b - (a and b) * 2 is a xor b, so the data word is XORed with the key word
                // plus 0xe715d017.
                val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                // The result is written back low byte first, at wordIndex, index1, index2 and
                // index3.
                buffer!![wordIndex] = result.toByte()
                buffer!![index1] = (result ushr 8).toByte()
                buffer!![index2] = (result ushr 16).toByte()
                buffer!![index3] = (result ushr 24).toByte()
                // (w xor 4) + (w and 4) * 2 equals w + 4, which advances one word. For example, 0
                // becomes 4.
                wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                val length = buffer!!.size
                val remainder = ModArith.evaluate(buffer!!.size, 4, 0, 0)
                val current = wordIndex.toLong()
                // The identity used above gives limit = length - remainder. The ushr 31 test on
                // the next line is 1 exactly when wordIndex < limit, so another word is processed
                // only while one remains below that bound.
                val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) != 0) {
                    state = 1910359311
                    continue
                }
            }

            -97532338 -> {
                // The bytes left over after the whole words. A value of 0 means there is no tail
                // to process.
                tailCount = buffer!!.size % 4
                val count = tailCount.toLong()
                // below is 1 only when tailCount is 0. For example, a 9-byte buffer gives
                // tailCount 1 and below 0.
                val below = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = 1621215041
                }
                if (below != 0) {
                    continue
                }
                state = -1138188205
                continue
            }

            298177592 -> {
                val length = buffer!!.size
                val negIndex = 0 - tailIndex
                val target = IndexArith.evaluate(
                    0,
                    (length and 2) or OffsetArith.evaluate(negIndex, -4, 1, length),
                    negIndex * 3,
                    1
                )
                val keyByte = keyBuffer!![target]
                val length1 = buffer!!.size
                val posIndex = 0 - negIndex
                val combined = posIndex or length1
                val otherKeyByte = keyBuffer!![SumArith.evaluate(posIndex, 2, combined, length1 xor posIndex xor combined)]
                // (o xor k) + 2 * (o and k) is o + k truncated to a byte. keyBuffer is the same
                // array as keyData, so this changes the caller's key array.
                keyBuffer!![target] = ((otherKeyByte.toInt() xor keyByte.toInt()).toByte() +
                        (2 * (otherKeyByte.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
                state = 1565752577
                continue
            }

            373627814 -> return

            975213712 -> {
                val length = buffer!!.size
                val negIndex = 0 - tailIndex
                val length1 = buffer!!.size
                val notNegIndex = negIndex.inv()
                val dataByte = buffer!![(length1 or negIndex) - (0xd8e528c6.toInt() and notNegIndex and length1) +
                        ((negIndex or 0xd8e528c6.toInt()) and length1)]
                val length2 = buffer!!.size
                val keyByte = keyBuffer!![(length2 xor notNegIndex) + (length2 or negIndex) * 2 + 1]
                // k - d + 2 * (k.inv() and d) equals k xor d. The tail byte at length - tailIndex
                // becomes the data byte XORed with the key byte at the same index.
                buffer!![(length or negIndex) * 2 - (length xor negIndex)] = ((keyByte - dataByte).toByte() +
                        ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // tailIndex.inv() + tailIndex * 2 equals tailIndex - 1, so the count of remaining
                // tail bytes drops by one.
                tailCount = tailIndex.inv() + tailIndex * 2
                val position = tailIndex.toLong()
                // below is 1 while tailIndex is under 2, meaning the byte just handled was the
                // last trailing one.
                val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                if (below == 0) {
                    state = 1621215041
                }
                if (below != 0) {
                    continue
                }
                state = -1138188205
                continue
            }

            1548321255 -> {
                val length = data.size
                val remainder = 0 - (0 - data.size % 4)
                // The left side equals size - size % 4. flag is cleared when the data holds fewer
                // than 4 bytes, so no whole word exists, and the next state is chosen accordingly.
                if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    state = 1910359311
                } else {
                    state = 1621215041
                }
                // The setup branch aliases the caller's arrays instead of copying them, which is
                // why every write lands in data or keyData.
                keyBuffer = keyData
                buffer = input
                wordIndex = 0
                continue
            }

            else -> {}
        }
        state = 1621215041
    }
}


@Composable
fun MBRegisterScreen(
    viewModel: AuthViewModel,
    onSubmit: (String) -> Unit,
    onBackClick: () -> Unit,
    onPolicyClick: (() -> Unit)? = null,
    onNavigate: (String) -> Unit
) {

    // The screen is always in register mode. remember keeps the same value across recompositions.
    val loginMode = remember { LoginMode.REGISTER }

    // The country list comes from the view model's flow and is collected only while the lifecycle
    // is active.
    val countries: List<CountryCode> by viewModel.allowedCountryCodeList.collectAsStateWithLifecycle()

    var showCountrySheet by remember { mutableStateOf(false) }
    var phoneNumber by remember { mutableStateOf("") }
    var countryCode by remember { mutableStateOf("") }
    var checkbox by remember { mutableStateOf(false) }
    var buttonEnable by remember { mutableStateOf(false) }
    val error by viewModel.errorMessage.collectAsStateWithLifecycle()



    // This reruns whenever phoneNumber or checkbox changes. A change to countryCode alone does not
    // recompute buttonEnable.
    LaunchedEffect(key1 = phoneNumber, key2 = checkbox) {

        // Any previous error is cleared as soon as the input or the checkbox changes.
        viewModel.setErrorMessage("")

        // The button needs the checkbox plus one of two forms. The phone form needs a non-empty
        // code, a combined string matching PHONE, and at least 8 characters that parse as a Long:
        // "12345678" passes, "1234567" does not. The email form needs phoneNumber to match
        // EMAIL_ADDRESS, whatever countryCode holds.
        buttonEnable = checkbox && ((countryCode.isNotEmpty()
                && android.util.Patterns.PHONE.matcher(countryCode + phoneNumber).matches()
                && phoneNumber.length >= 8 && phoneNumber.toLongOrNull() != null)
                || android.util.Patterns.EMAIL_ADDRESS.matcher(phoneNumber).matches()
                )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = { AuthBottomScreenView(onBackClick = { onBackClick() }) },
        containerColor = MissoLightBackground
    ) { scaffoldPaddin ->
        Box(modifier = Modifier.fillMaxSize().padding(scaffoldPaddin)) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                AuthTopViewSection(loginMode)
                AuthTextFieldSection(
                    countries = countries,
                    loginMode = loginMode,
                    phoneNumber = phoneNumber,
                    error = error,
                    countryCode = countryCode,
                    onCountryCodeClick = {
                        showCountrySheet = true
                    },
                    onCountryCodeInput = { code ->
                        countryCode = code
                    },
                    onPhoneInput = { phone ->
                        phoneNumber = phone
                    }
                )
                AuthPolicyAcceptCheckbox(
                    checked = checkbox,
                    onLinkClick = onNavigate,
                    onChecked = { checkbox = it },
                )
                AuthButtonSection(
                    loginMode = loginMode,
                    enabled = buttonEnable,
                    onClick = {
                        if (android.util.Patterns.PHONE.matcher(phoneNumber).matches()
                            && countryCode.isNotEmpty()
                            && phoneNumber.toLongOrNull() != null
                        ) {
                            // The prefix bytes are transformed with an empty key before being
                            // decoded. If removing the prefix leaves text that toInt cannot parse,
                            // the exception is caught and the dial code falls back to 66.
                            val countryCodeNumber = try {
                                val prefixBytes = byteArrayOf(-111)
                                xorInplaceDecrypt04(prefixBytes, byteArrayOf())
                                countryCode.removePrefix(String(prefixBytes, StandardCharsets.UTF_8).intern()).toInt()
                            } catch (e: Exception) {
                                66
                            }
                            onSubmit(
                                PhoneNumberFormatter.getInstance().format(
                                    PhoneNumberModel().apply {
                                        hasCountryCode = true
                                        dialCode = countryCodeNumber
                                        // toLong cannot throw here because toLongOrNull was
                                        // already checked to be non-null.
                                        nationalNumber = phoneNumber.toLong()
                                    }
                                ).also {
                                    // also returns the formatted string unchanged, so the same
                                    // value is logged and then passed to onSubmit.
                                    val logPrefix = byteArrayOf()
                                    xorInplaceDecrypt04(logPrefix, byteArrayOf())
                                    DebugLog.log(String(logPrefix, StandardCharsets.UTF_8).intern() + it)
                                })
                        }else{
                            // Input that fails the phone checks, such as an email address, is
                            // submitted as typed.
                            onSubmit(phoneNumber)
                        }
                    },
                    onPolicyClick = onPolicyClick
                )
            }
        }

        // The sheet sits in the Scaffold content and is driven by showCountrySheet. Choosing a
        // country stores its code and closes the sheet.
        CountryCodeBottomSheet(
            countries = countries,
            show = showCountrySheet,
            onSelect = {
                countryCode = it
                showCountrySheet = false
            },
            onDismiss = { showCountrySheet = false },
        )
    }

}
