/*
 * Supplies the focusable person cards for a Leanback row, binding a GenreInfo, a ProductItem4 or a
 * string map to a PeopleCardView and turning a click into a navigation request. onCreateViewHolder
 * builds the sized card, onBindViewHolder fills in its text, picks a navigation mode string and
 * installs focus and click listeners, and the click listener shows a popup and then calls onClick.
 * onClick pulls a name and slug (or a map) out of the item and passes them to NavigateTVHelper for
 * the matching mode. Log messages and mode names are produced at run time by decryptBytes, which
 * rewrites a byte array in place.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import java.nio.charset.StandardCharsets

class PeopleCardPresenter : Presenter {

    /**
     * Card size in pixels, applied by onCreateViewHolder to every card's layout params.
     */
    var width: Int = 0
    var height: Int = 0
    /**
     * Used as the popup's host and passed to every navigate call.
     */
    lateinit var activity: Activity
    lateinit var navigateTVHelper: NavigateTVHelper

    constructor (activity: Activity, width: Int, height: Int, navigateTVHelper: NavigateTVHelper) : super() {
        this.width = width
        this.height = height
        this.activity = activity
        this.navigateTVHelper = navigateTVHelper
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        // Filled by one of the branches below and captured by the click listener, so each bound
        // card keeps its own mode.
        var navigationMode:Any? = null

        val logBytes = byteArrayOf()
        decryptBytes(logBytes, byteArrayOf())
        Logger4.logger.log(String(logBytes, StandardCharsets.UTF_8).intern() + item)
        // Each item type stores itself in its own ViewHolder field, so a recycled holder can still
        // carry a value in a field of a type it no longer shows.
        if (item is GenreInfo) {
            val actorsViewHolder = viewHolder as ViewHolder
            actorsViewHolder.actorsElement = item
            val actorLogBytes = byteArrayOf()
            decryptBytes(actorLogBytes, byteArrayOf())
            Logger4.logger.log(String(actorLogBytes, StandardCharsets.UTF_8).intern() + actorsViewHolder.actorsElement)
            (actorsViewHolder.imageView.peopleTextView).text = item.name
            val actorModeBytes = byteArrayOf()
            decryptBytes(actorModeBytes, byteArrayOf())
            navigationMode = String(actorModeBytes, StandardCharsets.UTF_8).intern()
        } else if (item is ProductItem4) {
            val directorsViewHolder = viewHolder as ViewHolder
            directorsViewHolder.directorsElement = item
            val directorLogBytes = byteArrayOf()
            decryptBytes(directorLogBytes, byteArrayOf())
            Logger4.logger.log(String(directorLogBytes, StandardCharsets.UTF_8).intern() + directorsViewHolder.directorsElement)
            (directorsViewHolder.imageView.peopleTextView).text = item.name
            val directorModeBytes = byteArrayOf()
            decryptBytes(directorModeBytes, byteArrayOf())
            navigationMode = String(directorModeBytes, StandardCharsets.UTF_8).intern()
        } else {
            // Any item that is neither GenreInfo nor ProductItem4 must be a HashMap<String,
            // String>; anything else throws ClassCastException here.
            val dict = item as HashMap<String,String>
            val dictViewHolder = viewHolder as ViewHolder
            dictViewHolder.peopleDict = dict
            // Every entry overwrites the text and the mode, so the map's last entry in iteration
            // order wins; with an empty map the text is left unchanged and navigationMode stays
            // null.
            for (key in dict.keys) {
                (dictViewHolder.imageView.peopleTextView).text = dict[key]
                navigationMode = key
            }
        }
        // A border drawable marks the focused card for D-pad navigation and is cleared when focus
        // leaves.
        viewHolder.view.onFocusChangeListener = View.OnFocusChangeListener{ _, hasFocus ->
            viewHolder.view.background = if (hasFocus)
                viewHolder.view.context.getDrawable(DrawableIds.select_border) else null
        }
        viewHolder.view.setOnClickListener {
            val clickLogBytes = byteArrayOf()
            decryptBytes(clickLogBytes, byteArrayOf())
            Logger4.logger.log(String(clickLogBytes, StandardCharsets.UTF_8).intern() + navigationMode)
            // The popup is attached to the root of the card's window rather than to the card
            // itself.
            val rootGroup = viewHolder.view.rootView as ViewGroup
            val popupWindowBuild = Popup.PopupBuilder(this.activity)
            val popupConfig = popupWindowBuild.config
            popupConfig.verticalBias = 10
            popupConfig.isHalfScreenY = 8
            popupConfig.backColor = Color.argb(66, 0, 0, 0)
            popupWindowBuild.isOutsideTouchable = true
            popupWindowBuild.isFocusable = true
            popupWindowBuild.durationMillisOfPopupAnim = 500
            popupWindowBuild.show(rootGroup)
            // Runs right after the popup is shown; the cast needs a non-null mode, which an empty
            // map does not provide.
            onClick(navigationMode as String, item)
        }
    }



    /**
     * Dispatches one click: mode decides which navigate call runs and what is passed as its last
     * argument.
     */
    private fun onClick(mode:String, item: Any?) {
        var name: String? = null
        var slug: String? = null
        var dict: HashMap<String,String> = HashMap()
        val prefixBytes = byteArrayOf()
        decryptBytes(prefixBytes, byteArrayOf())
        val separatorBytes = byteArrayOf()
        decryptBytes(separatorBytes, byteArrayOf())
        Logger4.logger.log(String(prefixBytes, StandardCharsets.UTF_8).intern() + mode +
                String(separatorBytes, StandardCharsets.UTF_8).intern() + item)
        // Typed items supply name and slug; a map item leaves both null and only fills dict.
        when (item) {
            is GenreInfo -> {
                slug = item.slug
                name = item.name
            }

            is ProductItem4 -> {
                slug = item.slug
                name = item.name
            }

            else -> {
                dict= item as HashMap<String,String>
            }
        }
        // Modes are matched by hash first, then by the decrypted mode name.
        when (mode.hashCode()) {
            -991808881 -> {
                val modeBytes = byteArrayOf()
                decryptBytes(modeBytes, byteArrayOf())
                if (mode != String(modeBytes, StandardCharsets.UTF_8).intern()) return
                // slug falls back to an empty string, so a map item reaching this branch navigates
                // with a null name and an empty slug.
                navigateTVHelper.navigate(activity, mode, name, slug ?: "")
            }

            114586 -> {
                val modeBytes = byteArrayOf()
                decryptBytes(modeBytes, byteArrayOf())
                if (mode != String(modeBytes, StandardCharsets.UTF_8).intern()) return
                // The last argument is looked up in the map by the mode itself; for GenreInfo or
                // ProductItem4 items dict is the empty map created above.
                navigateTVHelper.navigate(activity, mode, name, MapUtils.getValue(mode, dict) as String)
            }

            50511102 -> {
                val modeBytes = byteArrayOf()
                decryptBytes(modeBytes, byteArrayOf())
                if (mode != String(modeBytes, StandardCharsets.UTF_8).intern()) return
                navigateTVHelper.navigate(activity, mode, name, MapUtils.getValue(mode, dict) as String)
            }

        }

    }

    /**
     * Nothing to release: listeners and fields are replaced on the next bind.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view = PeopleCardView(context)
        view.setLayoutParams(ViewGroup.LayoutParams(width, height))
        // Focusable in both modes so the card can take remote focus and fire the focus listener.
        view.setFocusable(true)
        view.setFocusableInTouchMode(true)
        return ViewHolder(view)
    }

    /**
     * Holds whichever item was last bound, in the field for its type.
     */
    class ViewHolder(view : View): Presenter.ViewHolder(view) {
        var actorsElement: GenreInfo? = null

        var directorsElement: ProductItem4? = null

        var peopleDict: HashMap<String,String> = HashMap<String,String>()

        /**
         * The cast requires the view to be a PeopleCardView, which onCreateViewHolder always
         * supplies.
         */
        var imageView: PeopleCardView = view as PeopleCardView

    }

    companion object {
        // Decodes an obfuscated string buffer in place using the given key bytes.
        @JvmStatic
        private fun decryptBytes(data: ByteArray, key: ByteArray) {
            // data, target and source are the same array, so every write below changes the
            // caller's buffer.
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var tailCursor = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            // A state machine: each pass mixes state into a selector, runs the matching case and
            // usually sets the next state; it ends only when the selector reaches the return case.
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = (((shifted.inv() or 0xbeb383ec.toInt()) or stateHigh) -
                        ((shifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
                val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val probe = keyBytes!![IndexCalc.compute(0,
                                (length and 2) or MaskCalc.compute(negTail, -4, 1, length), negTail * 3, 1)]
                                .toInt().toDouble()
                        // Any comparison with NaN is false, so sign is always 1 and the next state
                        // is always 935800592.
                        val sign = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        state = if ((if (sign <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        tailCursor = tailIndex
                        continue
                    }

                    -1486048729 -> {
                        // length minus (length mod 4) is the number of bytes in whole 4-byte
                        // words; for 7 bytes that is 4, for 3 it is 0, and the next state depends
                        // on whether it is positive.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasBlocks = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasBlocks != 0) -1515449616 else 935800592
                        if (hasBlocks == 0) {
                            state = -10521562
                        }
                        // key is indexed at the same positions as data, so it needs at least as
                        // many bytes as data.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }

                    -497756741 -> {
                        // Rewrites a key byte from two key bytes, so the caller's key array is
                        // changed too.
                        val keys = keyBytes!!
                        val out = target!!
                        val length = out.size
                        val negCursor = 0 - tailCursor
                        val index = (length or negCursor) * 2 - (length xor negCursor)
                        val current = keys[index].toInt()
                        val previous = keys[(negCursor or out.size) -
                                ((0x45569591 and negCursor.inv()) and out.size) +
                                ((negCursor or 0x45569591) and out.size)].toInt()
                        keys[index] = (((previous xor current.inv()).toByte() +
                                (2 * (previous or current).toByte()).toByte()).toByte() + 1).toByte()
                    }

                    // Processes one 4-byte word at offset: key and data bytes are each joined low
                    // byte first into an Int, combined, and written back as four bytes.
                    256719606 -> {
                        val keys = keyBytes!!
                        val out = target!!
                        // For an offset that is a multiple of 4 these expressions give offset+3,
                        // offset+2 and offset+1 (index3, index2, index1).
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keys[index3].toInt()
                        val key3High = (key3 and 0x1000000) * (key3 or 0x1000000) +
                                (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val key2 = keys[index2].toInt()
                        val key2Shifted = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyUpper = LaneMerge.compute(key2Shifted, key3High, 1,
                                (-1 - key2Shifted) or (-1 - key3High))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val key1 = keys[index1].toInt()
                        val key1Shifted = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val keyUpperMid = key1Shifted - 1 - (keyUpper.inv() or key1Shifted)
                        val key0 = keys[offset].toInt() and 0xff
                        val keyWord = ((key0 or (keyUpperMid.inv() or 0xd2faa664.toInt())) -
                                ((keyUpperMid and 0xd2faa664.toInt()) or key0)).inv()
                        val data3 = out[index3].toInt()
                        val data2 = out[index2].toInt()
                        val data2Shifted = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val data1 = out[index1].toInt()
                        val data1Shifted = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val data0 = out[offset].toInt() and 0xff
                        val data3High = (data3 and 0x1000000) * (data3 or 0x1000000) +
                                (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val keyValue = keyWord.toDouble()
                        // The NaN comparison always yields 1, and 1 ushr 31 is 0, so keyShifted
                        // equals keyWord.
                        val keyShifted = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val data3Mixed = -659933419 - ((1983400305 - data3High) or (data3High and 2))
                        val dataUpper = (data3Mixed xor data2Shifted.inv()) + (data3Mixed or data2Shifted) * 2 + 1
                        val dataUpperLow = (dataUpper xor data0) + (dataUpper and data0) * 2
                        val dataWord = (dataUpperLow or data1Shifted) -
                                ((0x8249843b.toInt() and data1Shifted.inv()) and dataUpperLow) +
                                ((data1Shifted or 0x8249843b.toInt()) and dataUpperLow)
                        val word = WordCombine.compute(keyShifted or dataWord, 2, keyShifted, dataWord)
                        out[offset] = word.toByte()
                        out[index1] = (word ushr 8).toByte()
                        out[index2] = (word ushr 16).toByte()
                        out[index3] = (word ushr 24).toByte()
                        // For a multiple of 4 this is offset + 4; the loop repeats while offset is
                        // below length minus length mod 4, for example 0 and 4 for a 9-byte array.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = out.size
                        val negRemainder = 0 - out.size % 4
                        val position = offset.toLong()
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }

                    1429728656 -> {
                        // Counts the bytes left after the whole words, 0 to 3, and picks the next
                        // state by whether any remain.
                        tailIndex = target!!.size % 4
                        val tail = tailIndex.toLong()
                        val noTail = ((if (tail < 1L) -1 else if (tail == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    1870596681 -> return

                    // Handles one tail byte at index size minus tailCursor, XORing it with a value
                    // derived from the key byte at that same index and with 1.
                    1879000533 -> {
                        val out = target!!
                        val keys = keyBytes!!
                        val length = out.size
                        val negCursor = 0 - tailCursor
                        val cursor = 0 - negCursor
                        val combined = cursor or length
                        // Each index expression here simplifies to out.size - cursor; for a 7-byte
                        // array with 3 leftover bytes the tail is visited at 4, 5 and 6.
                        val current = out[(cursor xor out.size) - (out.size.inv() and cursor) * 2].toInt()
                        val keyByte = keys[(negCursor or out.size) * 2 - (out.size xor negCursor)].toInt()
                        out[combined - cursor * 2 + ((length xor cursor) xor combined)] =
                                (((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor current) xor 1)
                                        .toByte()
                        // Equals tailCursor - 1, so tailIndex counts down toward the end of the
                        // array.
                        tailIndex = tailCursor.inv() + tailCursor * 2
                        val position = tailCursor.toLong()
                        val finished = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (finished == 0) {
                            state = 935800592
                        }
                        if (finished != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    else -> {}
                }
                // Cases that fall out of the when without continue restart from this state.
                state = 935800592
            }
        }
    }

}
