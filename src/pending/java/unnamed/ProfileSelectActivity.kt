/*
 * Shows the account's sub-profiles as a row of focusable TV cards, lets the user pick, edit or add
 * one, and returns to the TV splash screen once a profile is chosen. onResume asks AccountApi for
 * the list. The success callback clears the row and binds one card per profile, plus an add card
 * while fewer than MAX_PROFILE_NUMBER exist. The failure and empty-list paths set Compose state
 * that the ComposeView built in onCreate observes to draw an error screen, and its reload action
 * fetches again. Log texts and one intent extra key are produced by decoding byte arrays in place
 * with xorInplace_SUB_Decrypt_06 and reading them as UTF-8.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.Glide
import com.misazo.activity.SessionStore
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.StandardCharsets
import com.google.gson.Gson as JsonMapper

@android.annotation.SuppressLint("CustomSplashScreen")
class ProfileSelectActivity : BaseActivity() {
    companion object{
        /**
         * Limit used only for the add card: onLoadSubProfileSuccess appends it when the list is
         * shorter than this, so 3 profiles give 3 cards plus an add card, while 5 give five cards
         * and no add card; a longer list is still shown in full.
         */
        const val MAX_PROFILE_NUMBER: Int = 5

        // Decodes an obfuscated byte buffer in place, using the given key bytes
        @JvmStatic
        private fun xorInplace_SUB_Decrypt_06(data: ByteArray, key: ByteArray) {
            val source = data
            var target: ByteArray? = null
            var tailPos = 0
            var wordPos = 0
            var tailCount = 0
            // Start state; the first pass must reach the init branch, because every other working
            // branch dereferences target and keyBytes with !!.
            var state = -894652659
            var keyBytes: ByteArray? = null
            while (true) {
                // This pattern equals state shl 24: bit 24 set gives 0x1000000 * state, and bit 24
                // clear gives state * 0x1000000. shifted is state ushr 8, so merged on the next
                // line is state rotated right by 8 bits.
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                // x + y - (x and y) equals x or y; shifted and highBit share no bits here, so this
                // just joins them.
                val merged = shifted + highBit - (shifted and highBit)
                // (a xor b) + (a and b) * 2 is a + b, so mixed is merged plus the constant.
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // Reset on every pass: a branch that neither assigns state nor returns continues
                // with 1298988808, and fallbackState is the state used when a branch's test fails.
                var fallbackState = 145880015
                state = 1298988808
                var flag = 1
                // The branch value is derived from state alone, so each state value always leads
                // to the same branch.
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Rewrites one key byte from itself and another key byte; 2 * (a and
                        // inv(b)) - (a xor b) is a - b, and with b = -current this stores prev +
                        // current truncated to a byte.
                        val buffer = target!!
                        val keyBuf = keyBytes!!
                        val length = buffer.size
                        val negTail = 0 - tailPos
                        val notNegTail = negTail.inv()
                        val keyIndex = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                        val current = keyBuf[keyIndex]
                        val length1 = buffer.size
                        val prev = keyBuf[(length1 xor notNegTail) + (negTail or length1) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBuf[keyIndex] = ((2 * (prev.toInt() and negCurrent.inv()).toByte()).toByte() - (prev.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val buffer = target!!
                        val keyBuf = keyBytes!!
                        val index3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                        val key3 = keyBuf[index3].toInt()
                        val keyPart3 = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val index2 = wordPos + 3 + ((-1 - wordPos) or 0xfffffffd.toInt())
                        val key2 = keyBuf[index2].toInt() and 0xff
                        val keyPart2 = key2 * (key2.inv() and 0x10000)
                        val keyHigh = ((keyPart2.inv() or 0x45bca602 or keyPart3) - ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                        val index1 = OffsetMath.compute(0x29123d34 and wordPos, wordPos, 1, 0x29123d35 and wordPos)
                        val key1 = keyBuf[index1].toInt() and 0xff
                        val keyUpper = (keyHigh.inv() and (key1 * (key1.inv() and 0x100))) + keyHigh
                        val keyWord = keyUpper - 1 - ((keyBuf[wordPos].toInt() and 0xff).inv() or keyUpper)
                        val data3 = buffer[index3].toInt()
                        // The data word is assembled from the same four positions in the same byte
                        // order as the key word.
                        val dataPart3 = (data3 and 0x1000000) * (data3 or 0x1000000) + (0xfeffffff.toInt() and data3) * (data3.inv() and 0x1000000)
                        val data2 = buffer[index2].toInt() and 0xff
                        val dataPart2 = data2 * (data2.inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) - ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                        val data1 = buffer[index1].toInt() and 0xff
                        val dataPart1 = data1 * (data1.inv() and 0x100)
                        val data0 = buffer[wordPos].toInt() and 0xff
                        val dataWord = ((dataPart1 + dataHigh - (dataPart1 and dataHigh)) and data0.inv()) + data0
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the inner expression is
                        // always 1, 1 ushr 31 is 0, and keyWord is shifted by zero bits.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - (a and b) * 2 is a xor b, so combined is the key word XORed with
                        // the data word before the final constant step.
                        val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        // The 32-bit result goes back into the four source positions, lowest byte
                        // at wordPos.
                        buffer[wordPos] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        // (w xor 4) + (w and 4) * 2 is w + 4, one word forward.
                        wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = wordPos.toLong()
                        // limit is length + negRemainder, i.e. size minus size % 4; a 10-byte
                        // buffer gives 8, so words start at 0 and 4 and the last two bytes are
                        // left to the tail branches.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (hasMore != 0) {
                            fallbackState = 196573321
                        }
                        if (hasMore != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallbackState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBytes!![(length xor negCount) + (length and negCount) * 2].toDouble()
                        // Always false because the NaN comparison yields 1, so flag stays 1 and
                        // the next state is always -34715366.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailPos = tailCount
                        continue
                    }
                    // Handles one tail byte; the TailMath and IndexMath results decide which data
                    // and key positions are used.
                    614184219 -> {
                        val buffer = target!!
                        val length = buffer.size
                        val negTail = 0 - tailPos
                        val blended = TailMath.compute(negTail, -4, 1, length)
                        val length1 = buffer.size
                        val dataByte = buffer[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = buffer.size
                        val posTail = 0 - negTail
                        val keyByte = keyBytes!![(posTail.inv() and length2) * 2 - (length2 xor posTail)]
                        // (k + d) - (k and d) * 2 is k xor d, and truncating each step to a byte
                        // keeps the result equal to k xor d modulo 256.
                        buffer[IndexMath.compute(0, (length and 2) or blended, negTail * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants are bitwise complements, and (A or t) + (inv(A) or t)
                        // is t - 1, so the tail position steps down by one, for example 3 to 2.
                        tailCount = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val position = tailPos.toLong()
                        // Whether the current tail position is below two decides whether this
                        // branch continues or falls through to the state set after the when.
                        val belowTwo = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }
                    // Init branch: binds target to data and keyBytes to key and resets wordPos;
                    // the test below is length - remainder <= 0 by the identity a - b = (a xor b)
                    // - 2 * (inv(a) and b), so the word pass is entered only when data has at
                    // least four bytes.
                    835516413 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            fallbackState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = fallbackState
                        }
                        keyBytes = key
                        target = source
                        wordPos = 0
                        continue
                    }
                    1888416065 -> {
                        // tailCount is the number of bytes past the last whole word, 0 to 3; zero
                        // means no tail work.
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        val noTail = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (noTail != 0) {
                            state = 196573321
                        }
                        if (noTail == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Unmatched branch values move to state 196573321 rather than leaving the
                        // loop.
                        state = 196573321
                        continue
                    }
                }
                // Reached only by branches that end without continue or return, and gives them a
                // common next state.
                state = -518432968
            }
        }

        // Additive variant of the in-place byte buffer decoder
        private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // Same shape as the subtractive decoder: init, four-byte word pass, tail bytes and
            // key-byte rewrites, with a different combining step and state constants.
            val source = data
            var target: ByteArray? = null
            var tailCount = 0
            var tailPos = 0
            var wordPos = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                // As in the other decoder, highBit is state shl 24 and merged mixes it with state
                // ushr 8 before constants are applied to get the branch value.
                val merged = ((shifted.inv() or 0xbeb383ec.toInt() or highBit) - ((shifted and 0xbeb383ec.toInt()) or highBit)).inv()
                val mixed = -1171264002 - ((merged and 2) or (-130029571 - merged))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        val keyValue = keyBytes!![IndexMath.compute(0, (length and 2) or TailMath.compute(negCount, -4, 1, length), negCount * 3, 1)].toDouble()
                        // The NaN comparison is always 1, which is never <= -1, so the outer value
                        // is 1 and state is always 935800592.
                        if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailPos = tailCount
                        continue
                    }
                    -1486048729 -> {
                        // Init branch; (length and inv(r)) - (inv(length) and r) equals length -
                        // r, so hasWords is 1 only when data has at least four bytes.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        // With no whole words, the next assignment replaces 935800592 with
                        // -10521562, so only two outcomes remain.
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        target = source
                        wordPos = 0
                        continue
                    }
                    -497756741 -> {
                        val buffer = target!!
                        val keyBuf = keyBytes!!
                        val length = buffer.size
                        val negPos = 0 - tailPos
                        val keyIndex = (length or negPos) * 2 - (length xor negPos)
                        val current = keyBuf[keyIndex]
                        val length1 = buffer.size
                        val prev = keyBuf[(negPos or length1) - (0x45569591 and negPos.inv() and length1) + ((negPos or 0x45569591) and length1)]
                        keyBuf[keyIndex] = (((prev.toInt() xor current.toInt().inv()).toByte() + (2 * (prev.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val buffer = target!!
                        val keyBuf = keyBytes!!
                        val index3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                        val key3 = keyBuf[index3].toInt()
                        val keyPart3 = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val index2 = wordPos + 2 - (wordPos and 2)
                        val key2 = keyBuf[index2].toInt() and 0xff
                        // As in the other decoder, multiplying by (inv(v) and 0x10000) places a
                        // byte at bits 16 to 23, and keyPart1 places one at bits 8 to 15.
                        val keyPart2 = key2 * (key2.inv() and 0x10000)
                        val keyHigh = BitMerge.compute(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val index1 = wordPos + 2 + ((-1 - wordPos) or 0xfffffffe.toInt())
                        val key1 = keyBuf[index1].toInt() and 0xff
                        val keyPart1 = key1 * (key1.inv() and 0x100)
                        val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                        val key0 = keyBuf[wordPos].toInt() and 0xff
                        val keyWord = ((key0 or (keyUpper.inv() or 0xd2faa664.toInt())) - ((keyUpper and 0xd2faa664.toInt()) or key0)).inv()
                        val data3 = buffer[index3].toInt()
                        val data2 = buffer[index2].toInt() and 0xff
                        val dataPart2 = data2 * (data2.inv() and 0x10000)
                        val data1 = buffer[index1].toInt() and 0xff
                        val dataPart1 = data1 * (data1.inv() and 0x100)
                        val data0 = buffer[wordPos].toInt() and 0xff
                        val dataPart3 = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        // The NaN comparison makes the shift amount 0, so shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val sum3 = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                        val sum2 = (sum3 xor dataPart2.inv()) + (sum3 or dataPart2) * 2 + 1
                        val sum0 = (sum2 xor data0) + (sum2 and data0) * 2
                        val dataWord = (sum0 or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and sum0) + ((dataPart1 or 0x8249843b.toInt()) and sum0)
                        val result = BitToggle.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        buffer[wordPos] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        // Advances one word; the limit below is length plus negRemainder, i.e.
                        // size minus size % 4, the same bound as in the subtractive decoder.
                        wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = wordPos.toLong()
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (hasMore != 0) -1515449616 else 935800592
                        if (hasMore != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        val noTail = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // The only exit of this loop.
                    1870596681 -> return
                    1879000533 -> {
                        val buffer = target!!
                        val length = buffer.size
                        val negPos = 0 - tailPos
                        val pos = 0 - negPos
                        val mask = pos or length
                        val length1 = buffer.size
                        val dataByte = buffer[(pos xor length1) - (length1.inv() and pos) * 2]
                        val length2 = buffer.size
                        val keyByte = keyBytes!![(negPos or length2) * 2 - (length2 xor negPos)]
                        // The target index comes from buffer size and tail position alone; the key
                        // byte is read from a position computed the same way.
                        buffer[mask - pos * 2 + (length xor pos xor mask)] =
                            (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt()) xor 1).toByte()
                        // inv(t) + 2t is t - 1, so tail positions count down by one per pass.
                        tailCount = tailPos.inv() + tailPos * 2
                        val position = tailPos.toLong()
                        val belowTwo = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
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
                // Common next state for branches that end without continue or return.
                state = 935800592
            }
        }
    }

    /**
     * Holds the last non-empty list passed to onLoadSubProfileSuccess; stays null until a load
     * succeeds.
     */
    private var mSubProfileList: List<UserProfile3>? = null
    /**
     * Assigned in onCreate and cleared before each rebuild, so cards from an earlier load never
     * remain beside new ones.
     */
    private lateinit var mSubProfileContainer: LinearLayout
    /**
     * Holds the profile whose card most recently gained focus, despite its name; stays null until
     * a profile card is focused, and the add card never sets it.
     */
    private var firstSubProfileElement: UserProfile3? = null

    // ErrorView
    private var errorTitle by mutableStateOf("")
    /**
     * Both values are Compose state, so assigning them redraws the content set on errorComposeView
     * in onCreate.
     */
    private var showError by mutableStateOf(false)
    private lateinit var errorComposeView: ComposeView


    /**
     * Turns one inflated card into the add-profile entry: hidden edit button, add icon, fixed
     * label, focus colours, and a click that opens ProfileEditActivity with no extras.
     */
    private fun bindAddProfileButton(profile_button: View){
        val bytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bytes, byteArrayOf())
        Logger.debug(String(bytes, StandardCharsets.UTF_8).intern())
        // profile_button is the container returned by inflate with attachToRoot true, so these
        // lookups return the first matching descendant; since earlier cards already had their IDs
        // replaced, that is the newly inflated card.
        val cellLayout: LinearLayout = profile_button.findViewById<LinearLayout>(ViewIds.cell_tv_profile_container)
        val imageGroup = cellLayout.findViewById<RelativeLayout>(ViewIds.cell_tv_profile_button_image_group)
        val backgroundView: CardView = imageGroup.findViewById(ViewIds.cell_tv_profile_button_bg_view)
        val cardView: CardView = imageGroup.findViewById(ViewIds.cell_tv_profile_button_card_view)
        val imageView: ImageView = cardView.findViewById(ViewIds.cell_tv_profile_button_image_view)
        val textView: TextView = cellLayout.findViewById(ViewIds.cell_tv_profile_button_name_text_view)
        // Disable Edit Button on TVView
        val settingButton: ImageButton = profile_button.findViewById(ViewIds.cell_tv_profile_button_edit_button)
        // INVISIBLE rather than GONE keeps the button's space, so the add card lines up with the
        // profile cards.
        settingButton.visibility = View.INVISIBLE

        // Setup Unique ID
        cellLayout.id = View.generateViewId()
        // Replacing the layout IDs with generated ones is what lets the next card's lookups skip
        // this card; without it every bind would reconfigure the first card in the row.
        cardView.id = View.generateViewId()
        imageView.id = View.generateViewId()
        textView.id = View.generateViewId()
        settingButton.id = View.generateViewId()
        backgroundView.id = View.generateViewId()
        // Setup ImageView
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val padding = resources.getDimension(DimenIds.margin_padding_size_medium).toInt()
        imageView.setPadding(padding, padding, padding, padding)
        // Set resource for imageView
        try{
            // Only exceptions thrown while building the request are caught here; failures during
            // the asynchronous load go to Glide, and the placeholder stays in the view.
            Glide.with(this)
                .load(DrawableIds.baseline_add_circle_outline_24)
                .M(vr4.b())
                .placeholder(DrawableIds.downward_black_gradient)
                .into(imageView)
        }catch (ex: Exception){
            val errorBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(errorBytes, byteArrayOf())
            Logger.error(ex, String(errorBytes, StandardCharsets.UTF_8).intern())
        }
        // Set name for TextView
        textView.text = getString(StringResources.add_profile)
        // Setup OnFocusChangeListener
        cellLayout.setOnFocusChangeListener{ _, hasFocus ->
            val focusBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(focusBytes, byteArrayOf())
            Logger.debug(String(focusBytes, StandardCharsets.UTF_8).intern() + hasFocus)
            // Focused cards use the primary colour with white text, and unfocused cards go back to
            // a clear background with mid-gray text.
            if(hasFocus){
                backgroundView.setCardBackgroundColor(getColor(ColorResources.primaryColor))
                textView.setTextColor(getColor(ColorResources.white))
            }else{
                backgroundView.setCardBackgroundColor(getColor(ColorResources.clear))
                textView.setTextColor(getColor(ColorResources.new_design_text_mid_gray))
            }
        }
        cellLayout.setOnClickListener{
            onProfileAdd()
        }

        // Only the first card bound while nothing has focus takes it, so on a fresh load focus
        // starts on the first card in the row.
        if(currentFocus == null){
            cellLayout.requestFocus()
        }
    }

    /**
     * Binds one profile card: avatar from avatar_url, profile name, focus colours, click to select
     * the profile, and the edit button to open ProfileEditActivity for it.
     */
    private fun bindProfileView(profile_button: View, subProfileElement: UserProfile3){
        val bytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bytes, byteArrayOf())
        Logger.debug(String(bytes, StandardCharsets.UTF_8).intern() + subProfileElement.name)
        val cellLayout: LinearLayout = profile_button.findViewById<LinearLayout>(ViewIds.cell_tv_profile_container)
        val imageGroup = cellLayout.findViewById<RelativeLayout>(ViewIds.cell_tv_profile_button_image_group)
        val backgroundView: CardView = imageGroup.findViewById(ViewIds.cell_tv_profile_button_bg_view)
        val cardView: CardView = imageGroup.findViewById(ViewIds.cell_tv_profile_button_card_view)
        val imageView: ImageView = cardView.findViewById(ViewIds.cell_tv_profile_button_image_view)
        val textView: TextView = cellLayout.findViewById(ViewIds.cell_tv_profile_button_name_text_view)
        // Unlike the add card, the edit button stays visible here and gets its own click listener
        // below.
        val settingButton: ImageButton = profile_button.findViewById(ViewIds.cell_tv_profile_button_edit_button)

        // Setup Unique ID
        cellLayout.id = View.generateViewId()
        cardView.id = View.generateViewId()
        imageView.id = View.generateViewId()
        textView.id = View.generateViewId()
        settingButton.id = View.generateViewId()
        backgroundView.id = View.generateViewId()
        // Set resource for imageView
        try{
            // A null or failing avatar_url leaves the placeholder drawable in place.
            Glide.with(this)
                .load(subProfileElement.avatar_url)
                .M(vr4.b())
                .placeholder(DrawableIds.downward_black_gradient)
                .into(imageView)
        }catch (ex: Exception){
            val errorBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(errorBytes, byteArrayOf())
            Logger.error(ex, String(errorBytes, StandardCharsets.UTF_8).intern())
        }
        // Set name for TextView
        textView.text = subProfileElement.name
        // Setup OnFocusChangeListener
        cellLayout.setOnFocusChangeListener{ _, hasFocus ->
            val focusBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(focusBytes, byteArrayOf())
            Logger.debug(String(focusBytes, StandardCharsets.UTF_8).intern() + hasFocus)
            if(hasFocus){
                backgroundView.setCardBackgroundColor(getColor(ColorResources.primaryColor))
                textView.setTextColor(getColor(ColorResources.white))
                // Remember the focused profile for the back key
                firstSubProfileElement = subProfileElement
            }else{
                backgroundView.setCardBackgroundColor(getColor(ColorResources.clear))
                textView.setTextColor(getColor(ColorResources.new_design_text_mid_gray))
            }
        }
        // Selecting stores the profile in SessionStore and restarts at the splash screen.
        cellLayout.setOnClickListener{
            onProfileSelected(subProfileElement)
        }
        settingButton.setOnClickListener{
            onProfileEdit(subProfileElement)
        }

        // Same first-focus rule as the add card, so with profiles present the first profile card
        // is focused.
        if(currentFocus == null){
            cellLayout.requestFocus()
        }
    }

    /**
     * CLEAR_TASK with NEW_TASK makes the splash activity the only one in a fresh task, which also
     * finishes this activity.
     */
    private fun gotoSplash(){
        val intent = Intent(this, TVSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        DeviceUtils.applyActivityTransition(this,
            AnimRes.fade_in,
            AnimRes.fade_out,
            4)
    }

    /**
     * Called from onResume and from the error screen's reload action; each success rebuilds the
     * whole row.
     */
    private fun loadSubProfile(){
        val bytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bytes, byteArrayOf())
        Logger.debug(String(bytes, StandardCharsets.UTF_8).intern())
        // Results arrive through the two callbacks below, which both check isFinishing before
        // touching views.
        AccountApi.getSubProfileList(this,
            ::onLoadSubProfileSuccess,
            ::onLoadSubProfileFailed)
    }

    /**
     * Failure callback: shows the error screen unless the activity is finishing.
     */
    internal fun onLoadSubProfileFailed(errorCode: Int, errorMessage: String) {
        if(isFinishing){
            return
        }
        errorComposeView.visibility = View.VISIBLE
        // Show ErrorDialog
        val title = getString(StringResources.mb_buy_package_failed_to_load_profile)
        // The title is the resource message, a decoded fragment, the numeric errorCode, and a
        // decoded closing fragment, in that order.
        val partBytes = byteArrayOf(120, -104)
        xorInplace_SUB_Decrypt_06(partBytes, byteArrayOf())
        val part = String(partBytes, StandardCharsets.UTF_8).intern()
        val endBytes = byteArrayOf(-126)
        xorInplace_SUB_Decrypt_06(endBytes, byteArrayOf())
        errorTitle = title + part + errorCode + String(endBytes, StandardCharsets.UTF_8).intern()
        // Setting showError last makes the screen appear once errorTitle already holds the text.
        showError = true
    }

    /**
     * Success callback: a null or empty list is shown as a general error with reload; otherwise
     * the row is rebuilt from scratch.
     */
    internal fun onLoadSubProfileSuccess(subProfileList: List<UserProfile3>?) {
        // Hidden before the isFinishing check, so a previous error screen disappears even when
        // nothing else runs.
        errorComposeView.visibility = View.GONE
        if (isFinishing) {
            return
        }
        if (subProfileList.isNullOrEmpty()) {
            errorComposeView.visibility = View.VISIBLE
            // Show ErrorDialog
            errorTitle = getString(StringResources.general_error_message)
            showError = true
            return
        }

        // Remove All View in mSubProfileContainer
        mSubProfileContainer.removeAllViews()

        // Set value for mSubProfileList
        mSubProfileList = subProfileList
        val bytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bytes, byteArrayOf())
        Logger.debug(String(bytes, StandardCharsets.UTF_8).intern() + subProfileList)
        // Bind all SubProfile
        for (profile in subProfileList) {
            val profileBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(profileBytes, byteArrayOf())
            Logger.debug(String(profileBytes, StandardCharsets.UTF_8).intern() + profile.name)
            // With attachToRoot true the inflater adds the card to the container and returns the
            // container itself, which is why bindProfileView relies on the ID replacement to find
            // the right card.
            val profile_button: View = LayoutInflater.from(this!!).inflate(
                ResourceIds.cell_tv_profile_button,
                mSubProfileContainer,
                true
            )
            bindProfileView(profile_button, profile)
        }
        // Checked after the profile loop so the add card always comes last in the row.
        if(subProfileList.size < MAX_PROFILE_NUMBER){
            val addBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_06(addBytes, byteArrayOf())
            Logger.debug(String(addBytes, StandardCharsets.UTF_8).intern())
            val addSlot: View = LayoutInflater.from(this!!).inflate(
                ResourceIds.cell_tv_profile_button,
                mSubProfileContainer,
                true
            )
            bindAddProfileButton(addSlot)
        }
    }

    /**
     * Opens ProfileEditActivity with no extras, unlike onProfileEdit, which passes the profile.
     */
    private fun onProfileAdd(){
        val bytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bytes, byteArrayOf())
        Logger.debug(String(bytes, StandardCharsets.UTF_8).intern())
        val intent = Intent(this, ProfileEditActivity::class.java)
        startActivity(intent)
        DeviceUtils.applyActivityTransition(this,
            AnimRes.fade_in,
            AnimRes.fade_out,
            4)
    }

    /**
     * Opens ProfileEditActivity with the profile serialized to JSON by Gson under a decoded extra
     * key.
     */
    private fun onProfileEdit(profileElement: UserProfile3) {
        val bytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bytes, byteArrayOf())
        Logger.debug(String(bytes, StandardCharsets.UTF_8).intern() + profileElement)
        val intent = Intent(this, ProfileEditActivity::class.java)

        val keyBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(keyBytes, byteArrayOf())
        // The extra is a JSON string rather than a Parcelable, so the receiving side has to parse
        // it with a matching model.
        intent.putExtra(
            String(keyBytes, StandardCharsets.UTF_8).intern(),
            JsonMapper().toJson(profileElement)
        )
        startActivity(intent)
        DeviceUtils.applyActivityTransition(this,
            AnimRes.fade_in,
            AnimRes.fade_out,
            4)
    }

    /**
     * Makes the profile active: its id, or 0 when null, and its JSON go into SessionStore, are
     * saved, and the splash screen is started.
     */
    private fun onProfileSelected(profileElement: UserProfile3){
        val bytes = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bytes, byteArrayOf())
        Logger.debug(String(bytes, StandardCharsets.UTF_8).intern() + profileElement)
        val sessionStore = SessionStore.getInstance(this)
        // Set active profile
        sessionStore.selectedSubProfileID = profileElement.id ?: 0
        // The cached JSON is the whole profile object, so later readers get every field, not just
        // the id.
        val profileString = JsonMapper().toJson(profileElement)
        // Cache the sub profile
        SessionStore.getInstance(this).subProfileData = profileString
        // Saves through getInstanceRef after writing through getInstance(this); both are assumed
        // to refer to the same store.
        SessionStore.getInstanceRef().savePersistence()

        // Runs only after saving, so the splash screen starts with the chosen profile already
        // stored.
        gotoSplash()
    }

    /**
     * Only builds the views and the error screen; loading starts in onResume, so it runs again
     * every time the activity returns to the foreground.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.activity_tv_profile_select)

        // Bind elements
        val tempContainer = findViewById<View>(ViewIds.tv_profile_select_container)
        // The cast assumes the layout's container is a LinearLayout; any other type throws
        // ClassCastException here.
        mSubProfileContainer = tempContainer as LinearLayout
        // Error
        val composeView = findViewById<View>(ViewIds.errorComposeView)
        errorComposeView = composeView as ComposeView
        // The content reads showError and errorTitle, so setting them from the callbacks redraws
        // it; while showError is false nothing is drawn.
        errorComposeView.setContent {
            if (showError) {
                // The reload action clears the error first and then calls loadSubProfile, whose
                // callbacks show the error screen again or hide it.
                ConnectErrorScreen.showConnectError(
                    errorTitle,
                    detail = "",
                    getString(StringResources.tv_detail_reload),
                    {
                        // Clear error condition
                        showError = false

                        // Load again
                        loadSubProfile()
                    },
                    true
                )
            }
        }
    }

    /**
     * Does nothing beyond the superclass; network callbacks rely on the isFinishing checks
     * instead.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back is handled on key-up and always returns true; other key codes are passed to onKeyDown
     * with the same arguments and its result is returned.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // If a profile card has been focused, that profile is saved as the active one first; the
        // splash screen is started in every case.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // Go back to splash
            if(firstSubProfileElement != null){
                // Select the last focused profile
                onProfileSelected(firstSubProfileElement!!)
            }
            gotoSplash()
            return true
        }
        return onKeyDown(keyCode, event)
    }

    /**
     * Loading here means the row is refreshed after returning from ProfileEditActivity, so added
     * or edited profiles show up.
     */
    override fun onResume() {
        super.onResume()
        loadSubProfile()
    }

}
