/*
 * Turns a Resource<CustomerProfile> into a Resource<StatusResult> and passes it to k on the view
 * model's _addSubProfileState. A call enters through invoke(p1, p2), which casts its arguments and
 * calls the typed invoke. That calls create to get a fresh instance holding the resource in L$0,
 * then runs invokeSuspend once, which returns Unit after publishing. A success becomes a
 * StatusResult carrying a string built at run time by the companion routine, a failure keeps its
 * error model, and Empty stays Empty. The companion routine rewrites a byte array in place inside
 * a loop steered by one state integer.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as j2i
import kotlin.coroutines.Continuation as n83
import kotlin.jvm.functions.Function2 as xb6
import kotlinx.coroutines.flow.StateFlow as oy8

/**
 * Implements Function2 over a resource and a continuation; the o7g base gets arity 2 and the
 * optional completion.
 */
class AddSubProfileStateCollector(
    private val viewModel: SubProfileEditViewModel,
    completion: n83<in AddSubProfileStateCollector>?
) : o7g(2, completion), xb6<Any?, Any?, Any?> {

    /**
     * Set by create and read back by invokeSuspend as Resource<CustomerProfile>, so it must be
     * filled before invokeSuspend runs.
     */
    private var `L$0`: Any? = null
    /**
     * Nothing in this class assigns it, so it stays 0 unless set from outside; any nonzero value
     * sends invokeSuspend to the error branch.
     */
    private var label: Int = 0

    /**
     * Every call builds a new collector over the same viewModel, so separate collections never
     * share one L$0.
     */
    override fun create(value: Any?, completion: n83<*>): n83<j2i> {
        val collector = AddSubProfileStateCollector(viewModel, completion as n83<in AddSubProfileStateCollector>?)
        collector.`L$0` = value
        return collector as n83<j2i>
    }

    /**
     * A p1 that is not a Resource, or a p2 that is not a continuation, fails the cast here before
     * any work starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Resource<CustomerProfile>, p2 as n83<in j2i>)

    /**
     * Runs synchronously on the fresh instance from create and hands back whatever invokeSuspend
     * returns.
     */
    operator fun invoke(resource: Resource<CustomerProfile>, completion: n83<in j2i>): Any? =
        (create(resource, completion) as AddSubProfileStateCollector).invokeSuspend(j2i.a)

    public override fun invokeSuspend(result: Any?): Any? {
        val resource = this.`L$0` as Resource<CustomerProfile>
        if (this.label != 0) {
            // Only the first step is valid; resuming later is an error.
            val bytes = ByteArray(0)
            xorInplace_Decrypt_02(bytes, ByteArray(0))
            val charset = StandardCharsets.UTF_8
            StateErrors.raise(String(bytes, charset).intern())
            return null
        }

        s8e.b(result)
        val viewSelect: oy8<Resource<StatusResult>>
        val blackBox3: Resource<StatusResult>
        // The profile payload is not used; a success only publishes a StatusResult with a constant
        // status.
        if (resource is Resource.Success) {
            viewSelect = viewModel._addSubProfileState
            // These bytes are rewritten in place by the companion routine before being read as
            // UTF-8. Interning lets repeated runs share one String instance.
            val bytes = byteArrayOf(-2, -105)
            xorInplace_Decrypt_02(bytes, ByteArray(0))
            val charset = StandardCharsets.UTF_8
            val status = String(bytes, charset).intern()
            blackBox3 = Resource.Success(StatusResult(status))
        } else if (resource is Resource.Failure) {
            viewSelect = viewModel._addSubProfileState
            blackBox3 = Resource.Failure(resource.errorModel)
        } else if (resource is Resource.Empty) {
            viewSelect = viewModel._addSubProfileState
            blackBox3 = Resource.Empty
        } else {
            // Any other Resource subtype goes to BranchErrors.noMatch and nothing is published.
            BranchErrors.noMatch()
            return null
        }

        viewSelect.k(blackBox3)
        return j2i.a
    }

    companion object {
        /** Decrypts [data] in place with [key]. */
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // Each pass derives a selector from state and runs the matching branch, which sets
            // state and the working variables for the next pass; the 769572960 branch is the only
            // exit.
            val source = data
            var buffer: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var tail = 0
            var keyBytes: ByteArray? = null
            while (true) {
                val highByte = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or highByte) -
                        ((shifted and 0xf1cb17fb.toInt()) or highByte)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val selector = StateMix.select(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val length = buffer!!.size
                        val negated = 0 - tailIndex
                        val otherLength = buffer.size
                        val restored = 0 - negated
                        // The index is buffer.size - tailIndex, because (a and b.inv()) - (a.inv()
                        // and b) equals a - b; with size 7 and tailIndex 3 this reads buffer[4].
                        val current = buffer[(otherLength and restored.inv()) - (otherLength.inv() and restored)].toInt()
                        val keyLength = buffer.size
                        val keyByte = keyBytes!![(keyLength or negated) - (0x9bfb9859.toInt() and negated.inv() and keyLength) +
                                ((negated or 0x9bfb9859.toInt()) and keyLength)].toInt()
                        // The slot index is again size - tailIndex, since 2(a or b) - (a xor b)
                        // equals a + b. The stored byte is keyByte xor current, because 2(k or c)
                        // - k - c equals k xor c.
                        buffer[(length or negated) * 2 - (length xor negated)] =
                            ((((keyByte or current).toByte() * 2).toByte() - keyByte.toByte()).toByte() - current.toByte()).toByte()
                        // For tailIndex 1 to 3 this gives tailIndex - 1; for example, 3 gives 4 -
                        // (2 or 2) = 2.
                        tail = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val count = tailIndex.toLong()
                        // This is 1 only when tailIndex < 2, since only the -1 result keeps a set
                        // bit after ushr 31.
                        val below = ((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val count = 0 - data.size % 4
                        // The left side reduces to length + count, which is size minus size % 4;
                        // flag turns 0 when the data holds no whole four-byte group. For example,
                        // size 3 gives 0.
                        if ((length or count) - (0x3831aa16 and count.inv() and length) + ((count or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        // Net effect: -1469476344 when flag is set, otherwise 1251644638.
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // keyBytes and buffer refer to the caller's arrays, so every write below
                        // changes key and data directly.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = buffer!!.size
                        val negated = 0 - tailIndex
                        // This reduces to size - tailIndex, because (a or b) + (a and b) equals a
                        // + b. The next read uses the same index, so current and other are the
                        // same key byte.
                        val target = (length or negated) - (0xe14783f0.toInt() and negated.inv() and length) +
                                ((negated or 0xe14783f0.toInt()) and length)
                        val current = keyBytes!![target].toInt()
                        val otherLength = buffer.size
                        val other = keyBytes[(negated or otherLength) * 2 - (otherLength xor negated)].toInt()
                        val opposite = 0 - current
                        val merged = opposite or other
                        // Because other xor opposite xor merged equals other and opposite, the sum
                        // is other - opposite, which is twice the byte mod 256; for example, 5
                        // becomes 10.
                        keyBytes[target] = ((merged.toByte() - (2 * opposite.toByte()).toByte()).toByte() +
                                (other xor opposite xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // For an offset that is a multiple of 4 this is offset + 3; for example,
                        // offset 8 gives 8 + 4 + (-9 or -4) = 11. The third and second indexes
                        // below come out as offset + 2 and offset + 1.
                        val top = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![top].toInt()
                        val keyTopBits = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val evenBit = offset and 2
                        val third = offset + 2 - evenBit
                        val keyThird = keyBytes[third].toInt()
                        val keyThirdBits = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyTopBits or (keyThirdBits.inv() or 0x1bdaa809)) -
                                ((keyThirdBits and 0x1bdaa809) or keyTopBits)).inv()
                        val second = offset + 1 - (offset and 1)
                        val keySecond = keyBytes[second].toInt()
                        val keySecondBits = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                        val keyHigh = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) -
                                ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = keyBytes[offset].toInt() and 0xff
                        val keyWord = BitMix.combine(keyHigh, keyFirst, 1, (-1 - keyHigh) or (-1 - keyFirst))
                        val dataTop = buffer!![top].toInt()
                        val dataTopBits = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = buffer[third].toInt()
                        val dataThirdBits = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                        val dataUpper = BitFold.combine(dataTopBits.inv() and 0x622bed86 and dataThirdBits, dataThirdBits, dataTopBits,
                            (dataTopBits or 0x622bed86) and dataThirdBits)
                        val dataSecond = buffer[second].toInt()
                        val dataSecondBits = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                        val dataHigh = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) -
                                ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = buffer[offset].toInt() and 0xff
                        val dataWord = BitMix.combine(dataHigh, dataFirst, 1, (-1 - dataHigh) or (-1 - dataFirst))
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so word is shiftedKey xor dataWord;
                        // it is stored low byte first.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer[offset] = word.toByte()
                        buffer[second] = (word ushr 8).toByte()
                        buffer[third] = (word ushr 16).toByte()
                        buffer[top] = (word ushr 24).toByte()
                        // With evenBit 0 this adds 4: offset 0 gives -11 - (-15) = 4.
                        offset = -11 - ((-15 - offset) or evenBit)
                        val length = buffer.size
                        val remainder = ModMix.reduce(buffer.size, 4, 0, 0)
                        val position = offset.toLong()
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so limit is length minus
                        // ModMix.reduce's result; before is 1 only while offset is below it.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val before = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (before != 0) -897645243 else 1251644638
                        if (before != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = buffer!!.size
                        val negated = 0 - tail
                        // The index is size - tail. The NaN test below is never true, so flag
                        // stays 1.
                        val value = keyBytes!![(length or negated) - (0x310b7971 and negated.inv() and length) +
                                ((negated or 0x310b7971) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tail
                        continue
                    }
                    2013813686 -> {
                        // For example, size 7 gives tail 3. below is 1 only when tail is 0, and
                        // then the loop repeats with the state set at the top.
                        tail = buffer!!.size % 4
                        val count = tail.toLong()
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Unknown selectors retry from a fixed state.
                        state = -897645243
                        continue
                    }
                }
                // Branches that leave the when without continue reach this state.
                state = -2079636786
            }
        }
    }
}
