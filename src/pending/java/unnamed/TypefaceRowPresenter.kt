/*
 * Installs a header presenter that sets a Noto Sans typeface on each row header view, and logs
 * each row selection change through Logger. The log text comes from two byte arrays that
 * decryptSub rewrites in place and that are then read as interned UTF-8 strings placed around the
 * holder and the selected flag. decryptSub runs a state loop in which a setup step binds the
 * arrays, a word step rewrites data four bytes at a time, and trailing-byte and key steps follow
 * until a returning branch ends it.
 */
package unnamed

import android.view.View
import android.widget.TextView
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

// Row presenter whose row headers are drawn in Noto Sans.
class TypefaceRowPresenter : androidx.leanback.widget.i() {
   /**
    * Installed at construction, so every row header this presenter binds goes through
    * TypefaceHeaderPresenter.
    */
   init {
      setHeaderPresenter(TypefaceHeaderPresenter())
   }

   /**
    * The base selection handling runs first, and the selection is logged afterwards.
    */
   public override fun onRowViewSelected(holder: androidx.leanback.widget.n.b, selected: Boolean) {
      super.onRowViewSelected(holder, selected)
      val logger = Logger.logger
      val charset: Charset = StandardCharsets.UTF_8
      val prefixBytes = byteArrayOf()
      // decryptSub writes into prefixBytes itself, so the String built next reads the rewritten
      // bytes.
      decryptSub(prefixBytes, byteArrayOf())
      val prefix = String(prefixBytes, charset).intern()
      val separatorBytes = byteArrayOf()
      decryptSub(separatorBytes, byteArrayOf())
      val separator = String(separatorBytes, charset).intern()
      // The message is the prefix, the holder's toString, the separator, then the selected flag.
      logger.info(prefix + holder + separator + selected)
   }

   class TypefaceHeaderPresenter : androidx.leanback.widget.m() {
      /**
       * Calls the base binding first, then finds the row_header view inside the bound view and
       * sets its typeface.
       */
      override fun onBindViewHolder(viewHolder: androidx.leanback.widget.k.a, item: Any?) {
         super.onBindViewHolder(viewHolder, item)
         // the bound item has to be a header item
         item as HeaderItem?
         val view: View = (viewHolder as androidx.leanback.widget.m.a).view.findViewById(ViewIds.row_header)
         // Throws ClassCastException if row_header is not a TextView.
         val textView = view as TextView
         // The font is looked up again on every bind.
         textView.setTypeface(FontLoader.load(textView.getContext(), FontRes.notosans))
      }
   }

