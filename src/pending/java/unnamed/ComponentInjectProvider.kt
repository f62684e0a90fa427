/*
 * Supplies an object from a component's dependency scope when it is invoked, and also holds a
 * private routine that transforms a byte array in place using a key. invoke finds a scope for the
 * held ComponentCallbacks through ScopeResolver, turns the InjectedService Java class into a
 * KClass, and passes that, the optional qualifier and the optional parameter function to the
 * scope's invokeWithParams. The constructor only stores its arguments, so no lookup happens until
 * invoke runs. The byte routine is driven by one integer, branch: each pass derives a case
 * selector from it. Its cases set up the arrays, transform four-byte words, handle the bytes after
 * the last full word, and return. Both the data array and the key array are written during a run.
 */
package unnamed

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Reflection as ReflectionHelper

// Resolves an InjectedService from the scope of the given component.
class ComponentInjectProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?
) : Function0<Any?> {

    companion object {
        // Transforms the bytes in place word by word with the key, then the trailing bytes;
        // the control flow is flattened into a state machine.
        private fun decryptXorSub(data: ByteArray, key: ByteArray) {
            // source refers to the caller's array, so every write through target below changes
            // data directly.
            val source = data
            var target: ByteArray? = null
            var tail = 0
            var index = 0
            var tailIndex = 0
            // branch is the only control variable. Its starting value, fed through the selector
            // arithmetic below, picks the first case.
            var branch = 1180709023
            var keyBytes: ByteArray? = null
            while (true) {
                // high works out to branch shifted left 24 bits. If bit 24 is set, the first
                // product gives branch times 2^24 and the second is zero; otherwise it is the
                // reverse.
                val high = (branch and 0x1000000) * (branch or 0x1000000) + (branch and 0xfeffffff.toInt()) * (branch.inv() and 0x1000000)
                val shifted = branch ushr 8
                var flag = 1
                val merged = SumMix.compute(shifted, high, 1, (-1 - shifted) or (-1 - high))
                val selector = (merged xor 0xf3f8baed.toInt()) + (merged and 0xf3f8baed.toInt()) * 2
                // A case that continues without assigning branch resumes from this value. Cases
                // that fall out of the when get 1621215041 at the bottom instead.
                branch = 986083301
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target!!.size
                        val pos = 0 - (0 - tail)
                        // This reads the key byte at length − tail, because (length and pos.inv())
                        // * 2 − (length xor pos) equals length − pos.
                        val value = keyBytes!![(length and pos.inv()) * 2 - (length xor pos)].toDouble()
                        // Every comparison with NaN is false, so the nested if yields 1, the test
                        // fails, flag stays 1, and branch ends as 1565752577.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        branch = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            branch = -1164716566
                        }
                        // Records the current leftover count so the tail cases can address
                        // position length − tailIndex.
                        tailIndex = tail
                        continue
                    }
                    -870579640 -> {
                        // When index is a multiple of 4, index or 0xfffffffc is −4, so offset3 =
                        // index + 3. offset2 below likewise reduces to index + 2.
                        val offset3 = index - 1 - (index or 0xfffffffc.toInt())
                        val b1 = keyBytes!![offset3].toInt()
                        // keyHigh is b1 moved into bits 24–31 by the same product trick as high.
                        // keyShifted2 is the unsigned b2 in bits 16–23, because the complement of
                        // a value masked to 0xff always has bit 16 set.
                        val keyHigh = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
                        val offset2 = index + 3 + ((-1 - index) or 0xfffffffd.toInt())
                        val b2 = keyBytes[offset2].toInt()
                        val keyShifted2 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                        val keyMerged = ((keyHigh or (keyShifted2.inv() or 0xb46b5cf6.toInt())) - ((keyShifted2 and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val offset1 = AddMix.compute(0xf821c5cc.toInt() and index, index, 1, 0xf821c5cd.toInt() and index)
                        val b3 = keyBytes[offset1].toInt()
                        val keyShifted1 = (b3 and 0xff) * ((b3 and 0xff).inv() and 0x100)
                        val keyLow = keyBytes[index].toInt() and 0xff
                        // The key bytes are combined by bitwise or into one little-endian word:
                        // byte index gives bits 0–7 and offset3 gives bits 24–31. The data word is
                        // built from the same four positions of target.
                        val keyWord = ((keyShifted1 + keyMerged - (keyShifted1 and keyMerged)) and keyLow.inv()) + keyLow
                        val b4 = target!![offset3].toInt()
                        val dataHigh = (b4 and 0x1000000) * (b4 or 0x1000000) + (b4 and 0xfeffffff.toInt()) * (b4.inv() and 0x1000000)
                        val b5 = target[offset2].toInt()
                        val dataShifted2 = (b5 and 0xff) * ((b5 and 0xff).inv() and 0x10000)
                        val dataMerged = ((dataHigh or (dataShifted2.inv() or 0xaf2f3113.toInt())) - ((dataShifted2 and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val b6 = target[offset1].toInt()
                        val dataShifted1 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x100)
                        val dataUpper = SumMix.compute(dataShifted1, dataMerged, 1, (-1 - dataShifted1) or (-1 - dataMerged))
                        val dataWord = dataUpper - 1 - ((target[index].toInt() and 0xff).inv() or dataUpper)
                        val keyValue = keyWord.toDouble()
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // (a xor c) + (a and c) * 2 is a + c, and a + b − (a and b) * 2 is a xor
                        // b. So result = (keyWord + 0xe715d017) xor dataWord, wrapping on
                        // overflow.
                        val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val result = salted + dataWord - (salted and dataWord) * 2
                        // The result is written back over the same four bytes in little-endian
                        // order.
                        target[index] = result.toByte()
                        target[offset1] = (result ushr 8).toByte()
                        target[offset2] = (result ushr 16).toByte()
                        target[offset3] = (result ushr 24).toByte()
                        // (index xor 4) + (index and 4) * 2 equals index + 4, because index stays
                        // a multiple of 4.
                        index = (index xor 4) + (index and 4) * 2
                        val length = target.size
                        val remainder = RemainderMix.compute(target.size, 4, 0, 0)
                        val current = index.toLong()
                        // limit is length minus RemainderMix's result, by the identity used for
                        // the key read above. The step repeats while index < limit; otherwise
                        // control drops to the bottom and branch becomes 1621215041.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            branch = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // tail counts the bytes after the last full word; a 10-byte array gives 2.
                        tail = target!!.size % 4
                        val current = tail.toLong()
                        // shorter is 1 only when tail is 0, and then branch keeps 986083301. Any
                        // leftover byte moves branch to -1138188205.
                        val shorter = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                        if (shorter == 0) {
                            branch = 1621215041
                        }
                        if (shorter != 0) {
                            continue
                        }
                        branch = -1138188205
                        continue
                    }
                    // Replaces one key byte with the byte sum of two key bytes, since (a xor b) +
                    // 2 * (a and b) is a + b. The positions come from LengthMix, OffsetMix and
                    // IndexMix, and the caller's key array is changed here.
                    298177592 -> {
                        val length = target!!.size
                        val negPos = 0 - tailIndex
                        val at = LengthMix.compute(0, (length and 2) or OffsetMix.compute(negPos, -4, 1, length), negPos * 3, 1)
                        val b2 = keyBytes!![at].toInt()
                        val length1 = target.size
                        val pos = 0 - negPos
                        val combined = pos or length1
                        val b3 = keyBytes[IndexMix.compute(pos, 2, combined, length1 xor pos xor combined)].toInt()
                        keyBytes[at] = ((b3 xor b2).toByte() + (2 * (b3 and b2).toByte()).toByte()).toByte()
                        branch = 1565752577
                        continue
                    }
                    // The only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val length = target!!.size
                        val negPos = 0 - tailIndex
                        val length1 = target.size
                        val notNegPos = negPos.inv()
                        // Both b1 and b2 are read at length − tailIndex, because both index
                        // expressions reduce to length + negPos. For a 10-byte array with
                        // tailIndex 2, that is position 8.
                        val b1 = target[(length1 or negPos) - (0xd8e528c6.toInt() and notNegPos and length1) + ((negPos or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = target.size
                        val b2 = keyBytes!![(length2 xor notNegPos) + (length2 or negPos) * 2 + 1].toInt()
                        // (b2 − b1) + 2 * (b2.inv() and b1) equals b2 xor b1, so the leftover data
                        // byte is xored with the key byte at the same position.
                        target[(length or negPos) * 2 - (length xor negPos)] = ((b2 - b1).toByte() + ((b2.inv() and b1).toByte() * 2).toByte()).toByte()
                        // tailIndex.inv() + tailIndex * 2 is tailIndex − 1. Below 2, branch keeps
                        // 986083301; otherwise -1138188205 repeats the step for the next position.
                        tail = tailIndex.inv() + tailIndex * 2
                        val current = tailIndex.toLong()
                        val shorter = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
                        if (shorter == 0) {
                            branch = 1621215041
                        }
                        if (shorter != 0) {
                            continue
                        }
                        branch = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // The left side equals length − length % 4. A data array shorter than 4
                        // bytes therefore clears flag and goes to 1621215041, while longer arrays
                        // take 1910359311, the value the word step uses to repeat.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            branch = 1910359311
                        } else {
                            branch = 1621215041
                        }
                        // The arrays are bound only here, so every other case depends on this one
                        // running first; otherwise target!! and keyBytes!! throw.
                        keyBytes = key
                        target = source
                        index = 0
                        continue
                    }
                    else -> {
                    }
                }
                // Reached by cases that leave the when without continue, and by any selector that
                // matches no case.
                branch = 1621215041
            }
        }
    }

    /**
     * The scope lookup and resolution run again on every call; the result is not cached.
     */
    override fun invoke(): Any? {
        val scope = ScopeResolver.resolveScope(callbacks)
        // Reflection.factory converts the Java class into the KClass that invokeWithParams takes.
        val serviceClass = ReflectionHelper.factory.toKClass(InjectedService::class.java)
        // qualifier and parameters are passed through unchanged, and either may be null.
        return scope.invokeWithParams(serviceClass, qualifier, parameters)
    }
}
