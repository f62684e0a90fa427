/*
 * Renders a login screen that switches between password and one-time-code sign-in, and holds a
 * private routine that transforms a byte array in place. MBLoginScreen keeps field text, mode,
 * country code and sheet visibility in remembered state, recomputes whether the main button is
 * enabled from effects keyed on those values, and on click hands credentials to onLogin. In code
 * mode a numeric entry with a country code becomes a PhoneNumberData and is formatted; the country
 * code is parsed after stripping a prefix produced by xorInplace_Decrypt_02. That routine runs a
 * loop that derives a branch number from a state integer on each pass.
 */
package unnamed

import android.util.Patterns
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
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.nio.charset.StandardCharsets

/**
 * Error text and the allowed country codes come from loginState flows. The mode starts from
 * loginMode and afterwards changes only through the toggle, because remember has no key and
 * ignores later loginMode values.
 */
@Composable
fun MBLoginScreen(
    loginState: LoginState,
    loginMode: LoginMode,
    onLogin: (String, String?) -> Unit,
    onForgotPassword: (() -> Unit)? = null,
    onSignUp: (() -> Unit)? = null,
    onBack: () -> Unit
) {
    var mode = remember {
        mutableStateOf(loginMode)
    }
    var showCountryCodeSheet by remember {
        mutableStateOf(false)
    }
    var countryCode by remember {
        mutableStateOf("")
    }
    val countryCodeList by loginState.allowedCountryCodeList.collectAsStateWithLifecycle()
    var passwordUsername = remember {
        mutableStateOf("")
    }
    var otpUsername = remember {
        mutableStateOf("")
    }
    var password = remember {
        mutableStateOf("")
    }
    val errorMessage by loginState.errorMessage.collectAsStateWithLifecycle()
    var mainButtonEnable = remember {
        mutableStateOf(false)
    }

    // OTP login accepts an e-mail address or a numeric phone number with a country code.
    LaunchedEffect(otpUsername.value) {
        // The phone case needs a non-empty countryCode, at least eight characters, a match of
        // PHONE on the joined string and a value that parses as Long. For example, "1234567" fails
        // on length, "1234-5678" fails toLongOrNull, and an empty countryCode leaves only the
        // e-mail test.
        mainButtonEnable.value = Patterns.EMAIL_ADDRESS.matcher(otpUsername.value).matches() ||
            (countryCode.length > 0 && otpUsername.value.length >= 8 && Patterns.PHONE.matcher(countryCode + otpUsername.value).matches() && otpUsername.value.toLongOrNull() != null)
    }

    // All three effects write the same flag, so the one that ran last decides it. On first
    // composition they run in order, so the mode-keyed effect sets the initial value.
    LaunchedEffect(passwordUsername.value, password.value) {
        mainButtonEnable.value = passwordUsername.value.length > 0 && password.value.length > 0
    }

    LaunchedEffect(mode.value) {
        // Runs whenever the toggle flips, so switching modes re-validates the fields of the new
        // mode instead of keeping the other mode's result.
        mainButtonEnable.value = if (mode.value == LoginMode.LOGIN_PASSWORD) {
            passwordUsername.value.length > 0 && password.value.length > 0
        } else {
            Patterns.EMAIL_ADDRESS.matcher(otpUsername.value).matches() || Patterns.PHONE.matcher(otpUsername.value).matches()
        }
    }

    // The form and the country code sheet share the content slot; the bottom bar only forwards to
    // onBack.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            AuthBottomScreenView { onBack() }
        },
        containerColor = Color.Transparent,
        content = { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = dimens().paddingHorizontal)
                        .verticalScroll(rememberScrollState())
                ) {
                    AuthTopViewSection(mode.value)
                    AuthTextFieldSection(
                        countryCodeList = countryCodeList,
                        errorMessage = errorMessage,
                        passwordUsername = passwordUsername.value,
                        otpUsername = otpUsername.value,
                        password = password.value,
                        mode = mode.value,
                        countryCode = countryCode,
                        onCountryCodeClick = {
                            showCountryCodeSheet = true
                        },
                        onCountryCodeChange = {
                            countryCode = it
                        },
                        onUsernameChange = {
                            loginState.setErrorMessage("")
                            when (mode.value) {
                                // Clearing the error first means any edit hides the last message.
                                // The text goes only to the current mode's field, so each mode
                                // keeps its own username and input in other modes is dropped.
                                LoginMode.LOGIN_PASSWORD -> passwordUsername.value = it
                                LoginMode.LOGIN_OTP -> otpUsername.value = it
                                else -> {}
                            }
                        },
                        onPasswordChange = {
                            password.value = it
                        }
                    )
                    // Toggles between the two modes; any mode other than LOGIN_PASSWORD becomes
                    // LOGIN_PASSWORD.
                    LoginChangeModeView(mode.value) {
                        if (mode.value == LoginMode.LOGIN_PASSWORD) {
                            mode.value = LoginMode.LOGIN_OTP
                        } else {
                            mode.value = LoginMode.LOGIN_PASSWORD
                        }
                    }
                    AuthButtonSection(
                        modifier = Modifier.padding(top = dimens().paddingSmall),
                        enabled = mainButtonEnable.value,
                        mode = mode.value,
                        onMainButtonClick = {
                            when (mode.value) {
                                // Password mode sends the typed username and password unchanged.
                                LoginMode.LOGIN_PASSWORD -> onLogin(passwordUsername.value, password.value)
                                LoginMode.LOGIN_OTP -> {
                                    // Same phone test as the enable check but without the
                                    // eight-character minimum, so a shorter numeric entry that
                                    // matches PHONE is also formatted as a number.
                                    if (countryCode.length > 0 && Patterns.PHONE.matcher(countryCode + otpUsername.value).matches() && otpUsername.value.toLongOrNull() != null) {
                                        // Fallback calling code, kept when the country code cannot
                                        // be parsed.
                                        var callingCode = 66
                                        try {
                                            val prefix = byteArrayOf(77)
                                            xorInplace_Decrypt_02(prefix, byteArrayOf())
                                            // The prefix byte is transformed by
                                            // xorInplace_Decrypt_02 with an empty key, decoded as
                                            // UTF-8 and removed from countryCode. The rest must
                                            // parse as an Int; otherwise toInt throws
                                            // NumberFormatException, which is caught and leaves
                                            // 66.
                                            callingCode = countryCode.removePrefix(String(prefix, StandardCharsets.UTF_8).intern()).toInt()
                                        } catch (e: Exception) {
                                            // keeps the default calling code
                                        }
                                        val phoneNumber = PhoneNumberData()
                                        phoneNumber.hasCountryCode = true
                                        phoneNumber.countryCode = callingCode
                                        // toLong cannot throw here, because the condition above
                                        // already required toLongOrNull to be non-null.
                                        phoneNumber.nationalNumber = otpUsername.value.toLong()
                                        // The formatted number replaces the raw entry, and the
                                        // null second argument marks the code flow.
                                        onLogin(PhoneNumberFormatter.getInstance().format(phoneNumber), null)
                                    } else {
                                        // Anything else, such as an e-mail address, is passed on
                                        // as typed.
                                        onLogin(otpUsername.value, null)
                                    }
                                }
                                else -> {}
                            }
                        },
                        onForgotPasswordClick = {
                            onForgotPassword?.invoke()
                        },
                        onSignUpClick = onSignUp
                    )
                }
            }
            CountryCodeBottomSheet(
                countryCodeList,
                showCountryCodeSheet,
                {
                    // Picking an entry stores it and closes the sheet; dismissing only closes it.
                    countryCode = it
                    showCountryCodeSheet = false
                },
                {
                    showCountryCodeSheet = false
                }
            )
        }
    )
}

