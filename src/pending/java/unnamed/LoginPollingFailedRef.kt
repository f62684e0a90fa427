/*
 * Binds a two-argument callback to SignUpWithQrFragment.onLoginPollingFailed: invoke casts the
 * bound receiver to the fragment and forwards the code and the message. The reference's name and
 * signature come from decodeRef, which runs a byte array through decryptBytes and interns the
 * UTF-8 result. decryptBytes is a state loop that rewrites its data array in place. It first
 * combines whole four-byte words with key words, then handles any one to three trailing bytes one
 * at a time.
 */
package unnamed

import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * Arity 2 and the bound receiver go to jh6, with SignUpWithQrFragment as the owner; a receiver of
 * any other type makes invoke throw ClassCastException.
 */
class LoginPollingFailedRef(boundReceiver: Any?) : jh6(2, boundReceiver, SignUpWithQrFragment::class.java, decodeRef(), decodeRef(), 0), mg6<Int, String, kzi> {
  override fun invoke(code: Int, message: String): kzi {
    val bs = byteArrayOf(-74, 8)
    decryptBytes(bs, ByteArray(0))
    val charset = Charsets.UTF_8
    String(bs, charset).intern()
    (receiver as SignUpWithQrFragment).onLoginPollingFailed(code, message)
    return kzi.a
  }
}

/**
 * Both arrays are new on each call, so calls share no state; whatever bytes decryptBytes leaves in
 * bs become the interned string.
 */
private fun decodeRef(): String {
  val bs = ByteArray(0)
  decryptBytes(bs, ByteArray(0))
  return String(bs, Charsets.UTF_8).intern()
}

/**
 * Restores the bytes of [data] in place, using [key].
 */
