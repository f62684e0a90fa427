/*
 * Decodes a byte buffer with a key and logs it as text, and separately posts Result.Empty to the
 * view model. teaMiniDecrypt is a loop over an int state. Each pass rotates the state, maps it to
 * a case and runs one block, and that block sets the state for the next pass. Its setup block
 * binds target and keyBytes and resets wordIndex. A word pass then changes each whole 4-byte group
 * of target. Tail steps then work on the last length % 4 bytes, changing both target and keyBytes.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.StandardCharsets

class LiveStreamStarter(val mbMainViewModel: MBMainViewModel) {
    /**
     * The flow collector is never used; the only effect is passing Result.Empty to the view
     * model's _streamResult through k.
     */
    suspend operator fun invoke(flow: FlowCollector<Result<PlayerModel>>) {
        mbMainViewModel._streamResult.k(Result.Empty)
    }

    // Decodes the message and passes it to Logger2.
    private fun resumeAfterLoading() {
        val bytes = ByteArray(1 and 0)
        val key = ByteArray(0)
        teaMiniDecrypt(bytes, key)
        // intern() returns the pooled String for this text, so repeated calls hand Logger2 the
        // same instance.
        val message: String = String(bytes, StandardCharsets.UTF_8).intern()

        Logger2.log(message)
    }

    // Decodes data in place with key; the control flow is flattened into a state machine and both arrays are modified.
    private fun teaMiniDecrypt(data: ByteArray, key: ByteArray) {
        // Alias of the caller's array; the setup block binds target to it, so all writes through
        // target land in data.
        val source: ByteArray = data
        var keyBytes: ByteArray? = null
        var wordIndex = 0
        var tailIndex = 0
        var nextTail = 0
        // Start value for the dispatcher; no block reads this value directly, only the case the
        // loop below derives from it.
        var state = -1389089525
        var target: ByteArray? = null
        loop@ while (true) {
            val high = state ushr 8
            var flag = 1
            // Both product terms together equal state shl 24 whatever bit 24 is, and a - 1 -
            // (b.inv() or a) reduces to a or b, so mixed is state rotated right by 8 bits.
            val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
            val selector = (mixed and 2) or (-2104218099 - mixed)
            // Default next state: a block that continues without assigning state keeps this value,
            // as the setup block does when data has at least one whole word.
            state = 1522413725
            when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    // Word step: gathers the four bytes from wordIndex in key and in target into
                    // 32-bit values, combines them, and stores the result back in target.
                    val byte3Index = BitBlend.blend(wordIndex and 0x7ef3fee8, wordIndex, 3, 0x7ef3feeb and wordIndex)
                    val key3 = keyBytes!![byte3Index].toInt()
                    val notIndex = -1 - wordIndex
                    // Reduces to wordIndex + 2 - (wordIndex and 2), which is wordIndex + 2 because
                    // wordIndex is a multiple of 4; byte1Index likewise comes to wordIndex + 1.
                    val byte2Index = wordIndex + 3 + (notIndex or 0xfffffffd.toInt())
                    val key2 = keyBytes!![byte2Index].toInt()
                    // (x and 0xff).inv() always has bit 16 set, so this is the key byte shifted
                    // left by 16; key1Part does the same with a shift of 8.
                    val key2Part = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                    // The product sum is key3 shl 24, and the outer form reduces to a or b, so
                    // this holds the top two bytes of the key word.
                    val key32Part = key2Part - 1 - (((key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)).inv() or key2Part)
                    val byte1Index = wordIndex + 2 + (notIndex or 0xfffffffe.toInt())
                    val key1 = keyBytes!![byte1Index].toInt()
                    val key1Part = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                    val key321Part = ((key1Part.inv() or 0x7003ce98 or key32Part) - ((key1Part and 0x7003ce98) or key32Part)).inv()
                    val key0 = keyBytes!![wordIndex].toInt() and 0xff
                    val keyWord = BitJoin.join(key321Part, key0, 1, (-1 - key321Part) or (-1 - key0))
                    val data3 = target!![byte3Index].toInt()
                    val data3Part = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                    val data2 = target!![byte2Index].toInt()
                    val data2Part = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                    val data32Part = ((data3Part or (data2Part.inv() or 0x6d04865b)) - ((data2Part and 0x6d04865b) or data3Part)).inv()
                    val data1 = target!![byte1Index].toInt()
                    val data1Part = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                    val data321Part = BitBlend.blend(data32Part.inv() and 0xa2169ab9.toInt() and data1Part, data1Part, data32Part, (data32Part or 0xa2169ab9.toInt()) and data1Part)
                    val data0 = target!![wordIndex].toInt() and 0xff
                    val dataWord = ((data321Part.inv() or 0xcb4557bf.toInt() or data0) - ((data321Part and 0xcb4557bf.toInt()) or data0)).inv()
                    val keyWordValue = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                    val result = BitSum.sum(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    // Low byte first: a result of 0x11223344 puts 0x44 at wordIndex and 0x11 at
                    // byte3Index.
                    target!![wordIndex] = result.toByte()
                    target!![byte1Index] = (result ushr 8).toByte()
                    target!![byte2Index] = (result ushr 16).toByte()
                    target!![byte3Index] = (result ushr 24).toByte()
                    // (x xor 4) + 2 * (x and 4) equals x + 4, so 8 becomes 12 and wordIndex stays
                    // a multiple of 4.
                    wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                    val length = target!!.size
                    val negRemainder = 0 - target!!.size % 4
                    val position = wordIndex.toLong()
                    // The bound is built from the length and its negated remainder mod 4; once
                    // wordIndex is no longer below it, both state writes run and the word pass
                    // ends.
                    val limit = BitLimit.limit(0, (length and 2) or BitFold.fold(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                    val inRange = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                    if (inRange == 0) state = -1993570078
                    if (inRange == 0) state = 2143844109
                    continue@loop
                }
                -1116522636 -> {
                    // Doubles keyBytes at length - tailIndex modulo 256: both index forms reduce
                    // to length - tail, and (a xor b) + 2 * (a and b) is a + b with a equal to b,
                    // so 0x41 becomes 0x82 and 0x90 becomes 0x20.
                    val length = target!!.size
                    val tail = 0 - (0 - tailIndex)
                    val tailInv = tail.inv()
                    val dstIndex = (length and tailInv) * 2 - (length xor tail)
                    val current = keyBytes!![dstIndex].toInt()
                    val lengthAgain = target!!.size
                    val other = keyBytes!![(tailInv and lengthAgain) - (tail and lengthAgain.inv())].toInt()
                    keyBytes!![dstIndex] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                    state = -2024148284
                    continue@loop
                }
                -743683086 -> {
                    val length = target!!.size
                    val negTail = 0 - nextTail
                    val value = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) flag = 0
                    if (flag != 0) state = -2024148284 else state = -1993570078
                    if (flag == 0) state = 805318515
                    // Takes the count prepared by the earlier block, so the next tail step works
                    // at length - tailIndex.
                    tailIndex = nextTail
                    continue@loop
                }
                52657964 -> {
                    // Bytes left after the whole words: 10 bytes give 2. A remainder below 1
                    // switches state here; any other value falls to the assignment after the when.
                    nextTail = target!!.size % 4
                    val remainder = nextTail.toLong()
                    if ((((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -1993570078
                        continue@loop
                    }
                }
                82963314 -> {
                    // (length xor negRemainder.inv()) + 2 * (length or negRemainder) + 1 reduces
                    // to length - length % 4. So 10 gives 8 and the word pass runs, while 3 gives
                    // 0, which clears flag and selects the other state.
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) flag = 0
                    if (flag == 0) state = -1993570078
                    if (flag == 0) state = 2143844109
                    keyBytes = key
                    target = source
                    wordIndex = 0
                    continue@loop
                }
                773710557 -> return
                1276874167 -> {
                    val length = target!!.size
                    val negTail = 0 - tailIndex
                    val tail = 0 - negTail
                    val lengthB = target!!.size
                    val combined = tail or lengthB
                    // Tail step: 2 * (k or d) - k - d equals k xor d, so target at length - tail
                    // becomes keyByte xor dataByte.
                    val dataByte = target!![BitPick.pick(tail, 2, combined, lengthB xor tail xor combined)].toInt()
                    val lengthC = target!!.size
                    val keyByte = keyBytes!![BitLimit.limit(0, BitFold.fold(negTail, -4, 1, lengthC) or (lengthC and 2), negTail * 3, 1)].toInt()
                    target!![(length and tail.inv()) * 2 - (length xor tail)] = ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte.toByte()).toByte() - dataByte.toByte()).toByte()
                    // The two constants are bitwise complements, so this reduces to tailIndex - 1:
                    // 2 gives 1 and 0 gives -1.
                    nextTail = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - (-210461547)
                    val position = tailIndex.toLong()
                    // A tailIndex below 2 switches state and continues; 2 or more falls through to
                    // the state set after the when.
                    if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -1993570078
                        continue@loop
                    }
                }
                else -> {
                    state = -1993570078
                    continue@loop
                }
            }
            // Only blocks that end without continue reach this, and the value here picks their
            // successor.
            state = -90985124
        }
    }
}