// Decrypts the given bytes in place with the given key.
private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
    // target is later set to source, which is data, so every write lands in the caller's array;
    // keyBytes likewise refers to the caller's key array.
    val source = data
    var target: ByteArray? = null
    // Starting state. Each pass derives a branch number from the state, and each branch sets the
    // next state.
    var state = -585497720
    var tailIndex = 0
    var wordIndex = 0
    var tailCount = 0
    var keyBytes: ByteArray? = null
    while (true) {
        // (x and c) * (x or c) + (x and c.inv()) * (x.inv() and c) equals x * c, so stateHigh is
        // state shl 24. It is mixed with state ushr 8, and the result goes through
        // CipherStateMixer.mix to pick the branch.
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        val stateMixed = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
        val stateFolded = -1081514022 - ((stateMixed and 2) or (-10362931 - stateMixed))
        val branch = CipherStateMixer.mix(stateFolded or 0xe67a7917.toInt(), 2, stateFolded, -428181225)
        // Default next state for branches that continue without assigning one.
        state = 2100390411
        var flag = 1
        // Branches that fall out of the when reach the assignment at the bottom of the loop, which
        // replaces any state they set.
        when (branch) {
            -1819084085 -> {
                // Both index expressions reduce to length minus tailIndex, since (a and b.inv()) -
                // (a.inv() and b) is a - b. The written value (k or d) * 2 - k - d equals k xor d.
                // For example, with 6 bytes and tailIndex 1, byte 5 becomes key[5] xor data[5].
                val buffer = target!!
                val length = buffer.size
                val negIndex = 0 - tailIndex
                val length1 = buffer.size
                val index = 0 - negIndex
                val dataByte = buffer[(length1 and index.inv()) - (length1.inv() and index)]
                val length2 = buffer.size
                val keyByte = keyBytes!![(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)]
                buffer[(length or negIndex) * 2 - (length xor negIndex)] =
                    ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                val position = tailIndex.toLong()
                // below is 1 only when tailIndex is under 2; the loop then continues with the
                // default state.
                val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            -1350640889 -> {
                // Stores the arrays and resets wordIndex to 0. The size check decides which of two
                // next states is kept.
                val length = data.size
                val negRemainder = 0 - data.size % 4
                if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    state = -1469476344
                }
                keyBytes = key
                target = source
                wordIndex = 0
                continue
            }
            -477594107 -> {
                // keyIndex and the index of second both reduce to length minus tailIndex. The
                // stored value reduces to second minus negFirst, so the key byte there becomes its
                // own value doubled, truncated to a byte.
                val buffer = target!!
                val length = buffer.size
                val negIndex = 0 - tailIndex
                val keyArray = keyBytes!!
                val keyIndex = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                val first = keyArray[keyIndex]
                val length1 = buffer.size
                val second = keyArray[(negIndex or length1) * 2 - (length1 xor negIndex)]
                val negFirst = 0 - first
                val combined = negFirst or second.toInt()
                keyArray[keyIndex] =
                    ((combined.toByte() - (2 * negFirst.toByte()).toByte()).toByte() + (second.toInt() xor negFirst xor combined).toByte()).toByte()
                state = -1057239115
                continue
            }
            769572960 -> return
            783648904 -> {
                val keyArray = keyBytes!!
                // When wordIndex is a multiple of 4, index3, index2 and index1 are wordIndex + 3,
                // + 2 and + 1; for example, wordIndex 8 reads bytes 8 to 11.
                val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                val keyByte3 = keyArray[index3].toInt()
                // By the same identity as at the loop head, keyHigh is the byte times 0x1000000.
                val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                val evenBit = wordIndex and 2
                val index2 = wordIndex + 2 - evenBit
                val keyByte2 = keyArray[index2].toInt()
                // (b and 0xff).inv() always has bit 16 set, so keyMid is the unsigned byte times
                // 0x10000; for the same reason, keyLow is its byte times 0x100.
                val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                val index1 = wordIndex + 1 - (wordIndex and 1)
                val keyByte1 = keyArray[index1].toInt()
                val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                val keyByte0 = keyArray[wordIndex].toInt() and 0xff
                val keyWord = WordBlender.blend(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                val buffer = target!!
                val dataByte3 = buffer[index3].toInt()
                val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                val dataByte2 = buffer[index2].toInt()
                val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                val dataUpper = MaskBlender.blend(dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                val dataByte1 = buffer[index1].toInt()
                val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) - ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                val dataByte0 = buffer[wordIndex].toInt() and 0xff
                val dataWord = WordBlender.blend(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
                val keyWordAsDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the inner expression is 1 and 1 ushr 31
                // is 0. shiftedKey therefore equals keyWord, and result, a + b - 2 * (a and b), is
                // keyWord xor dataWord.
                val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                // The result is written back with its lowest byte at wordIndex and its highest
                // byte at index3.
                buffer[wordIndex] = result.toByte()
                buffer[index1] = (result ushr 8).toByte()
                buffer[index2] = (result ushr 16).toByte()
                buffer[index3] = (result ushr 24).toByte()
                // With evenBit 0 this adds 4, moving to the next group of four bytes.
                wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                val length = buffer.size
                val remainder = BlockMath.remainder(buffer.size, 4, 0, 0)
                val position = wordIndex.toLong()
                // (a and b.inv()) * 2 - (a xor b) is a - b, so word processing goes on while
                // wordIndex is below the size minus BlockMath.remainder's result. For example, a
                // 10-byte array with a remainder of 2 processes words at 0 and 4 and stops at 8.
                val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                state = if (below != 0) -897645243 else 1251644638
                if (below != 0) {
                    state = -1469476344
                }
                continue
            }
            1758587480 -> {
                val length = target!!.size
                val negCount = 0 - tailCount
                // The index reduces to the array size minus tailCount. The NaN comparison yields
                // 1, so flag stays 1 and the next state is -1057239115.
                val probe = keyBytes!![(length or negCount) - (0x310b7971 and negCount.inv() and length) + ((negCount or 0x310b7971) and length)].toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                // tailIndex takes the leftover byte count before the tail branches use it.
                tailIndex = tailCount
                continue
            }
            2013813686 -> {
                // Counts the bytes past the last whole group of four. A count of 0 continues with
                // the default state; a nonzero count falls through to the assignment at the bottom
                // of the loop.
                tailCount = target!!.size % 4
                val count = tailCount.toLong()
                val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            else -> {
                // Any branch number not listed here leads to the same next state.
                state = -897645243
                continue
            }
        }
        state = -2079636786
    }
}
