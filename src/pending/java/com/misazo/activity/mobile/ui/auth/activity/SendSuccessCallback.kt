/*
 * Binds a one-argument callback taking a nullable RefValue to the receiver's onSendSuccess through
 * a Kotlin FunctionReference; the receiver must be an MBRegisterAIOVerifyOTPActivity. The
 * reference's name and signature strings come from decodeName, which decrypts a data array in
 * place with decryptAdd and interns the UTF-8 result. decryptAdd drives its steps from a single
 * state integer: each pass mixes state into a selector, and the when runs the matching step, which
 * sets the next state. The steps set up the buffers, rewrite whole 4-byte groups, combine key
 * bytes, rewrite leftover bytes singly, or return.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import unnamed.ByteMixer
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function1
import unnamed.IndexMath2
import unnamed.IndexMixer
import unnamed.RefValue
import unnamed.ShiftMath
import unnamed.ShiftMath2

/**
 * Arity 1 matches Function1. decodeName runs twice for each new instance.
 */
class SendSuccessCallback(receiver: Any?) : FunctionReference(1, receiver, MBRegisterAIOVerifyOTPActivity::class.java, decodeName(byteArrayOf(), byteArrayOf()), decodeName(byteArrayOf(), byteArrayOf()), 0), Function1<RefValue?, Unit> {
    /**
     * A null p1 is forwarded unchanged. The cast throws for a null receiver or one of any other
     * type.
     */
    override fun invoke(p1: RefValue?) {
        (receiver as MBRegisterAIOVerifyOTPActivity).onSendSuccess(p1)
    }
}

/**
 * The data array is overwritten with the decoded bytes before the String is built. Interning makes
 * equal results share one instance.
 */
private fun decodeName(data: ByteArray, key: ByteArray): String {
	decryptAdd(data, key)
	return String(data, StandardCharsets.UTF_8).intern()
}

