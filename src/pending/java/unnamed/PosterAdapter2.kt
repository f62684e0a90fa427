/*
 * Binds a list of home-screen poster items to full-size page cells and routes taps on each poster
 * and its action button to a PosterActionListener. The adapter reads items from posterList on
 * every count and bind call. It hands each item to PosterViewHolder.bindPoster together with the
 * current delegate. bindPoster first wires the poster image from the item's image_link page. It
 * then picks one of three layouts from the content's target_type, and finally wires the button
 * from the first action's link page. The companion objects hold in-place byte transforms that turn
 * the byte arrays seen in the string constants into the page names, type names and separators
 * compared during binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.nio.charset.StandardCharsets

/**
 * The constructor arguments only seed the posterList and delegate properties declared further
 * down, and every override reads those properties. A new list or listener set after construction
 * is used on the next bind.
 */
class PosterAdapter2(posterList: ContentSection, delegate: PosterActionListener) : RecyclerView.Adapter<PosterAdapter2.PosterViewHolder>() {

    /**
     * Caches every child view of the inflated cell once. This lets bindPoster switch visibility
     * and listeners without looking the views up again each time the holder is recycled.
     */
    class PosterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val posterImageView: ImageView = itemView.findViewById(ViewIds.cell_mb_home_poster_image_view);
        private val productHomeLinearLayout: LinearLayout = itemView.findViewById(ViewIds.cell_mb_product_home_linear_layout);
        private val logoImageView: ImageView = itemView.findViewById(ViewIds.cell_mb_home_logo_image_view);
        private val logoTextView: TextView = itemView.findViewById(ViewIds.cell_mb_home_logo_text_view);
        private val top10TextView: TextView = itemView.findViewById(ViewIds.cell_mb_home_top10_text_view);
        private val kindTextView: TextView = itemView.findViewById(ViewIds.cell_mb_home_kind_text_view);
        private val rateTextView: TextView = itemView.findViewById(ViewIds.cell_mb_home_rate_text_view);
        private val keywordTextView: TextView = itemView.findViewById(ViewIds.cell_mb_home_keyword_text_view);
        private val homeButton: Button = itemView.findViewById(ViewIds.cell_mb_home_button);

        /**
         * This second group belongs to the sports layout, shown in place of the product layout
         * when the content's target type selects it.
         */
        private val sportsHomeLinearLayout: LinearLayout = itemView.findViewById(ViewIds.cell_tv_sports_home_linear_layout);
        private val competitionLinearLayout: LinearLayout = itemView.findViewById(ViewIds.cell_tv_competition_linear_layout);
        private val competitionLogoTextView: ImageView = itemView.findViewById(ViewIds.cell_tv_sports_competition_logo_image_view);
        private val competitionNameTextView: TextView = itemView.findViewById(ViewIds.cell_tv_sports_competition_name_text_view);
        private val titleTextView: TextView = itemView.findViewById(ViewIds.cell_tv_title_text_view);
        private val decriptionTextView: TextView = itemView.findViewById(ViewIds.cell_tv_description_text_view);

