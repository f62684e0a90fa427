/*
 * Supplies a view model on demand. When invoked, it reads the ViewModelStore from the owner
 * producer, takes creation extras from the optional producer or else from the fragment's defaults,
 * and looks up a scope for the fragment. It then passes these, with the qualifier and parameters,
 * to ViewModelResolver.resolve for AuthViewModel. Nothing is resolved at construction, and each
 * invoke call runs the producers again. A private in-place byte transform, a state-driven loop
 * like the one in FunctionObserver, runs on empty arrays only on the default-extras path, and the
 * decoded string is interned.
 */
package unnamed

import androidx.fragment.app.f
import java.nio.charset.StandardCharsets
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Implementing Function0 lets this class be passed wherever a no-argument producer of
 * BaseViewModel2 is expected.
 */
class LazyViewModelFactory(
    private val fragment: f,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<*>?
) : Function0<BaseViewModel2> {

    // Rewrites both arrays in place by stepping a flattened state machine until its final state returns.
    private fun xorInplace_ADD_Decrypt_03(input: ByteArray, keyBytes: ByteArray): Unit {
        // inputCopy is another reference to input, so every write through buf reaches the caller's
        // array.
        var inputCopy = input
        var buf: ByteArray? = null
        var index = 0
        var counter = 0
        var remainder = 0
        var state = 1516727821
        var out: ByteArray? = null

        while (true) {
            // By the product identity, stateMix is state * 0x1000000, which is state shl 24.
            val stateMix = ((state and 0x1000000) * (state or 0x1000000)) + ((state and 0xFEFFFFFF.toInt()) * (state.inv() and 0x1000000))
            val high = state ushr 8
            val mixed = MixOps.compute(0x26CC2060 and stateMix.inv() and high, high, stateMix, (stateMix or 0x26CC2060) and high)
            val selector = (mixed xor 0x264C5215) + (mixed and 0x264C5215) * 2
            state = -365117735
            var flag = 1
            when ((selector.inv() + (selector or 1) * 2) xor 0x3962F1EF) {
                -1896910703 -> {
                    val size = buf!!.size
                    val negIndex = 0 - index
                    // (a xor b) + (a and b) * 2 equals a + b, so target is buf.size - index.
                    val target = (size xor negIndex) + (size and negIndex) * 2
                    val current = out!![target].toInt()
                    val size1 = buf.size
                    val offset = 0 - negIndex
                    val combined = offset or size1
                    val other = out[IndexOps.compute(offset, 2, combined, size1 xor offset xor combined)].toInt()
                    // 2 * (o or c) - (o xor c) equals o + c, so the out byte at target becomes the
                    // sum of the two bytes modulo 256.
                    out[target] = ((2 * (other or current).toByte()).toByte() - (other xor current).toByte()).toByte()
                    state = -746753280
                    continue
                }
                -1725904394 -> {
                    // remainder counts the bytes left after whole 4-byte groups. A remainder of 0
                    // changes the state and continues at once.
                    remainder = buf!!.size % 4
                    val rem = remainder.toLong()
                    if (((if (rem < 1L) -1 else if (rem == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                -1399959314 -> {
                    // Processes one 4-byte group at counter, taking the key word from out
                    // (keyBytes) and the data word from buf (input).
                    val pos3 = MixOps.compute(0xB82B9FA4.toInt() and counter, counter, 3, 0xB82B9FA7.toInt() and counter)
                    val k3 = out!![pos3].toInt()
                    val k3Part = ((k3 and 0x1000000) * (k3 or 0x1000000)) + ((k3 and 0xFEFFFFFF.toInt()) * (k3.inv() and 0x1000000))
                    val counterLess = counter - 1
                    // With counter a multiple of 4, this reduces to counter + 2, and pos1 likewise
                    // to counter + 1.
                    val pos2 = counterLess - (counter or 0xFFFFFFFD.toInt())
                    val k2 = out[pos2].toInt()
                    val k2Part = (k2 and 0xFF) * ((k2 and 0xFF).inv() and 0x10000)
                    val keyUpper = BitMixer.compute(k2Part, k3Part, 1, (-1 - k2Part) or (-1 - k3Part))
                    val pos1 = counterLess - (counter or 0xFFFFFFFE.toInt())
                    val k1 = out[pos1].toInt()
                    val k1Part = (k1 and 0xFF) * ((k1 and 0xFF).inv() and 0x100)
                    // a - 1 - (b.inv() or a) equals a or b, so keyHigh is k1Part or keyUpper.
                    val keyHigh = k1Part - 1 - (keyUpper.inv() or k1Part)
                    val k0 = out[counter].toInt() and 0xFF
                    val keyWord = BitMixer.compute(keyHigh, k0, 1, (-1 - keyHigh) or (-1 - k0))
                    val d3 = buf!![pos3].toInt()
                    val d3Part = ((d3 and 0x1000000) * (d3 or 0x1000000)) + ((d3 and 0xFEFFFFFF.toInt()) * (d3.inv() and 0x1000000))
                    val d2 = buf[pos2].toInt()
                    // (a and b.inv()) + b equals a or b, so dataUpper is (d2 shl 16) or (d3 shl
                    // 24).
                    val dataUpper = (((d2 and 0xFF) * ((d2 and 0xFF).inv() and 0x10000)) and d3Part.inv()) + d3Part
                    val d1 = buf[pos1].toInt()
                    val d1Part = (d1 and 0xFF) * ((d1 and 0xFF).inv() and 0x100)
                    val dataHigh = ((d1Part.inv() or 0x3652D953 or dataUpper) - ((d1Part and 0x3652D953) or dataUpper)).inv()
                    val d0 = buf[counter].toInt() and 0xFF
                    val dataWord = ((dataHigh.inv() or 0x557285B4 or d0) - ((dataHigh and 0x557285B4) or d0)).inv()
                    val keyAsDouble = keyWord.toDouble()
                    // Every comparison with Double.NaN is false, so the shift amount is 0 and
                    // shiftedKey equals keyWord.
                    val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val salt = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                    // s + d - 2 * (s and d) equals s xor d, so each data word is XORed with a
                    // value derived from the key word.
                    val word = salt + dataWord - (salt and dataWord) * 2
                    buf[counter] = word.toByte()
                    buf[pos1] = (word ushr 8).toByte()
                    buf[pos2] = (word ushr 16).toByte()
                    buf[pos3] = (word ushr 24).toByte()
                    // This advances counter by 4, since (x xor 4) + (x and 4) * 2 equals x + 4.
                    counter = (counter xor 4) + (counter and 4) * 2
                    val size = buf.size
                    val negRem = 0 - buf.size % 4
                    val pos = counter.toLong()
                    val limit = OffsetOps.compute(0, (size and 2) or MaskOps.compute(negRem, -4, 1, size), negRem * 3, 1).toLong()
                    val below = (if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31 and 1
                    state = if (below != 0) -1605440657 else -365117735
                    if (below != 0) {
                        continue
                    }
                    state = -169475207
                    continue
                }
                -1135475043 -> return
                180635757 -> {
                    val size = input.size
                    val negRem = 0 - input.size % 4
                    // The sum reduces to size - size % 4, so flag is 0 when input holds no
                    // complete group, as with an empty array.
                    if ((size xor negRem.inv()) + (size or negRem) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1605440657 else -365117735
                    if (flag == 0) {
                        state = -169475207
                    }
                    // Here the roles are the reverse of FunctionObserver's transform: out is the
                    // key and buf is the data.
                    out = keyBytes
                    buf = inputCopy
                    counter = 0
                    continue
                }
                511524454 -> {
                    val size = buf!!.size
                    val negIndex = 0 - index
                    val offset = 0 - negIndex
                    val size1 = buf.size
                    // The read indices and the write index all reduce to buf.size - index. (k - c)
                    // + 2 * (k.inv() and c) equals k xor c, so the tail byte is XORed with the key
                    // byte at the same distance from the end.
                    val current = buf[(size1 or negIndex) * 2 - (size1 xor negIndex)].toInt()
                    val size2 = buf.size
                    val keyByte = out!![(negIndex xor size2) + (size2 and negIndex) * 2].toInt()
                    buf[(size xor offset) - (size.inv() and offset) * 2] = ((keyByte - current).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                    remainder = StepOps.compute(index, 3, index.inv() * 2, 1)
                    val idx = index.toLong()
                    // While index is below 2, the state changes and the loop continues at once.
                    if (((if (idx < 2L) -1 else if (idx == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                961838909 -> {
                    val size = buf!!.size
                    val negRemainder = 0 - remainder
                    // The index reduces to buf.size - remainder. The NaN comparison below is
                    // false, so flag stays 1.
                    val probe = out!![(size or negRemainder) - (0x09DAB291 and negRemainder.inv() and size) + ((negRemainder or 0x09DAB291) and size)].toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 1093626513
                    }
                    if (flag != 0) {
                        state = -746753280
                    }
                    index = remainder
                    continue
                }
            }
            // Branches that fall through share this next state.
            state = -365117735
        }
    }

    override fun invoke(): BaseViewModel2 {
        // The owner producer is invoked on every call, so each resolution uses whatever owner it
        // returns at that moment.
        val ownerVal = ownerProducer.invoke().getViewModelStore()
        val extras: CreationExtras? = if (extrasProducer == null) null else extrasProducer.invoke()
        // The fragment's default extras are used only when there is no extras producer or it
        // returns null. Only on that path does the byte transform run.
        val extrasActual = extras ?: fragment.getDefaultViewModelCreationExtras().also {
            val encoded = byteArrayOf()
            xorInplace_ADD_Decrypt_03(encoded, byteArrayOf())
            String(encoded, StandardCharsets.UTF_8).intern()
        }
        val scope: Scope = KoinLookup.scopeOf(fragment)
        val clazz = AuthViewModel::class

        // Resolution always requests AuthViewModel, whatever qualifier or parameters are supplied.
        return ViewModelResolver.resolve(
            clazz,
            ownerVal,
            extrasActual,
            qualifier,
            scope,
            parameters
        )
    }
}