   companion object {
      // Decodes data in place using key.
      @JvmStatic
      private fun decryptSub(data: ByteArray, key: ByteArray) {
         // input is the same array as data, so every write through buf lands in the caller's
         // array.
         val input = data
         var buf: ByteArray? = null
         var tail = 0
         var pos = 0
         var tailStart = 0
         // state picks the next step, while buf, keyBuf, pos, tail and tailStart stay null or zero
         // until the setup step fills them, and the other steps read them through !!.
         var state = 1180709023
         var keyBuf: ByteArray? = null
         // Each pass derives a dispatch value from state, resets state, and runs the matching
         // branch. A branch that sets a new state continues, and a value with no branch falls
         // through to the fixed state at the loop's end.
         while (true) {
            val low = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val high = state ushr 8
            var flag = 1
            val merged = BitBlend.combine(high, low, 1, (-1 - high) or (-1 - low))
            // (a xor b) + (a and b) * 2 equals a + b, so folded is merged plus the constant,
            // wrapping on overflow.
            val folded = (merged xor 0xf3f8baed.toInt()) + (merged and 0xf3f8baed.toInt()) * 2
            state = 986083301
            when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
               -2000520841 -> {
                  val length = buf!!.size
                  // 0 - (0 - tail) is just tail.
                  val offset = 0 - (0 - tail)
                  val d = keyBuf!![(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                  if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                     flag = 0
                  }
                  state = if (flag != 0) 1565752577 else 1621215041
                  if (flag == 0) {
                     state = -1164716566
                  }
                  // tailStart takes the current tail count for the trailing-byte step.
                  tailStart = tail
                  continue
               }
               -870579640 -> {
                  val bytes = buf!!
                  val keyBytes = keyBuf!!
                  // Because pos starts at 0 and grows by 4, idx3 works out to pos + 3 and idx2 to
                  // pos + 2, while idx1 comes from BitSplice.
                  val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                  val key3 = keyBytes[idx3].toInt()
                  val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                  val idx2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                  val key2 = keyBytes[idx2].toInt()
                  // For a value up to 0xff the inverted value always has bit 16 set, so this
                  // product is the byte shifted left 16; keyLow and dataLow do the same with bit
                  // 8.
                  val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                  val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) - ((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                  val idx1 = BitSplice.splice(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
                  val key1 = keyBytes[idx1].toInt()
                  val keyLow = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                  val key0 = keyBytes[pos].toInt() and 0xff
                  // key0 fills the low eight bits of the key word.
                  val keyWord = ((keyLow + keyUpper - (keyLow and keyUpper)) and key0.inv()) + key0
                  val data3 = bytes[idx3].toInt()
                  val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                  val data2 = bytes[idx2].toInt()
                  val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                  val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) - ((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
                  val data1 = bytes[idx1].toInt()
                  val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                  val dataMerged = BitBlend.combine(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
                  val dataWord = dataMerged - 1 - ((bytes[pos].toInt() and 0xff).inv() or dataMerged)
                  val d = keyWord.toDouble()
                  val shifted = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                  val salted = (shifted xor 0xe715d017.toInt()) + (shifted and 0xe715d017.toInt()) * 2
                  // a + b - (a and b) * 2 equals a xor b, so the word written back is salted XOR
                  // the data word.
                  val word = salted + dataWord - (salted and dataWord) * 2
                  // Written low byte first, so pos gets bits 0 to 7 and idx3 gets bits 24 to 31.
                  bytes[pos] = word.toByte()
                  bytes[idx1] = (word ushr 8).toByte()
                  bytes[idx2] = (word ushr 16).toByte()
                  bytes[idx3] = (word ushr 24).toByte()
                  // (pos xor 4) + (pos and 4) * 2 equals pos + 4.
                  pos = (pos xor 4) + (pos and 4) * 2
                  val length = bytes.size
                  val rest = BitFold.fold(bytes.size, 4, 0, 0)
                  val current = pos.toLong()
                  // (length and rest.inv()) * 2 - (length xor rest) equals length - rest, and the
                  // word step repeats while pos is below it; e.g. with 10 bytes and a rest of 2,
                  // words start at 0 and 4 only.
                  val limit = ((length and rest.inv()) * 2 - (length xor rest)).toLong()
                  if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                     state = 1910359311
                     continue
                  }
               }
               -97532338 -> {
                  // tail is the count of bytes left after whole words, from 0 to 3; e.g. 10 bytes
                  // give 2. A tail of 0 takes one route and any other tail takes another.
                  tail = buf!!.size % 4
                  val remaining = tail.toLong()
                  val below = ((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1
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
                  val length = buf!!.size
                  val negStart = 0 - tailStart
                  val target = BitWeave.weave(0, (length and 2) or BitMerge.merge(negStart, -4, 1, length), negStart * 3, 1)
                  val current = keyBuf!![target].toInt()
                  val length1 = buf!!.size
                  val start = 0 - negStart
                  val mask = start or length1
                  val source = keyBuf!![BitTwist.twist(start, 2, mask, length1 xor start xor mask)].toInt()
                  // (a xor b) + 2 * (a and b) is a + b in byte arithmetic, so this writes the sum
                  // of two key bytes into key, changing the caller's key array.
                  keyBuf!![target] = ((source xor current).toByte() + (2 * (source and current).toByte()).toByte()).toByte()
                  state = 1565752577
                  continue
               }
               // The only branch that returns, which ends the rewriting.
               373627814 -> return
               975213712 -> {
                  val length = buf!!.size
                  val negStart = 0 - tailStart
                  val length1 = buf!!.size
                  val notNeg = negStart.inv()
                  val current = buf!![(length1 or negStart) - (0xd8e528c6.toInt() and notNeg and length1) + ((negStart or 0xd8e528c6.toInt()) and length1)].toInt()
                  val length2 = buf!!.size
                  val keyByte = keyBuf!![(length2 xor notNeg) + (length2 or negStart) * 2 + 1].toInt()
                  // The index equals length - tailStart, and the value works out to keyByte XOR
                  // current within a byte; e.g. 10 bytes with tailStart 2 rewrite byte 8.
                  buf!![(length or negStart) * 2 - (length xor negStart)] =
                     ((keyByte - current).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                  // ~tailStart + tailStart * 2 equals tailStart - 1, so tail drops by one per
                  // pass, and a tailStart below 2 routes differently from one of 2 or more.
                  tail = tailStart.inv() + tailStart * 2
                  val start = tailStart.toLong()
                  val below = ((if (start < 2L) -1 else if (start == 2L) 0 else 1) ushr 31) and 1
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
                  // (length and rem.inv()) - (length.inv() and rem) equals length - rem, so data
                  // shorter than 4 bytes clears flag and skips the word step; e.g. 3 bytes give 0
                  // and 10 bytes give 8.
                  val length = data.size
                  val rem = 0 - (0 - data.size % 4)
                  if ((length and rem.inv()) - (length.inv() and rem) <= 0) {
                     flag = 0
                  }
                  state = if (flag != 0) 1910359311 else 1621215041
                  // Binds the working arrays and resets pos to 0 before any word is processed.
                  keyBuf = key
                  buf = input
                  pos = 0
                  continue
               }
            }
            // Reached by any dispatch value that has no branch, and by the word step once pos
            // reaches its limit.
            state = 1621215041
         }
      }
   }
}