        /**
         * Rebinds one recycled cell in a fixed order: image and long-press, then the image click
         * from image_link, then layout and texts from content, then the button label and click
         * from the first action. Each listener is cleared before it is conditionally set, so no
         * tap handler from an earlier item survives a rebind. The size argument is not read here.
         */
        fun bindPoster(posterElement: ContentItem, delegate: PosterActionListener, size: Int) {
            // Loads the portrait artwork asynchronously into the poster view, using the shared
            // default request options.
            Glide.with(posterImageView)
                .load(posterElement.image_portrait_url)
                .q(DrawableIds.downward_black_gradient_full)
                .apply(GlideOptions.defaultOptions())
                .into(posterImageView);

            // Returning false leaves the long press unconsumed, so Android still delivers a normal
            // click when the finger lifts after the long-press callback.
            posterImageView.setOnLongClickListener {
                delegate.onPosterLongClick();
                false;
            }

            Logger.log(String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + posterElement.image_link);
            // The clear is needed because holders are reused. If the new item matches no branch
            // below, or has an empty id or url, the image must stop responding rather than open
            // the previous item's target.
            posterImageView.setOnClickListener(null);
            // The page string of image_link selects the tap target. Each branch installs a
            // listener only when its parameter is present and non-empty. An unknown page, or a
            // null link, leaves the image without a click handler.
            posterElement.image_link?.let { imageLink ->
                when (imageLink.page) {
                    // Web page: the raw url string is forwarded to the delegate when tapped.
                    String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        imageLink.params?.url?.let { url ->
                            if(!url.isEmpty()) {
                                posterImageView.setOnClickListener {
                                    delegate.onOpenWebView(url)
                                }
                            }
                        }
                    }
                    // Product page: the id string is converted with toInt inside the listener, so
                    // the conversion happens at tap time, not at bind time.
                    String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        imageLink.params?.product_id?.let { productID ->
                            if(!productID.isEmpty())
                                posterImageView.setOnClickListener {
                                    delegate.onPosterIDClick(productID.toInt())
                                }
                        }
                    }
                    // Match-detail page. Before opening the match, the first content action is
                    // checked: when its link page equals one particular constant, the tap goes to
                    // the buy-package flow with argument 2 instead.
                    String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        imageLink.params?.match_id?.let { matchID ->
                            if(!matchID.isEmpty()) {
                                // A missing content, action list, first action, link or page
                                // yields the fallback string, which then goes through the same
                                // comparison.
                                val imageLinkPage = posterElement.content?.actions?.firstOrNull()?.link?.page ?: ""
                                if(imageLinkPage == String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                                    posterImageView.setOnClickListener { delegate.onGotoBuyPackageClick(2) }
                                else
                                    posterImageView.setOnClickListener { delegate.onOpenMatchDetail(matchID.toInt()) }
                            }
                        }
                    }
                    // Live-match page: same buy-package check as the detail branch, otherwise the
                    // live view is opened for the parsed match id.
                    String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                        imageLink.params?.match_id?.let { matchID ->
                            if(!matchID.isEmpty()) {
                                val imageLinkPage = posterElement.content?.actions?.firstOrNull()?.link?.page ?: ""
                                if(imageLinkPage == String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                                    posterImageView.setOnClickListener { delegate.onGotoBuyPackageClick(2) }
                                else
                                    posterImageView.setOnClickListener { delegate.onOpenMatchLive(matchID.toInt()) }
                            }
                        }
                    }
                }
            }

            // Button applies a caps transformation by default on Android; removing it shows action
            // labels with the casing the data supplies.
            homeButton.setTransformationMethod(null);

            // A null content hides the button and both layouts in the run block below. Otherwise
            // the case-sensitive target_type comparison chooses the product layout, the sports
            // layout, or neither.
            posterElement.content?.let { content ->
                if(content.target_type.equals(String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), false)) {
                    productHomeLinearLayout.visibility = View.VISIBLE;
                    sportsHomeLinearLayout.visibility = View.GONE;
                    // A logo url shows the image and hides the text fallback. Without a url,
                    // logo_text is shown in its place. The Glide request is resized to 600 by 180
                    // pixels.
                    content.logo_url?.let { logoUrl ->
                        logoImageView.visibility = View.VISIBLE;
                        logoTextView.visibility = View.GONE;
                        Glide.with(logoImageView)
                            .load(logoUrl)
                            .apply(GlideOptions.defaultOptions())
                            .override(600, 180)
                            .into(logoImageView)
                    } ?: run {
                        logoImageView.visibility = View.GONE;
                        logoTextView.visibility = View.VISIBLE;
                        logoTextView.setText(content.logo_text);
                    }

                    if(content.meta!!.is_top10!!) {
                        top10TextView.visibility = View.VISIBLE;
                    } else {
                        top10TextView.visibility = View.GONE;
                    }
                    // rate is split on a one-byte separator and only the second part is used. If
                    // that part matches a fixed constant, ignoring case, the localized
                    // general-rating string replaces it. A rate with no separator, or a null rate,
                    // produces an empty second part. The chosen text is passed through
                    // TextFormatter.format.
                    val rateDisplay = content.meta.rate?.split(String(byteArrayOf(-47).also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()).orEmpty().let { rateParts ->
                        TextFormatter.format(
                            "",
                            if(rateParts.getOrNull(1).equals(String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), true)) {
                                itemView.context.getString(StringResources.RATING_GENERAL);
                            } else {
                                rateParts.getOrNull(1) ?: ""
                            })
                    };
                    // Joins the keyword list with a separator placed before every element except
                    // the first. For example, three keywords yield first, separator, second,
                    // separator, third.
                    var keywords = "";
                    content.meta.keywords!!.forEachIndexed { i, e ->
                        if(i != 0)
                            keywords += String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern();

                        keywords += e;
                    }
                    // Uppercases whatever text the top-10 view already holds; the item data does
                    // not supply that text.
                    top10TextView.setText(top10TextView.text.toString().uppercase());

                    // title_type is compared ignoring case; a match shows the movie label and any
                    // other value shows the series label.
                    kindTextView.text = if(content.meta.title_type!!.equals(String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), true)) {
                        itemView.context.getString(StringResources.movie);
                    } else {
                        itemView.context.getString(StringResources.series);
                    }
                    rateTextView.text = rateDisplay;
                    keywordTextView.text = keywords;
                    // Posted so it runs after the TextView has been laid out, because lineCount
                    // and layout are only meaningful after layout.
                    keywordTextView.post {
                        // The text check discards the callback if the holder was rebound to other
                        // keywords before it ran. Text that fits on one line is left as set.
                        if(keywordTextView.text.toString() == keywords && keywordTextView.lineCount > 1) {
                            try {
                                // Visible end of the first line, i.e. how many characters of
                                // keywords fit on it.
                                val index = keywordTextView.layout.getLineVisibleEnd(1 - 1);
                                val suffix = String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern();
                                // Cuts the keywords so that they plus the suffix end where the
                                // first line ends. For example, with the first line ending at 25
                                // and a three-character suffix, the first 22 characters are kept
                                // and the suffix is appended.
                                keywordTextView.text = keywords.substring(0, index - suffix.length) + suffix;
                            } catch(e: Exception) {
                                // A negative cut, when the first line is shorter than the suffix,
                                // throws from substring. The exception is only logged and the
                                // untruncated keywords stay shown.
                                Logger.log(MessageFormatter2.format(String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), e.localizedMessage));
                            }
                        }
                    }
                } else {
                    // Sports cells get the second layout; any other non-product target type hides
                    // both layouts and shows only the poster. Button visibility is decided again
                    // after this branch.
                    val isTVSports = content.target_type.equals(String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), false);
                    homeButton.visibility = View.GONE;

                    if(isTVSports) {
                        productHomeLinearLayout.visibility = View.GONE;
                        sportsHomeLinearLayout.visibility = View.VISIBLE;

                        // The competition logo view is hidden when no logo url is given, so no
                        // stale logo from a recycled item remains.
                        content.logo_url?.let {
                            competitionLogoTextView.visibility = View.VISIBLE;
                            Glide.with(competitionLogoTextView)
                                .load(it)
                                .apply(GlideOptions.defaultOptions())
                                .h(ColorIds.clear)
                                .into(competitionLogoTextView)
                        } ?: run {
                            competitionLogoTextView.visibility = View.GONE;
                        }

                        // The sports layout takes its competition name from logo_text and fills
                        // title and description straight from the content.
                        competitionNameTextView.setText(content.logo_text);
                        titleTextView.setText(content.title);
                        decriptionTextView.setText(content.description);
                    } else {
                        productHomeLinearLayout.visibility = View.GONE;
                        sportsHomeLinearLayout.visibility = View.GONE;
                    }
                }

                // Runs for every non-null content, whatever layout was chosen, so the button is
                // visible exactly when the first action has a non-empty label.
                if(content.actions?.firstOrNull()?.label.isNullOrEmpty()) {
                    homeButton.visibility = View.GONE;
                } else {
                    homeButton.visibility = View.VISIBLE;
                    homeButton.setText(content.actions?.get(0)?.label ?: "");
                }

                // Only the first action is considered; further actions in the list do not affect
                // the button.
                val firstAction = content.actions?.firstOrNull()
                // Cleared for the same recycling reason as the poster image; an unmatched or
                // missing page leaves the button without a click handler.
                homeButton.setOnClickListener(null);
                when (firstAction?.link?.page) {
                        // Buy-package page: when the content's target_type matches one constant,
                        // case-sensitively, the package argument is 2; otherwise null is passed.
                        String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                            if(content.target_type.equals(String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), false)) {
                                homeButton.setOnClickListener { delegate.onGotoBuyPackageClick(2) };
                            } else {
                                homeButton.setOnClickListener { delegate.onGotoBuyPackageClick(null) };
                            }
                        }
                        // Login page: the button opens the login flow with no parameters.
                        String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() ->
                            homeButton.setOnClickListener { delegate.onGotoLoginClick() };
                        // Product page: the flag passed with the id depends on whether the action
                        // label equals a fixed constant.
                        String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                            val label = firstAction?.label
                            // Parsed at bind time, unlike the poster branch; a missing product_id
                            // becomes -1, while a present but non-numeric value throws here during
                            // binding.
                            val productID = firstAction?.link?.params?.product_id?.toInt() ?: -1
                            if(label == String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) {
                                homeButton.setOnClickListener { delegate.onPosterIDClick(productID, true) };
                            } else {
                                homeButton.setOnClickListener { delegate.onPosterIDClick(productID, false) };
                            }
                        }
                        // Match-detail page: a missing match_id becomes -1 before it reaches the
                        // delegate.
                        String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                            val matchID = firstAction?.link?.params?.match_id?.toInt() ?: -1
                            homeButton.setOnClickListener { delegate.onOpenMatchDetail(matchID) };
                        }
                        // Live-match page: same -1 default for a missing match_id, routed to the
                        // live view.
                        String(byteArrayOf().also { xorAddDecrypt(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                            val matchID = firstAction?.link?.params?.match_id?.toInt() ?: -1
                            homeButton.setOnClickListener { delegate.onOpenMatchLive(matchID) };
                        }
                    }
            } ?: run {
                // Item without content: only the poster image and its click remain; button and
                // both info layouts are hidden.
                homeButton.visibility = View.GONE;
                productHomeLinearLayout.visibility = View.GONE;
                sportsHomeLinearLayout.visibility = View.GONE;
            }
        }

        /**
         * Each of the three transforms is a loop over an integer state. Every pass derives a case
         * key from the state and dispatches on it. Cases do one step of the work and set the next
         * state; one case returns.
         */
        companion object {
            // Transforms the data bytes in place, driven by the key bytes.
            @JvmStatic
            private fun xorAddDecrypt(data: ByteArray, key: ByteArray) {
                // source and data are the same array, so every write through target changes the
                // caller's array in place.
                val source = data
                lateinit var target: ByteArray
                var tail = 0
                var tailIndex = 0
                var offset = 0
                var state = -1003175592
                lateinit var keyBytes: ByteArray
                // Step order: initialize, transform whole 4-byte words from offset 0, then handle
                // the data.size % 4 trailing bytes. keyBytes is indexed at the same positions as
                // target, so the key must be at least as long as the data.
                while (true) {
                    // state shl 24 computed through a bit identity: whichever value bit 24 of
                    // state has, the two products reduce to that shift. It is combined with state
                    // ushr 8 to form the case key.
                    val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateLow = state ushr 8
                    val stateSum = ((stateLow.inv() or 0xbeb383ec.toInt() or stateHigh) - ((stateLow and 0xbeb383ec.toInt()) or stateHigh)).inv()
                    val stateMix = -1171264002 - ((stateSum and 2) or (-130029571 - stateSum))
                    state = -1216566512
                    // A case that falls out of this when without continue ends up at the shared
                    // assignment after it, which sets the common next state.
                    when (0xbdd888e4.toInt() xor (stateMix.inv() + (stateMix or 1) * 2)) {
                        -1922532006 -> {
                            // Reads the key byte at index target.size - tail, then records tail as
                            // the current trailing-byte counter in tailIndex.
                            val length = target.size
                            val negTail = 0 - tail
                            val probe = keyBytes[MaskedIndex.compute(0, (length and 2) or MaskedTerm.compute(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                            if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                                state = 935800592
                            } else {
                                state = -1671996003
                            }
                            tailIndex = tail
                            continue
                        }
                        -1486048729 -> {
                            // Setup: remainder is data.size % 4. The test (length and not r) -
                            // (not length and r) equals length - r, so the word loop runs only
                            // when at least one full 4-byte word exists.
                            val length = data.size
                            val remainder = 0 - (0 - data.size % 4)
                            val flag: Int
                            if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                                flag = 0
                            } else {
                                flag = 1
                            }
                            state = if (flag != 0) -1515449616 else 935800592
                            if (flag == 0) {
                                state = -10521562
                            }
                            // Binds the working arrays and restarts the word offset; both later
                            // cases depend on these being set first.
                            keyBytes = key
                            target = source
                            offset = 0
                            continue
                        }
                        -497756741 -> {
                            // Both indices reduce to target.size - tailIndex, so this key byte is
                            // replaced by the sum of the byte with itself. This writes into the
                            // caller's key array.
                            val length = target.size
                            val negIndex = 0 - tailIndex
                            val keyIndex = (length or negIndex) * 2 - (length xor negIndex)
                            val keyByte = keyBytes[keyIndex].toInt()
                            val targetLength = target.size
                            val otherKeyByte = keyBytes[(negIndex or targetLength) - (0x45569591 and negIndex.inv() and targetLength) + ((negIndex or 0x45569591) and targetLength)].toInt()
                            keyBytes[keyIndex] = (((otherKeyByte xor keyByte.inv()).toByte() + (2 * (otherKeyByte or keyByte).toByte()).toByte()).toByte() + 1).toByte()
                        }
                        256719606 -> {
                            // For a multiple-of-four offset these three expressions give offset +
                            // 3, offset + 2 and offset + 1, the other bytes of the current word.
                            val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyByte3 = keyBytes[pos3].toInt()
                            // Same shl 24 identity as in the state step; together with the shl 16
                            // and shl 8 parts below it assembles a little-endian 32-bit key word.
                            val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                            val pos2 = offset + 2 - (offset and 2)
                            val keyByte2 = keyBytes[pos2].toInt()
                            // Multiplying the low byte by 0x10000 places it in bits 16 to 23.
                            val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                            val keyUpper = MaskedSum.compute(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                            val pos1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                            val keyByte1 = keyBytes[pos1].toInt()
                            val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                            val keyUpperMid = keyPart1 - 1 - (keyUpper.inv() or keyPart1)
                            val keyPart0 = keyBytes[offset].toInt() and 0xff
                            val keyWord = ((keyPart0 or (keyUpperMid.inv() or 0xd2faa664.toInt())) - ((keyUpperMid and 0xd2faa664.toInt()) or keyPart0)).inv()
                            // The data word is assembled the same way from the four target bytes
                            // at the same positions.
                            val dataByte3 = target[pos3].toInt()
                            val dataByte2 = target[pos2].toInt()
                            val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                            val dataByte1 = target[pos1].toInt()
                            val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                            val dataPart0 = target[offset].toInt() and 0xff
                            val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                            val keyWordValue = keyWord.toDouble()
                            val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                            val dataUpper = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                            val dataUpperMid = (dataUpper xor dataPart2.inv()) + (dataUpper or dataPart2) * 2 + 1
                            val dataLow = (dataUpperMid xor dataPart0) + (dataUpperMid and dataPart0) * 2
                            val dataWord = (dataLow or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and dataLow) + ((dataPart1 or 0x8249843b.toInt()) and dataLow)
                            // Key word and data word are merged into one 32-bit result, which then
                            // replaces the four data bytes, lowest byte first.
                            val mixed = MaskedMerge.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                            target[offset] = mixed.toByte()
                            target[pos1] = (mixed ushr 8).toByte()
                            target[pos2] = (mixed ushr 16).toByte()
                            target[pos3] = (mixed ushr 24).toByte()
                            // (a xor 4) + (a and 4) * 2 equals a + 4, advancing to the next word.
                            offset = (offset xor 4) + (offset and 4) * 2
                            val length = target.size
                            val negRemainder = 0 - target.size % 4
                            val position = offset.toLong()
                            // (length or n) * 2 - (length xor n) equals length + n, so limit is
                            // size minus size % 4. Example: size 10 gives limit 8, so words start
                            // at offsets 0 and 4.
                            val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                            val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                            state = if (below != 0) -1515449616 else 935800592
                            if (below != 0) {
                                continue
                            }
                            state = -10521562
                            continue
                        }
                        1429728656 -> {
                            // Tail count is size % 4. With none, the step toward the return is
                            // taken. Otherwise trailing bytes are handled one by one, for example
                            // positions 4, 5, 6 for a 7-byte array.
                            tail = target.size % 4
                            val tailLength = tail.toLong()
                            val below = ((if (tailLength < 1L) -1 else if (tailLength == 1L) 0 else 1) ushr 31) and 1
                            if (below == 0) {
                                state = 935800592
                            }
                            if (below != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        // The only exit; the transform has no result value and works solely
                        // through the arrays.
                        1870596681 -> return
                        1879000533 -> {
                            // All three index expressions reduce to target.size - tailIndex, so
                            // data byte and key byte come from the same position.
                            val length = target.size
                            val negIndex = 0 - tailIndex
                            val tailPos = 0 - negIndex
                            val tailMask = tailPos or length
                            val targetLength = target.size
                            val dataByte = target[(tailPos xor targetLength) - (targetLength.inv() and tailPos) * 2].toInt()
                            val currentLength = target.size
                            val keyByte = keyBytes[(negIndex or currentLength) * 2 - (currentLength xor negIndex)].toInt()
                            // The arithmetic on the key byte, not k plus 2 times (k or 1), equals
                            // k xor 1; xor with the data byte and 1 leaves key byte xor data byte.
                            target[tailMask - tailPos * 2 + (length xor tailPos xor tailMask)] = (((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte) xor 1).toByte()
                            // not t + 2t equals t - 1, counting the trailing bytes down; the loop
                            // repeats while the old count was at least 2.
                            tail = tailIndex.inv() + tailIndex * 2
                            val indexValue = tailIndex.toLong()
                            val below = ((if (indexValue < 2L) -1 else if (indexValue == 2L) 0 else 1) ushr 31) and 1
                            if (below == 0) {
                                state = 935800592
                            }
                            if (below != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        else -> {}
                    }
                    // Common next state for cases that fall through the when, including unmatched
                    // keys.
                    state = 935800592
                }
            }
        }
    }

    /**
     * Count comes from the current posterList; a list whose items are null throws here.
     */
    override fun getItemCount() = posterList.items!!.size;

    /**
     * Every item uses the same banner layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.cell_mb_home_banner_view_page, parent, false);
        // Forces match-parent width and height on the inflated root so each item fills the whole
        // parent page.
        return PosterViewHolder(view.apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) });
    }

    /**
     * Passes the item at position with the current delegate, so changing the delegate affects
     * cells bound after the change.
     */
    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        holder.bindPoster(posterList.items!![position], delegate, posterList.items!!.size);
    }

    /**
     * The setter only stores the value; the adapter does not notify RecyclerView, so callers must
     * signal the data change themselves.
     */
    var posterList: ContentSection = posterList
        get() = field;
        set(value) {
            field = value;
        }

    /**
     * Replacing the delegate only affects listeners created by later binds; listeners already
     * attached keep the listener captured at their bind.
     */
    var delegate: PosterActionListener = delegate
        get() = field;
        set(value) {
            field = value;
        }

    companion object {
        val TAG = PosterAdapter2::class.java.simpleName;

        // Transforms the data bytes in place, driven by the key bytes.
        @JvmStatic
        private fun xorSubDecrypt(data: ByteArray, key: ByteArray) {
            // Same in-place layout as the holder's transform: initialize, 4-byte words, then
            // trailing bytes. The key must cover every data index.
            val source = data
            lateinit var target: ByteArray
            var tail = 0
            var offset = 0
            var tailIndex = 0
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            // flag is reset to 1 at the start of every pass, and the cases below clear it to
            // choose their next state.
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                var flag = 1
                val stateSum = MaskedSum.compute(stateLow, stateHigh, 1, (-1 - stateLow) or (-1 - stateHigh))
                val stateMix = (stateSum xor 0xf3f8baed.toInt()) + (stateSum and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (stateMix - 814310662 - (stateMix and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // Reads the key byte at size - tail, picks the next state from that probe,
                        // and copies tail into tailIndex.
                        val length = target.size
                        val tailOffset = 0 - (0 - tail)
                        val probe = keyBytes[(length and tailOffset.inv()) * 2 - (length xor tailOffset)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailIndex = tail
                        continue
                    }
                    -870579640 -> {
                        // pos3, pos2 and pos1 resolve to offset + 3, + 2 and + 1 for word-aligned
                        // offsets, as in the other transforms.
                        val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[pos3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val pos2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[pos2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) - ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                        val pos1 = MaskedOffset.compute(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keyBytes[pos1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        // (x and not p0) + p0 equals x or p0, so this ORs the shifted parts into
                        // one little-endian key word.
                        val keyWord = ((keyPart1 + keyUpper - (keyPart1 and keyUpper)) and keyPart0.inv()) + keyPart0
                        val dataByte3 = target[pos3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[pos2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) - ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                        val dataByte1 = target[pos1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpperMid = MaskedSum.compute(dataPart1, dataUpper, 1, (-1 - dataPart1) or (-1 - dataUpper))
                        val dataWord = dataUpperMid - 1 - ((target[offset].toInt() and 0xff).inv() or dataUpperMid)
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // offsetKey is the key word plus a fixed constant, and offsetKey + d -
                        // 2(offsetKey and d) equals offsetKey xor d. The four result bytes replace
                        // the data word.
                        val mixed = offsetKey + dataWord - (offsetKey and dataWord) * 2
                        target[offset] = mixed.toByte()
                        target[pos1] = (mixed ushr 8).toByte()
                        target[pos2] = (mixed ushr 16).toByte()
                        target[pos3] = (mixed ushr 24).toByte()
                        // Advances offset by 4; the loop continues while offset is below size
                        // minus size % 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val remainder = MaskedRemainder.compute(target.size, 4, 0, 0)
                        val position = offset.toLong()
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // Counts trailing bytes; zero skips straight toward the return.
                        tail = target.size % 4
                        val tailLength = tail.toLong()
                        val below = ((if (tailLength < 1L) -1 else if (tailLength == 1L) 0 else 1) ushr 31) and 1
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
                        // Sets one key byte to the sum of two key bytes, o xor k plus twice o and
                        // k, which again writes into the caller's key array.
                        val length = target.size
                        val negIndex = 0 - tailIndex
                        val keyIndex = MaskedIndex.compute(0, (length and 2) or MaskedTerm.compute(negIndex, -4, 1, length), negIndex * 3, 1)
                        val keyByte = keyBytes[keyIndex].toInt()
                        val targetLength = target.size
                        val tailPos = 0 - negIndex
                        val tailMask = tailPos or targetLength
                        val otherKeyByte = keyBytes[MaskedBlend.compute(tailPos, 2, tailMask, targetLength xor tailPos xor tailMask)].toInt()
                        keyBytes[keyIndex] = ((otherKeyByte xor keyByte).toByte() + (2 * (otherKeyByte and keyByte).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // Sole exit of this transform.
                    373627814 -> return
                    975213712 -> {
                        // Data and key are read at size - tailIndex, and the result is written
                        // back there.
                        val length = target.size
                        val negIndex = 0 - tailIndex
                        val targetLength = target.size
                        val invIndex = negIndex.inv()
                        val dataByte = target[(targetLength or negIndex) - (0xd8e528c6.toInt() and invIndex and targetLength) + ((negIndex or 0xd8e528c6.toInt()) and targetLength)].toInt()
                        val currentLength = target.size
                        val keyByte = keyBytes[(currentLength xor invIndex) + (currentLength or negIndex) * 2 + 1].toInt()
                        // k - d + 2(not k and d) equals k xor d, so each trailing byte is xored
                        // with the key byte at the same index.
                        target[(length or negIndex) * 2 - (length xor negIndex)] = ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // Decrements the trailing-byte counter; the loop repeats while the
                        // previous count was at least 2.
                        tail = tailIndex.inv() + tailIndex * 2
                        val indexValue = tailIndex.toLong()
                        val below = ((if (indexValue < 2L) -1 else if (indexValue == 2L) 0 else 1) ushr 31) and 1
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
                        // Setup: length - remainder is tested to decide whether any full word
                        // exists; with none, the word step is skipped.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    else -> {}
                }
                // Shared fallback state for cases that neither return nor continue.
                state = 1621215041
            }
        }

        // Transforms the data bytes in place, driven by the key bytes.
        @JvmStatic
        private fun teaMiniDecrypt(data: ByteArray, key: ByteArray) {
            // Same in-place structure: whole 4-byte words combined with key words, then the
            // trailing size % 4 bytes xored with key bytes at the same indices.
            val source = data
            lateinit var keyBytes: ByteArray
            var offset = 0
            var tailIndex = 0
            var tail = 0
            var state = -1389089525
            lateinit var target: ByteArray
            // flag starts at 1 on each pass; the setup and probe cases clear it to choose their
            // next state.
            while (true) {
                val stateLow = state ushr 8
                var flag = 1
                val stateSum = stateLow - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateLow)
                val stateMix = (stateSum and 2) or (-2104218099 - stateSum)
                state = 1522413725
                when (1911905970 - stateMix + ((1643061898 - stateMix).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Word step: the key word and the data word at offset are built
                        // little-endian, merged through MaskedDiff, and written back low byte
                        // first.
                        val pos3 = MaskedOffset.compute(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes[pos3].toInt()
                        val invOffset = -1 - offset
                        val pos2 = offset + 3 + (invOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[pos2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = keyPart2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000)
                                + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                        val pos1 = offset + 2 + (invOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[pos1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpperMid = ((keyPart1.inv() or 0x7003ce98 or keyUpper) - ((keyPart1 and 0x7003ce98) or keyUpper)).inv()
                        val keyPart0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = MaskedSum.compute(keyUpperMid, keyPart0, 1, (-1 - keyUpperMid) or (-1 - keyPart0))
                        val dataByte3 = target[pos3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[pos2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = target[pos1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpperMid = MaskedOffset.compute(dataUpper.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataPart1)
                        val dataPart0 = target[offset].toInt() and 0xff
                        val dataWord = ((dataUpperMid.inv() or 0xcb4557bf.toInt() or dataPart0) - ((dataUpperMid and 0xcb4557bf.toInt()) or dataPart0)).inv()
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val mixed = MaskedDiff.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        target[offset] = mixed.toByte()
                        target[pos1] = (mixed ushr 8).toByte()
                        target[pos2] = (mixed ushr 16).toByte()
                        target[pos3] = (mixed ushr 24).toByte()
                        // Advances offset by four; when it reaches the word limit, the next state
                        // moves on to tail handling.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = MaskedIndex.compute(0, (length and 2) or MaskedTerm.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        // Both indices reduce to target.size - tailIndex, so the key byte there is
                        // replaced by its own sum with itself.
                        val length = target.size
                        val tailPos = 0 - (0 - tailIndex)
                        val invTailPos = tailPos.inv()
                        val keyIndex = (length and invTailPos) * 2 - (length xor tailPos)
                        val keyByte = keyBytes[keyIndex].toInt()
                        val targetLength = target.size
                        val otherKeyByte = keyBytes[(invTailPos and targetLength) - (tailPos and targetLength.inv())].toInt()
                        keyBytes[keyIndex] = ((otherKeyByte xor keyByte).toByte() + (2 * (otherKeyByte and keyByte).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        // Probes the key byte at the tail position and copies tail into tailIndex
                        // before the next state runs.
                        val length = target.size
                        val negTail = 0 - tail
                        val probe = keyBytes[(length or negTail) - (0x62a9adf9 and negTail.inv() and length)
                                + ((negTail or 0x62a9adf9) and length)].toDouble()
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
                        tailIndex = tail
                        continue
                    }
                    52657964 -> {
                        // With no trailing bytes the next state skips the tail loop.
                        tail = target.size % 4
                        val tailLength = tail.toLong()
                        if ((((if (tailLength < 1L) -1 else if (tailLength == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        // (length xor not n) + 2(length or n) + 1 equals length + n, which is size
                        // minus size % 4, so a zero result means there are no full words to
                        // transform.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    // Sole exit of this transform.
                    773710557 -> return
                    1276874167 -> {
                        // The data byte and key byte are read at the current trailing position,
                        // and the result is stored at the same index.
                        val length = target.size
                        val negIndex = 0 - tailIndex
                        val tailPos = 0 - negIndex
                        val targetLength = target.size
                        val tailMask = tailPos or targetLength
                        val dataByte = target[MaskedBlend.compute(tailPos, 2, tailMask, targetLength xor tailPos xor tailMask)].toInt()
                        val currentLength = target.size
                        val keyByte = keyBytes[MaskedIndex.compute(0, MaskedTerm.compute(negIndex, -4, 1, currentLength) or (currentLength and 2), negIndex * 3, 1)].toInt()
                        // 2(k or d) - k - d equals k xor d in the low byte, the same per-byte rule
                        // the other transforms use for trailing bytes.
                        target[(length and tailPos.inv()) * 2 - (length xor tailPos)] = ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        tail = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val indexValue = tailIndex.toLong()
                        if ((((if (indexValue < 2L) -1 else if (indexValue == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Unmatched case keys fall back to a fixed state and continue instead of
                        // reaching the assignment below.
                        state = -1993570078
                        continue
                    }
                }
                // Common next state for matched cases that finish without continue.
                state = -90985124
            }
        }
    }
}
