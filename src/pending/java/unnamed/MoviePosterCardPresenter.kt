/*
 * Binds AnimeItem, MoreDetail and PeopleTrack items into TvPosterCell cards for a Leanback row.
 * onCreateViewHolder builds a focusable card whose border drawable swaps with focus.
 * onBindViewHolder then hands each item to a type-specific binder, which toggles card sections,
 * loads images with Glide and sets a click handler that routes through navigateHelper or the
 * delegate. The constructor flags fix one mode (TV show, sport live, short clip, landscape image,
 * ranking number) for every movie card this presenter binds, and onUnbindViewHolder releases image
 * requests and background jobs. A private companion builds strings by transforming byte arrays in
 * place with one of two state-loop routines, then decoding them as UTF-8.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.nio.charset.StandardCharsets

class MoviePosterCardPresenter(
    var activity: Activity,
    var context: Context,
    var delegate: PlayerClickListener?,
    var width: Int,
    var height: Int,
    private val shouldShowNumber: Boolean = false,
    private val isLandscape: Boolean = false,
    private val isTVShow: Boolean = false,
    private val isShortClip: Boolean = false,
    private val isSportLive: Boolean = false,
    private val navigateHelper: NavigateTVHelper,
) : Presenter() {

    /**
     * One scope serves every card this presenter binds. Its SupervisorJob keeps one failed child
     * from cancelling the rest, and onUnbindViewHolder cancels all its children.
     */
    private val presenterScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Holds the card plus the item last bound to it. Each field is set only by the binder for its
     * own type.
     */
    class MoviePosterViewHolder(view: View) : ViewHolder(view) {
        // The cast holds because onCreateViewHolder always creates a TvPosterCell.
        var cardView: TvPosterCell = view as TvPosterCell
        var movie: AnimeItem? = null
        var more: MoreDetail? = null
        var people: PeopleTrack? = null
    }

    /**
     * Builds the card once per recycled view. Bind-time state such as sections, text, images and
     * click handlers is set later, in the binders.
     */
    override fun onCreateViewHolder(parent: ViewGroup): MoviePosterViewHolder {
        val cardView = TvPosterCell(context)
        cardView.isFocusable = true
        cardView.isFocusableInTouchMode = true
        // The card starts with the unfocused border drawable, matching what the focus listener
        // restores on focus loss.
        cardView.background = context.getDrawable(DrawableIds.focus_border)
        // Swaps the card background on every focus change, so the border reflects focus without
        // any bind-time work.
        cardView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Writes a log line each time the card gains focus.
                Logger4.log(teaDecryptString(byteArrayOf(), byteArrayOf()))
                cardView.background = context.getDrawable(com.example.tv.R.drawable.focus_border_yello)
            } else {
                cardView.background = context.getDrawable(DrawableIds.focus_border)

            }
        }

        return MoviePosterViewHolder(cardView)
    }

    /**
     * Dispatches on the runtime type of item. Any other type matches no branch, so a recycled card
     * keeps whatever the previous bind left on it.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val holder = viewHolder as MoviePosterViewHolder
        val cardView = holder.cardView

        when (item) {
            is AnimeItem -> bindMovie(cardView, holder, item)
            is MoreDetail -> bindMore(cardView, holder, item)
            is PeopleTrack -> bindPeople(cardView, holder, item)
        }

    }

    /**
     * Fills a movie card in a fixed order: it stores the item, sizes the card, shows the section
     * for the presenter's mode and sets the mode's click handler, then resets the number, circle
     * and more sections and loads the image.
     */
    private fun bindMovie(cardView: TvPosterCell, holder: MoviePosterViewHolder, movie: AnimeItem) {
        holder.movie = movie
        cardView.movieElement = movie
        val width = this.width
        val height = this.height

        // Integer division gives a low-resolution thumbnail size; for example, a 300×450 card
        // requests a 30×45 thumbnail.
        val widthRatioThumbnail = this.width / 10
        val heightRatioThumbnail = this.height / 10

        // Every movie card gets the presenter's fixed width and height, regardless of item.
        cardView.layoutParams = FrameLayout.LayoutParams(width, height)

        // tvshow
        cardView.viewTVShowLinearLayout.visibility = if (isTVShow) View.VISIBLE else View.GONE

        // short clips
        cardView.viewShortClipsRelativeLayout.visibility =
            if (isShortClip) View.VISIBLE else View.GONE

        // sport live
        cardView.viewSportLiveRelativeLayout.visibility =
            if (isSportLive) View.VISIBLE else View.GONE

        //click event
        if (isTVShow) {
            // The TV-show label is a decoded prefix followed by the latest episode value.
            cardView.latestEPTextView.text = teaDecryptString(byteArrayOf(), byteArrayOf()) + movie.latest_ep
            cardView.setOnClickListener { onClick(movie) }
        } else if (isSportLive) {
            // True only if some tag equals the decoded marker, ignoring case. Null tags give false
            // through the elvis operator.
            val shouldShow4KLive = movie.tags?.any {
                it.equals(teaDecryptString(byteArrayOf(126, -107), byteArrayOf()), ignoreCase = true)
            } ?: false

            // Called on every sport-live bind.
            cardView.setSportLive(true)
            cardView.liveTextView.visibility = View.VISIBLE

            cardView.competitionTextView.text = movie.description_en
            // The name line joins the local name and the English name with a decoded separator.
            cardView.nameTextView.text =
                movie.name + teaDecryptString(byteArrayOf(), byteArrayOf()) + movie.name_en
            // Formats the start time off the main thread, then returns to Main to set the text.
            // Views may only be touched on the main thread.
            presenterScope.launch {
                val formatDateString = DateTimeFormatting.formatThaiDate(
                    movie.started_at,
                    ArgsHolder.defaultLocale()
                )
                withContext(Dispatchers.Main) {
                    // Replaces one decoded substring of the formatted date with another before
                    // display.
                    cardView.timeTextView.text = formatDateString.replace(
                        xorAddDecryptString(byteArrayOf(), byteArrayOf()),
                        xorAddDecryptString(byteArrayOf(-75), byteArrayOf())
                    )
                }

            }

            // The click forwards id, a decoded string and track to the delegate. With a null
            // delegate the click does nothing.
            cardView.setOnClickListener {
                delegate?.onClickPlayer(
                    movie.id,
                    teaDecryptString(byteArrayOf(), byteArrayOf()),
                    movie.track
                )
            }

            // Vip
            cardView.vipImageView.visibility = if (movie.watch_tier_allowed) View.GONE else View.VISIBLE

            //   Live textView
            if (shouldShow4KLive) {
                // The 4K badge gets a rounded background with a 12-pixel radius and gradient
                // colours. The badge is shown only when the tag check passed.
                cardView.fourKLiveTextView.visibility = View.VISIBLE
                cardView.fourKLiveTextView.setRoundedBackground(
                    activity,
                    ColorResources.gold_B88405,
                    12F
                )
                cardView.fourKLiveTextView.setGradientColors(
                    listOf(
                        ColorResources.gold_FFB600,
                        ColorResources.gold_FFBF21,
                        ColorResources.silver_D3D3D2
                    )
                )
            } else {
                // Hidden explicitly, because a recycled card may still show the badge from an
                // earlier 4K item.
                cardView.fourKLiveTextView.visibility = View.GONE
            }
            // The live label always gets a clear rounded background with radius 4, whether or not
            // the 4K badge shows.
            cardView.liveTextView.setRoundedBackground(
                activity,
                ColorResources.clear,
                radius = 4f
            )

            // Only the vertical padding depends on the badge. The left and right padding are read
            // back and kept as they were.
            val size = if (shouldShow4KLive) {
                context.resources.getDimensionPixelSize(DimenIds.dimen_0)
            } else {
                context.resources.getDimensionPixelSize(DimenIds.dimen_4)
            }
            cardView.liveTextView.setPadding(
                cardView.liveTextView.paddingLeft,
                size,
                cardView.liveTextView.paddingRight,
                size
            )
        } else {
            // Non-TV, non-live cards split here: short clips open the full-screen player, and all
            // others open the detail page.
            if (isShortClip) {
                cardView.shortClipTitleTextView.text = movie.name

                cardView.setOnClickListener { onClickFullScreenPlayer(movie) }
            } else {
                cardView.setOnClickListener { onClick(movie) }
            }
        }

        // number textView
        cardView.numberTextView.visibility = View.VISIBLE
        // The number view is always visible, but its text is empty unless shouldShowNumber is set,
        // so the slot stays in the layout.
        cardView.numberTextView.text = if (shouldShowNumber) movie.ranking.toString() else ""

        // circle LinearLayout
        cardView.viewCircularLinearLayout.visibility = View.GONE

        // more LinearLayout
        cardView.viewMoreLinearLayout.visibility = View.GONE

        // ImageView : poster or landscape
        val imageURL: String? = if (isLandscape) movie.promo_url else movie.poster_url

        // This request is never started on its own. It serves only as the thumbnail of the
        // full-size requests below, decoded at one tenth size in RGB_565.
        val thumbnailImageGlide = Glide.with(cardView.mainImageView)
            .load(imageURL)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(widthRatioThumbnail, heightRatioThumbnail)
            .centerCrop()

        // Shows the studio view according to the item's isStudio flag.
        cardView.onStudioCardView.setVisible(movie.isStudio)

        // Exactly one of the two image views is visible per card. Both visibilities are set on
        // every bind so a recycled card cannot show both.
        if (isSportLive) {
            cardView.mainImageView.visibility = View.GONE
            cardView.sportLiveImageView.visibility = View.VISIBLE

            // Loads banner_url with an error fallback. Its thumbnail is the reduced request built
            // above from the poster or promo URL, not from the banner.
            Glide.with(cardView.sportLiveImageView)
                .load(movie.banner_url)
                .placeholder(DrawableIds.downward_black_gradient_full)
                .error(DrawableIds.no_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(thumbnailImageGlide)
                .into(cardView.sportLiveImageView)

        } else {
            cardView.mainImageView.visibility = View.VISIBLE
            cardView.sportLiveImageView.visibility = View.GONE

            // Decodes at the card's full size and caches the source data on disk
            // (DiskCacheStrategy.DATA), so a different size can be decoded later without a new
            // download.
            Glide.with(cardView.mainImageView)
                .load(imageURL)
                .placeholder(DrawableIds.downward_black_gradient_full)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(thumbnailImageGlide)
                .centerCrop()
                .into(cardView.mainImageView)
        }

    }

    /**
     * Turns the card into a "more" tile: it shows the more section with a fixed icon and hides the
     * image, number, TV-show, circle and sport-live sections.
     */
    private fun bindMore(cardView: TvPosterCell, holder: MoviePosterViewHolder, more: MoreDetail) {
        holder.more = more
        cardView.moreDetail = more
        cardView.layoutParams = FrameLayout.LayoutParams(width, height)

        cardView.mainImageView.visibility = View.GONE // ImageView main
        cardView.numberTextView.visibility = View.GONE // View number
        cardView.viewMoreLinearLayout.visibility = View.VISIBLE // View more LinearLayout
        cardView.viewTVShowLinearLayout.visibility = View.GONE // tv
        cardView.viewCircularLinearLayout.visibility = View.GONE
        cardView.viewSportLiveRelativeLayout.visibility = View.GONE
        // The short-clip section is hidden only in short-clip mode. In other modes its visibility
        // is left as the last bind set it.
        if (isShortClip) {
            cardView.viewShortClipsRelativeLayout.visibility = View.GONE
        }

        // The icon is a drawable resource, so Glide loads it without a network URL.
        Glide
            .with(cardView.viewMoreImageView)
            .load(DrawableIds.ic_more)
            .placeholder(DrawableIds.downward_black_gradient_full)
            .into(cardView.viewMoreImageView)

        // Compares more.page with a decoded value, ignoring case. A match opens the short-clip
        // list and returns early; anything else, including a null page, goes to onClickMore.
        cardView.setOnClickListener {
            val page = more.page
            if (page.equals(teaDecryptString(byteArrayOf(), byteArrayOf()), ignoreCase = true)) {
                onClickMoreShortClips()
                return@setOnClickListener
            }

            onClickMore(more)
        }

    }

    /**
     * Turns the card into a circular person tile. Unlike the other binders, it sets no layout
     * params and leaves the TV-show and short-clip sections as they were.
     */
    private fun bindPeople(cardView: TvPosterCell, holder: MoviePosterViewHolder, people: PeopleTrack) {
        holder.people = people
        // Marks the card as showing a person. No other binder assigns this flag.
        cardView.isPeople = true

        cardView.mainImageView.visibility = View.GONE
        cardView.numberTextView.visibility = View.GONE
        cardView.viewMoreLinearLayout.visibility = View.GONE
        cardView.viewCircularLinearLayout.visibility = View.VISIBLE
        cardView.viewSportLiveRelativeLayout.visibility = View.GONE

        // Same tenth-size thumbnail rule as bindMovie; for example, a 200×200 card gives 20×20.
        val widthRatioThumbnail = width / 10
        val heightRatioThumbnail = height / 10

        val thumbnailImageGlide = Glide.with(cardView.circularImageView)
            .load(people.image_url)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(widthRatioThumbnail, heightRatioThumbnail)
            .centerCrop()

        // Same full-size load as a regular movie card, but into the circular image view, using the
        // reduced request as its thumbnail.
        Glide.with(cardView.circularImageView)
            .load(people.image_url)
            .placeholder(DrawableIds.downward_black_gradient_full)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(width, height)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(thumbnailImageGlide)
            .centerCrop()
            .into(cardView.circularImageView)

        cardView.circularTextView.text = people.title

        // Clicking opens the home list for the person's slug.
        cardView.setOnClickListener { onClickPeople(people) }
    }

    /**
     * Runs when the card is recycled. It clears all three image targets, so an unfinished Glide
     * load cannot paint the old item's image onto the card's next item.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        val cardView = (viewHolder as MoviePosterViewHolder).cardView

        Glide.with(cardView).clear(cardView.mainImageView)
        Glide.with(cardView).clear(cardView.circularImageView)
        Glide.with(cardView).clear(cardView.sportLiveImageView)

        // Cancels every child coroutine of the shared scope, including any time-label job still
        // formatting.
        presenterScope.coroutineContext.cancelChildren()
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        // Intentionally does not call super
    }

    //region Click event
    private fun onClick(movieElement: AnimeItem) {
        // Opens the detail screen by item id.
        navigateHelper.navigateToTVDetail(activity, movieElement.id)
    }

    private fun onClickFullScreenPlayer(movieElement: AnimeItem) {
        // Passes the stream URL and the name to the short-clip player.
        navigateHelper.navigateToTVShortClipsPlayer(
            activity,
            movieElement.stream_url,
            movieElement.name
        )
    }

    private fun onClickMore(moreDetail: MoreDetail) {
        // A null page falls back to a decoded default. value is passed for both of the last two
        // arguments.
        navigateHelper.navigateToTVHomeList(
            activity,
            moreDetail.page ?: teaDecryptString(byteArrayOf(), byteArrayOf()),
            moreDetail.value,
            moreDetail.value
        )
    }

    private fun onClickMoreShortClips() {
        // Takes no item data; only the activity is passed.
        navigateHelper.navigateToTVShortClipsList(activity)
    }

    private fun onClickPeople(peoplePosterElement: PeopleTrack) {
        // Logs the people id after a decoded prefix, then navigates by slug rather than by id.
        val peopleID = peoplePosterElement.peopleID
        Logger4.log(teaDecryptString(byteArrayOf(), byteArrayOf()) + peopleID)

        // The page argument is a decoded constant, and the slug is passed for both of the last two
        // arguments.
        navigateHelper.navigateToTVHomeList(
            activity,
            teaDecryptString(byteArrayOf(), byteArrayOf()),
            peoplePosterElement.slug,
            peoplePosterElement.slug
        )
    }
    //endregion

    private companion object {

        // Decrypts the bytes in place and returns them as an interned UTF-8 string.
        fun teaDecryptString(data: ByteArray, key: ByteArray): String {
            // Overwrites the caller's array, so each call needs its own array. Every call site
            // here passes a fresh byteArrayOf literal. intern() returns the pooled copy of the
            // result.
            teaMiniDecrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decrypts the bytes in place and returns them as an interned UTF-8 string.
        fun xorAddDecryptString(data: ByteArray, key: ByteArray): String {
            // Same contract as teaDecryptString, but using the xorAdd routine. The data array is
            // changed in place.
            xorAddDecrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // State-machine driven in-place decryption of data with key.
        private fun teaMiniDecrypt(data: ByteArray, key: ByteArray) {
            // source aliases data, so every write through target lands in the caller's array.
            val source = data
            lateinit var keyBytes: ByteArray
            var offset = 0
            var tailIndex = 0
            var tailCount = 0
            // Starting state of the loop. Every pass derives a branch value from state, and the
            // loop leaves only through the branch that returns.
            var state = -1389089525
            lateinit var target: ByteArray
            // Each pass runs one when branch. Branches hand control to one another only by
            // assigning state.
            while (true) {
                val high = state ushr 8
                var flag = 1
                // (s and 0x1000000)*(s or 0x1000000) + (s and 0xfeffffff)*(s.inv() and 0x1000000)
                // equals s shl 24 whichever value bit 24 has, and a - 1 - (b.inv() or a) equals a
                // or b. So folded is state rotated right by 8 bits.
                val folded = high - 1 - ((((state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000))).inv() or high)
                val selector = (folded and 2) or (-2104218099 - folded)
                // This value stands whenever the branch taken below leaves state untouched.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val idx3 = ByteMixer.mix(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val key3 = keyBytes[idx3].toInt()
                        val notOffset = -1 - offset
                        val idx2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val key2 = keyBytes[idx2].toInt()
                        // For a byte value v in 0..255, v.inv() always has bit 16 set, so this is
                        // v times 0x10000: the key byte moved to bits 16–23.
                        val key2Part = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        // By the identity a - 1 - (b.inv() or a) == a or b, keyHigh is key2Part or
                        // (key3 shl 24).
                        val keyHigh = key2Part - 1 - ((((key3 and 0x1000000) * (key3 or 0x1000000) +
                                (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000))).inv() or key2Part)
                        val idx1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val key1 = keyBytes[idx1].toInt()
                        // As above, this is the byte value times 0x100, placed in bits 8–15.
                        val key1Part = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        // The form ((a.inv() or M or b) - ((a and M) or b)).inv() reduces to a or
                        // b for any mask M, here key1Part or keyHigh.
                        val keyUpper = ((key1Part.inv() or 0x7003ce98 or keyHigh) -
                                ((key1Part and 0x7003ce98) or keyHigh)).inv()
                        val key0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = WordMixer.mix(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
                        val data3 = target[idx3].toInt()
                        // Equals data3 shl 24. Only the low byte of data3 survives the shift.
                        val data3Part = (data3 and 0x1000000) * (data3 or 0x1000000) +
                                (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = target[idx2].toInt()
                        val data2Part = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        // Reduces to data2Part or data3Part by the same mask-independent identity.
                        val dataHigh = ((data3Part or (data2Part.inv() or 0x6d04865b)) -
                                ((data2Part and 0x6d04865b) or data3Part)).inv()
                        val data1 = target[idx1].toInt()
                        val data1Part = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val dataUpper = ByteMixer.mix(
                            dataHigh.inv() and 0xa2169ab9.toInt() and data1Part,
                            data1Part,
                            dataHigh,
                            (dataHigh or 0xa2169ab9.toInt()) and data1Part
                        )
                        val data0 = target[offset].toInt() and 0xff
                        // Reduces to dataUpper or data0, completing a little-endian word built
                        // from the four data bytes.
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or data0) -
                                ((dataUpper and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyValue = keyWord.toDouble()
                        // Every ordered comparison with NaN is false, so the comparison yields 1;
                        // 1 ushr 31 is 0, and keyWord is shifted by zero.
                        val shiftedKey = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val word = WordCombiner.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Writes the word back little-endian: the low byte at offset, then each
                        // higher byte to idx1, idx2 and idx3.
                        target[offset] = word.toByte()
                        target[idx1] = (word ushr 8).toByte()
                        target[idx2] = (word ushr 16).toByte()
                        target[idx3] = (word ushr 24).toByte()
                        // (x xor 4) + (x and 4)*2 equals x + 4, since a + b = (a xor b) + 2(a and
                        // b). For example, offset 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = IndexMixer.mix(
                            0,
                            (length and 2) or LengthMixer.mix(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // below is 1 only when position < limit. A negative comparison result
                        // shifted right by 31 leaves 1, and 0 or 1 leaves 0.
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        // Both checks share one condition, so when below is 0 the second
                        // assignment wins. When below is 1, the state set before the when stands.
                        if (below == 0) {
                            state = 2143844109
                        }
                    }
                    -1116522636 -> {
                        val length = target.size
                        // 0 - (0 - t) is t, so tail equals tailIndex.
                        val tail = 0 - (0 - tailIndex)
                        val notTail = tail.inv()
                        // (a and b.inv())*2 - (a xor b) equals a - b, so index is target.size -
                        // tailIndex. For example, size 10 with tailIndex 2 gives 8.
                        val index = (length and notTail) * 2 - (length xor tail)
                        val current = keyBytes[index].toInt()
                        val len2 = target.size
                        // (b.inv() and a) - (b and a.inv()) also equals a - b, so this reads the
                        // same position as index.
                        val other = keyBytes[(notTail and len2) - (tail and len2.inv())].toInt()
                        // (x xor y) + 2(x and y) is x + y, so the key byte becomes the sum of the
                        // two reads, truncated to a byte.
                        keyBytes[index] =
                            ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                    }
                    -743683086 -> {
                        val length = target.size
                        val negTail = 0 - tailCount
                        // (a or b) - (M and b.inv() and a) + ((b or M) and a) reduces to a + b, so
                        // the probe reads keyBytes[size - tailCount].
                        val probe = keyBytes[(length or negTail) - (0x62a9adf9 and negTail.inv() and length) +
                                ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
                        // As with any comparison against NaN the result is 1, which is not <= -1.
                        // flag stays 1, and state becomes the first value.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tailCount
                    }
                    52657964 -> {
                        // tailCount is the number of bytes past the last whole four-byte block;
                        // for example, size 10 gives 2. Zero selects the first state, and anything
                        // else selects the second.
                        tailCount = target.size % 4
                        val count = tailCount.toLong()
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor b.inv()) + (a or b)*2 + 1 equals a + b, here size minus size % 4.
                        // For example, 10 gives 8. An array shorter than four bytes gives 0, which
                        // clears flag.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        // When flag is 0 both assignments run and the second value wins. With flag
                        // 1 the state set before the when stands.
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // keyBytes and target are lateinit. Any branch that reads them before this
                        // one runs would throw UninitializedPropertyAccessException.
                        keyBytes = key
                        target = source
                        offset = 0
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val len2 = target.size
                        val merged = tail or len2
                        // OffsetMixer picks the data byte read here. Its result is used directly
                        // as an index into target.
                        val current = target[OffsetMixer.mix(tail, 2, merged, len2 xor tail xor merged)].toInt()
                        val len3 = target.size
                        val keyByte = keyBytes[IndexMixer.mix(
                            0,
                            LengthMixer.mix(negTail, -4, 1, len3) or (len3 and 2),
                            negTail * 3,
                            1
                        )].toInt()
                        // (a and t.inv())*2 - (a xor t) is size - tailIndex. The stored byte is
                        // 2(k or c) - k - c, which equals k xor c; for example, k=5 and c=3 give
                        // 14-8=6.
                        target[(length and tail.inv()) * 2 - (length xor tail)] =
                            ((((keyByte or current).toByte() * 2).toByte() - keyByte.toByte()).toByte() -
                                    current.toByte()).toByte()
                        // The constant 0xf3749c95 is the bitwise complement of 0xc8b636a, and the
                        // whole expression reduces to tailIndex - 1. For example, 2 gives 1 and 0
                        // gives -1.
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - (-210461547)
                        val index = tailIndex.toLong()
                        // A tailIndex below 2 selects the first state, and 2 or more selects the
                        // second.
                        if ((((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    else -> state = -1993570078
                }
            }
        }

        // State-machine driven in-place decryption of data with key.
        private fun xorAddDecrypt(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var target: ByteArray
            var tailCount = 0
            var tailIndex = 0
            var offset = 0
            // Starting state for the second loop. It uses the same pattern as teaMiniDecrypt:
            // state picks a branch, and branches chain by assigning state.
            var state = -1003175592
            lateinit var keyBytes: ByteArray
            while (true) {
                // stateMix equals state shl 24 by the same bit-24 identity used in teaMiniDecrypt.
                val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                // ((a.inv() or M or s) - ((a and M) or s)).inv() is a or s for any M, so folded is
                // state rotated right by 8.
                val folded = ((high.inv() or 0xbeb383ec.toInt() or stateMix) -
                        ((high and 0xbeb383ec.toInt()) or stateMix)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // This value stands whenever the branch taken leaves state untouched.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = target.size
                        val negTail = 0 - tailCount
                        val probe = keyBytes[IndexMixer.mix(
                            0,
                            (length and 2) or LengthMixer.mix(negTail, -4, 1, length),
                            negTail * 3,
                            1
                        )].toInt().toDouble()
                        // The inner NaN comparison yields 1, which is not <= -1, so the outer
                        // value is 1 and the first state is chosen.
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = tailCount
                    }
                    -1486048729 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasBlocks: Int
                        // (a and b.inv()) - (a.inv() and b) equals a - b, here size minus size %
                        // 4. For example, size 7 gives 4 and size 3 gives 0.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasBlocks = 0
                        } else {
                            hasBlocks = 1
                        }
                        // When hasBlocks is 0 the later assignment overrides the one in this line.
                        state = if (hasBlocks != 0) -1515449616 else 935800592
                        if (hasBlocks == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                    }
                    -497756741 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        // (a or b)*2 - (a xor b) is a + b, so index is size - tailIndex.
                        val index = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBytes[index].toInt()
                        val len2 = target.size
                        // Reduces to size - tailIndex, the same position as index.
                        val other = keyBytes[(negTail or len2) - (0x45569591 and negTail.inv() and len2) +
                                ((negTail or 0x45569591) and len2)].toInt()
                        // (x xor y.inv()) + 2(x or y) + 1 equals x + y, so the key byte becomes
                        // the sum of both reads, truncated to a byte.
                        keyBytes[index] = (((other xor current.inv()).toByte() +
                                (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                        state = 935800592
                    }
                    256719606 -> {
                        // offset is always a multiple of four here, so (offset or 0xfffffffc) is
                        // -4, and idx3 is offset + 3.
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keyBytes[idx3].toInt()
                        val key3Part = (key3 and 0x1000000) * (key3 or 0x1000000) +
                                (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        // offset and 2 is 0 for a multiple of four, so idx2 is offset + 2.
                        val idx2 = offset + 2 - (offset and 2)
                        val key2 = keyBytes[idx2].toInt()
                        val key2Part = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyHigh = WordMixer.mix(key2Part, key3Part, 1, (-1 - key2Part) or (-1 - key3Part))
                        // (-1 - offset) is odd for even offset, so the or gives -1 and idx1 is
                        // offset + 1.
                        val idx1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val key1 = keyBytes[idx1].toInt()
                        val key1Part = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        // a - 1 - (b.inv() or a) equals a or b, so keyUpper is key1Part or
                        // keyHigh.
                        val keyUpper = key1Part - 1 - (keyHigh.inv() or key1Part)
                        val key0 = keyBytes[offset].toInt() and 0xff
                        // Reduces to keyUpper or key0 by the mask-independent identity.
                        val keyWord = ((key0 or (keyUpper.inv() or 0xd2faa664.toInt())) -
                                ((keyUpper and 0xd2faa664.toInt()) or key0)).inv()
                        val data3 = target[idx3].toInt()
                        val data2 = target[idx2].toInt()
                        // The byte value times 0x10000, i.e. moved to bits 16–23.
                        val data2Part = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val data1 = target[idx1].toInt()
                        val data1Part = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val data0 = target[offset].toInt() and 0xff
                        // Equals data3 shl 24.
                        val data3Part = (data3 and 0x1000000) * (data3 or 0x1000000) +
                                (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val dataHigh = -659933419 - ((1983400305 - data3Part) or (data3Part and 2))
                        // (a xor b.inv()) + (a or b)*2 + 1 equals a + b, so dataMid is dataHigh +
                        // data2Part.
                        val dataMid = (dataHigh xor data2Part.inv()) + (dataHigh or data2Part) * 2 + 1
                        // (a xor b) + (a and b)*2 is a + b, so this adds the lowest data byte.
                        val dataLow = (dataMid xor data0) + (dataMid and data0) * 2
                        // Reduces to dataLow + data1Part by the same identity as the key probe.
                        val dataWord = (dataLow or data1Part) - (0x8249843b.toInt() and data1Part.inv() and dataLow) +
                                ((data1Part or 0x8249843b.toInt()) and dataLow)
                        val word = ResultMixer.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // Writes the word back little-endian to offset through offset + 3.
                        target[offset] = word.toByte()
                        target[idx1] = (word ushr 8).toByte()
                        target[idx2] = (word ushr 16).toByte()
                        target[idx3] = (word ushr 24).toByte()
                        // Equals offset + 4, so the next pass handles the next four-byte block.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        // (a or b)*2 - (a xor b) is a + b, so limit is size minus size % 4. For
                        // example, size 10 gives 8, and blocks run at offsets 0 and 4.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -1515449616 else 935800592
                        if (below == 0) {
                            // Past the last whole block, this assignment overrides the one just
                            // above.
                            state = -10521562
                        }
                    }
                    1429728656 -> {
                        // For example, size 9 leaves 1 tail byte. When tailCount is 0, state keeps
                        // the value set before the when.
                        tailCount = target.size % 4
                        val count = tailCount.toLong()
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below == 0) {
                            state = -1058029970
                        }
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val merged = tail or length
                        val len2 = target.size
                        // (t xor a) - (a.inv() and t)*2 equals a - t, so this reads target[size -
                        // tailIndex].
                        val current = target[(tail xor len2) - (len2.inv() and tail) * 2].toInt()
                        val len3 = target.size
                        // (a or b)*2 - (a xor b) is a + b, the same position size - tailIndex.
                        val keyByte = keyBytes[(negTail or len3) * 2 - (len3 xor negTail)].toInt()
                        // The index reduces to size - tailIndex. ~k + 2(k or 1) equals k xor 1, so
                        // the stored byte is k xor c; for example, size 10 with tailIndex 2 writes
                        // position 8.
                        target[merged - tail * 2 + (length xor tail xor merged)] =
                            (((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor current) xor 1).toByte()
                        // tailIndex.inv() + tailIndex*2 equals tailIndex - 1.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val index = tailIndex.toLong()
                        // A tailIndex of 2 or more loops back through the second state. Below 2,
                        // the state set before the when stands.
                        val below = ((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below == 0) {
                            state = -1058029970
                        }
                    }
                    else -> state = 935800592
                }
            }
        }
    }

}
