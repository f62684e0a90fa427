/*
 * Builds one card per promoted competition and, once a category is picked, opens its package page
 * in a web view. createViewForCategoryElement inflates a card, fills its text and two benefit
 * lists, and wires its select button to onSelectCategory. loadPackageList912 builds a base URL,
 * stores it in mPackageListUrlFor912, shows a loading view and requests a cross-device token; the
 * success callback appends the token to that stored URL and starts SpecialWebViewActivity, while
 * the failure callback only hides the loader and logs. Every literal goes through decodeString,
 * which transforms a byte array in place and interns the resulting UTF-8 text.
 */
@file:JvmName("PackageListLoader")

package unnamed

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.nio.charset.StandardCharsets

/**
 * Module-level state shared by loadPackageList912, which writes the base URL, and its success
 * callback, which reads it and appends the token, so the callback uses whatever URL the latest
 * call stored.
 */
private var mPackageListUrlFor912: String? = decodeString(byteArrayOf(16), byteArrayOf())

fun createViewForCategoryElement(activity: TvPackageActivity, element: CompetitionPromo, itemListLinearLayout: LinearLayout) {
    // Inflated with attachToRoot false so that the card is added only once, by addView below,
    // after all fields are bound.
    val view =
        activity.layoutInflater.inflate(ResourceIds.cell_tv_package_category, itemListLinearLayout, false)
    val bg = view.findViewById<LinearLayout>(ViewIds.cell_tv_package_item_linear_layout)
    val bestvalue = view.findViewById<TextView>(ViewIds.cell_tv_package_best_value_text_view)
    val subtitle = view.findViewById<TextView>(ViewIds.cell_tv_package_category_subtitle)
    val benefitrecylerview = view.findViewById<RecyclerView>(ViewIds.cell_tv_package_icon_recycler_view)
    val title = view.findViewById<TextView>(ViewIds.cell_tv_package_category_title)
    val price = view.findViewById<TextView>(ViewIds.cell_tv_package_best_price_text_view)
    val benefits = view.findViewById<RecyclerView>(ViewIds.cell_tv_package_benefit_recycler_view)
    val selectButton =
        view.findViewById<Button>(ViewIds.cell_tv_package_category_select_button)

    // The logo strip scrolls horizontally and the benefit list vertically, each through its own
    // LinearLayoutManager.
    benefitrecylerview.layoutManager = LinearLayoutManager(
        activity,
        LinearLayoutManager.HORIZONTAL, false
    )
    benefits.layoutManager = LinearLayoutManager(
        activity,
        LinearLayoutManager.VERTICAL, false
    )

    selectButton.typeface =
        TypefaceLoader.getFont(activity, FontRes.notosans)
    // Clearing the transformation method stops the button from applying its all-caps text
    // transformation, so the label shows as given.
    selectButton.transformationMethod = null
    title.text = element.title
    subtitle.text = element.sub_title
    price.text = element.starting_price.toString()

    // An adapter is attached only for a non-empty logo list; otherwise the freshly inflated
    // RecyclerView keeps no adapter and shows nothing.
    if (element.logo != null && !element.logo.isNullOrEmpty())
        benefitrecylerview.adapter =
            BenefitsAdapter2(
                activity,
                activity.supportFragmentManager,
                null,
                element.logo,
                decodeString(byteArrayOf(), byteArrayOf()),
                element.see_more_competitions,
                element.promote_competition_image?.l_image,
                element.id
            )

    if (element.benefits != null && !element.benefits.isNullOrEmpty())
        benefits.adapter =
            BenefitsAdapter2(
                activity,
                activity.supportFragmentManager,
                null,
                element.benefits
            )

    // The click is forwarded with the same element the card was built from.
    selectButton.setOnClickListener {
        onSelectCategory(activity, element)
    }


    // Comparing with true means only a true result shows the badge; false or null hides it.
    if (element.is_recommend() == true) {
        bestvalue.visibility = View.VISIBLE
        // The gradient border is set only here, so cards that are not recommended keep the
        // background from the layout.
        bg.setBackgroundResource(DrawableIds.border_gradient_orange_blue)
        ViewUtils.setStrokeRadiusForView(bestvalue, activity, 8f, ColorResources.black_3A3A3AF, ColorResources.orangeColor, 3)
    } else {
        bestvalue.visibility = View.GONE
    }

    itemListLinearLayout.addView(view)
    // Only the first card added to an empty container takes focus; post defers the request until
    // the view is attached and laid out.
    if (itemListLinearLayout.childCount == 1) {
        selectButton.post { selectButton.requestFocus() }
    }
}

