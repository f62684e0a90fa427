/*
 * Passes each Resource<String> unchanged to k on the view model's _deleteSubProfileState.
 * invoke(p1, p2) casts its arguments and calls the typed invoke. That calls create to get a fresh
 * instance holding the resource in L$0, then runs invokeSuspend once. invokeSuspend either raises
 * through StateErrors when label is nonzero or publishes and returns Unit. The companion routine
 * rewrites a byte array in place under a state-driven loop, and this class calls it only for the
 * error message.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as j2i
import kotlin.coroutines.Continuation as n83
import kotlin.jvm.functions.Function2 as xb6

class DeleteSubProfileStateCollector(
    private val viewModel: SubProfileEditViewModel,
    completion: n83<in DeleteSubProfileStateCollector>?
) : o7g(2, completion), xb6<Any?, Any?, Any?> {

    /**
     * Filled by create; invokeSuspend casts it to Resource<String> before anything else.
     */
    private var `L$0`: Any? = null
    /**
     * Nothing in this class assigns it, so any nonzero value must come from outside and leads to
     * the error branch.
     */
    private var label: Int = 0

    /**
     * Each call copies viewModel into a new instance, so separate collections keep separate L$0
     * values.
     */
    override fun create(value: Any?, completion: n83<*>): n83<j2i> {
        val collector = DeleteSubProfileStateCollector(viewModel, completion as n83<in DeleteSubProfileStateCollector>?)
        collector.`L$0` = value
        return collector as n83<j2i>
    }

    /**
     * A p1 that is not a Resource fails the cast here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Resource<String>, p2 as n83<in j2i>)

    /**
     * Drives the fresh instance through invokeSuspend in one synchronous step.
     */
    operator fun invoke(resource: Resource<String>, completion: n83<in j2i>): Any? =
        (create(resource, completion) as DeleteSubProfileStateCollector).invokeSuspend(j2i.a)

    public override fun invokeSuspend(result: Any?): Any? {
        val resource = this.`L$0` as Resource<String>
        if (this.label != 0) {
            // Only the first step is valid; resuming later is an error.
            val bytes = ByteArray(0)
            xorInplace_SUB_Decrypt_04(bytes, ByteArray(0))
            val charset = StandardCharsets.UTF_8
            StateErrors.raise(String(bytes, charset).intern())
            return null
        }

        s8e.b(result)
        // Success, Failure and Empty all pass through as they are, with no mapping.
        viewModel._deleteSubProfileState.k(resource)
        return j2i.a
    }

    companion object {
        /** Decrypts [data] in place with [key]. */
        @JvmStatic
        private fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
            // Each pass folds state into a selector for the when. A branch either continues with a
            // new state or falls to the fixed state at the loop's end; the 373627814 branch is the
            // only exit.
            val source = data
            var buffer: ByteArray? = null
            var tail = 0
            var offset = 0
            var tailIndex = 0
            var state = 1180709023
            var keyBytes: ByteArray? = null
            while (true) {
                val highByte = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                var flag = 1
                val mixed = BitMix.combine(shifted, highByte, 1, (-1 - shifted) or (-1 - highByte))
                val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = buffer!!.size
                        val count = 0 - (0 - tail)
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so this reads
                        // keyBytes[size - tail]. The NaN test below is never true, so the net
                        // state is 1565752577.
                        val value = keyBytes!![(length and count.inv()) * 2 - (length xor count)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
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
                        // For an offset that is a multiple of 4, offset or 0xfffffffc is -4, so
                        // top is offset + 3; for example, offset 4 gives 7. By the same reasoning,
                        // third is offset + 2.
                        val top = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![top].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val third = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyThird = keyBytes[third].toInt()
                        val keyThirdBits = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyTopBits or (keyThirdBits.inv() or 0xb46b5cf6.toInt())) -
                                ((keyThirdBits and 0xb46b5cf6.toInt()) or keyTopBits)).inv()
                        val second = BitFold.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keySecond = keyBytes[second].toInt()
                        val keySecondBits = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                        val keyFirst = keyBytes[offset].toInt() and 0xff
                        // (x and f.inv()) + f equals x or f, so keyWord is keySecondBits or
                        // keyUpper or keyFirst.
                        val keyWord = ((keySecondBits + keyUpper - (keySecondBits and keyUpper)) and keyFirst.inv()) + keyFirst
                        val dataTop = buffer!![top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = buffer[third].toInt()
                        val dataThirdBits = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataTopBits or (dataThirdBits.inv() or 0xaf2f3113.toInt())) -
                                ((dataThirdBits and 0xaf2f3113.toInt()) or dataTopBits)).inv()
                        val dataSecond = buffer[second].toInt()
                        val dataSecondBits = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                        val dataHigh = BitMix.combine(dataSecondBits, dataUpper, 1, (-1 - dataSecondBits) or (-1 - dataUpper))
                        // x - 1 - (b.inv() or x) equals x or b, so the low data byte is merged
                        // into dataHigh.
                        val dataWord = dataHigh - 1 - ((buffer[offset].toInt() and 0xff).inv() or dataHigh)
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // (a xor c) + 2(a and c) equals a + c, so maskedKey is shiftedKey plus the
                        // constant, wrapping on overflow.
                        val maskedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // word is maskedKey xor dataWord, written back low byte first.
                        val word = maskedKey + dataWord - (maskedKey and dataWord) * 2
                        buffer[offset] = word.toByte()
                        buffer[second] = (word ushr 8).toByte()
                        buffer[third] = (word ushr 16).toByte()
                        buffer[top] = (word ushr 24).toByte()
                        // For a multiple of 4 this adds 4; for example, 0 becomes 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val remainder = ModMix.reduce(buffer.size, 4, 0, 0)
                        val position = offset.toLong()
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        // While offset is below size minus ModMix.reduce's result, the loop
                        // repeats with state 1910359311; otherwise it falls to the end of the
                        // when.
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // Net effect: a tail of 0 repeats with the state set at the loop top, and
                        // any other tail moves to -1138188205.
                        tail = buffer!!.size % 4
                        val count = tail.toLong()
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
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
                        val length = buffer!!.size
                        val negated = 0 - tailIndex
                        val target = IndexMix.combine(0, (length and 2) or IndexOffset.combine(negated, -4, 1, length), negated * 3, 1)
                        val current = keyBytes!![target].toInt()
                        val otherLength = buffer.size
                        val restored = 0 - negated
                        val merged = restored or otherLength
                        val other = keyBytes[IndexBlend.blend(restored, 2, merged, otherLength xor restored xor merged)].toInt()
                        // (a xor b) + 2(a and b) equals a + b, so the stored key byte is other +
                        // current, mod 256.
                        keyBytes[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = buffer!!.size
                        val negated = 0 - tailIndex
                        val otherLength = buffer.size
                        val inverted = negated.inv()
                        // Both this index and the key index below equal size - tailIndex. The key
                        // index holds because (k xor n.inv()) is -1 - (k xor n), which leaves 2(k
                        // or n) - (k xor n).
                        val current = buffer[(otherLength or negated) - (0xd8e528c6.toInt() and inverted and otherLength) +
                                ((negated or 0xd8e528c6.toInt()) and otherLength)].toInt()
                        val keyLength = buffer.size
                        val keyByte = keyBytes!![(keyLength xor inverted) + (keyLength or negated) * 2 + 1].toInt()
                        buffer[(length or negated) * 2 - (length xor negated)] =
                            ((keyByte.toByte() - current.toByte()).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                        // t.inv() + 2t is t - 1, so tail steps down by one. When tailIndex is
                        // below 2 the loop repeats with the loop-top state; otherwise it moves to
                        // -1138188205.
                        tail = tailIndex.inv() + tailIndex * 2
                        val count = tailIndex.toLong()
                        val below = ((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1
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
                        val length = data.size
                        val count = 0 - (0 - data.size % 4)
                        // This is size - size % 4, and flag becomes 0 when that is not positive.
                        // For example, empty data or 3 bytes gives state 1621215041.
                        if ((length and count.inv()) - (length.inv() and count) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // Writes through buffer and keyBytes go straight into the caller's data
                        // and key arrays.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    else -> {
                    }
                }
                // Branches that leave the when without continuing, and any unknown selector,
                // arrive here.
                state = 1621215041
            }
        }
    }
}