// Decrypts data in place with the given key.
private fun decryptAdd(data: ByteArray, key: ByteArray) {
	val source = data
	var target: ByteArray? = null
	var tailIndex = 0
	var pos = 0
	var rem = 0
	var state = 1516727821
	var keyBuf: ByteArray? = null
	while (true) {
		val masked = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
		val shifted = state ushr 8
		val mixed = BitMixer4.mix((0x26cc2060 and masked.inv()) and shifted, shifted, masked, (masked or 0x26cc2060) and shifted)
		val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
		// Any branch that neither continues nor sets state goes on to the reset at the end of the
		// loop.
		state = -365117735
		var flag = 1
		when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
			-1896910703 -> {
				val length = target!!.size
				val negTail = 0 - tailIndex
				// (l xor n)+(l and n)*2 = l+n, so idx is size-tailIndex.
				val idx = (length xor negTail) + (length and negTail) * 2
				val current = keyBuf!![idx].toInt()
				val lengthAgain = target!!.size
				val tail = 0 - negTail
				val merged = tail or lengthAgain
				val other = keyBuf!![IndexMixer.index(tail, 2, merged, lengthAgain xor tail xor merged)].toInt()
				// keyBuf aliases the caller's key. 2(x or c)-(x xor c) equals x+c, so the stored
				// byte is the wrapped byte sum of the two key bytes.
				keyBuf!![idx] = ((2 * (other or current).toByte()).toByte() - (other xor current).toByte()).toByte()
				state = -746753280
				continue
			}
			-1725904394 -> {
				// A 7-byte array gives rem=3 trailing bytes.
				rem = target!!.size % 4
				val current = rem.toLong()
				if ((((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1) != 0) {
					state = -458924450
					continue
				}
			}
			-1399959314 -> {
				val buf = target!!
				val keyBytes = keyBuf!!
				val idx3 = BitMixer4.mix(0xb82b9fa4.toInt() and pos, pos, 3, 0xb82b9fa7.toInt() and pos)
				val key3 = keyBytes[idx3].toInt()
				val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
				val before = pos - 1
				// With pos a multiple of 4, `pos or -3` is -3, so idx2 is pos+2. The same
				// reasoning on the next index line gives idx1 as pos+1. For pos=8 these are 10 and
				// 9.
				val idx2 = before - (pos or -3)
				val key2 = keyBytes[idx2].toInt()
				val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
				val keyUpper = ShiftMath2.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
				val idx1 = before - (pos or -2)
				val key1 = keyBytes[idx1].toInt()
				val keyLow = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
				val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
				val key0 = keyBytes[pos].toInt() and 0xff
				val keyWord = ShiftMath2.combine(keyPartial, key0, 1, (-1 - keyPartial) or (-1 - key0))
				val data3 = buf[idx3].toInt()
				val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
				val data2 = buf[idx2].toInt()
				val dataMid = (((data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
				val data1 = buf[idx1].toInt()
				val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
				val dataPartial = ((dataLow.inv() or 0x3652d953 or dataMid) - ((dataLow and 0x3652d953) or dataMid)).inv()
				val data0 = buf[pos].toInt() and 0xff
				val dataWord = ((dataPartial.inv() or 0x557285b4 or data0) - ((dataPartial and 0x557285b4) or data0)).inv()
				val d = keyWord.toDouble()
				val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
				val offsetKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
				// Equal to offsetKey xor dataWord, because (a+b)-2(a and b) = a xor b.
				val word = offsetKey + dataWord - (offsetKey and dataWord) * 2
				// The four bytes are written back lowest byte first.
				buf[pos] = word.toByte()
				buf[idx1] = (word ushr 8).toByte()
				buf[idx2] = (word ushr 16).toByte()
				buf[idx3] = (word ushr 24).toByte()
				// Advances pos by 4. For example, 0 becomes 4.
				pos = (pos xor 4) + (pos and 4) * 2
				val length = buf.size
				val negTail = 0 - buf.size % 4
				val current = pos.toLong()
				val limit = IndexMath2.index(0, (length and 2) or ByteMixer.mix(negTail, -4, 1, length), negTail * 3, 1).toLong()
				val below = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
				// While pos is below the limit derived from the array size, the next whole group
				// is handled.
				state = if (below != 0) -1605440657 else -365117735
				if (below != 0) {
					continue
				}
				state = -169475207
				continue
			}
			-1135475043 -> return
			180635757 -> {
				val length = data.size
				val negTail = 0 - data.size % 4
				// This is size minus size%4, because (l xor not n)+2(l or n)+1 = l+n. A 2-byte
				// array gives 0, so no whole-group pass takes place.
				if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
					flag = 0
				}
				state = if (flag != 0) -1605440657 else -365117735
				if (flag == 0) {
					state = -169475207
				}
				// The key and data arrays are linked by reference, not copied.
				keyBuf = key
				target = source
				pos = 0
				continue
			}
			511524454 -> {
				val buf = target!!
				val length = buf.size
				val negTail = 0 - tailIndex
				val tail = 0 - negTail
				val lengthAgain = buf.size
				val dataByte = buf[(lengthAgain or negTail) * 2 - (lengthAgain xor negTail)].toInt()
				val lengthThird = buf.size
				val keyByte = keyBuf!![(negTail xor lengthThird) + (lengthThird and negTail) * 2].toInt()
				// The read and write indices all come to size-tailIndex. For a 7-byte array with
				// tailIndex 3, that is index 4. The stored byte is keyByte xor dataByte, since
				// (k-d)+2(not k and d) = k xor d.
				buf[(length xor tail) - (length.inv() and tail) * 2] = ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
				rem = ShiftMath.shift(tailIndex, 3, tailIndex.inv() * 2, 1)
				val current = tailIndex.toLong()
				if ((((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1) != 0) {
					state = -458924450
					continue
				}
			}
			961838909 -> {
				val length = target!!.size
				val negRem = 0 - rem
				val d = keyBuf!![(length or negRem) - (0x9dab291 and negRem.inv() and length) + ((negRem or 0x9dab291) and length)].toInt().toDouble()
				if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
					flag = 0
				}
				if (flag == 0) {
					state = 1093626513
				}
				if (flag != 0) {
					state = -746753280
				}
				// Sets the count of trailing bytes that the tail branches use to index from the
				// end.
				tailIndex = rem
				continue
			}
			else -> {}
		}
		// This is the next state for any branch that falls through.
		state = -365117735
	}
}
