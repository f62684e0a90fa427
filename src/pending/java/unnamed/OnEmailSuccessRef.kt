/*
 * Wraps a bound reference to TelNoSignUpFragment.onEmailSuccess as a one-argument Kotlin function,
 * so a SignUpEmailResponse passed to invoke reaches the bound fragment. The reference's name and
 * signature are built at construction: xorInplaceDecrypt02 runs over a byte buffer and the result
 * is interned. That routine loops on a state integer. Each pass derives a branch key from the
 * state, runs one step and sets the next state, while dst, src, pos, tail and nextTail carry the
 * working data between steps. Full 4-byte blocks are combined as little-endian words, and the
 * remaining bytes are handled one at a time.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * The superclass receives arity 1, the receiver, TelNoSignUpFragment as owner, the decoded name
 * and signature, and flags 0; Function1 gives invoke its typed signature.
 */
class OnEmailSuccessRef(receiver: Any?) : jh6(
    1,
    receiver,
    TelNoSignUpFragment::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function1<SignUpEmailResponse, Unit> {

    /**
     * The receiver is cast on every call, so a receiver of any other type makes invoke throw
     * ClassCastException.
     */
    override fun invoke(p1: SignUpEmailResponse) {
        (this.receiver as TelNoSignUpFragment).onEmailSuccess(p1)
    }
}

/**
 * Runs the decoder over a fresh buffer and interns the text, so equal results share one String
 * instance.
 */
private fun decodeName(): String {
    val buf = ByteArray(0)
    xorInplaceDecrypt02(buf, ByteArray(0))
    return String(buf).intern()
}

private fun decodeSignature(): String {
    val key = ByteArray(0)
    xorInplaceDecrypt02(key, ByteArray(0))
    return String(key).intern()
}

// Decrypts buf in place with key; the control flow is a flattened state machine.
private fun xorInplaceDecrypt02(buf: ByteArray, key: ByteArray) {
    var dst: ByteArray? = null
    var src: ByteArray? = null
    var state = -585497720
    var tail = 0
    var pos = 0
    var nextTail = 0

    while (true) {
        // By the identity (x and c)*(x or c) + (x and not c)*(not x and c) = x*c with c = 2^24,
        // mixed is state shl 24; high is state ushr 8, so the two are the halves of state rotated
        // right by 8.
        val mixed = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val high = state ushr 8
        val merged = ((high.inv() or 0xf1cb17fb.toInt() or mixed) - ((high and 0xf1cb17fb.toInt()) or mixed)).inv()
        val adjusted = -1081514022 - ((merged and 2) or (-10362931 - merged))
        val branch = DispatchMath.key(adjusted or 0xe67a7917.toInt(), 2, adjusted, -428181225)
        // Default next state: branches that continue keep it unless they overwrite it, and
        // branches that fall out of the when get -2079636786 at the loop bottom.
        state = 2100390411
        var flag = 1
        when (branch) {
            -1819084085 -> {
                val data = dst!!
                val keyBytes = src!!
                val length = data.size
                val negTail = 0 - tail
                val length1 = data.size
                val back = 0 - negTail
                // (a and not b) - (not a and b) equals a - b, so this index and the two below all
                // reduce to size - tail.
                val current = data[(length1 and back.inv()) - (length1.inv() and back)]
                val length2 = data.size
                val keyByte = keyBytes[(length2 or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length2) + ((negTail or 0x9bfb9859.toInt()) and length2)]
                // 2*(k or c) - k - c equals k xor c, so the data byte at size - tail is XORed with
                // the key byte at the same index; for example, tail 3 on a 7-byte buffer touches
                // index 4.
                data[(length or negTail) * 2 - (length xor negTail)] =
                    ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                // Worked: tail 3 gives 4 - (2 or 2) = 2, tail 2 gives 4 - (3 or 2) = 1, and tail 1
                // gives 4 - 4 = 0, so nextTail is tail - 1.
                nextTail = 4 - ((5 - tail) or (tail and 2))
                val l = tail.toLong()
                // Shifting the -1/0/1 comparison right by 31 and masking leaves 1 only for -1, so
                // below is 1 exactly when tail < 2.
                val below = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            -1350640889 -> {
                // Seeds dst, src and pos; every other branch reads them with !! and would throw if
                // it ran first.
                val length = buf.size
                val negRem = 0 - buf.size % 4
                // The left side reduces to length + negRem, that is size minus size % 4, so flag
                // drops to 0 when no full 4-byte block exists; a 3-byte buffer gives 0.
                if ((length or negRem) - (0x3831aa16 and negRem.inv() and length) + ((negRem or 0x3831aa16) and length) <= 0) {
                    flag = 0
                }
                state = if (flag != 0) -897645243 else 1251644638
                if (flag != 0) {
                    state = -1469476344
                }
                src = key
                dst = buf
                pos = 0
                continue
            }
            -477594107 -> {
                val data = dst!!
                val keyBytes = src!!
                val length = data.size
                val negTail = 0 - tail
                val index = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) + ((negTail or 0xe14783f0.toInt()) and length)
                val first = keyBytes[index]
                val length1 = data.size
                val second = keyBytes[(negTail or length1) * 2 - (length1 xor negTail)]
                val negFirst = 0 - first
                val joined = negFirst or second.toInt()
                // With n = -first, joined - 2n + (second xor n xor joined) reduces to second +
                // first, and both reads hit size - tail, so the key byte is doubled modulo 256: 5
                // becomes 10 and 200 becomes 144.
                keyBytes[index] =
                    ((joined.toByte() - (2 * negFirst.toByte()).toByte()).toByte() + (second.toInt() xor negFirst xor joined).toByte()).toByte()
                state = -1057239115
                continue
            }
            // The only exit from the loop.
            769572960 -> return
            783648904 -> {
                val data = dst!!
                val keyBytes = src!!
                // For pos a multiple of 4 this gives idx3 = pos + 3, idx2 = pos + 2 and idx1 = pos
                // + 1, so one pass covers bytes pos..pos+3.
                val idx3 = pos + 4 + ((-1 - pos) or 0xfffffffc.toInt())
                val k3 = keyBytes[idx3]
                // The shifted terms are k3 shl 24, (k2 and 0xff) shl 16 and (k1 and 0xff) shl 8,
                // because bits 16 and 8 of an inverted byte value are always set; with k0 they
                // form a little-endian word.
                val k3Shifted = (k3.toInt() and 0x1000000) * (k3.toInt() or 0x1000000) + (k3.toInt() and 0xfeffffff.toInt()) * (k3.toInt().inv() and 0x1000000)
                val posBit = pos and 2
                val idx2 = pos + 2 - posBit
                val k2 = keyBytes[idx2]
                val k2Shifted = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                val k32 = ((k3Shifted or (k2Shifted.inv() or 0x1bdaa809)) - ((k2Shifted and 0x1bdaa809) or k3Shifted)).inv()
                val idx1 = pos + 1 - (pos and 1)
                val k1 = keyBytes[idx1]
                val k1Shifted = (k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100)
                val k321 = ((k32 or (k1Shifted.inv() or 0x4f34c9ef)) - ((k1Shifted and 0x4f34c9ef) or k32)).inv()
                val k0 = keyBytes[pos].toInt() and 0xff
                val keyWord = CombineMath.merge(k321, k0, 1, (-1 - k321) or (-1 - k0))
                val d3 = data[idx3]
                val d3Shifted = (d3.toInt() and 0x1000000) * (d3.toInt() or 0x1000000) + (d3.toInt() and 0xfeffffff.toInt()) * (d3.toInt().inv() and 0x1000000)
                val d2 = data[idx2]
                val d2Shifted = (d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000)
                val d32 = BlendMath.blend(d3Shifted.inv() and 0x622bed86 and d2Shifted, d2Shifted, d3Shifted, (d3Shifted or 0x622bed86) and d2Shifted)
                val d1 = data[idx1]
                val d1Shifted = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                val d321 = ((d32 or (d1Shifted.inv() or 0x853f6546.toInt())) - ((d1Shifted and 0x853f6546.toInt()) or d32)).inv()
                val d0 = data[pos].toInt() and 0xff
                val dataWord = CombineMath.merge(d321, d0, 1, (-1 - d321) or (-1 - d0))
                val asDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the expression yields 1, 1 ushr 31 is 0,
                // and the key word is not shifted.
                val shiftedKey = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2*(a and b) equals a xor b, so word is keyWord xor dataWord, written
                // back low byte first.
                val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                data[pos] = word.toByte()
                data[idx1] = (word ushr 8).toByte()
                data[idx2] = (word ushr 16).toByte()
                data[idx3] = (word ushr 24).toByte()
                // With posBit 0, -11 - (-15 - pos) = pos + 4; pos 8 moves to 12.
                pos = -11 - ((-15 - pos) or posBit)
                val length = data.size
                val rem = ModMath.reduce(data.size, 4, 0, 0)
                val l = pos.toLong()
                // 2*(a and not b) - (a xor b) equals a - b, so the limit is length - rem, and more
                // is 1 only while pos is below it.
                val l1 = ((length and rem.inv()) * 2 - (length xor rem)).toLong()
                val more = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                state = if (more != 0) -897645243 else 1251644638
                if (more != 0) {
                    state = -1469476344
                }
                continue
            }
            1758587480 -> {
                val data = dst!!
                val length = data.size
                val negNext = 0 - nextTail
                // The index is size - nextTail; because NaN comparisons are false, flag stays 1
                // and the next state is -1057239115.
                val value = src!![(length or negNext) - (0x310b7971 and negNext.inv() and length) + ((negNext or 0x310b7971) and length)].toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -1057239115
                } else {
                    state = -897645243
                }
                tail = nextTail
                continue
            }
            2013813686 -> {
                nextTail = dst!!.size % 4
                val l = nextTail.toLong()
                // below is 1 only when no bytes remain past the full blocks.
                val below = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                if (below == 0) {
                    state = -897645243
                }
                if (below != 0) {
                    continue
                }
            }
            else -> {
                // Any key not matched sends the loop to -897645243.
                state = -897645243
                continue
            }
        }
        state = -2079636786
    }
}
