/*
 * Wraps a receiver as a zero-argument function reference; invoking it casts the receiver to
 * TVSplashActivity and calls onRefreshFailed. The name and signature passed to the reference base
 * are produced while each instance is constructed, by companion helpers that run a byte array and
 * a key through decryptInPlace and intern the UTF-8 text. That routine loops over an integer
 * state, each pass deriving a branch selector from it: a setup branch binds the arrays, a word
 * branch mixes data with key four bytes at a time, tail branches handle the leftover bytes singly,
 * and one branch returns.
 */
package com.misazo.activity.tv.ui.splash

import java.nio.charset.StandardCharsets
import unnamed.BitOps
import unnamed.BitMixer4
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexMath4
import unnamed.IndexMixer2
import unnamed.BitDiffOps
import kotlin.jvm.functions.Function0 as NoArgFunction
import unnamed.OffsetMath

/**
 * A wrapper for a function that takes 0 parameters.
 * 它将 `TVSplashActivity::onRefreshFailed` 作为函数对象的一个实例。
 */
class RefreshFailedCallback(receiver: Any?) : FunctionReferenceBase(
    0, // 参数个数为 0
    receiver,
    TVSplashActivity::class.java,
    decodeName(),
    decodeSignature(),
    0
), NoArgFunction {

    /**
     * 当此回调被调用时，执行的动作。
     * 这里是调用 TVSplashActivity 实例中的 onRefreshFailed 方法。
     */
    override fun invoke() {
        // `receiver` 是在构造函数中传入的 TVSplashActivity 实例
        (receiver as TVSplashActivity).onRefreshFailed()
    }

    /**
     * These helpers run inside the superclass constructor call, because their results are
     * constructor arguments, so they cannot touch instance state.
     */
    companion object {
        /**
         * 解码得到的函数名。
         */
        private fun decodeName(): String {
            val nameBytes = byteArrayOf()
            decryptInPlace(nameBytes, byteArrayOf())
            // The call above rewrites the bytes in place, so the string is built only after it
            // returns; intern hands back the pooled instance for equal text.
            return String(nameBytes, StandardCharsets.UTF_8).intern()
        }

        /**
         * 解码得到的函数签名。
         */
        private fun decodeSignature(): String {
            val signatureBytes = byteArrayOf()
            decryptInPlace(signatureBytes, byteArrayOf())
            // Same steps as decodeName, with its own data and key arrays.
            return String(signatureBytes, StandardCharsets.UTF_8).intern()
        }

        /**
         * 核心解码函数：用密钥就地解密字节数组。
         * 控制流被展平为由 `state` 驱动的状态机。
         */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // target is later bound to this same array, so every write lands in the caller's data;
            // keyBytes aliases the key, and one branch writes into it as well.
            val source = data
            lateinit var target: ByteArray
            var tail = 0
            var pos = 0
            var rest = 0
            // state alone picks the next branch; the lateinit arrays are read only after the setup
            // branch assigns them, so that branch must run before any word or tail branch.
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            while (true) {
                // Exactly one of the two products is nonzero, depending on bit 24, and either way
                // spread equals state shl 24; for example, state 1 gives 0x1000000.
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                var flag = 1
                val mixed = BitOps.combine(high, spread, 1, (-1 - high) or (-1 - spread))
                val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                // Default next state for any branch that continues without choosing one; branches
                // that fall out of the when get the state assigned at the bottom of the loop
                // instead.
                state = 986083301
                // The selector is a fixed function of state, so a given state value always leads
                // to the same branch.
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // offset equals tail, and the index reduces to length minus offset, the
                        // first byte past the full groups; size 10 with tail 2 reads key index 8.
                        val length = target.size
                        val offset = 0 - (0 - tail)
                        val d = keyBytes[(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // rest carries the leftover count into the tail branch, which reads it
                        // back as negRest.
                        rest = tail
                        continue
                    }
                    -870579640 -> {
                        // 以 4 字节为一组，与密钥组合后写回
                        val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        // Because pos is always a multiple of 4 here, idx3 reduces to pos + 3 and
                        // idx2 to pos + 2; pos 4 gives 7 and 6.
                        val keyTop = keyBytes[idx3]
                        // keyTopBits is the byte shifted left 24, by the same identity as spread;
                        // keyBits2 and keyBits1 are the unsigned bytes shifted left 16 and 8,
                        // since the inverted masked byte always has those bits set.
                        val keyTopBits = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) +
                            (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val idx2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[idx2]
                        val keyBits2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyTopBits or (keyBits2.inv() or 0xb46b5cf6.toInt())) -
                            ((keyBits2 and 0xb46b5cf6.toInt()) or keyTopBits)).inv()
                        val idx1 = BitMixer4.mix(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
                        val keyByte1 = keyBytes[idx1]
                        val keyBits1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyLow = keyBytes[pos].toInt() and 0xff
                        // a + b - (a and b) is a or b, and (x and not L) + L is x or L, so keyWord
                        // ORs the byte pieces and the low key byte into one little-endian word.
                        val keyWord = ((keyBits1 + keyHigh - (keyBits1 and keyHigh)) and keyLow.inv()) + keyLow
                        val dataTop = target[idx3]
                        val dataTopBits = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) +
                            (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataByte2 = target[idx2]
                        val dataBits2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataTopBits or (dataBits2.inv() or 0xaf2f3113.toInt())) -
                            ((dataBits2 and 0xaf2f3113.toInt()) or dataTopBits)).inv()
                        val dataByte1 = target[idx1]
                        val dataBits1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataMid = BitOps.combine(dataBits1, dataHigh, 1, (-1 - dataBits1) or (-1 - dataHigh))
                        // dataMid - 1 - (not low or dataMid) equals dataMid or low, giving the
                        // matching little-endian data word.
                        val dataWord = dataMid - 1 - ((target[pos].toInt() and 0xff).inv() or dataMid)
                        val d = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // (x xor c) + (x and c) * 2 is x + c, and the next line is saltedKey xor
                        // dataWord, so each group is XORed with the key word plus a fixed
                        // constant.
                        val saltedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val word = saltedKey + dataWord - (saltedKey and dataWord) * 2
                        // Bytes are written back lowest first at pos, the same layout they were
                        // read in.
                        target[pos] = word.toByte()
                        target[idx1] = (word ushr 8).toByte()
                        target[idx2] = (word ushr 16).toByte()
                        target[idx3] = (word ushr 24).toByte()
                        // (pos xor 4) + (pos and 4) * 2 is pos + 4, the start of the next group.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = target.size
                        val remainder = IndexMath4.compute(target.size, 4, 0, 0)
                        val current = pos.toLong()
                        // limit reduces to size minus the IndexMath4 value; while pos is below it
                        // the word branch repeats, otherwise control falls to the state set at the
                        // bottom.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // tail counts the bytes past the last full group; with one or more the
                        // branch ends with state -1138188205, and with none it continues on the
                        // default state.
                        tail = target.size % 4
                        val tailLong = tail.toLong()
                        val below = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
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
                        val length = target.size
                        val negRest = 0 - rest
                        // The key byte at keyIndex becomes the byte sum of itself and another key
                        // byte, since xor plus twice the and is addition; later reads see the
                        // changed key.
                        val keyIndex = OffsetMath.offset(
                            0,
                            (length and 2) or IndexMixer2.mix(negRest, -4, 1, length),
                            negRest * 3,
                            1
                        )
                        val current = keyBytes[keyIndex]
                        val targetSize = target.size
                        val restValue = 0 - negRest
                        val combined = restValue or targetSize
                        val otherKey = keyBytes[BitDiffOps.diff(restValue, 2, combined, targetSize xor restValue xor combined)]
                        keyBytes[keyIndex] = ((otherKey.toInt() xor current.toInt()).toByte() +
                            (2 * (otherKey.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // The only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        // 处理末尾不足 4 字节的部分
                        val length = target.size
                        val negRest = 0 - rest
                        val targetSize = target.size
                        val notNegRest = negRest.inv()
                        val dataByte = target[(targetSize or negRest) - (0xd8e528c6.toInt() and notNegRest and targetSize) +
                            ((negRest or 0xd8e528c6.toInt()) and targetSize)]
                        val keySize = target.size
                        // (keySize xor not negRest) + (keySize or negRest) * 2 + 1 reduces to size
                        // - rest, the same index written below; size 10 with rest 2 gives 8.
                        val keyByte = keyBytes[(keySize xor notNegRest) + (keySize or negRest) * 2 + 1]
                        // (k - d) + (not k and d) * 2 equals k xor d, so the stored byte is the
                        // key byte XORed with the data byte read above.
                        target[(length or negRest) * 2 - (length xor negRest)] =
                            ((keyByte - dataByte).toByte() +
                                ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // tail becomes rest - 1; with rest of 2 or more the branch ends with state
                        // -1138188205, otherwise it keeps the default state.
                        tail = rest.inv() + rest * 2
                        val restLong = rest.toLong()
                        val below = ((if (restLong < 2L) -1 else if (restLong == 2L) 0 else 1) ushr 31) and 1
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
                        // length minus the remainder is the span of full four-byte groups; it is
                        // zero or less only when data has fewer than 4 bytes, and then flag is
                        // cleared so the word branch is skipped. Size 10 gives 10 - 2 = 8.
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
                        // target is the caller's own array, so the transform happens in place; pos
                        // starts at the first group.
                        target = source
                        pos = 0
                        continue
                    }
                    else -> {
                    }
                }
                // Reached from the else branch and when the word branch finishes its last group.
                state = 1621215041
            }
        }
    }
}