fun loadPackageList912(activity: TvPackageActivity, element: CompetitionPromo) {
    Logger.Logger2.log("${decodeString(byteArrayOf(), byteArrayOf())}$element")
    val urlPrefix = decodeString(byteArrayOf(), byteArrayOf())
    // A non-blank ais_url is used as-is; otherwise the URL is a decoded prefix, a decoded segment
    // and the element id joined together.
    val baseUrl = if (element.ais_url.isNullOrBlank()) "$urlPrefix${decodeString(byteArrayOf(), byteArrayOf())}${element.id}" else element.ais_url
    // Must be stored before the token request, because the success callback reads this field
    // rather than receiving the URL.
    mPackageListUrlFor912 = baseUrl
    Logger.Logger2.log("${decodeString(byteArrayOf(), byteArrayOf())}$mPackageListUrlFor912")
    ViewUtils.showLoadingProgressViewForActivity(activity)
    val id = element.id
    // Each id chooses the decoded argument for the token request: ids 1 and 2 each have their own,
    // and any other id, including null, falls through the when to the value after the elvis
    // operator.
    AccountApi.requestCrossDeviceToken(
        activity,
        (when (id) {
            1 -> decodeString(byteArrayOf(), byteArrayOf())
            2 -> decodeString(byteArrayOf(), byteArrayOf())
            else -> null
        }) ?: decodeString(byteArrayOf(), byteArrayOf()),
        success = {
            onRequestCrossDevice912Success(activity, it)
        },
        failed = { code, message ->
            onRequestCrossDevice912Failed(activity, code, message)
        }
    )
}

private fun onRequestCrossDevice912Failed(activity: TvPackageActivity, code: Int, message: String) {
    // The token callback can arrive after the activity has finished, so the loader is touched only
    // while the activity is alive.
    if (!activity.isFinishing && !activity.isDestroyed) {
        ViewUtils.hideLoadingProgressViewForActivity(activity)
        val prefix = decodeString(byteArrayOf(), byteArrayOf())
        Logger.Logger2.log("$prefix${decodeString(byteArrayOf(), byteArrayOf())}$message$code")
    }
}

private fun onRequestCrossDevice912Success(activity: TvPackageActivity, response: PayloadWrapper?) {
    if (!activity.isFinishing && !activity.isDestroyed) {
        // Keeps the URL without the token for logging before the field is overwritten with the
        // token-bearing version.
        val urlWithoutToken = mPackageListUrlFor912
        val generatedToken = response?.data?.token
        mPackageListUrlFor912 = StringUtils.concat(urlWithoutToken, decodeString(byteArrayOf(), byteArrayOf()), generatedToken)
        ViewUtils.hideLoadingProgressViewForActivity(activity)
        // The token is kept out of the log
        Logger.Logger2.log("${decodeString(byteArrayOf(), byteArrayOf())}$urlWithoutToken")
        // The web view gets the full URL including the token through a decoded extra key, plus a
        // second decoded extra for the channel title.
        val intent = Intent(activity, SpecialWebViewActivity::class.java)
        intent.putExtra(decodeString(byteArrayOf(), byteArrayOf()), mPackageListUrlFor912)
        val channelTitleKey = decodeString(byteArrayOf(), byteArrayOf())
        intent.putExtra(channelTitleKey, decodeString(byteArrayOf(), byteArrayOf()))
        activity.startActivity(intent)
        // The fade transition is applied right after startActivity so that it covers this launch.
        DeviceUtils.applyActivityTransition(activity, AnimRes.fade_in, AnimRes.fade_out)
    }
}

fun onSelectCategory(activity: TvPackageActivity, element: CompetitionPromo) {
    // A null id is passed on as 0.
    Logger.Logger2.log("${decodeString(byteArrayOf(), byteArrayOf())}${element.id}")
    activity.loadPackageList(element.id ?: 0)
}

/**
 * Both arrays are changed in place, so callers pass newly built arrays each time; interning makes
 * equal results share one String instance.
 */
