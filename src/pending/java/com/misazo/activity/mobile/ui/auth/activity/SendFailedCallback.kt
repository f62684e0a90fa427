/*
 * Binds a callback taking an Int and a String to the receiver's onSendFailed through a Kotlin
 * FunctionReference; the receiver must be an MBRegisterAIOVerifyOTPActivity. The reference's name
 * and signature strings come from decodeName, which runs decryptSub over a data array and a key
 * array in place and then interns the UTF-8 result. decryptSub is a loop over one state integer.
 * Each pass mixes state into a selector, the when runs one step, and that step sets the next
 * state. The steps set up the buffers, rewrite whole 4-byte groups, add key bytes together,
 * rewrite leftover bytes one at a time, or return.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import unnamed.ByteMixer
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function2
import unnamed.IndexMath2
import unnamed.IndexMixer
import unnamed.LengthMath
import unnamed.ShiftMath2

/**
 * Arity 2 matches Function2. The two decodeName calls run once per construction, so each new
 * instance decodes again.
 */
class SendFailedCallback(receiver: Any?) : FunctionReference(2, receiver, MBRegisterAIOVerifyOTPActivity::class.java, decodeName(byteArrayOf(), byteArrayOf()), decodeName(byteArrayOf(), byteArrayOf()), 0), Function2<Int, String, Unit> {
    /**
     * The cast throws if the receiver is null or is not an MBRegisterAIOVerifyOTPActivity.
     */
    override fun invoke(
        p1: Int,
        p2: String
    ) {
        (receiver as MBRegisterAIOVerifyOTPActivity).onSendFailed(p1, p2)
    }
}

/**
 * Because the array is decrypted in place, the caller's array holds the decoded bytes afterwards.
 * Interning makes equal results share one String.
 */
private fun decodeName(data: ByteArray, key: ByteArray): String {
	decryptSub(data, key)
	return String(data, StandardCharsets.UTF_8).intern()
}

