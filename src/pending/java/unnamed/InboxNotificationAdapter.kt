/*
 * Backs a RecyclerView list of inbox messages: the item count and each row both come from
 * inboxData.items, and a null list shows as no rows. Rows are inflated from the notification cell
 * layout. Each holder looks up its image view and two text views once, then on each bind loads the
 * image URL with Glide, sets the subject and message text, and sends a click on the row to the
 * delegate. A failure while binding a row is caught and logged with the row position, using a
 * message the companion routine decodes in place at runtime.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.nio.charset.StandardCharsets

/**
 * Both properties are var, but each holder copies the delegate when it is created, so replacing
 * delegate later leaves existing holders calling the old one; replacing inboxData changes what the
 * next count and bind read.
 */
class InboxNotificationAdapter(
    var delegate: InboxNotificationDelegate,
    var inboxData: EnvelopeData,
) : RecyclerView.Adapter<InboxNotificationAdapter.NotificationViewHolder>() {

    override fun getItemCount(): Int {
        // Gives 0 when items is null, so a missing list renders no rows instead of failing.
        return inboxData.items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the cell's layout params apply.
        val view = inflater.inflate(ResourceIds.cell_mb_notification, parent, false)
        return NotificationViewHolder(view, delegate)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        try {
            // A null list or null element skips binding, so a recycled holder keeps showing what
            // it last bound; an out-of-range position throws and is caught below.
            val notificationItem = inboxData.items?.get(position)
            notificationItem?.let {
                holder.bindNotificationItem(it)
            }
        } catch (e: Exception) {
            // The log text comes from a byte array decoded in place, read as UTF-8 and interned,
            // then appended after the failing position.
            val message = byteArrayOf()
            decryptInPlace(message, byteArrayOf())
            Logger.error(Strings.concat(position, String(message, StandardCharsets.UTF_8).intern()))
        }
    }

    /**
     * Keeps its own delegate reference, set once at creation, and every click listener it installs
     * calls that reference.
     */
    class NotificationViewHolder(itemView: View, var delegate: InboxNotificationDelegate) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The views are looked up once per holder; a layout missing one of these ids fails here,
         * when the holder is created, not at bind time.
         */
        private val imageView: ImageView =
            itemView.findViewById<View>(ViewIds.cell_mb_notification_image_view) as ImageView
        private val titleTextView: TextView =
            itemView.findViewById<View>(ViewIds.cell_mb_notification_title_text_view) as TextView
        private val detailTextView: TextView =
            itemView.findViewById<View>(ViewIds.cell_mb_notification_detail_text_view) as TextView

        fun bindNotificationItem(notificationItem: InboxMessage) {
            com.bumptech.glide.Glide.with(imageView).load(notificationItem.image_url).b()
                .into(imageView)
            titleTextView.text = notificationItem.subject
            detailTextView.text = notificationItem.message
            // The listener is replaced on every bind, so a recycled row reports the item it was
            // bound to last.
            itemView.setOnClickListener {
                delegate.onNotificationClicked(notificationItem)
            }
        }
    }

    companion object {
        // Decodes the bytes of data in place, using key.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var target: ByteArray
            var state = -585497720
            var tailOffset = 0
            var position = 0
            var remaining = 0
            lateinit var keyBytes: ByteArray
            // Each pass derives a branch selector from state through bit operations and
            // ArithmeticMix, then resets state to a fixed value, and the chosen branch sets the
            // next state; the loop returns only from one branch.
            while (true) {
                val high = ((state and 0x1000000) * (state or 0x1000000)) +
                    ((state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000))
                val shifted = state ushr 8
                val masked = ((shifted.inv() or 0xf1cb17fb.toInt() or high) -
                    ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
                val folded = -1081514022 - ((masked and 2) or (-10362931 - masked))
                val branch = ArithmeticMix.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        val length = target.size
                        val negOffset = 0 - tailOffset
                        val offset = 0 - negOffset
                        // The index here reduces to length - tailOffset, since (a and b.inv()) -
                        // (a.inv() and b) equals a - b; with length 10 and tailOffset 2 it reads
                        // index 8.
                        val dataByte = target[(length and offset.inv()) - (length.inv() and offset)].toInt()
                        val keyByte = keyBytes[(length or negOffset) -
                            (0x9bfb9859.toInt() and negOffset.inv() and length) +
                            ((negOffset or 0x9bfb9859.toInt()) and length)].toInt()
                        // The write index also reduces to length - tailOffset, and (k or d) * 2 -
                        // k - d equals k xor d, so this trailing byte becomes itself xor the key
                        // byte.
                        target[((length or negOffset) * 2) - (length xor negOffset)] =
                            ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        remaining = 4 - ((5 - tailOffset) or (tailOffset and 2))
                        val wide = tailOffset.toLong()
                        // check is 1 only when tailOffset is below 2, because the compare then
                        // gives -1, whose top bit survives ushr 31.
                        val check = (if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31 and 1
                        if (check == 0) {
                            state = -897645243
                        }
                        if (check != 0) {
                            continue
                        }
                        state = -2079636786
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - (data.size % 4)
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // The working names point at the caller's arrays, not copies, so every
                        // later write changes data, and one branch changes key too; word
                        // processing starts at position 0.
                        keyBytes = key
                        target = source
                        position = 0
                    }
                    -477594107 -> {
                        val length = target.size
                        val negOffset = 0 - tailOffset
                        val keyIndex = (length or negOffset) - (0xe14783f0.toInt() and negOffset.inv() and length) +
                            ((negOffset or 0xe14783f0.toInt()) and length)
                        val current = keyBytes[keyIndex].toInt()
                        val other = keyBytes[((negOffset or length) * 2) - (length xor negOffset)].toInt()
                        val negated = 0 - current
                        val combined = negated or other
                        // This write goes into keyBytes, which is the caller's key array, so key
                        // is changed in place as well as data.
                        keyBytes[keyIndex] = ((combined.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                            (other xor negated xor combined).toByte()).toByte()
                        state = -1057239115
                    }
                    // The only branch that leaves the loop normally.
                    769572960 -> return
                    783648904 -> {
                        // For a position that is a multiple of 4, these expressions reduce to
                        // position + 3, + 2 and + 1; position 8 gives index3 11, index2 10 and
                        // index1 9.
                        val index3 = position + 4 + ((-1 - position) or -4)
                        val key3 = keyBytes[index3].toInt()
                        val keyHigh = ((key3 and 0x1000000) * (key3 or 0x1000000)) +
                            ((key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000))
                        val pairBit = position and 2
                        val index2 = position + 2 - pairBit
                        val key2 = keyBytes[index2].toInt()
                        val key2Shifted = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (key2Shifted.inv() or 0x1bdaa809)) -
                            ((key2Shifted and 0x1bdaa809) or keyHigh)).inv()
                        val index1 = position + 1 - (position and 1)
                        val key1 = keyBytes[index1].toInt()
                        val key1Shifted = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val keyUpperThree = ((keyUpper or (key1Shifted.inv() or 0x4f34c9ef)) -
                            ((key1Shifted and 0x4f34c9ef) or keyUpper)).inv()
                        val key0 = keyBytes[position].toInt() and 0xff
                        // The key bytes at index3, index2 and index1 are scaled to bits 24, 16 and
                        // 8, the low two of them masked to 0..255 first, then combined with the
                        // byte at position into keyWord; dataWord below is built the same way from
                        // target.
                        val keyWord = ArithmeticBlend.blend(keyUpperThree, key0, 1, (-1 - keyUpperThree) or (-1 - key0))
                        val data3 = target[index3].toInt()
                        val dataHigh = ((data3 and 0x1000000) * (data3 or 0x1000000)) +
                            ((data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000))
                        val data2 = target[index2].toInt()
                        val data2Shifted = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val dataUpper = ArithmeticFold.fold(
                            dataHigh.inv() and 0x622bed86 and data2Shifted,
                            data2Shifted,
                            dataHigh,
                            (dataHigh or 0x622bed86) and data2Shifted,
                        )
                        val data1 = target[index1].toInt()
                        val data1Shifted = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (data1Shifted.inv() or 0x853f6546.toInt())) -
                            ((data1Shifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val data0 = target[position].toInt() and 0xff
                        val dataWord = ArithmeticBlend.blend(dataUpperThree, data0, 1, (-1 - dataUpperThree) or (-1 - data0))
                        val keyWordAsDouble = keyWord.toDouble()
                        // Comparing a Double with NaN is always false, so the selector is 1, 1
                        // ushr 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) equals a xor b, so result is keyWord xor dataWord,
                        // written back with its lowest byte at position and its highest at index3.
                        val result = shiftedKey + dataWord - ((shiftedKey and dataWord) * 2)
                        target[position] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        // With pairBit 0 this is position + 4; position 8 becomes -11 - (-23) =
                        // 12.
                        position = -11 - ((-15 - position) or pairBit)
                        val length = target.size
                        val reduced = ArithmeticReduce.reduce(target.size, 4, 0, 0)
                        val wide = position.toLong()
                        val limit = (((length and reduced.inv()) * 2) - (length xor reduced)).toLong()
                        // limit reduces to length minus the ArithmeticReduce result, and check is
                        // 1 only while position is still below it; the next state is chosen from
                        // check.
                        val check = (if (wide < limit) -1 else if (wide == limit) 0 else 1) ushr 31 and 1
                        state = if (check != 0) -897645243 else 1251644638
                        if (check != 0) {
                            state = -1469476344
                        }
                    }
                    1758587480 -> {
                        val length = target.size
                        val negRemaining = 0 - remaining
                        val probe = keyBytes[(length or negRemaining) -
                            (0x310b7971 and negRemaining.inv() and length) +
                            ((negRemaining or 0x310b7971) and length)].toInt().toDouble()
                        // Both comparisons with NaN are false, so the value is 1, flag stays 1
                        // here, and the next state is always the first choice.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -1057239115 else -897645243
                        // tailOffset takes remaining, so the tail branches index from length -
                        // remaining.
                        tailOffset = remaining
                    }
                    2013813686 -> {
                        // remaining is the count of bytes after the last whole 4-byte word, 0 to
                        // 3; check below is 1 only when it is 0.
                        remaining = target.size % 4
                        val wide = remaining.toLong()
                        val check = (if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31 and 1
                        if (check == 0) {
                            state = -897645243
                        }
                        if (check != 0) {
                            continue
                        }
                        state = -2079636786
                    }
                    else -> state = -897645243
                }
            }
        }
    }
}
