/*
 * Wraps a call to onRefreshFailed on a stored receiver as a zero-argument function. invoke calls
 * invokeVoid, which casts the receiver to MBSplashActivity and makes the call, then returns Unit.
 * The MemberFunctionRef superclass receives arity 0, the receiver, the MBSplashActivity class, two
 * strings produced by the companion's decode, and 0. decode runs the in-place decoder over a byte
 * array and interns the UTF-8 result.
 */
package com.misazo.activity.mobile.ui.activity.splash

import java.nio.charset.StandardCharsets
import unnamed.IndexArith
import unnamed.MaskArith
import unnamed.MemberFunctionRef
import kotlin.jvm.functions.Function0 as NoArgFunction
import unnamed.OffsetArith
import kotlin.Unit as UnitValue

public class `OnRefreshFailedRef`
/**
 * Both strings are decoded again on each construction, before the superclass constructor runs.
 */
public constructor(receiver: Any?) : MemberFunctionRef(0, receiver, MBSplashActivity::class.java, decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), 0), NoArgFunction {
  // Throws if the receiver is null or is not an MBSplashActivity.
  public fun invokeVoid() {
    (receiver as MBSplashActivity).`onRefreshFailed`()
  }

  // Returning Unit.INSTANCE gives Function0 callers a non-null result every time.
  override fun invoke(): Any? {
    invokeVoid()
    return UnitValue.INSTANCE
  }

  private companion object {
    // Decodes the bytes in place and turns them into an interned UTF-8 string.
    private fun decode(data: ByteArray, key: ByteArray): String {
      // The decoder rewrites data itself, so the caller's array changes; interning makes equal
      // strings share one instance.
      xorDecrypt06(data, key)
      return String(data, StandardCharsets.UTF_8).intern()
    }

    // Decodes [data] in place with [key]; the loop is a flattened state machine.
    private fun xorDecrypt06(data: ByteArray, key: ByteArray) {
      // Both arrays are changed in place: data by the word and tail steps, key by the key-byte
      // step.
      val source = data
      var target: ByteArray? = null
      var current = 0
      var offset = 0
      var remaining = 0
      var state = -894652659
      var keyBytes: ByteArray? = null
      while (true) {
        val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val low = state ushr 8
        // a + b - (a and b) equals a or b, so rotated is state rotated right by 8 bits; the next
        // line adds a fixed constant before the case is chosen.
        val rotated = low + high - (low and high)
        val shifted = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
        // Next state for paths that assign state = fallback; the word step and the entry step
        // switch it to another value.
        var fallback = 145880015
        state = 1298988808
        var flag = 1
        when (shifted - 1434379843 + (shifted.inv() and 0x557ee643) * 2) {
          -1970406716 -> {
            val len = target!!.size
            val negCurrent = 0 - current
            val invNegCurrent = negCurrent.inv()
            // Both key indexes reduce to len - current, and the stored value is neighbourKeyByte
            // minus negKeyByte, which is the sum of the two key bytes.
            val keyIndex = (len or negCurrent) - (0x23ed3929 and invNegCurrent and len) + ((negCurrent or 0x23ed3929) and len)
            val keyByte = keyBytes!![keyIndex]
            val lenB = target.size
            val neighbourKeyByte = keyBytes[(lenB xor invNegCurrent) + (negCurrent or lenB) * 2 + 1]
            val negKeyByte = 0 - keyByte
            keyBytes[keyIndex] = ((2 * (neighbourKeyByte.toInt() and negKeyByte.inv()).toByte()).toByte() - (neighbourKeyByte.toInt() xor negKeyByte).toByte()).toByte()
            state = -34715366
            continue
          }
          -1882653318 -> {
            val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
            val keyByte3 = keyBytes!![pos3]
            val keyBits3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
            val pos2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
            val keyByte2 = keyBytes[pos2]
            val keyBits2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
            // Same byte placement as the key word: pos3 at the top, pos2 and pos1 shifted by 16
            // and 8, and the byte at offset lowest; offset must be a multiple of 4 for pos3 and
            // pos2 to be offset + 3 and offset + 2.
            val keyHigh = ((keyBits2.inv() or 0x45bca602 or keyBits3) - ((keyBits2 and 0x45bca602) or keyBits3)).inv()
            val pos1 = OffsetArith.combine(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
            val keyByte1 = keyBytes[pos1]
            val keyUpper = (keyHigh.inv() and (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)) + keyHigh
            val keyWord = keyUpper - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyUpper)
            val dataByte3 = target!![pos3]
            val dataBits3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (0xfeffffff.toInt() and dataByte3.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
            val dataByte2 = target[pos2]
            val dataBits2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
            val dataHigh = ((dataBits3 or (dataBits2.inv() or 0xe56f6087.toInt())) - ((dataBits2 and 0xe56f6087.toInt()) or dataBits3)).inv()
            val dataByte1 = target[pos1]
            val dataBits1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
            val dataBits0 = target[offset].toInt() and 0xff
            val dataWord = ((dataBits1 + dataHigh - (dataBits1 and dataHigh)) and dataBits0.inv()) + dataBits0
            val keyWordAsDouble = keyWord.toDouble()
            val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
            // mixed is shiftedKey xor dataWord, by a + b - 2*(a and b) = a xor b; result then
            // applies a fixed transform built from two constants.
            val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
            val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
            // Bytes go back in the order they were read, lowest at offset.
            target[offset] = result.toByte()
            target[pos1] = (result ushr 8).toByte()
            target[pos2] = (result ushr 16).toByte()
            target[pos3] = (result ushr 24).toByte()
            // Equals offset + 4.
            offset = (offset xor 4) + (offset and 4) * 2
            val len = target.size
            val negTail = 0 - target.size % 4
            val offsetLong = offset.toLong()
            // negTail is -(len % 4), so limit is len - len % 4; len 7 gives limit 4, so only the
            // word at 0 is processed.
            val limit = ((len xor negTail) + (len and negTail) * 2).toLong()
            val more = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
            if (more != 0) {
              fallback = 196573321
            }
            if (more != 0) {
              state = -826922365
              continue
            }
            state = fallback
            continue
          }
          -625567707 -> return
          172635213 -> {
            val len = target!!.size
            val negRemaining = 0 - remaining
            // The index is len - remaining, because (a xor b) + 2*(a and b) equals a + b; current
            // then takes remaining.
            val tailByte = keyBytes!![(len xor negRemaining) + (len and negRemaining) * 2].toDouble()
            if ((if (tailByte < Double.NaN) -1 else if (tailByte == Double.NaN) 0 else 1) <= -1) {
              flag = 0
            }
            if (flag != 0) {
              state = -34715366
            } else {
              state = 196573321
            }
            current = remaining
            continue
          }
          614184219 -> {
            val len = target!!.size
            val negCurrent = 0 - current
            val masked = MaskArith.combine(negCurrent, -4, 1, len)
            val lenB = target.size
            // The data and key indexes both equal len - current, and the byte written at the
            // IndexArith position is keyByte xor dataByte.
            val dataByte = target[(lenB xor negCurrent) + (lenB and negCurrent) * 2]
            val lenC = target.size
            val posCurrent = 0 - negCurrent
            val keyByte = keyBytes!![(posCurrent.inv() and lenC) * 2 - (lenC xor posCurrent)]
            target[IndexArith.combine(0, (len and 2) or masked, negCurrent * 3, 1)] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
            // The two constants are bitwise complements, so the sum is current - 1.
            remaining = (0xebda5001.toInt() or current) + (0x1425affe or current)
            val currentLong = current.toLong()
            // When current is 2 or more, the step continues with the state set before the when;
            // otherwise it takes fallback.
            val below = ((if (currentLong < 2L) -1 else if (currentLong == 2L) 0 else 1) ushr 31) and 1
            if (below != 0) {
              state = 196573321
            }
            if (below == 0) {
              continue
            }
          }
          835516413 -> {
            val len = data.size
            val tailCount = 0 - (0 - data.size % 4)
            // (len xor t) - 2*(not len and t) equals len - t, so flag is 0 when there is no full
            // 4-byte word; len 2 gives 0.
            if ((len xor tailCount) - (len.inv() and tailCount) * 2 <= 0) {
              flag = 0
            }
            if (flag != 0) {
              fallback = 196573321
            }
            if (flag != 0) {
              state = -826922365
            } else {
              state = fallback
            }
            // target and keyBytes must be bound here, because the other cases use them with !!.
            keyBytes = key
            target = source
            offset = 0
            continue
          }
          1888416065 -> {
            // remaining is the tail length, 0 to 3; below is 1 only when there is no tail.
            remaining = target!!.size % 4
            val remainingLong = remaining.toLong()
            val below = ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
            if (below != 0) {
              state = 196573321
            }
            if (below == 0) {
              continue
            }
          }
          else -> {
            // A dispatch value that matches no case moves to the same state as fallback.
            state = 196573321
            continue
          }
        }
        // State taken by a case that leaves the when without continue.
        state = -518432968
      }
    }
  }
}
