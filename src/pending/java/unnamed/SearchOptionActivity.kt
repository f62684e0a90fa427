/*
 * Builds a TV search screen: on first resume it requests search options, turns each option group
 * into a row of clickable tag TextViews (kind, genre, sort), records each group's default key,
 * then requests a product list filtered by the three current keys. Product results are packed into
 * rows of seven poster cards inside a VerticalGridView. Clicking a tag recolors its group, stores
 * the new key and requests the list again. Network results come back through adapter objects built
 * with this activity, and every callback checks isDestroyed first. Log texts and field keys are
 * produced at run time by decryptString.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.VerticalGridView
import org.koin.android.ext.android.inject
import java.nio.charset.StandardCharsets
import androidx.leanback.widget.ListRow as AdapterRow

class SearchOptionActivity : BaseActivity()  {
    /**
     * Holds the string helpers used for every log text and every field key compared in the
     * activity.
     */
    private companion object {
        // 将加密的字符串字节解密后转为字符串
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            // decryptInPlace writes into the caller's array, so each call consumes its input;
            // every call site here passes a fresh byteArrayOf(). intern() makes equal results
            // share one String instance.
            decryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // 用 key 原地解密 data（控制流经过混淆）
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source is the same array as data, not a copy, so every write through target lands in
            // the caller's array.
            val source = data
            var target: ByteArray? = null
            var tailOffset = 0
            var wordIndex = 0
            var remainder = 0
            // state drives a dispatch loop: each pass derives a selector from state through
            // StateMixer.mix and fixed constants, the when picks a branch, and the branch sets
            // state for the next pass.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                // For any int, this sum equals state shl 24: when bit 24 is set only the first
                // product is non-zero, and when it is clear only the second is.
                val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val mixed = StateMixer.mix(
                    0x26cc2060 and stateMix.inv() and stateHigh,
                    stateHigh,
                    stateMix,
                    (stateMix or 0x26cc2060) and stateHigh
                )
                val selectorBase = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Default next state, so branches that finish without continue still have a
                // defined state before the reset at the bottom of the loop.
                state = -365117735
                var proceed = 1
                when ((selectorBase.inv() + (selectorBase or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negOffset = 0 - tailOffset
                        val tailIndex = (length xor negOffset) + (length and negOffset) * 2
                        val tailByte = keyBytes!![tailIndex]
                        val length1 = target.size
                        val offset = 0 - negOffset
                        val offsetOrLength = offset or length1
                        val otherByte = keyBytes[IndexMixer.mix(offset, 2, offsetOrLength, length1 xor offset xor offsetOrLength)]
                        keyBytes[tailIndex] = ((2 * (otherByte.toInt() or tailByte.toInt()).toByte()).toByte() -
                                (otherByte.toInt() xor tailByte.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // remainder is the number of trailing bytes not covered by whole 4-byte
                        // words; a size of 10 gives 2. The compare-to-sign chain gives -1 only
                        // when remainder is below 1, and ushr 31 turns that -1 into 1, so a
                        // remainder of 0 jumps to state -458924450.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        if (((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Processes one 4-byte word starting at wordIndex, which stays a multiple
                        // of 4 because it starts at 0 and grows by 4.
                        val highIndex = StateMixer.mix(
                            0xb82b9fa4.toInt() and wordIndex,
                            wordIndex,
                            3,
                            0xb82b9fa7.toInt() and wordIndex
                        )
                        val keyHigh = keyBytes!![highIndex]
                        // Same pattern as stateMix: for a byte from -128 to 127 this equals
                        // keyHigh shl 24.
                        val keyHighMix = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                                (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val prevIndex = wordIndex - 1
                        // wordIndex has bit 1 clear, so wordIndex or -3 is -3 and midHighIndex is
                        // wordIndex + 2; on the same reasoning midLowIndex below is wordIndex + 1.
                        val midHighIndex = prevIndex - (wordIndex or 0xfffffffd.toInt())
                        val keyMidHigh = keyBytes[midHighIndex]
                        // The inverse of a value below 256 always has bit 16 set, so this product
                        // is the unsigned byte shl 16; the mid-low product on the next lines is
                        // the unsigned byte shl 8.
                        val keyMidHighMix = (keyMidHigh.toInt() and 0xff) * ((keyMidHigh.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = WordMixer.mix(keyMidHighMix, keyHighMix, 1, (-1 - keyMidHighMix) or (-1 - keyHighMix))
                        val midLowIndex = prevIndex - (wordIndex or 0xfffffffe.toInt())
                        val keyMidLow = keyBytes[midLowIndex]
                        val keyMidLowMix = (keyMidLow.toInt() and 0xff) * ((keyMidLow.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree = keyMidLowMix - 1 - (keyUpper.inv() or keyMidLowMix)
                        val keyLow = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = WordMixer.mix(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataHigh = target!![highIndex]
                        val dataHighMix = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                                (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataMidHigh = target[midHighIndex]
                        val dataUpper = (((dataMidHigh.toInt() and 0xff) * ((dataMidHigh.toInt() and 0xff).inv() and 0x10000)) and
                                dataHighMix.inv()) + dataHighMix
                        val dataMidLow = target[midLowIndex]
                        val dataMidLowMix = (dataMidLow.toInt() and 0xff) * ((dataMidLow.toInt() and 0xff).inv() and 0x100)
                        val dataUpperThree = ((dataMidLowMix.inv() or 0x3652d953 or dataUpper) -
                                ((dataMidLowMix and 0x3652d953) or dataUpper)).inv()
                        val dataLow = target[wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpperThree.inv() or 0x557285b4 or dataLow) -
                                ((dataUpperThree and 0x557285b4) or dataLow)).inv()
                        // Every comparison with NaN is false, so the chain yields 1, 1 ushr 31 is
                        // 0, and shiftedKey always equals keyWord.
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyPart = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // keyPart + dataWord - 2 * (keyPart and dataWord) equals keyPart xor
                        // dataWord, so the word is combined with the key-derived value by xor.
                        val result = keyPart + dataWord - (keyPart and dataWord) * 2
                        // The result is stored low byte first: bits 0 to 7 go to wordIndex, and
                        // each higher byte goes to the next index up to highIndex.
                        target[wordIndex] = result.toByte()
                        target[midLowIndex] = (result ushr 8).toByte()
                        target[midHighIndex] = (result ushr 16).toByte()
                        target[highIndex] = (result ushr 24).toByte()
                        // (a xor 4) + (a and 4) * 2 is a + 4, moving to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = wordIndex.toLong()
                        val limit = BoundMixer.mix(
                            0,
                            (length and 2) or LengthMixer.mix(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // more is 1 only when position is below limit; in that case the loop stays
                        // on the word step, and otherwise moves to state -169475207 for the tail
                        // bytes.
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    // The expression reduces to length - length % 4, because (a xor b.inv()) + (a
                    // or b) * 2 + 1 is a + b. A size of 3 gives 0, so the word loop is skipped and
                    // the tail state follows; a size of 10 gives 8 and the word loop runs first.
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -1605440657 else -365117735
                        if (proceed == 0) {
                            state = -169475207
                        }
                        // The loop works on aliases of key and data, so both caller arrays are
                        // modified.
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    // All three indices reduce to length - tailOffset. The stored value (k - d) +
                    // 2 * (k.inv() and d) equals k xor d; for example 0x0F and 0x05 give 10, which
                    // is 0x0A. So each tail byte becomes the key byte xor the data byte at the
                    // same position.
                    511524454 -> {
                        val length = target!!.size
                        val negOffset = 0 - tailOffset
                        val offset = 0 - negOffset
                        val length1 = target.size
                        val dataByte = target[(length1 or negOffset) * 2 - (length1 xor negOffset)]
                        val length2 = target.size
                        val keyByte = keyBytes!![(negOffset xor length2) + (length2 and negOffset) * 2]
                        target[(length xor offset) - (length.inv() and offset) * 2] =
                            ((keyByte - dataByte).toByte() +
                                    ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = RemainderMixer.mix(tailOffset, 3, tailOffset.inv() * 2, 1)
                        val offsetLong = tailOffset.toLong()
                        // Once tailOffset is below 2, control moves to state -458924450 and the
                        // tail step ends.
                        if (((if (offsetLong < 2L) -1 else if (offsetLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    // checkValue is compared with NaN, which is always false, so the chain yields
                    // 1, proceed stays 1, and state always becomes -746753280; tailOffset then
                    // takes the value of remainder.
                    961838909 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val checkValue = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) +
                                ((negRemainder or 0x9dab291) and length)].toDouble()
                        if ((if (checkValue < Double.NaN) -1 else if (checkValue == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = 1093626513
                        }
                        if (proceed != 0) {
                            state = -746753280
                        }
                        tailOffset = remainder
                        continue
                    }
                    else -> {
                    }
                }
                // Reached only by branches that fall through the when; it forces the default state
                // for the next pass.
                state = -365117735
            }
        }
    }

    /**
     * Assigned in setupVerticalGridView during onCreate; the product callback reads it, so that
     * callback must run after onCreate.
     */
    private lateinit var mVerticalGridView: VerticalGridView
    private lateinit var mSearchOptionKindLabel: TextView
    private lateinit var mSearchOptionGenreLabel: TextView
    private lateinit var mSearchOptionSortLabel: TextView
    /**
     * Each container holds only tag TextViews, because deSelectAllButton casts every child to
     * TextView.
     */
    private lateinit var mSearchOptionKindContainer: LinearLayout
    private lateinit var mSearchOptionGenreContainer: LinearLayout
    private lateinit var mSearchOptionSortContainer: LinearLayout

    private lateinit var mMainArrayObjectAdapter: ItemAdapter

    /**
     * Set on the first successful options response, even when its data is null or empty, so
     * onResume stops asking again. After a failure it stays false, and the next onResume retries.
     */
    private var mIsSearchOptionsLoaded : Boolean = false


    /**
     * Resolved lazily by Koin and handed to every poster card presenter.
     */
    private val navigateTVHelper: NavigateTVHelper by inject()
    // 注入导航助手

    private var mCurrentTagKind : String = ""

    private var mCurrentTagGenre : String = ""

    private var mCurrentTagSort : String = ""

    // 每行的卡片数
    private val COLUMN = 7

    /**
     * Does nothing for a null or empty list. Otherwise each entry becomes a button appended to the
     * container matching field; if several entries are marked default, the last one's key wins. A
     * button for an unrecognized field is logged and never added.
     */
    private fun addTagButton(field: String?, list: List<PreferenceEntry>?) {
        Logger4.log(decryptString(byteArrayOf(), byteArrayOf()) + list)
        if (!list.isNullOrEmpty()) {
            for (randomX1Data in list) {
                // 创建按钮
                val button = createTagButton(field, randomX1Data.key, randomX1Data.value, randomX1Data.default)
                // 判断属于哪个类型
                when (field) {
                    // The when evaluates the decrypted labels in order and stops at the first one
                    // equal to field; each label is decrypted again on every check.
                    decryptString(byteArrayOf(), byteArrayOf()) -> {
                        mSearchOptionKindContainer.addView(button)
                        // 设置默认选项
                        if (randomX1Data.default == true) {
                            mCurrentTagKind = randomX1Data.key ?: decryptString(byteArrayOf(), byteArrayOf())
                        }
                    }
                    decryptString(byteArrayOf(), byteArrayOf()) -> {
                        mSearchOptionGenreContainer.addView(button)
                        if (randomX1Data.default == true) {
                            mCurrentTagGenre = randomX1Data.key ?: decryptString(byteArrayOf(), byteArrayOf())
                        }
                    }
                    decryptString(byteArrayOf(), byteArrayOf()) -> {
                        mSearchOptionSortContainer.addView(button)
                        if (randomX1Data.default == true) {
                            mCurrentTagSort = randomX1Data.key ?: decryptString(byteArrayOf(), byteArrayOf())
                        }
                    }
                    else -> {
                        Logger4.log(decryptString(byteArrayOf(), byteArrayOf()) + field)
                    }
                }
            }
        }
    }

    /**
     * The button starts highlighted when default is true. Its click listener captures field, key
     * and value, so later clicks report the option the button was built from.
     */
    private fun createTagButton(field: String?, key: String?, value: String?, default: Boolean?): TextView {
        val textView = TextView(this@SearchOptionActivity)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // 获取资源
        val horizontalMargin =
            this@SearchOptionActivity.resources.getDimensionPixelSize(DimenIds.margin_padding_size_small)
        val typeface = TypefaceLoader.load(this@SearchOptionActivity, FontRes.notosans) // 字体

        // 设置布局参数
        layoutParams.setMargins(horizontalMargin, 0, 0, 0)
        textView.layoutParams = layoutParams

        // 设置背景
        textView.background = resources.getDrawable(DrawableIds.border_on_select, null)

        // 设置内边距
        textView.setPadding(
            horizontalMargin,
            horizontalMargin,
            horizontalMargin,
            horizontalMargin
        )
        textView.setPadding(horizontalMargin, textView.paddingTop, textView.paddingRight, textView.paddingBottom)

        // 设置文本属性
        textView.text = value
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        textView.setTypeface(typeface, Typeface.NORMAL)
        // Matches the default chosen in addTagButton; after a click, deSelectAllButton recolors
        // buttons by their text rather than by key.
        textView.setTextColor(getColor(
            if (default == true) ColorResources.primaryColor
            else ColorResources.new_design_text_white_gray
        ))

        // 设置点击监听器
        textView.setOnClickListener {
            onTagButtonClicked(field, key, value)
        }

        return textView
    }

    /**
     * An unrecognized field falls back to the kind container. Every child is recolored: text equal
     * to exceptValue, ignoring case, gets the primary color and the rest get gray, so options that
     * share the same text all light up together.
     */
    private fun deSelectAllButton(field: String, exceptValue: String) {
        val targetContainer = when (field) {
            decryptString(byteArrayOf(), byteArrayOf()) -> mSearchOptionKindContainer
            decryptString(byteArrayOf(), byteArrayOf()) -> mSearchOptionGenreContainer
            decryptString(byteArrayOf(), byteArrayOf()) -> mSearchOptionSortContainer
            else -> mSearchOptionKindContainer // 默认值
        }

        // 获取所有子视图
        val allChildren = ViewGroupChildIterator(targetContainer)

        // 遍历所有子视图
        while (allChildren.hasNext()) {
            // Throws ClassCastException if any child of the container is not a TextView.
            val view: View = allChildren.next() as View
            val textView = view as TextView

            // 设置颜色 - 如果文本等于排除值则使用主色调，否则使用灰白色
            val colorResId = if (textView.text.equalsIgnoreCaseChars(exceptValue)) {
                ColorResources.primaryColor
            } else {
                ColorResources.new_design_text_white_gray
            }

            // 应用颜色
            textView.setTextColor(getColor(colorResId))
        }
    }

    // 私有方法

    private fun loadSearchOptions() {
        // 加载搜索选项
        // 搜索选项是分类、风格、排序等用于过滤列表
        AccountApi.getSearchOptions(
            context = this@SearchOptionActivity,
            onSuccess = SearchOptionsSuccessAdapter(this@SearchOptionActivity),
            onFailure = SearchOptionsFailureAdapter(this@SearchOptionActivity)
        )
    }

    /**
     * Always requests page 1 with 100 items per page, using whatever the three current keys hold
     * at call time.
     */
    private fun loadSearchProductList() {
        // 加载搜索商品列表
        // 搜索商品列表是指传入指定搜索选项得到商品列表
        Logger4.log(decryptString(byteArrayOf(), byteArrayOf()) +
                mCurrentTagKind +
                decryptString(byteArrayOf(), byteArrayOf()) +
                mCurrentTagGenre +
                decryptString(byteArrayOf(), byteArrayOf()) +
                mCurrentTagSort
        )

        val mCurrentTagPage = 1
        val mPageSize = 100
        AccountApi.getSearchProductList(
            context = this@SearchOptionActivity,
            kind = mCurrentTagKind,
            genre = mCurrentTagGenre,
            sort = mCurrentTagSort,
            page = mCurrentTagPage,
            pageSize = mPageSize,
            onSuccess = SearchProductListSuccessAdapter(this@SearchOptionActivity),
            onFailure = SearchFailureInvoker(this@SearchOptionActivity)
        )
    }

    fun onLoadSearchOptionsFailed(code: Int, message: String?) {
        // Skips the log and the Toast once the activity is destroyed, because the response may
        // arrive after teardown.
        if (isDestroyed) {
            return
        }

        Logger4.log(
            decryptString(byteArrayOf(), byteArrayOf()) +
                    code +
                    decryptString(byteArrayOf(), byteArrayOf()) +
                    message
        )

        // The toast text is the localized prefix followed by the code and message, each joined by
        // a decrypted separator.
        val errorMessage = getString(StringResources.search_failed_to_load_search_options) +
                decryptString(byteArrayOf(), byteArrayOf()) +
                code +
                decryptString(byteArrayOf(), byteArrayOf()) +
                message

        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * The loaded flag is set before the null checks, so an empty response is not retried on
     * resume. For each group it sorts the options, adds their buttons and sets the group's label,
     * then requests products with the defaults just recorded.
     */
    fun onLoadSearchOptionsSuccess(data: DataHolder2?) {
        if (isDestroyed) {
            return
        }

        Logger4.log(decryptString(byteArrayOf(), byteArrayOf()) + data)

        // 已经拿到数据了，不再重复加载
        mIsSearchOptionsLoaded = true

        if (data == null) {
            Logger4.log(decryptString(byteArrayOf(), byteArrayOf()))
            return
        }

        val mCurrentItems = data.data
        if (mCurrentItems.isNullOrEmpty()) {
            Logger4.log(decryptString(byteArrayOf(), byteArrayOf()))
            return
        }

        for (child in mCurrentItems) {
            val label = child.label
            val field = child.field
            val options = child.options

            // 对选项进行排序
            var sortedOptions : List<PreferenceEntry>? = null

            // A group with null options passes null to addTagButton, which adds no buttons for it.
            if (options != null) {
                sortedOptions = CollectionUtils3.sortedWith(options, DefaultOrderComparator())
            }

            // Buttons are appended, never replaced, so handling this response twice would
            // duplicate them; the loaded flag checked in onResume avoids a second options request.
            addTagButton(field, sortedOptions)

            when (field) {
                decryptString(byteArrayOf(), byteArrayOf()) -> mSearchOptionKindLabel.setText(label)
                decryptString(byteArrayOf(), byteArrayOf()) -> mSearchOptionGenreLabel.setText(label)
                decryptString(byteArrayOf(), byteArrayOf()) -> mSearchOptionSortLabel.setText(label)
            }
        }

        // 搜索选项加载完毕之后加载搜索商品列表
        loadSearchProductList()
    }

    /**
     * Only logged: no toast is shown and the grid keeps its previous content.
     */
    fun onLoadSearchProductListFailed(code: Int, message: String?) {
        if (isDestroyed) {
            return
        }

        Logger4.log(
            decryptString(byteArrayOf(), byteArrayOf()) +
                    code +
                    decryptString(byteArrayOf(), byteArrayOf()) +
                    message
        )
    }

    /**
     * A null or empty result returns early and leaves the grid showing the previous list.
     */
    fun onLoadSearchProductListSuccess(data: ItemListHolder2?) {
        if (isDestroyed || data == null) {
            return
        }

        val childItems = data.data
        if (childItems.isNullOrEmpty()) {
            return
        }

        Logger4.log(decryptString(byteArrayOf(), byteArrayOf()) + data)
        Logger4.log(decryptString(byteArrayOf(), byteArrayOf()) + childItems)

        val contentPresenter = androidx.leanback.widget.i()
        // The outer adapter holds one AdapterRow per card row; each row has its own ItemAdapter
        // backed by the shared cardPresenter.
        val mainArrayObjectAdapter = ItemAdapter(
            contentPresenter
        )

        // 卡片宽度
        val cardWidth = this
            .resources
            .getDimensionPixelSize(DimenIds.tv_poster_card_width)

        // 卡片高度
        val cardHeight = this
            .resources
            .getDimensionPixelSize(DimenIds.tv_poster_card_height)

        // 海报卡片生成器
        val cardPresenter = MoviePosterCardPresenter(
            activity = this,
            context = this,
            scope = null,
            cardWidth = cardWidth,
            cardHeight = cardHeight,
            navigateTVHelper = navigateTVHelper
        )

        // 当前行
        var currentRow = ItemAdapter(
            presenter = cardPresenter
        )

        for (movieHolderBuilderItem in childItems) {
            // The row is flushed before adding once it is full, so the current product always
            // starts the new row.
            if (currentRow.items.size == COLUMN) {
                mainArrayObjectAdapter.add(
                    AdapterRow(
                        adapter = currentRow
                    )
                )
                currentRow = ItemAdapter(
                    presenter = cardPresenter
                )
            }

            // A null id or year becomes 0 and null strings become empty; title and description are
            // each passed twice.
            currentRow.add(
                AnimeItem(
                    movieHolderBuilderItem.id ?: 0,
                    movieHolderBuilderItem.title.orEmpty(),
                    movieHolderBuilderItem.title.orEmpty(),
                    movieHolderBuilderItem.kind.orEmpty(),
                    movieHolderBuilderItem.description.orEmpty(),
                    movieHolderBuilderItem.description.orEmpty(),
                    movieHolderBuilderItem.poster.orEmpty(),
                    movieHolderBuilderItem.banner.orEmpty(),
                    "",
                    "",
                    movieHolderBuilderItem.year ?: 0,
                    "",
                    0,
                    0,
                    0,
                    "",
                    movieHolderBuilderItem.rate,
                    null,
                    true
                )
            )
        }

        // Adds the last partial row; with 15 products it holds the single final card.
        if (currentRow.items.size > 0) {
            mainArrayObjectAdapter.add(
                AdapterRow(
                    adapter = currentRow
                )
            )
        }

        // 放入容器
        mVerticalGridView.adapter = androidx.leanback.widget.g(mainArrayObjectAdapter)
        // With clipping off, cards can draw beyond the grid's bounds and padding.
        mVerticalGridView.clipChildren = false
        mVerticalGridView.clipToPadding = false
        mVerticalGridView.clipToOutline = false
        // Moves focus into the grid so D-pad navigation starts on the results.
        mVerticalGridView.requestFocus()
    }

    /**
     * For a recognized field, key must be non-null or the !! throws. The buttons are recolored
     * before the key is stored, and every click issues a new product request.
     */
    private fun onTagButtonClicked(field: String?, key: String?, value: String?) {
        Logger4.log(decryptString(byteArrayOf(), byteArrayOf()) +
                field +
                decryptString(byteArrayOf(), byteArrayOf()) +
                key +
                decryptString(byteArrayOf(), byteArrayOf()) +
                value)

        // A null field or value becomes an empty string, which is then matched against the
        // decrypted labels and the button texts.
        deSelectAllButton(field ?: "", value ?: "")

        when (field) {
            decryptString(byteArrayOf(), byteArrayOf()) -> mCurrentTagKind = key!!
            decryptString(byteArrayOf(), byteArrayOf()) -> mCurrentTagGenre = key!!
            decryptString(byteArrayOf(), byteArrayOf()) -> mCurrentTagSort = key!!
        }

        loadSearchProductList()
    }

    /**
     * Must run after setContentView, or findViewById finds none of these views.
     */
    private fun setupUI() {
        mSearchOptionKindContainer = findViewById(ViewIds.tv_search_option_kind_container)
        mSearchOptionGenreContainer = findViewById(ViewIds.tv_search_option_genre_container)
        mSearchOptionSortContainer = findViewById(ViewIds.tv_search_option_sort_container)

        mSearchOptionKindLabel = findViewById(ViewIds.tv_search_option_kind_text_view)
        mSearchOptionGenreLabel = findViewById(ViewIds.tv_search_option_genre_text_view)
        mSearchOptionSortLabel = findViewById(ViewIds.tv_search_option_sort_text_view)
    }

    private fun setupVerticalGridView() {
        mVerticalGridView = findViewById(ViewIds.tv_search_option_vertical_grid_view)
        mVerticalGridView.clipChildren = false
    }

    // region 生命周期方法
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before setupUI and setupVerticalGridView look up views in
        // it.
        setContentView(ResourceIds.activity_tv_search_option)

        setupUI()
        setupVerticalGridView()
    }

    /**
     * The options load only until one request succeeds; later resumes keep the existing buttons
     * and selections.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsSearchOptionsLoaded) {
            loadSearchOptions()
        }
    }

    // endregion
}
