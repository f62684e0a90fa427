/*
 * Supplies the three pages of an onboarding pager shown in a RecyclerView. The adapter inflates
 * one page layout per holder and hands it the delegate it holds at that moment. Each holder looks
 * up its views once, then on bind chooses the image, logo visibility, title and detail text by
 * position. It also shows the session's language code with a click handler that reports that code
 * to the delegate. A private helper in the holder's companion rewrites byte arrays in place, and
 * its output becomes the language label prefix and the log messages.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets
import java.util.Locale
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as cv4

class OnboardingPagerAdapter(delegate: OnboardingDelegate) : RecyclerView.Adapter<OnboardingPagerAdapter.PageViewHolder>() {

    /**
     * Holders receive this value only when they are created, so reassigning it later affects new
     * holders while existing ones keep the delegate they were built with.
     */
    var delegate: OnboardingDelegate = delegate

    /**
     * Fixed at three to match positions 0, 1 and 2 in bindImageAtPosition; any other position
     * would only refresh the language row.
     */
    override fun getItemCount() = 3

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bindImageAtPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the inflated root take layout params suited to it.
        val onboardingPageView = LayoutInflater.from(parent.context).inflate(LayoutIds.cell_mb_onboarding_page, parent, false)
        return PageViewHolder(onboardingPageView, delegate)
    }

    /**
     * Caches the page's views in init and is bound again each time RecyclerView reuses it for
     * another position.
     */
    class PageViewHolder(itemView: View, private var delegate: OnboardingDelegate) : RecyclerView.ViewHolder(itemView) {

        companion object {
            // State-machine routine that rewrites data in place, word by word, using key.
            private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
                // bytes and keyBytes stay null until the setup branch assigns them, and every
                // other branch dereferences them with !!, so that branch has to run before any of
                // the others.
                var bytes: ByteArray? = null
                var state = -585497720
                var tailIndex = 0
                var wordIndex = 0
                var nextTailIndex = 0
                var keyBytes: ByteArray? = null
                while (true) {
                    // The branch selector comes from state alone through these bit operations and
                    // StateMixer.mix; no data or key byte feeds into which branch runs next.
                    val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateShifted = state ushr 8
                    val folded = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                            ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                    val adjusted = -1081514022 - ((folded and 2) or (-10362931 - folded))
                    val selector = StateMixer.mix(adjusted or 0xe67a7917.toInt(), 2, adjusted, -428181225)
                    // Branches that end with continue keep this value or their own assignment,
                    // while branches that fall out of the when are overwritten at the bottom of
                    // the loop.
                    state = 2100390411
                    var flag = 1
                    when (selector) {
                        -1819084085 -> {
                            val out = bytes!!
                            val keyArray = keyBytes!!
                            val size = out.size
                            // Handles one trailing byte past the last whole word: both index forms
                            // reduce to size - tailIndex, and (k|d)*2 - k - d equals k xor d, so
                            // the byte becomes itself xor the key byte at the same index; with
                            // size 6 and tailIndex 2, index 4 is rewritten.
                            val negTail = 0 - tailIndex
                            val tail = 0 - negTail
                            val dataByte = out[(size and tail.inv()) - (size.inv() and tail)]
                            val keyByte = keyArray[(size or negTail) - (0x9bfb9859.toInt() and negTail.inv() and size) +
                                    ((negTail or 0x9bfb9859.toInt()) and size)]
                            out[(size or negTail) * 2 - (size xor negTail)] =
                                ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                            // By these bit identities nextTailIndex is tailIndex - 1, so 3 gives
                            // 2, 2 gives 1 and 1 gives 0.
                            nextTailIndex = 4 - ((5 - tailIndex) or (tailIndex and 2))
                            val below = if (tailIndex.toLong() < 2L) 1 else 0
                            if (below == 0) {
                                state = -897645243
                            }
                            if (below != 0) {
                                continue
                            }
                        }
                        -1350640889 -> {
                            // The test works out to size - size % 4, the length covered by whole
                            // 4-byte words. If that length is 0 or less, meaning fewer than four
                            // bytes, flag drops to 0 and the word loop is not entered.
                            val size = data.size
                            val negRemainder = 0 - data.size % 4
                            if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) +
                                ((negRemainder or 0x3831aa16) and size) <= 0
                            ) {
                                flag = 0
                            }
                            state = if (flag != 0) -897645243 else 1251644638
                            if (flag != 0) {
                                state = -1469476344
                            }
                            keyBytes = key
                            bytes = data
                            wordIndex = 0
                            continue
                        }
                        -477594107 -> {
                            val out = bytes!!
                            val keyArray = keyBytes!!
                            val size = out.size
                            val negTail = 0 - tailIndex
                            // Both indices here reduce to size - tailIndex, so current and
                            // previous are the same key element. The result is written back into
                            // key rather than data, so the caller's key array is changed too.
                            val keyIndex = (size or negTail) - (0xe14783f0.toInt() and negTail.inv() and size) +
                                    ((negTail or 0xe14783f0.toInt()) and size)
                            val current = keyArray[keyIndex]
                            val previous = keyArray[(negTail or size) * 2 - (size xor negTail)]
                            val negated = 0 - current
                            val merged = negated or previous.toInt()
                            keyArray[keyIndex] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                                    (previous.toInt() xor negated xor merged).toByte()).toByte()
                            state = -1057239115
                            continue
                        }
                        769572960 -> return
                        783648904 -> {
                            val out = bytes!!
                            val keyArray = keyBytes!!
                            // For a wordIndex that is a multiple of 4, highIndex, thirdIndex and
                            // secondIndex work out to wordIndex + 3, + 2 and + 1. The four bytes
                            // are then read as a little-endian word: the high byte is multiplied
                            // by 0x1000000 and the other two are shifted up by 16 and 8.
                            val highIndex = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                            val keyHigh = keyArray[highIndex].toInt()
                            val keyHighPart = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                                    (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                            val evenBit = wordIndex and 2
                            val thirdIndex = wordIndex + 2 - evenBit
                            val keyThird = keyArray[thirdIndex].toInt() and 0xff
                            val keyThirdPart = keyThird * (keyThird.inv() and 0x10000)
                            val keyUpper = ((keyHighPart or (keyThirdPart.inv() or 0x1bdaa809)) -
                                    ((keyThirdPart and 0x1bdaa809) or keyHighPart)).inv()
                            val secondIndex = wordIndex + 1 - (wordIndex and 1)
                            val keySecond = keyArray[secondIndex].toInt() and 0xff
                            val keySecondPart = keySecond * (keySecond.inv() and 0x100)
                            val keyUpperThree = ((keyUpper or (keySecondPart.inv() or 0x4f34c9ef)) -
                                    ((keySecondPart and 0x4f34c9ef) or keyUpper)).inv()
                            val keyLow = keyArray[wordIndex].toInt() and 0xff
                            val keyWord = WordJoin.join(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                            val dataHigh = out[highIndex].toInt()
                            val dataHighPart = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                                    (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                            val dataThird = out[thirdIndex].toInt() and 0xff
                            val dataThirdPart = dataThird * (dataThird.inv() and 0x10000)
                            val dataUpper = BitBlend.blend(
                                dataHighPart.inv() and 0x622bed86 and dataThirdPart,
                                dataThirdPart,
                                dataHighPart,
                                (dataHighPart or 0x622bed86) and dataThirdPart
                            )
                            val dataSecond = out[secondIndex].toInt() and 0xff
                            val dataSecondPart = dataSecond * (dataSecond.inv() and 0x100)
                            val dataUpperThree = ((dataUpper or (dataSecondPart.inv() or 0x853f6546.toInt())) -
                                    ((dataSecondPart and 0x853f6546.toInt()) or dataUpper)).inv()
                            val dataLow = out[wordIndex].toInt() and 0xff
                            val dataWord = WordJoin.join(dataUpperThree, dataLow, 1, (-1 - dataUpperThree) or (-1 - dataLow))
                            val keyAsDouble = keyWord.toDouble()
                            // Any comparison with NaN is false, so the sign value is 1, 1 ushr 31
                            // is 0 and the shift count is zero; shiftedKey is simply keyWord.
                            val shiftedKey = keyWord shl
                                    ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                            // a + b - 2*(a and b) equals a xor b, so each data word is xored with
                            // the key word at the same offset and stored back low byte first.
                            val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                            out[wordIndex] = result.toByte()
                            out[secondIndex] = (result ushr 8).toByte()
                            out[thirdIndex] = (result ushr 16).toByte()
                            out[highIndex] = (result ushr 24).toByte()
                            // With evenBit 0 this is wordIndex + 4; for example 0 becomes 4. The
                            // loop then continues while the index stays below size minus the
                            // remainder from LengthMath.remainder.
                            wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                            val size = out.size
                            val remainder = LengthMath.remainder(out.size, 4, 0, 0)
                            val alignedSize = ((size and remainder.inv()) * 2 - (size xor remainder)).toLong()
                            val more = if (wordIndex.toLong() < alignedSize) 1 else 0
                            state = if (more != 0) -897645243 else 1251644638
                            if (more != 0) {
                                state = -1469476344
                            }
                            continue
                        }
                        1758587480 -> {
                            val out = bytes!!
                            val keyArray = keyBytes!!
                            val size = out.size
                            val negNext = 0 - nextTailIndex
                            val probe = keyArray[(size or negNext) - (0x310b7971 and negNext.inv() and size) +
                                    ((negNext or 0x310b7971) and size)].toInt().toDouble()
                            // The NaN comparison always yields 1, so flag stays 1 and the first
                            // state is chosen. The lasting effect is tailIndex moving to
                            // nextTailIndex, and the key read needs size - nextTailIndex to be a
                            // valid key index.
                            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            state = if (flag != 0) -1057239115 else -897645243
                            tailIndex = nextTailIndex
                            continue
                        }
                        2013813686 -> {
                            // size % 4 gives the trailing byte count; for example a 10-byte array
                            // leaves 2. When it is zero there is no tail and the loop continues
                            // with the default state.
                            nextTailIndex = bytes!!.size % 4
                            val below = if (nextTailIndex.toLong() < 1L) 1 else 0
                            if (below == 0) {
                                state = -897645243
                            }
                            if (below != 0) {
                                continue
                            }
                        }
                        else -> {
                            // Any selector not listed falls back to a fixed state so the loop
                            // keeps going; the return branch is the only way out.
                            state = -897645243
                            continue
                        }
                    }
                    // Reached only by branches that leave the when without continue, so this value
                    // decides their next step.
                    state = -2079636786
                }
            }
        }


        /**
         * Found once in init so each bind reuses the same view references instead of searching
         * itemView again.
         */
        private val mImageView: ImageView
        private val mLogoImageView: ImageView
        private val mTitleTextView: TextView
        private val mDetailTextView: TextView
        private val mLanguageTextView: TextView
        private val mLanguageLinearLayout: LinearLayout

        init {
            mImageView = itemView.findViewById(IdRes.cell_mb_onboarding_page_image_view)
            mLogoImageView = itemView.findViewById(IdRes.cell_mb_onboarding_logo_image_view)
            mTitleTextView = itemView.findViewById(IdRes.cell_mb_onboarding_title_text_view)
            mDetailTextView = itemView.findViewById(IdRes.cell_mb_onboarding_detail_text_view)
            mLanguageTextView = itemView.findViewById(IdRes.cell_mb_onboarding_language_text_view)
            mLanguageLinearLayout = itemView.findViewById(IdRes.cell_mb_onboarding_language_linear_layout)
        }

        fun bindImageAtPosition(positon: Int) {
            // When the session's selected code is empty, the device locale's language is used
            // instead; otherwise the session is read a second time for the same code.
            val languageCode =
            AppSession.getInstance(itemView.context).selectedLanguageElement.code.let {
                if (it == "") Locale.getDefault().language else
                AppSession.getInstance(itemView.context).selectedLanguageElement.code
            }
           // Locale.ROOT keeps the uppercase result independent of the device locale, so "tr"
           // always becomes "TR".
           val languageIdentifier = languageCode.uppercase(Locale.ROOT)
            val prefixBytes = byteArrayOf()
            // The helper rewrites the array in place, so it must run before the bytes are decoded
            // as UTF-8; intern returns a shared instance of the decoded text.
            xorInplace_Decrypt_02(prefixBytes, byteArrayOf())
            mLanguageTextView.text = StringConcat.concat(String(prefixBytes, StandardCharsets.UTF_8).intern(), languageIdentifier)
            // The listener captures the code computed in this bind, and a later bind on a recycled
            // holder replaces it with that bind's code.
            mLanguageLinearLayout.setOnClickListener {
                this.delegate.onChangeLanguage(languageCode)
            }
                    // Every branch sets the logo, title and detail explicitly because a recycled
                    // holder still shows whatever the previous position left.
                    when(positon) {
                        0-> {
                        // Any Exception from the image-load chain is caught and logged, so the
                        // text fields below are still filled when loading fails.
                        try {
                            com.bumptech.glide.a.d(
                                    mImageView.context
                            ).c(
                                    DrawableResources.onboarding1
                            ).z(
                                    CenterCropTransformation(),true
                            ).L(cv4.b()).I(mImageView)
                        } catch (e: Exception) {
                            val messageBytes = byteArrayOf()
                            xorInplace_Decrypt_02(messageBytes, byteArrayOf())
                            Logger.error(String(messageBytes, StandardCharsets.UTF_8).intern())
                        }
                        // Only the first page shows the logo; the other pages set GONE so a holder
                        // reused from page 0 does not keep it visible.
                        mLogoImageView.visibility = View.VISIBLE
                        mTitleTextView.text = itemView.context.getString(StringResourceIds.onboarding_title_1)
                        mDetailTextView.text = itemView.context.getString(StringResourceIds.onboarding_detail_1)
                        }
                        1-> {
                            try {
                                com.bumptech.glide.a.d(
                            mImageView.context
                            ).c(
                                    DrawableResources.onboarding2
                            ).z(
                                CenterCropTransformation(),
                            true
                            )
                            .L(cv4.b()).
                            I(
                                mImageView
                            )
                            } catch (e: Exception) {
                                val messageBytes = byteArrayOf()
                                xorInplace_Decrypt_02(messageBytes, byteArrayOf())
                                Logger.error(String(messageBytes, StandardCharsets.UTF_8).intern())
                            }
                        // Set explicitly rather than left alone, since this holder may have been
                        // bound to position 0 before.
                        mLogoImageView.visibility = View.GONE
                        mTitleTextView.text = itemView.context.getString(StringResourceIds.onboarding_title_2)
                        mDetailTextView.text = itemView.context.getString(StringResourceIds.onboarding_detail_2)
                        }
                        2-> {
                            try {
                                com.bumptech.glide.a.d(mImageView.context).c(
                                    DrawableResources.onboarding3).z(CenterCropTransformation(), true).L(
                                    cv4.b()).I(mImageView)
                            } catch (e: Exception) {
                                // The same in-place rewrite then UTF-8 decode as for the label
                                // prefix produces the logged message for this page.
                                val messageBytes = byteArrayOf()
                                xorInplace_Decrypt_02(messageBytes, byteArrayOf())
                                Logger.error(String(messageBytes, StandardCharsets.UTF_8).intern())
                            }
                            // Same rule as page two: the logo is hidden and both texts come from
                            // this page's string resources.
                            mLogoImageView.visibility = View.GONE
                            mTitleTextView.text = itemView.context.getString(StringResourceIds.onboarding_title_3)
                            mDetailTextView.text = itemView.context.getString(StringResourceIds.onboarding_detail_3)
                        }
                    }
        }
    }

}
