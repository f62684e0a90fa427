/*
 * Builds the TV package screen's category cards and opens a category's package list in a web
 * screen. createViewForCategoryElement inflates one card per category, fills its text and two
 * lists, and wires its select button so a click reaches onSelectCategory. loadPackageList912 picks
 * the list URL, keeps it in the file-level mPackageListUrlFor912 and requests a cross-device
 * token. The success callback appends that token to the stored URL and opens
 * PackageSpecialWebActivity. Both callbacks do nothing once the activity is finishing or
 * destroyed. Every text constant is built at run time by decryptString, which decodes bytes in
 * place with xorInplaceDecrypt.
 */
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
 * Shared between loadPackageList912, which writes the bare URL, and the success callback, which
 * reads it back and replaces it with the token-bearing URL; a second request made before the first
 * reply overwrites it.
 */
private var mPackageListUrlFor912: String? = decryptString(byteArrayOf(-4), byteArrayOf())

/**
 * The clicked view is not used; only the category is passed on.
 */
fun onCategoryClicked(activity: TvPackageActivity, category: CompetitionBanner, view: View) {
    onSelectCategory(activity, category)
}

fun requestButtonFocus(button: Button) {
    button.requestFocus()
}

/**
 * Adds one category card to layout, so calling it once per category builds the column in call
 * order; only the first card added gets focus.
 */
fun createViewForCategoryElement(activity: TvPackageActivity, category: CompetitionBanner, layout: LinearLayout) {
    val cellView = activity.layoutInflater.inflate(LayoutIds.cell_tv_package_category, layout, false)
    val itemLinearLayout: LinearLayout = cellView.findViewById(IdRes.cell_tv_package_item_linear_layout)
    val bestValueTextView: TextView = cellView.findViewById(IdRes.cell_tv_package_best_value_text_view)
    val categorySubtitleTextView: TextView = cellView.findViewById(IdRes.cell_tv_package_category_subtitle)
    val iconRecyclerView: RecyclerView = cellView.findViewById(IdRes.cell_tv_package_icon_recycler_view)
    val categoryTitleTextView: TextView = cellView.findViewById(IdRes.cell_tv_package_category_title)
    val bestPriceTextView: TextView = cellView.findViewById(IdRes.cell_tv_package_best_price_text_view)
    val benefitRecyclerView: RecyclerView = cellView.findViewById(IdRes.cell_tv_package_benefit_recycler_view)
    val selectButton: Button = cellView.findViewById(IdRes.cell_tv_package_category_select_button)
    iconRecyclerView.layoutManager = LinearLayoutManager(0)
    benefitRecyclerView.layoutManager = LinearLayoutManager(1)
    val defaultImage: String? = null
    // Clears the button's text transformation so the label is shown as given, not changed by a
    // theme's caps transformation.
    selectButton.setTransformationMethod(null)
    categoryTitleTextView.setText(category.title)
    categorySubtitleTextView.setText(category.sub_title)
    bestPriceTextView.setText("${category.starting_price}")
    val logo = category.logo
    // The icon list gets an adapter only when the logo list is non-empty; otherwise the list stays
    // without an adapter and shows nothing.
    if (logo != null && logo.isNotEmpty()) {
        val fragmentManager = activity.supportFragmentManager
        val iconLabel = decryptString(byteArrayOf(), byteArrayOf())
        val seeMore = category.see_more_competitions
        val promoteImage = category.promote_competition_image
        // With no promote_competition_image, promoteImageUrl falls back to defaultImage, which is
        // always null here.
        val promoteImageUrl = if (promoteImage != null) promoteImage.l_image else defaultImage
        val id: Int? = category.id
        iconRecyclerView.setAdapter(BenefitsAdapter(activity, fragmentManager, null, category.logo, iconLabel, seeMore, promoteImageUrl, id))
    }
    val benefits = category.benefits
    if (benefits != null && benefits.isNotEmpty()) {
        val fragmentManager2 = activity.supportFragmentManager
        val benefits2 = category.benefits
        benefitRecyclerView.setAdapter(BenefitsAdapter(activity, fragmentManager2, null, benefits2))
    }
    selectButton.setOnClickListener(CategoryClickListener2(activity, category, 0))
    // is_recommend is nullable, so null counts as not recommended; 0 is View.VISIBLE and 8 is
    // View.GONE, so the best-value label takes no space on other cards.
    if (category.is_recommend == true) {
        bestValueTextView.visibility = 0
        itemLinearLayout.setBackgroundResource(DrawableResources.border_gradient_orange_blue)
        FocusEffects.setStrokeRadiusForView(bestValueTextView, activity, 8.0f, ColorRes.black_3A3A3AF, ColorRes.orangeColor, 3)
    } else {
        bestValueTextView.visibility = 8
    }
    layout.addView(cellView)
    // childCount is 1 only right after the first card is added, so focus goes to the first card's
    // button; post defers the request until the view has been attached and laid out.
    if (layout.childCount == 1) {
        selectButton.post { requestButtonFocus(selectButton) }
    }
}

