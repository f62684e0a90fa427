/*
 * Hosts one Fragment chosen at run time. start packs the fragment's class name and optional
 * arguments into an Intent, and onCreate reads them back, instantiates the class reflectively and
 * places it in R.id.fragment_container. The extra names never appear as literals: they come from
 * running byte arrays through decryptInPlace (static init and onCreate) or unscrambleInPlace
 * (start). Both helpers rewrite their data array, and parts of their key array, in place. Each is
 * a loop over an integer state, and it returns only from one dedicated case before its bytes are
 * turned into a String.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

// 通用 fragment hosting activity
class FragmentHostActivity: BaseTvActivity() {
    companion object {
        @JvmField
        val EXTRA_FRAGMENT_ARGS: String
        @JvmField
        val EXTRA_FRAGMENT_CLASS: String

        /**
         * Runs once when the companion is initialised. Each name is decoded from a fresh array, so
         * the in-place rewrite touches no shared buffer, and intern() makes equal names share one
         * String instance.
         */
        init {
            val firstBytes = byteArrayOf()
            decryptInPlace(firstBytes,
                byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            EXTRA_FRAGMENT_ARGS = String(firstBytes, charset).intern()
            val secondBytes = byteArrayOf()
            decryptInPlace(secondBytes,
                byteArrayOf())
            EXTRA_FRAGMENT_CLASS = String(secondBytes, charset).intern()
        }

        /**
         * Builds an explicit Intent for this activity. The class is stored by its binary name so
         * onCreate can load it with Class.forName. The arguments extra is written only when args
         * is non-null; otherwise onCreate gets null from getBundleExtra.
         */
        fun start(context: Context,fragmentClass: Class<out Fragment>,args: Bundle? = null){
            val charset: Charset = StandardCharsets.UTF_8
            val intent = Intent(context,FragmentHostActivity::class.java).apply {
                val firstBytes = byteArrayOf()
                unscrambleInPlace(firstBytes,
                    byteArrayOf())
                putExtra(String(firstBytes, charset).intern(),fragmentClass.name)
                if(args != null){
                    val secondBytes = byteArrayOf()
                    unscrambleInPlace(secondBytes,
                        byteArrayOf())
                    putExtra(String(secondBytes, charset).intern(),args)
                }
            }
            context.startActivity(intent)
        }

        /**
         * Rewrites data in place using key, driven by an integer state. On each pass the state is
         * folded into a selector and the matching case runs; a case either sets the next state and
         * continues, or falls out of the when and gets the default state. Whole 4-byte words are
         * handled first, then the size % 4 trailing bytes. key is read at the same indices as
         * data, so it must be at least as long as data, and the trailing-byte steps also write
         * sums of key bytes back into key.
         */
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            var buf: ByteArray? = null
            var offset = 0
            var pos = 0
            var nextOffset = 0
            var state = 1516727821
            var keyBuf: ByteArray? = null
            while (true) {
                // The selector is recomputed from state on every pass, so a value a case writes to
                // state reaches a case only through this mixing, never by matching a label
                // directly.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BlendOps.blend(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Adds another key byte into key[size - offset]. len + (0 - offset) is
                        // size - offset, and 2 * (a or b) - (a xor b) equals a + b, so the stored
                        // byte is the sum wrapped to 8 bits; for size 10 and offset 1 this updates
                        // key[9].
                        val len = buf!!.size
                        val negOffset = 0 - offset
                        val idx = (len xor negOffset) + (len and negOffset) * 2
                        val cur = keyBuf!![idx]
                        val len2 = buf!!.size
                        val back = 0 - negOffset
                        val merged = back or len2
                        val other = keyBuf!![ScaleOps.scaledSum(back, 2, merged, len2 xor back xor merged)]
                        keyBuf!![idx] = ((2 * (other.toInt() or cur.toInt()).toByte()).toByte() - (other.toInt() xor cur.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Starts the tail: nextOffset is the count of bytes left after whole
                        // words, e.g. 2 for a 10-byte array. A remainder of 0 branches to its own
                        // state; any other remainder falls out of the when to the default.
                        nextOffset = buf!!.size % 4
                        val remLong = nextOffset.toLong()
                        if ((((if (remLong < 1L) -1 else if (remLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Processes one block starting at pos. The bytes at pos, pos + 1, pos + 2
                        // and the index from BlendOps are assembled into 32-bit words, lowest at
                        // pos, because multiplying a byte x by (inv(x) and 0x10000) or (inv(x) and
                        // 0x100) gives x shifted by 16 or 8 for x below 256. third and second
                        // reduce to pos + 2 and pos + 1 while pos is a multiple of 4.
                        val top = BlendOps.blend(0xb82b9fa4.toInt() and pos, pos, 3, 0xb82b9fa7.toInt() and pos)
                        val k3 = keyBuf!![top].toInt()
                        val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val prev = pos - 1
                        val third = prev - (pos or 0xfffffffd.toInt())
                        val k2 = keyBuf!![third]
                        val k2Shifted = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = MergeOps.merge(k2Shifted, k3Shifted, 1, (-1 - k2Shifted) or (-1 - k3Shifted))
                        val second = prev - (pos or 0xfffffffe.toInt())
                        val k1 = keyBuf!![second]
                        val k1Shifted = (k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100)
                        val keyMid = k1Shifted - 1 - (keyHigh.inv() or k1Shifted)
                        val k0 = keyBuf!![pos].toInt() and 0xff
                        val keyWord = MergeOps.merge(keyMid, k0, 1, (-1 - keyMid) or (-1 - k0))
                        val d3 = buf!![top].toInt()
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = buf!![third]
                        val dataHigh = ((d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000) and d3Shifted.inv()) + d3Shifted
                        val d1 = buf!![second]
                        val d1Shifted = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                        val dataMid = ((d1Shifted.inv() or 0x3652d953 or dataHigh) - ((d1Shifted and 0x3652d953) or dataHigh)).inv()
                        val d0 = buf!![pos].toInt() and 0xff
                        val dataWord = ((dataMid.inv() or 0x557285b4 or d0) - ((dataMid and 0x557285b4) or d0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so this yields 1, 1 ushr 31
                        // is 0, and keyOrShift is just keyWord. The same holds wherever a value is
                        // compared with NaN below.
                        val keyOrShift = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyTerm = -1254002618 - ((keyOrShift and 2) or (-1672003491 - keyOrShift))
                        // x + y - 2 * (x and y) equals x xor y, so the stored word is dataWord XOR
                        // the key-derived keyTerm, written back low byte first.
                        val word = keyTerm + dataWord - (keyTerm and dataWord) * 2
                        buf!![pos] = word.toByte()
                        buf!![second] = (word ushr 8).toByte()
                        buf!![third] = (word ushr 16).toByte()
                        buf!![top] = (word ushr 24).toByte()
                        // (pos xor 4) + (pos and 4) * 2 equals pos + 4, e.g. 0 becomes 4. The loop
                        // continues while pos is below end, a bound built from the size and its
                        // negated remainder.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val len = buf!!.size
                        val negRem = 0 - buf!!.size % 4
                        val posLong = pos.toLong()
                        val end = OffsetOps.offset(0, (len and 2) or MaskOps.maskedSum(negRem, -4, 1, len), negRem * 3, 1).toLong()
                        val more = ((if (posLong < end) -1 else if (posLong == end) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        // Entry step: it binds buf and keyBuf to the caller's arrays and resets
                        // pos. Since (a xor inv(b)) + 2 * (a or b) + 1 is a + b, the test reads
                        // len - size % 4, the bytes covered by whole words. Size 3 gives 0 and
                        // clears flag, so a different successor is chosen than for size 10, which
                        // gives 8.
                        val len = data.size
                        val negRem = 0 - data.size % 4
                        if ((len xor negRem.inv()) + (len or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBuf = key
                        buf = input
                        pos = 0
                        continue
                    }
                    511524454 -> {
                        val len = buf!!.size
                        val negOffset = 0 - offset
                        val back = 0 - negOffset
                        val len2 = buf!!.size
                        // Handles one trailing byte. Every index here reduces to size - offset,
                        // because 2 * (a or b) - (a xor b) is a + b and (a xor b) - 2 * (inv(a)
                        // and b) is a - b. (k - c) + 2 * (inv(k) and c) equals k xor c, so
                        // data[size - offset] is XORed with key[size - offset].
                        val cur = buf!![(len2 or negOffset) * 2 - (len2 xor negOffset)]
                        val len3 = buf!!.size
                        val keyByte = keyBuf!![(negOffset xor len3) + (len3 and negOffset) * 2]
                        buf!![(len xor back) - (len.inv() and back) * 2] =
                            ((keyByte - cur).toByte() + ((keyByte.toInt().inv() and cur.toInt()).toByte() * 2).toByte()).toByte()
                        // The next offset comes from StepOps, and the current offset is compared
                        // with 2 to pick the successor.
                        nextOffset = StepOps.step(offset, 3, offset.inv() * 2, 1)
                        val offsetLong = offset.toLong()
                        if ((((if (offsetLong < 2L) -1 else if (offsetLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val len = buf!!.size
                        val negNext = 0 - nextOffset
                        // The key byte read here feeds only a comparison with NaN, which is never
                        // true, so flag stays 1 and the successor is always -746753280. offset
                        // takes the value prepared in nextOffset.
                        val keyValue = keyBuf!![(len or negNext) - (0x9dab291 and negNext.inv() and len) + ((negNext or 0x9dab291) and len)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        offset = nextOffset
                        continue
                    }
                }
                // Default successor for any case that neither continues nor returns, and for a
                // selector that matches no case.
                state = -365117735
            }
        }

        /**
         * Same shape as decryptInPlace but with its own state values and arithmetic. It handles
         * whole 4-byte words first, then trailing bytes, in place on data, reading key at matching
         * indices and rewriting part of it. start is its only caller and passes freshly built
         * arrays.
         */
        private fun unscrambleInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            var buf: ByteArray? = null
            var nextOffset = 0
            var offset = 0
            var pos = 0
            var state = -1003175592
            var keyBuf: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or high) - ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val len = buf!!.size
                        val negNext = 0 - nextOffset
                        val keyValue = keyBuf!![OffsetOps.offset(0, (len and 2) or MaskOps.maskedSum(negNext, -4, 1, len), negNext * 3, 1)].toInt().toDouble()
                        // The comparison with NaN yields 1, so the inner test is false and the
                        // outer value is 1. The state is therefore always set to 935800592, and
                        // offset advances to nextOffset.
                        if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        offset = nextOffset
                        continue
                    }
                    -1486048729 -> {
                        val len = data.size
                        // rem is size % 4, since the two negations cancel. (len and inv(rem)) -
                        // (inv(len) and rem) equals len - rem, so 7 bytes give 4 and set more,
                        // while 3 bytes give 0.
                        val rem = 0 - (0 - data.size % 4)
                        val more: Int
                        if ((len and rem.inv()) - (len.inv() and rem) <= 0) {
                            more = 0
                        } else {
                            more = 1
                        }
                        state = if (more != 0) -1515449616 else 935800592
                        if (more == 0) {
                            state = -10521562
                        }
                        keyBuf = key
                        buf = input
                        pos = 0
                        continue
                    }
                    -497756741 -> {
                        // Adds key[other] into key[size - offset]: (other xor inv(cur)) + 2 *
                        // (other or cur) + 1 is the sum other + cur. This case has no continue, so
                        // it ends with the default state set after the when.
                        val len = buf!!.size
                        val negOffset = 0 - offset
                        val idx = (len or negOffset) * 2 - (len xor negOffset)
                        val cur = keyBuf!![idx]
                        val len2 = buf!!.size
                        val other = keyBuf!![(negOffset or len2) - (0x45569591 and negOffset.inv() and len2) + ((negOffset or 0x45569591) and len2)]
                        keyBuf!![idx] = (((other.toInt() xor cur.toInt().inv()).toByte() + (2 * (other.toInt() or cur.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // top, third and second reduce to pos + 3, pos + 2 and pos + 1 while pos
                        // is a multiple of 4. At such pos, pos or 0xfffffffc is -4, pos and 2 is
                        // 0, and (-1 - pos) or 0xfffffffe is -1. Key and data words are built
                        // lowest at pos, merged in FoldOps and written back the same way.
                        val top = pos - 1 - (pos or 0xfffffffc.toInt())
                        val k3 = keyBuf!![top].toInt()
                        val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val third = pos + 2 - (pos and 2)
                        val k2 = keyBuf!![third]
                        val k2Shifted = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = MergeOps.merge(k2Shifted, k3Shifted, 1, (-1 - k2Shifted) or (-1 - k3Shifted))
                        val second = pos + 2 + ((-1 - pos) or 0xfffffffe.toInt())
                        val k1 = keyBuf!![second]
                        val k1Shifted = (k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100)
                        val keyMid = k1Shifted - 1 - (keyHigh.inv() or k1Shifted)
                        val k0 = keyBuf!![pos].toInt() and 0xff
                        val keyWord = ((k0 or (keyMid.inv() or 0xd2faa664.toInt())) - ((keyMid and 0xd2faa664.toInt()) or k0)).inv()
                        val d3 = buf!![top].toInt()
                        val d2 = buf!![third]
                        val d2Shifted = (d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000)
                        val d1 = buf!![second]
                        val d1Shifted = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                        val d0 = buf!![pos].toInt() and 0xff
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        val keyOrShift = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataTop = -659933419 - ((1983400305 - d3Shifted) or (d3Shifted and 2))
                        val dataHigh = (dataTop xor d2Shifted.inv()) + (dataTop or d2Shifted) * 2 + 1
                        val dataLow = (dataHigh xor d0) + (dataHigh and d0) * 2
                        val dataWord = (dataLow or d1Shifted) - (0x8249843b.toInt() and d1Shifted.inv() and dataLow) + ((d1Shifted or 0x8249843b.toInt()) and dataLow)
                        val word = FoldOps.fold(keyOrShift or dataWord, 2, keyOrShift, dataWord)
                        buf!![pos] = word.toByte()
                        buf!![second] = (word ushr 8).toByte()
                        buf!![third] = (word ushr 16).toByte()
                        buf!![top] = (word ushr 24).toByte()
                        // Advances pos by 4. end is size - size % 4, because 2 * (a or b) - (a xor
                        // b) is a + b, so for 7 bytes only the block at 0 is processed.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val len = buf!!.size
                        val negRem = 0 - buf!!.size % 4
                        val posLong = pos.toLong()
                        val end = ((len or negRem) * 2 - (len xor negRem)).toLong()
                        val more = ((if (posLong < end) -1 else if (posLong == end) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // Starts the tail. A remainder of 0 keeps the state preset before the
                        // when; any other remainder, such as 3 for 7 bytes, moves to -1058029970.
                        nextOffset = buf!!.size % 4
                        val remLong = nextOffset.toLong()
                        val below = ((if (remLong < 1L) -1 else if (remLong == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        // Combines data[size - offset] with key[size - offset] by XOR, then XORs
                        // with 1. inv(offset) + offset * 2 equals offset - 1, so 3 gives a next
                        // offset of 2. The comparison of offset with 2 then picks the successor.
                        val len = buf!!.size
                        val negOffset = 0 - offset
                        val back = 0 - negOffset
                        val merged = back or len
                        val len2 = buf!!.size
                        val cur = buf!![(back xor len2) - (len2.inv() and back) * 2]
                        val len3 = buf!!.size
                        val keyByte = keyBuf!![(negOffset or len3) * 2 - (len3 xor negOffset)]
                        buf!![merged - back * 2 + (len xor back xor merged)] =
                            (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor cur.toInt()) xor 1).toByte()
                        nextOffset = offset.inv() + offset * 2
                        val offsetLong = offset.toLong()
                        val below = ((if (offsetLong < 2L) -1 else if (offsetLong == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                }
                state = 935800592
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_fragment_host)
        // On recreation the fragment manager restores its own fragments, so only a first launch
        // adds one; adding again would stack a duplicate.
        if(savedInstanceState != null){
            return
        }

        // The extra names are decoded again here from fresh arrays rather than read from the
        // companion fields.
        val firstBytes = byteArrayOf()
        decryptInPlace(firstBytes,
            byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val fragClassName = intent.getStringExtra(String(firstBytes, charset).intern())
        val secondBytes = byteArrayOf()
        decryptInPlace(secondBytes,
            byteArrayOf())
        val fragArgs = intent.getBundleExtra(String(secondBytes, charset).intern())

        if(fragClassName != null){
            try {
                // Needs a usable no-argument constructor. A class that is missing, is not a
                // Fragment (asSubclass throws ClassCastException) or cannot be built this way
                // lands in the catch.
                val fragInstance = Class.forName(fragClassName).asSubclass(Fragment::class.java).getDeclaredConstructor().newInstance()
                // fragArgs is null when start received no args; it is attached before the
                // transaction commits.
                fragInstance.arguments = fragArgs
                supportFragmentManager.commit {
                    replace(R.id.fragment_container, fragInstance)
                }
            }catch (e: Exception){
                // Any failure to build or add the fragment closes the activity rather than showing
                // an empty container.
                e.printStackTrace()
                finish()
            }
        }else{
            // With no class name there is nothing to host, so the activity closes.
            finish()
        }
    }
}