private fun decodeString(bytes: ByteArray, key: ByteArray): String {
    xorDecryptInPlace(bytes, key)
    return String(bytes, StandardCharsets.UTF_8).intern()
}

// Decodes an obfuscated string buffer in place with the given key
private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
    // Runs a loop in which each pass derives a selector from state and the branch picked sets
    // state for the next pass; only the 769572960 branch returns. Whole four-byte words are
    // handled in the 783648904 branch and the trailing size % 4 bytes one at a time.
    val source = data
    var buffer: ByteArray? = null
    var state = -585497720
    var tailPos = 0
    var wordPos = 0
    var tailCount = 0
    var keyBuffer: ByteArray? = null
    while (true) {
        // This product-and-sum form equals state multiplied by 0x1000000, that is, state shifted
        // left by 24 bits.
        val stateHigh = ((state and 0x1000000) * (state or 0x1000000)) +
            ((state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000))
        val stateShifted = state ushr 8
        val folded = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
            ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
        val adjusted = -1081514022 - ((folded and 2) or (-10362931 - folded))
        val selector = StateArith.combine(adjusted or 0xe67a7917.toInt(), 2, adjusted, -428181225)
        state = 2100390411
        var flag = 1
        when (selector) {
            -1819084085 -> {
                // Applies to one trailing byte: both indexes reduce to buf.size - tailPos, and the
                // written value 2*(k or d) - k - d equals k xor d, so the data byte at that index
                // is XORed with the key byte at the same index.
                val buf = buffer!!
                val keyBuf = keyBuffer!!
                val length = buf.size
                val negPos = 0 - tailPos
                val pos = 0 - negPos
                val dataByte = buf[(buf.size and pos.inv()) - (buf.size.inv() and pos)]
                val keyByte = keyBuf[(buf.size or negPos) - ((0x9bfb9859.toInt() and negPos.inv()) and buf.size) +
                    ((negPos or 0x9bfb9859.toInt()) and buf.size)]
                buf[((length or negPos) * 2) - (length xor negPos)] =
                    ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                tailCount = 4 - ((5 - tailPos) or (tailPos and 2))
                val current = tailPos.toLong()
                // The sign bit of the comparison makes more 1 only while tailPos is below 2.
                val more = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
                if (more == 0) {
                    state = -897645243
                }
                if (more != 0) {
                    continue
                }
            }
            -1350640889 -> {
                val length = data.size
                val negRem = 0 - (data.size % 4)
                // The left side reduces to length - length % 4, so flag becomes 0 when no whole
                // four-byte word exists, for example a 3-byte buffer gives 3 - 3 = 0.
                if (((length or negRem) - ((0x3831aa16 and negRem.inv()) and length) + ((negRem or 0x3831aa16) and length)) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    state = -1469476344
                }
                // The working buffers alias the caller's arrays, so every write below lands in
                // data or key themselves.
                keyBuffer = key
                buffer = source
                wordPos = 0
                continue
            }
            -477594107 -> {
                val buf = buffer!!
                val keyBuf = keyBuffer!!
                val negPos = 0 - tailPos
                // target and the second index both reduce to buf.size - tailPos, so this branch
                // reads one key byte and rewrites it in place, changing the caller's key array.
                val target = (buf.size or negPos) - ((0xe14783f0.toInt() and negPos.inv()) and buf.size) +
                    ((negPos or 0xe14783f0.toInt()) and buf.size)
                val first = keyBuf[target]
                val second = keyBuf[((negPos or buf.size) * 2) - (buf.size xor negPos)]
                val negFirst = 0 - first
                val merged = negFirst or second.toInt()
                keyBuf[target] = ((merged.toByte() - (2 * negFirst.toByte()).toByte()).toByte() +
                    (second.toInt() xor negFirst xor merged).toByte()).toByte()
                state = -1057239115
                continue
            }
            769572960 -> return
            783648904 -> {
                val buf = buffer!!
                val keyBuf = keyBuffer!!
                // For a word-aligned wordPos these reduce to wordPos + 3, + 2 and + 1: with
                // wordPos 0 the word spans indexes 0 to 3.
                val pos3 = wordPos + 4 + ((-1 - wordPos) or 0xfffffffc.toInt())
                val key3 = keyBuf[pos3].toInt()
                val key3High = ((key3 and 0x1000000) * (key3 or 0x1000000)) +
                    ((key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000))
                val bit2 = wordPos and 2
                val pos2 = wordPos + 2 - bit2
                val key2 = keyBuf[pos2].toInt()
                // For a byte b from 0 to 255, the inverted b always has bit 16 set, so the product
                // is b shifted left by 16; the same holds at bit 8 for pos1.
                val key2Shifted = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                val key32 = ((key3High or (key2Shifted.inv() or 0x1bdaa809)) - ((key2Shifted and 0x1bdaa809) or key3High)).inv()
                val pos1 = wordPos + 1 - (wordPos and 1)
                val key1 = keyBuf[pos1].toInt()
                val key1Shifted = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                val key321 = ((key32 or (key1Shifted.inv() or 0x4f34c9ef)) - ((key1Shifted and 0x4f34c9ef) or key32)).inv()
                val key0 = keyBuf[wordPos].toInt() and 0xff
                val keyWord = MixedArith.combine(key321, key0, 1, (-1 - key321) or (-1 - key0))
                val data3 = buf[pos3].toInt()
                val data3High = ((data3 and 0x1000000) * (data3 or 0x1000000)) +
                    ((data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000))
                val data2 = buf[pos2].toInt()
                val data2Shifted = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                val data32 = IndexArith.combine(
                    (data3High.inv() and 0x622bed86) and data2Shifted,
                    data2Shifted,
                    data3High,
                    (data3High or 0x622bed86) and data2Shifted
                )
                val data1 = buf[pos1].toInt()
                val data1Shifted = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                val data321 = ((data32 or (data1Shifted.inv() or 0x853f6546.toInt())) -
                    ((data1Shifted and 0x853f6546.toInt()) or data32)).inv()
                val data0 = buf[wordPos].toInt() and 0xff
                val dataWord = MixedArith.combine(data321, data0, 1, (-1 - data321) or (-1 - data0))
                val keyAsDouble = keyWord.toDouble()
                // Any comparison with NaN is false, so the inner expression is 1, 1 ushr 31 is 0,
                // and keyWord is shifted by zero bits.
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2*(a and b) equals a xor b, so the data word is XORed with the key word
                // and written back low byte first.
                val word = shiftedKey + dataWord - ((shiftedKey and dataWord) * 2)
                buf[wordPos] = word.toByte()
                buf[pos1] = (word ushr 8).toByte()
                buf[pos2] = (word ushr 16).toByte()
                buf[pos3] = (word ushr 24).toByte()
                // With bit2 0 this is -11 - (-15 - wordPos), moving wordPos forward by 4, for
                // example from 0 to 4.
                wordPos = -11 - ((-15 - wordPos) or bit2)
                val length = buf.size
                val aligned = LengthArith.combine(buf.size, 4, 0, 0)
                val current = wordPos.toLong()
                // The form (a and b.inv())*2 - (a xor b) equals a - b, so limit is length minus
                // aligned, and more is 1 while wordPos is still below it.
                val limit = (((length and aligned.inv()) * 2) - (length xor aligned)).toLong()
                val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                state = if (more != 0) -897645243 else 1251644638
                if (more != 0) {
                    state = -1469476344
                }
                continue
            }
            1758587480 -> {
                val buf = buffer!!
                val keyBuf = keyBuffer!!
                val length = buf.size
                val negCount = 0 - tailCount
                val probe = keyBuf[(length or negCount) - ((0x310b7971 and negCount.inv()) and length) +
                    ((negCount or 0x310b7971) and length)].toInt().toDouble()
                // probe compared with NaN yields 1, never -1 or less, so flag keeps its value of 1
                // here.
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                // The tail pass starts from the remainder count computed in the 2013813686 branch.
                tailPos = tailCount
                continue
            }
            2013813686 -> {
                // The remainder counts the trailing bytes left over after whole words; more is 1
                // only when it is 0.
                tailCount = buffer!!.size % 4
                val current = tailCount.toLong()
                val more = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                if (more == 0) {
                    state = -897645243
                }
                if (more != 0) {
                    continue
                }
            }
            else -> {
                // Any selector not listed resets state and loops again.
                state = -897645243
                continue
            }
        }
        // Reached only by branches that do not continue, setting state for the next pass.
        state = -2079636786
    }
}