/**
 * Starts the flow that ends in the web screen; the result arrives asynchronously through the two
 * callbacks below, and the loading view shown here is hidden in each of them.
 */
fun loadPackageList912(activity: TvPackageActivity, category: CompetitionBanner) {
    Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + category)
    val baseUrl = decryptString(byteArrayOf(), byteArrayOf())
    val aisUrl = category.ais_url
    // A non-blank ais_url wins; otherwise the URL is built from a fixed base, a fixed segment and
    // the category id, so a null id is joined in as the text "null".
    val packageListUrl = if (aisUrl != null && !StringUtils.isBlank(aisUrl)) {
        category.ais_url
    } else {
        baseUrl + decryptString(byteArrayOf(), byteArrayOf()) + category.id
    }
    // Kept here because the token callback takes only the response and must find the URL again.
    mPackageListUrlFor912 = packageListUrl
    Logger.log(MessageFactory2.message(decryptString(byteArrayOf(), byteArrayOf()), packageListUrl))
    FocusEffects.showLoadingProgressViewForActivity(activity)
    val id = category.id
    // Ids 1 and 2 each pick their own text; any other id, or null, gives null, and the Elvis
    // operator then supplies a fallback.
    val smart = (if (id != null && id == 1) {
        decryptString(byteArrayOf(), byteArrayOf())
    } else {
        val categoryId = category.id
        if (categoryId != null && categoryId == 2) decryptString(byteArrayOf(), byteArrayOf()) else null
    }) ?: decryptString(byteArrayOf(), byteArrayOf())
    AccountApi2.requestCrossDeviceToken(activity, smart, { response: DataHolder? ->
        onRequestCrossDevice912Success(activity, response)
    }, { code: Int, message: String ->
        onRequestCrossDevice912Failed(activity, code, message)
    })
}

/**
 * Only hides the loading view and logs the code and message; no screen is opened and the stored
 * URL keeps its token-free value.
 */
private fun onRequestCrossDevice912Failed(activity: TvPackageActivity, code: Int, message: String) {
    if (!activity.isFinishing() && !activity.isDestroyed()) {
        FocusEffects.hideLoadingProgressViewForActivity(activity)
        val errorPrefix = decryptString(byteArrayOf(), byteArrayOf())
        Logger.log(ErrorFactory2.create(errorPrefix, decryptString(byteArrayOf(), byteArrayOf()), message, code))
    }
}

/**
 * If response, its data or its token is null, token is null and is passed to Format2.append as is.
 */
private fun onRequestCrossDevice912Success(activity: TvPackageActivity, response: DataHolder?) {
    if (!activity.isFinishing() && !activity.isDestroyed()) {
        val currentUrl = mPackageListUrlFor912
        val data = response?.data
        val token = data?.token
        val tokenPrefix = decryptString(byteArrayOf(), byteArrayOf())
        // The stored URL is replaced, while currentUrl keeps the value from before the token was
        // added.
        mPackageListUrlFor912 = Format2.append(currentUrl, tokenPrefix, token)
        FocusEffects.hideLoadingProgressViewForActivity(activity)
        // Logs the URL without the cross-device token.
        Logger.log(MessageFactory2.message(decryptString(byteArrayOf(), byteArrayOf()), currentUrl))
        val intent = Intent(activity, PackageSpecialWebActivity::class.java)
        // The extra carries the token-bearing URL read back from the shared field, not currentUrl.
        intent.putExtra(decryptString(byteArrayOf(), byteArrayOf()), mPackageListUrlFor912)
        intent.putExtra(decryptString(byteArrayOf(), byteArrayOf()), decryptString(byteArrayOf(), byteArrayOf()))
        activity.startActivity(intent)
        // Runs after startActivity so the fade-in and fade-out apply to the switch into the new
        // screen.
        SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
    }
}

