/*
 * Adapts a one-argument function into an Observer: onChanged hands each value straight to the
 * function. Equality and hashing follow the wrapped function as getFunctionDelegate returns it.
 * Two adapters compare equal only when the other object is both an Observer and a FunctionAdapter
 * and ObjectChecks.areEqual accepts their delegates. Construction first runs the companion's
 * in-place decoder and interns the resulting UTF-8 string, then stores the function.
 */
package com.misazo.activity.mobile.ui.activity.splash

import java.nio.charset.StandardCharsets
import androidx.lifecycle.Observer as ChangeObserver
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder
import unnamed.IndexArith
import unnamed.MaskArith
import unnamed.MergeArith
import unnamed.ObjectChecks
import unnamed.OffsetArith
import kotlin.jvm.functions.Function1 as OneArgFunction
import unnamed.RemainderArith
import kotlin.Function as ResultFunction
import unnamed.SumArith

/**
 * The only state is the wrapped function, which is assigned once and never replaced.
 */
public class ObserverFunctionAdapter(
  function: OneArgFunction,
) : ChangeObserver, FunctionDelegateHolder {
  private val function: OneArgFunction

  /**
   * The function field is assigned only after decoding and interning, so an exception from the
   * decoder leaves no constructed object.
   */
  init {
    val encoded = byteArrayOf()
    xorDecrypt04(encoded, byteArrayOf())
    val charset = StandardCharsets.UTF_8
    String(encoded, charset).intern()
    this.function = function
  }

  /**
   * Every value, null included, goes to the function without filtering.
   */
  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * An object that is not both an Observer and a FunctionAdapter never matches, even if it wraps
   * the same function.
   */
  public override fun equals(other: Any?): Boolean {
    if (other is ChangeObserver && other is FunctionDelegateHolder) {
      return ObjectChecks.areEqual(getFunctionDelegate(), other.getFunctionDelegate())
    }
    return false
  }

  /**
   * Hashes the same delegate that equals compares.
   */
  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  /**
   * The cast holds because every Function1 is a kotlin.Function.
   */
  override fun getFunctionDelegate(): ResultFunction<*> = function as ResultFunction<*>

  private companion object {
    // Decodes [data] in place with [key]; the loop is a flattened state machine.
    private fun xorDecrypt04(data: ByteArray, key: ByteArray) {
      // The decoder works on data through target and on key through keyBytes, so both arrays are
      // changed in place.
      val source = data
      var target: ByteArray? = null
      var remaining = 0
      var offset = 0
      var current = 0
      var state = 1180709023
      var keyBytes: ByteArray? = null
      while (true) {
        // The dispatch value comes from state: its low byte is moved to the top byte by
        // multiplying by 0x1000000, state is shifted right by 8 into low, and MergeArith joins the
        // two.
        val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val low = state ushr 8
        var flag = 1
        val rotated = MergeArith.combine(low, high, 1, (-1 - low) or (-1 - high))
        val shifted = (rotated xor 0xf3f8baed.toInt()) + (rotated and 0xf3f8baed.toInt()) * 2
        // State kept by a case that continues without setting one.
        state = 986083301
        when (shifted - 814310662 - (shifted and 0xcf769afa.toInt()) * 2) {
          -2000520841 -> {
            val len = target!!.size
            val tailCount = 0 - (0 - remaining)
            // Index len - remaining, by the identity 2*(a and not b) - (a xor b) = a - b.
            val tailByte = keyBytes!![(len and tailCount.inv()) * 2 - (len xor tailCount)].toDouble()
            if ((if (tailByte < Double.NaN) -1 else if (tailByte == Double.NaN) 0 else 1) <= -1) {
              flag = 0
            }
            state = if (flag != 0) 1565752577 else 1621215041
            if (flag == 0) {
              state = -1164716566
            }
            current = remaining
            continue
          }
          -870579640 -> {
            // With offset a multiple of 4, pos3 is offset + 3 and pos2 is offset + 2; pos1 is
            // whatever OffsetArith returns.
            val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
            val keyByte3 = keyBytes!![pos3]
            val keyBits3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
            val pos2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
            val keyByte2 = keyBytes[pos2]
            val keyBits2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
            val keyHigh = ((keyBits3 or (keyBits2.inv() or 0xb46b5cf6.toInt())) - ((keyBits2 and 0xb46b5cf6.toInt()) or keyBits3)).inv()
            val pos1 = OffsetArith.combine(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
            val keyByte1 = keyBytes[pos1]
            val keyBits1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
            val keyBits0 = keyBytes[offset].toInt() and 0xff
            // keyWord joins the four key bytes with the byte at offset lowest and pos3 highest;
            // dataWord below is built the same way from target.
            val keyWord = ((keyBits1 + keyHigh - (keyBits1 and keyHigh)) and keyBits0.inv()) + keyBits0
            val dataByte3 = target!![pos3]
            val dataBits3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
            val dataByte2 = target[pos2]
            val dataBits2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
            val dataHigh = ((dataBits3 or (dataBits2.inv() or 0xaf2f3113.toInt())) - ((dataBits2 and 0xaf2f3113.toInt()) or dataBits3)).inv()
            val dataByte1 = target[pos1]
            val dataBits1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
            val dataUpper = MergeArith.combine(dataBits1, dataHigh, 1, (-1 - dataBits1) or (-1 - dataHigh))
            val dataWord = dataUpper - 1 - ((target[offset].toInt() and 0xff).inv() or dataUpper)
            val keyWordAsDouble = keyWord.toDouble()
            val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
            // Adds a fixed constant to the key word; result is that sum xor dataWord, since a + b
            // - 2*(a and b) is a xor b.
            val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
            val result = offsetKey + dataWord - (offsetKey and dataWord) * 2
            // Writing the low byte first keeps the word's byte order the same as on reading.
            target[offset] = result.toByte()
            target[pos1] = (result ushr 8).toByte()
            target[pos2] = (result ushr 16).toByte()
            target[pos3] = (result ushr 24).toByte()
            // Same as offset + 4.
            offset = (offset xor 4) + (offset and 4) * 2
            val len = target.size
            val tail = RemainderArith.combine(target.size, 4, 0, 0)
            val offsetLong = offset.toLong()
            // limit is len - tail; while offset stays below it, another full word is processed.
            // For example, len 12 and tail 0 handle offsets 0, 4 and 8.
            val limit = ((len and tail.inv()) * 2 - (len xor tail)).toLong()
            if ((((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1) != 0) {
              state = 1910359311
              continue
            }
          }
          -97532338 -> {
            // Tail bytes are those past the last full word; none remain when size is a multiple of
            // 4.
            remaining = target!!.size % 4
            val remainingLong = remaining.toLong()
            val below = ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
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
            val len = target!!.size
            val negCurrent = 0 - current
            // Adds a neighbouring key byte into one key byte, with both indexes taken from
            // IndexArith, MaskArith and SumArith.
            val keyIndex = IndexArith.combine(0, (len and 2) or MaskArith.combine(negCurrent, -4, 1, len), negCurrent * 3, 1)
            val keyByte = keyBytes!![keyIndex]
            val lenB = target.size
            val posCurrent = 0 - negCurrent
            val combined = posCurrent or lenB
            val neighbourKeyByte = keyBytes[SumArith.combine(posCurrent, 2, combined, lenB xor posCurrent xor combined)]
            keyBytes[keyIndex] = ((neighbourKeyByte.toInt() xor keyByte.toInt()).toByte() + (2 * (neighbourKeyByte.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
            state = 1565752577
            continue
          }
          // Sole return from the decoder.
          373627814 -> return
          975213712 -> {
            val len = target!!.size
            val negCurrent = 0 - current
            val lenB = target.size
            val invNegCurrent = negCurrent.inv()
            // Data and key indexes both equal len - current; the new byte is their xor, by (a - b)
            // + 2*(not a and b) = a xor b.
            val dataByte = target[(lenB or negCurrent) - (0xd8e528c6.toInt() and invNegCurrent and lenB) + ((negCurrent or 0xd8e528c6.toInt()) and lenB)]
            val lenC = target.size
            val keyByte = keyBytes!![(lenC xor invNegCurrent) + (lenC or negCurrent) * 2 + 1]
            target[(len or negCurrent) * 2 - (len xor negCurrent)] = ((keyByte - dataByte).toByte() + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
            // remaining becomes current - 1; when current is under 2, below is 1.
            remaining = current.inv() + current * 2
            val currentLong = current.toLong()
            val below = ((if (currentLong < 2L) -1 else if (currentLong == 2L) 0 else 1) ushr 31) and 1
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
            // Checks whether len - len % 4 is positive, that is, whether at least one full word
            // exists; the next state depends on it.
            val len = data.size
            val tailCount = 0 - (0 - data.size % 4)
            if ((len and tailCount.inv()) - (len.inv() and tailCount) <= 0) {
              flag = 0
            }
            if (flag != 0) {
              state = 1910359311
            } else {
              state = 1621215041
            }
            // Binds the working arrays before any case dereferences them and starts the word
            // offset at 0.
            keyBytes = key
            target = source
            offset = 0
            continue
          }
          else -> {
          }
        }
        // State used after any case that ends without continue.
        state = 1621215041
      }
    }
  }
}