private fun decryptBytes(data: ByteArray, key: ByteArray) {
  val input = data
  var buffer: ByteArray? = null
  var remainder = 0
  var offset = 0
  var tail = 0
  var state = 1180709023
  var keyBuffer: ByteArray? = null
  while (true) {
    // masked is always state shl 24: depending on bit 24, one product is zero and the other
    // multiplies by 0x1000000, so state 5 gives 0x05000000.
    val masked = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
    val shifted = state ushr 8
    var flag = 1
    val mixed = BitMath.combine(shifted, masked, 1, (-1 - shifted) or (-1 - masked))
    val scrambled = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
    // Fallback next state for branches that continue without setting one, such as the remainder
    // check when the size is a multiple of 4.
    state = 986083301
    when (scrambled - 814310662 - (scrambled and 0xcf769afa.toInt()) * 2) {
      -2000520841 -> {
        val length = buffer!!.size
        val negated = 0 - (0 - remainder)
        val value = keyBuffer!![(length and negated.inv()) * 2 - (length xor negated)].toInt().toDouble()
        // Every comparison with NaN is false, so this expression is always 1; flag stays 1 and the
        // next state is always 1565752577.
        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
          flag = 0
        }
        state = if (flag != 0) 1565752577 else 1621215041
        if (flag == 0) {
          state = -1164716566
        }
        tail = remainder
        continue
      }
      -870579640 -> {
        val target = buffer!!
        val keyBytes = keyBuffer!!
        // For offset a multiple of 4, top is offset + 3 and third is offset + 2; offset 8 gives
        // top 11 and third 10.
        val top = offset - 1 - (offset or 0xfffffffc.toInt())
        val keyTop = keyBytes[top].toInt()
        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
        val third = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
        val keyThird = keyBytes[third].toInt()
        val keyMid = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
        val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) - ((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
        val second = OffsetMath.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
        val keySecond = keyBytes[second].toInt()
        val keyLow = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
        val keyFirst = keyBytes[offset].toInt() and 0xff
        // a + b - (a and b) is a or b, and (x and f.inv()) + f is x or f, so keyWord ORs keyLow,
        // keyUpper and keyFirst together.
        val keyWord = ((keyLow + keyUpper - (keyLow and keyUpper)) and keyFirst.inv()) + keyFirst
        val dataTop = target[top].toInt()
        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
        val dataThird = target[third].toInt()
        val dataMid = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
        val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) - ((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
        val dataSecond = target[second].toInt()
        val dataLow = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
        val dataPartial = BitMath.combine(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
        val dataWord = dataPartial - 1 - ((target[offset].toInt() and 0xff).inv() or dataPartial)
        val keyValue = keyWord.toDouble()
        // The NaN comparison always gives 1 and 1 ushr 31 is 0, so shiftedKey equals keyWord and
        // saltedKey is keyWord + 0xe715d017, wrapping.
        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
        val saltedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
        // a + b - (a and b) * 2 is a xor b, so word is saltedKey xor dataWord, written back
        // little-endian from offset up to top.
        val word = saltedKey + dataWord - (saltedKey and dataWord) * 2
        target[offset] = word.toByte()
        target[second] = (word ushr 8).toByte()
        target[third] = (word ushr 16).toByte()
        target[top] = (word ushr 24).toByte()
        offset = (offset xor 4) + (offset and 4) * 2
        val length = target.size
        val adjust = LengthMath.combine(target.size, 4, 0, 0)
        val position = offset.toLong()
        // limit is length - adjust, since (a and b.inv()) * 2 - (a xor b) equals a - b; the branch
        // repeats while offset < limit, as (cmp ushr 31) and 1 is 1 only for -1.
        val limit = ((length and adjust.inv()) * 2 - (length xor adjust)).toLong()
        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
          state = 1910359311
          continue
        }
      }
      -97532338 -> {
        // below is 1 only when the size is a multiple of 4; that path continues on the fallback
        // state, and any other moves to -1138188205.
        remainder = buffer!!.size % 4
        val count = remainder.toLong()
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
        val negated = 0 - tail
        val index = IndexMath2.combine(0, (length and 2) or ShiftMath2.combine(negated, -4, 1, length), negated * 3, 1)
        val current = keyBuffer!![index].toInt()
        val length1 = buffer!!.size
        val restored = 0 - negated
        val merged = restored or length1
        val other = keyBuffer!![IndexMixer.combine(restored, 2, merged, length1 xor restored xor merged)].toInt()
        keyBuffer!![index] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
        state = 1565752577
        continue
      }
      // The only exit from the loop; by now data has been rewritten in place.
      373627814 -> return
      975213712 -> {
        val target = buffer!!
        val length = target.size
        val negated = 0 - tail
        val length1 = target.size
        val inverted = negated.inv()
        val source = target[(length1 or negated) - (0xd8e528c6.toInt() and inverted and length1) + ((negated or 0xd8e528c6.toInt()) and length1)].toInt()
        val length2 = target.size
        val keyByte = keyBuffer!![(length2 xor inverted) + (length2 or negated) * 2 + 1].toInt()
        // Both indices reduce to size - tail, and a - b + 2 * (a.inv() and b) is a xor b; with
        // size 10 and tail 2 the byte at index 8 is changed.
        target[(length or negated) * 2 - (length xor negated)] = ((keyByte - source).toByte() + ((keyByte.inv() and source).toByte() * 2).toByte()).toByte()
        remainder = tail.inv() + tail * 2
        val count = tail.toLong()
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
        // rest is size % 4 and the test computes size - rest, so flag drops to 0 when there is no
        // whole word: size 2 gives 0, while size 10 gives 8 and state 1910359311.
        val length = data.size
        val rest = 0 - (0 - data.size % 4)
        if ((length and rest.inv()) - (length.inv() and rest) <= 0) {
          flag = 0
        }
        if (flag != 0) {
          state = 1910359311
        } else {
          state = 1621215041
        }
        keyBuffer = key
        buffer = input
        offset = 0
        continue
      }
      else -> {}
    }
    state = 1621215041
  }
}