fun onSelectCategory(activity: TvPackageActivity, category: CompetitionBanner) {
    val id: Int? = category.id
    Logger.log(decryptString(byteArrayOf(), byteArrayOf()) + id)
    // A null id is sent as 0.
    activity.loadPackageList(category.id ?: 0)
}

// Decodes the bytes in place and returns them as an interned UTF-8 string.
private fun decryptString(data: ByteArray, key: ByteArray): String {
    // The passed arrays are changed in place; each call site builds fresh arrays, so no array is
    // ever decoded twice.
    xorInplaceDecrypt(data, key)
    return String(data, StandardCharsets.UTF_8).intern()
}

// Decodes data in place with key; an encoded state value selects each step.
private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
    // buffer and keyBytes are set to data and key by one step; until then every step that uses
    // them would throw on the non-null assertion.
    var buffer: ByteArray? = null
    var state = -585497720
    var tailIndex = 0
    var wordOffset = 0
    var tailCount = 0
    var keyBytes: ByteArray? = null
    while (true) {
        // For any int x, this expression equals x: bit 24 is kept from the first product when set
        // and from the second when clear, and the other bits pass through; the result feeds the
        // dispatch value nextCase.
        val stateLow = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateHigh = state ushr 8
        val rotated = ((stateHigh.inv() or 0xf1cb17fb.toInt() or stateLow) - ((stateHigh and 0xf1cb17fb.toInt()) or stateLow)).inv()
        val mixed = -1081514022 - ((rotated and 2) or (-10362931 - rotated))
        val nextCase = OpaqueMath.compute(mixed or 0xe67a7917.toInt(), 2, mixed, -428181225)
        state = 2100390411
        var flag = 1
        when (nextCase) {
            -1819084085 -> {
                val buf = buffer!!
                val writeSize = buf.size
                val negIndex = 0 - tailIndex
                val readSize = buf.size
                val readIndex = 0 - negIndex
                // The index uses (a and b.inv()) - (a.inv() and b) = a - b, so it is size -
                // tailIndex; the key and write indexes reduce the same way, so key bytes are read
                // by the data's length and key must be at least as long as data.
                val dataByte = buf[(readSize and readIndex.inv()) - (readSize.inv() and readIndex)]
                val keySize = buf.size
                val keyByte = keyBytes!![(keySize or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and keySize) + ((negIndex or 0x9bfb9859.toInt()) and keySize)]
                // For bytes k and d, 2*(k or d) - k - d equals k xor d, so the byte at size -
                // tailIndex becomes data xor key.
                buf[(writeSize or negIndex) * 2 - (writeSize xor negIndex)] =
                    ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                val indexAsLong = tailIndex.toLong()
                val moreLeft = ((if (indexAsLong < 2L) -1 else if (indexAsLong == 2L) 0 else 1) ushr 31) and 1
                if (moreLeft == 0) {
                    state = -897645243
                }
                if (moreLeft != 0) {
                    continue
                }
            }
            -1350640889 -> {
                val size = data.size
                val negRemainder = 0 - data.size % 4
                // The left side reduces to size - size % 4, so flag is cleared only when data
                // holds fewer than four bytes; for 6 bytes it is 4 and flag stays set.
                if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    state = -1469476344
                }
                keyBytes = key
                buffer = data
                wordOffset = 0
                continue
            }
            -477594107 -> {
                val buf = buffer!!
                val size = buf.size
                val negIndex = 0 - tailIndex
                // targetIndex reduces to size - tailIndex, and the second read index reduces to
                // the same value, so current and other are the same key byte, which is then
                // rewritten in place.
                val targetIndex = (size or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and size) + ((negIndex or 0xe14783f0.toInt()) and size)
                val keys = keyBytes!!
                val current = keys[targetIndex]
                val sizeAgain = buf.size
                val other = keys[(negIndex or sizeAgain) * 2 - (sizeAgain xor negIndex)]
                val negated = 0 - current
                val merged = negated or other.toInt()
                keys[targetIndex] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (other.toInt() xor negated xor merged).toByte()).toByte()
                state = -1057239115
                continue
            }
            769572960 -> return
            783648904 -> {
                val keys = keyBytes!!
                // With wordOffset a multiple of 4 this reduces to wordOffset + 3; index2 and
                // index1 below reduce to wordOffset + 2 and + 1, the four bytes of one word.
                val index3 = wordOffset + 4 + ((-1 - wordOffset) or 0xfffffffc.toInt())
                val keyByte3 = keys[index3].toInt()
                // Equals the byte shifted left by 24 for negative and non-negative bytes alike;
                // keyMid and keyLowMid below place bytes 2 and 1 at bits 16 and 8, so the word is
                // read low byte first.
                val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                val offsetBit2 = wordOffset and 2
                val index2 = wordOffset + 2 - offsetBit2
                val keyByte2 = keys[index2].toInt()
                val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                val index1 = wordOffset + 1 - (wordOffset and 1)
                val keyByte1 = keys[index1].toInt()
                val keyLowMid = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                val keyUpper3 = ((keyUpper or (keyLowMid.inv() or 0x4f34c9ef)) - ((keyLowMid and 0x4f34c9ef) or keyUpper)).inv()
                val keyLow = keys[wordOffset].toInt() and 0xff
                val keyWord = OpaqueCombine.compute(keyUpper3, keyLow, 1, (-1 - keyUpper3) or (-1 - keyLow))
                val buf = buffer!!
                val dataByte3 = buf[index3].toInt()
                val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                val dataByte2 = buf[index2].toInt()
                val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                val dataUpper = OpaqueSum.compute(dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                val dataByte1 = buf[index1].toInt()
                val dataLowMid = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                val dataUpper3 = ((dataUpper or (dataLowMid.inv() or 0x853f6546.toInt())) - ((dataLowMid and 0x853f6546.toInt()) or dataUpper)).inv()
                val dataLow = buf[wordOffset].toInt() and 0xff
                val dataWord = OpaqueCombine.compute(dataUpper3, dataLow, 1, (-1 - dataUpper3) or (-1 - dataLow))
                val keyWordAsDouble = keyWord.toDouble()
                // Any comparison with NaN is false, so the inner expression is 1, its ushr 31 is
                // 0, and shiftedKey equals keyWord.
                val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2*(a and b) equals a xor b, so each data word is XORed with the key word
                // at the same offset.
                val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                // Written back low byte first, the same order the word was read in.
                buf[wordOffset] = mixedWord.toByte()
                buf[index1] = (mixedWord ushr 8).toByte()
                buf[index2] = (mixedWord ushr 16).toByte()
                buf[index3] = (mixedWord ushr 24).toByte()
                // With bit 1 of wordOffset clear this reduces to wordOffset + 4; for example 0
                // becomes -11 - (-15) = 4.
                wordOffset = -11 - ((-15 - wordOffset) or offsetBit2)
                val size = buf.size
                val sizeRemainder = OpaqueModulo.compute(buf.size, 4, 0, 0)
                val offsetAsLong = wordOffset.toLong()
                // Reduces to size - size % 4, so whole words are processed while wordOffset is
                // below it; for 10 bytes words stop at 8 and two bytes are left for the tail
                // steps.
                val wordLimit = ((size and sizeRemainder.inv()) * 2 - (size xor sizeRemainder)).toLong()
                val hasMore = ((if (offsetAsLong < wordLimit) -1 else if (offsetAsLong == wordLimit) 0 else 1) ushr 31) and 1
                state = if (hasMore != 0) -897645243 else 1251644638
                if (hasMore != 0) {
                    state = -1469476344
                }
                continue
            }
            1758587480 -> {
                val size = buffer!!.size
                val negCount = 0 - tailCount
                val keyByteAsDouble = keyBytes!![(size or negCount) - (0x310b7971 and negCount.inv() and size) + ((negCount or 0x310b7971) and size)].toDouble()
                if ((if (keyByteAsDouble < Double.NaN) -1 else if (keyByteAsDouble == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                tailIndex = tailCount
                continue
            }
            2013813686 -> {
                // The 0 to 3 bytes past the last whole word are handled one at a time by the tail
                // steps.
                tailCount = buffer!!.size % 4
                val countAsLong = tailCount.toLong()
                val noTail = ((if (countAsLong < 1L) -1 else if (countAsLong == 1L) 0 else 1) ushr 31) and 1
                if (noTail == 0) {
                    state = -897645243
                }
                if (noTail != 0) {
                    continue
                }
            }
            else -> {
                state = -897645243
                continue
            }
        }
        state = -2079636786
    }
}
