/*
 * Builds and binds the cards for a Leanback row of ShortClipsData items. onCreateViewHolder makes
 * a focusable ShortClipsCardView wrapped in a ShortClipsViewHolder, and onBindViewHolder fills
 * that holder with one item. Binding sets the card's size, title and thumbnail, then attaches
 * focus and click listeners. On focus, the card updates the shared background and shows a selector
 * drawable. On click, it hands the product id to navigateTVHelper. The two companion objects hold
 * in-place byte transforms that are used on byte arrays throughout the class.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import java.nio.charset.StandardCharsets

/**
 * width and height size every card. A null glideBackgroundManager means focus changes only swap
 * the card's own background. activity is passed along when navigating on click.
 */
class ShortClipsPresenter(
    var activity: Activity,
    var width: Int,
    var height: Int,
    var glideBackgroundManager: GlideBackgroundManager?,
    var navigateTVHelper: NavigateTVHelper
) : Presenter() {

    init {
        xorDecryptInPlace(byteArrayOf(), byteArrayOf())
        xorDecryptInPlace(byteArrayOf(), byteArrayOf())
    }

    @Suppress("DEPRECATION")
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        xorDecryptInPlace(byteArrayOf(), byteArrayOf())
        xorDecryptInPlace(byteArrayOf(), byteArrayOf())
        
        // The cast throws if the row's adapter supplies any other item type.
        val shortClipsData = item as ShortClipsData
        val charset = StandardCharsets.UTF_8
        val prefixBytes = byteArrayOf()
        xorDecryptInPlace(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, charset).intern()
        val suffixBytes = byteArrayOf(37)
        xorDecryptInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // Logs the item's string form between a prefix and a suffix, each built from a byte array.
        Logger4.log(prefix + shortClipsData + suffix)

        // The holder comes from onCreateViewHolder, so this cast holds. Storing the item lets the
        // holder report what it currently shows.
        val shortClipsViewHolder = viewHolder as ShortClipsViewHolder
        shortClipsViewHolder.shortClipsData = shortClipsData

        val layoutParams = FrameLayout.LayoutParams(width, height)
        shortClipsViewHolder.cardView.setShortClipsData(shortClipsData)
        shortClipsViewHolder.cardView.setLayoutParams(layoutParams)
        (viewHolder.view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 50, 0)
        shortClipsViewHolder.cardView.titleTextView.text = shortClipsData.title
        // The request is tied to the image view. The placeholder shows while loading, and the
        // error drawable shows if loading fails.
        Glide.with(shortClipsViewHolder.cardView.mainImageView)
            .load(shortClipsData.thumbnail)
            .apply(GlideOptions.placeholderOf())
            .error(R.drawable.img_monomax_placeholder)
            .into(shortClipsViewHolder.cardView.mainImageView)
        // The listener is replaced on each bind, so a recycled view reacts only for its current
        // item. Losing focus clears the selector background.
        viewHolder.view.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            val background = if (hasFocus) {
                glideBackgroundManager?.updateBackgroundWithDelay(shortClipsData)
                viewHolder.view.context.getDrawable(R.drawable.bg_card_selector)
            } else {
                null
            }
            viewHolder.view.background = background
        }
        // The click lambda captures this bind's item, not the holder's field.
        shortClipsViewHolder.cardView.setOnClickListener {
            onClick(shortClipsData)
        }
    }

    private fun onClick(shortClipsData: ShortClipsData) {
        navigateTVHelper.navigateToTVDetail(
            activity,
            shortClipsData.product?.id ?: 0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): ShortClipsViewHolder {
        xorDecryptInPlace(byteArrayOf(), byteArrayOf())
        val cardView = ShortClipsCardView(parent.getContext()).apply {
            xorDecryptInPlace(byteArrayOf(), byteArrayOf())
            // Focusability in touch mode lets the card take D-pad focus, which drives the focus
            // listener set during binding.
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return ShortClipsViewHolder(cardView)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        xorDecryptInPlace(byteArrayOf(), byteArrayOf())
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        xorDecryptInPlace(byteArrayOf(), byteArrayOf())
    }

    class ShortClipsViewHolder(view: View) : ViewHolder(view) {
        init {
            xorAddDecryptInPlace(byteArrayOf(), byteArrayOf())
        }

        /**
         * The view must be a ShortClipsCardView, or construction throws here.
         */
        var cardView: ShortClipsCardView = view as ShortClipsCardView
        /**
         * Stays null until the first bind.
         */
        var shortClipsData: ShortClipsData? = null

        companion object {
            // Each full little-endian 4-byte word becomes key xor (data + 0x6271EDA4);
            // the trailing bytes are xored with the key byte at the same index.
            private fun xorAddDecryptInPlace(data: ByteArray, key: ByteArray) {
                // Rounds down to a multiple of 4. For example, a size of 10 gives wordsEnd 8: two
                // full words, plus two trailing bytes for the loop below.
                val wordsEnd = data.size - data.size % 4
                var offset = 0
                while (offset < wordsEnd) {
                    val keyWord = (key[offset].toInt() and 0xff) or
                        ((key[offset + 1].toInt() and 0xff) shl 8) or
                        ((key[offset + 2].toInt() and 0xff) shl 16) or
                        (key[offset + 3].toInt() shl 24)
                    val dataWord = (data[offset].toInt() and 0xff) or
                        ((data[offset + 1].toInt() and 0xff) shl 8) or
                        ((data[offset + 2].toInt() and 0xff) shl 16) or
                        (data[offset + 3].toInt() shl 24)
                    // Int addition wraps on overflow, so the result stays within 32 bits.
                    val word = keyWord xor (dataWord + 0x6271EDA4)
                    data[offset] = word.toByte()
                    data[offset + 1] = (word ushr 8).toByte()
                    data[offset + 2] = (word ushr 16).toByte()
                    data[offset + 3] = (word ushr 24).toByte()
                    offset += 4
                }
                // key must be at least as long as data, or this indexing throws.
                var remaining = data.size % 4
                while (remaining >= 1) {
                    val index = data.size - remaining
                    data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                    remaining--
                }
            }
        }
    }

    companion object {
        // Xors every byte of data with the key byte at the same index.
        private fun xorDecryptInPlace(dst: ByteArray, src: ByteArray) {
            // src must be at least as long as dst, or indexing throws.
            for (i in dst.indices) {
                dst[i] = (dst[i].toInt() xor src[i].toInt()).toByte()
            }
        }
    }

}