// Decrypts data in place with the given key.
private fun decryptSub(data: ByteArray, key: ByteArray) {
	val source = data
	var target: ByteArray? = null
	var rem = 0
	var pos = 0
	var tailIndex = 0
	// Only the selector derived from state chooses a branch. The literal values are never compared
	// directly.
	var state = 1180709023
	var keyBuf: ByteArray? = null
	while (true) {
		val masked = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
		val shifted = state ushr 8
		var flag = 1
		val combined = ShiftMath2.combine(shifted, masked, 1, (-1 - shifted) or (-1 - masked))
		val selector = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
		// This is the default next state for any branch that neither sets state nor continues.
		// Such branches fall through to the reset at the bottom of the loop.
		state = 986083301
		when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
			-2000520841 -> {
				val length = target!!.size
				val offset = 0 - (0 - rem)
				val d = keyBuf!![(length and offset.inv()) * 2 - (length xor offset)].toInt().toDouble()
				if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
					flag = 0
				}
				state = if (flag != 0) 1565752577 else 1621215041
				if (flag == 0) {
					state = -1164716566
				}
				// tailIndex takes rem, the number of bytes left after the whole 4-byte groups. The
				// tail branches count back from the end of the array with it.
				tailIndex = rem
				continue
			}
			-870579640 -> {
				val buf = target!!
				val keyBytes = keyBuf!!
				// When pos is a multiple of 4, `pos or -4` is -4, so idx3 is pos+3. For pos=4 this
				// gives 4-1+4=7. By the same reasoning, idx2 is pos+2.
				val idx3 = pos - 1 - (pos or -4)
				val key3 = keyBytes[idx3].toInt()
				val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
				val idx2 = pos + 3 + ((-1 - pos) or -3)
				val key2 = keyBytes[idx2].toInt()
				val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
				val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) - ((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
				val idx1 = BitMixer4.mix(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
				val key1 = keyBytes[idx1].toInt()
				val keyLow = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
				val key0 = keyBytes[pos].toInt() and 0xff
				val keyWord = ((keyLow + keyUpper - (keyLow and keyUpper)) and key0.inv()) + key0
				val data3 = buf[idx3].toInt()
				val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
				val data2 = buf[idx2].toInt()
				val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
				val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) - ((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
				val data1 = buf[idx1].toInt()
				val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
				val dataPartial = ShiftMath2.combine(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
				val dataWord = dataPartial - 1 - ((buf[pos].toInt() and 0xff).inv() or dataPartial)
				val d = keyWord.toDouble()
				val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
				val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
				// (a+b)-2(a and b) equals a xor b. For example, 5 and 3 give 8-2=6. So the data
				// word is XORed with the key word plus a fixed constant.
				val word = offsetKey + dataWord - (offsetKey and dataWord) * 2
				// The lowest byte goes back to pos and the highest byte to idx3.
				buf[pos] = word.toByte()
				buf[idx1] = (word ushr 8).toByte()
				buf[idx2] = (word ushr 16).toByte()
				buf[idx3] = (word ushr 24).toByte()
				// Adds 4 to pos. For pos=4: (4 xor 4)+(4 and 4)*2 = 0+8 = 8.
				pos = (pos xor 4) + (pos and 4) * 2
				val length = buf.size
				val tailLength = LengthMath.compute(buf.size, 4, 0, 0)
				val current = pos.toLong()
				val limit = ((length and tailLength.inv()) * 2 - (length xor tailLength)).toLong()
				if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
					state = 1910359311
					continue
				}
			}
			-97532338 -> {
				// rem counts the bytes that are not part of a whole group. A 10-byte array gives
				// rem=2.
				rem = target!!.size % 4
				val current = rem.toLong()
				val below = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
				if (below == 0) {
					state = 1621215041
				}
				if (below != 0) {
					continue
				}
				state = -1138188205
				continue
			}
			// keyBuf is the caller's key array, so this step permanently changes the key. The new
			// byte is the wrapped byte sum of two key bytes, because (x xor c)+2(x and c) = x+c.
			298177592 -> {
				val length = target!!.size
				val negTail = 0 - tailIndex
				val idx = IndexMath2.index(0, (length and 2) or ByteMixer.mix(negTail, -4, 1, length), negTail * 3, 1)
				val current = keyBuf!![idx].toInt()
				val lengthAgain = target!!.size
				val tail = 0 - negTail
				val merged = tail or lengthAgain
				val other = keyBuf!![IndexMixer.index(tail, 2, merged, lengthAgain xor tail xor merged)].toInt()
				keyBuf!![idx] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
				state = 1565752577
				continue
			}
			373627814 -> return
			975213712 -> {
				val buf = target!!
				val length = buf.size
				val negTail = 0 - tailIndex
				val lengthAgain = buf.size
				val inverted = negTail.inv()
				// Counts back from the end with negTail, which is -tailIndex.
				val dataByte = buf[(lengthAgain or negTail) - (0xd8e528c6.toInt() and inverted and lengthAgain) + ((negTail or 0xd8e528c6.toInt()) and lengthAgain)].toInt()
				val lengthThird = buf.size
				val keyByte = keyBuf!![(lengthThird xor inverted) + (lengthThird or negTail) * 2 + 1].toInt()
				// The write index reduces to length-tailIndex, because (l or n)*2-(l xor n) = l+n.
				// A 10-byte array with tailIndex 2 writes index 8. The value (k-d)+2(not k and d)
				// equals k xor d.
				buf[(length or negTail) * 2 - (length xor negTail)] = ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
				// Computes tailIndex-1. For example, tailIndex 2 gives rem 1.
				rem = tailIndex.inv() + tailIndex * 2
				val current = tailIndex.toLong()
				val below = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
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
				val tail = 0 - (0 - data.size % 4)
				// This expression equals size minus size%4. The flag is cleared when that is not
				// positive: a 3-byte array gives 3-3=0, which means there is no whole group to
				// process.
				if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
					flag = 0
				}
				if (flag != 0) {
					state = 1910359311
				} else {
					state = 1621215041
				}
				// No copies are made, so both arrays are edited in place.
				keyBuf = key
				target = source
				pos = 0
				continue
			}
			else -> {}
		}
		// Branches that do not continue end up in the state set here.
		state = 1621215041
	}
}
