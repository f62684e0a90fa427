/*
 * Declares an abstract database with three DAO accessors and one lazily built, process-wide
 * instance. getDatabase returns the stored instance when there is one. Otherwise it locks the
 * companion, checks again, builds the database from the application context and a name produced by
 * decodeBytes, stores it and returns it. decodeBytes is an in-place byte transform run as a state
 * loop. It combines whole four-byte words of data with the key bytes at the same offsets and
 * writes each result back, then rewrites the trailing bytes one at a time.
 */
package com.misazo.data.download.data.database

import android.content.Context
import unnamed.BitMixer
import unnamed.CoroutineContextHolder
import unnamed.DaoContract
import unnamed.DatabaseBuilder
import unnamed.FileDao
import unnamed.IndexMath
import unnamed.IntMath
import unnamed.IntMixer
import unnamed.SuspendFetcher
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * The concrete DAO accessors come from whatever builder.build() returns, which getDatabase casts
 * to this type.
 */
abstract class AppDatabase : CoroutineContextHolder() {

    abstract fun getTaskDao(): DaoContract
    abstract fun getFileDao(): FileDao
    abstract fun getRecordDao(): SuspendFetcher

    companion object {
        /**
         * The field is volatile so that the unlocked read in getDatabase sees a value written
         * under the lock by another thread.
         */
        @JvmField
        @Volatile
        var instance: AppDatabase? = null

        /**
         * Mixes the key bytes into the data array in place, word by word,
         * then handles the trailing bytes.
         */
        @JvmStatic
        fun decodeBytes(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var keyBytes: ByteArray
            // Each pass folds state into a selector and dispatches on it, and branches that do not
            // continue fall through to the assignment at the bottom of the loop.
            var state = -1003175592
            var tailCount = 0
            var tailIndex = 0
            var offset = 0
            lateinit var buffer: ByteArray
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val folded = ((high.inv() or 0xbeb383ec.toInt() or spread) -
                        ((high and 0xbeb383ec.toInt()) or spread)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val negCount = 0 - tailCount
                        val probe = keyBytes[IntMath.combine(
                            (length and 2) or IndexMath.mask(negCount, -4, length),
                            negCount * 3,
                        )].toDouble()
                        // The NaN comparison never yields -1, so this always sets state to
                        // 935800592.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            state = -1671996003
                        } else {
                            state = 935800592
                        }
                        tailIndex = tailCount
                        continue
                    }

                    -1486048729 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // (a and b.inv()) - (a.inv() and b) is a - b, so this tests length -
                        // length % 4. A size of 6 gives 4, so there are whole words to process; a
                        // size of 3 gives 0.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        // When there are no whole words, this assignment overrides the one just
                        // made.
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }

                    -497756741 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        // Both key indices reduce to length - tailIndex. o xor c.inv() is -(o xor
                        // c) - 1, so the stored value is o + c, which here is twice the key byte,
                        // truncated to a byte.
                        val target = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keyBytes[target]
                        val length1 = buffer.size
                        val other = keyBytes[(negIndex or length1) - (0x45569591 and negIndex.inv() and length1) +
                                ((negIndex or 0x45569591) and length1)]
                        keyBytes[target] = ((((other.toInt() xor current.toInt().inv()).toByte() +
                                ((other.toInt() or current.toInt()).toByte() * 2).toByte()).toByte() + 1)).toByte()
                    }

                    256719606 -> {
                        // With offset a multiple of 4, (offset or 0xfffffffc) is -4, so idx3 is
                        // offset + 3. idx2 is offset + 2 and idx1 is offset + 1. For offset 4
                        // these are 7, 6 and 5.
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val k3 = keyBytes[idx3]
                        val k3Shifted = (k3.toInt() and 0x1000000) * (k3.toInt() or 0x1000000) +
                                (k3.toInt() and 0xfeffffff.toInt()) * (k3.toInt().inv() and 0x1000000)
                        val offsetPlusTwo = offset + 2
                        val idx2 = offsetPlusTwo - (offset and 2)
                        val k2 = keyBytes[idx2].toInt() and 0xff
                        // For k2 in 0..255, k2.inv() always has bit 16 set, so this is k2 shl 16.
                        // The line at 332 gives k1 shl 8 the same way.
                        val k2Shifted = k2 * (k2.inv() and 0x10000)
                        val keyHigh = BitMixer.mix(k2Shifted, k3Shifted, 1, (-1 - k2Shifted) or (-1 - k3Shifted))
                        val idx1 = offsetPlusTwo + ((-1 - offset) or 0xfffffffe.toInt())
                        val k1 = keyBytes[idx1].toInt() and 0xff
                        val k1Shifted = k1 * (k1.inv() and 0x100)
                        val keyUpper = k1Shifted - 1 - (keyHigh.inv() or k1Shifted)
                        val k0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((k0 or (keyUpper.inv() or 0xd2faa664.toInt())) -
                                ((keyUpper and 0xd2faa664.toInt()) or k0)).inv()
                        val d3 = buffer[idx3]
                        val d3Shifted = (d3.toInt() and 0x1000000) * (d3.toInt() or 0x1000000) +
                                (d3.toInt() and 0xfeffffff.toInt()) * (d3.toInt().inv() and 0x1000000)
                        val d2 = buffer[idx2].toInt() and 0xff
                        val d2Shifted = d2 * (d2.inv() and 0x10000)
                        val d1 = buffer[idx1].toInt() and 0xff
                        val d1Shifted = d1 * (d1.inv() and 0x100)
                        val d0 = buffer[offset].toInt() and 0xff
                        // Comparisons with NaN are false, so the shift amount is 1 ushr 31 = 0 and
                        // shiftedKey equals keyWord.
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1
                        else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataHigh = -659933419 - ((d3Shifted and 2) or (1983400305 - d3Shifted))
                        val dataMid = (d2Shifted.inv() xor dataHigh) + (dataHigh or d2Shifted) * 2 + 1
                        // (m xor d0) + (m and d0) * 2 is m + d0.
                        val dataLow = (dataMid xor d0) + (dataMid and d0) * 2
                        val dataWord = (d1Shifted or dataLow) - (0x8249843b.toInt() and d1Shifted.inv() and dataLow) +
                                ((d1Shifted or 0x8249843b.toInt()) and dataLow)
                        val result = IntMixer.mix(shiftedKey or dataWord, shiftedKey, dataWord)
                        // The result is written back little-endian, with the low byte at offset.
                        buffer[offset] = result.toByte()
                        buffer[idx1] = (result ushr 8).toByte()
                        buffer[idx2] = (result ushr 16).toByte()
                        buffer[idx3] = (result ushr 24).toByte()
                        // This advances offset by 4; offset 0 becomes 4 and offset 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        // limit is length - length % 4. For length 10 it is 8, so words at offsets
                        // 0 and 4 are processed and the loop leaves once offset reaches 8.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = -1515449616
                        } else {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }

                    1429728656 -> {
                        tailCount = buffer.size % 4
                        val count = tailCount.toLong()
                        // The sign bit is 1 only when there are no trailing bytes.
                        val below = 1 and ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    1870596681 ->
                        return

                    1879000533 -> {
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val combined = index or length
                        val length1 = buffer.size
                        // The read index, the key index and the write index all reduce to length -
                        // tailIndex.
                        val current = buffer[(index xor length1) - (length1.inv() and index) * 2]
                        val length2 = buffer.size
                        val keyByte = keyBytes[(negIndex or length2) * 2 - (length2 xor negIndex)]
                        // keyByte.inv() + (keyByte or 1) * 2 equals keyByte xor 1; for 6 it is -7
                        // + 14 = 7. XORing with 1 again leaves keyByte xor current as the stored
                        // byte.
                        buffer[combined - index * 2 + (length xor index xor combined)] =
                            (((keyByte.toInt().inv().toByte() + ((keyByte.toInt() or 1).toByte() * 2).toByte())
                                    xor current.toInt()) xor 1).toByte()
                        // tailIndex.inv() + tailIndex * 2 is tailIndex - 1, so each pass moves one
                        // byte toward the end of the whole words.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val index64 = tailIndex.toLong()
                        val below = 1 and ((if (index64 < 2L) -1 else if (index64 == 2L) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }

                    else -> {
                    }
                }
                // This is the next state for any branch that completes without continuing,
                // including unmatched selectors.
                state = 935800592
            }
        }

        fun getDatabase(context: Context): AppDatabase {
            // The decoded message is not used further.
            val checkBytes = byteArrayOf()
            decodeBytes(checkBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            // intern() returns the pooled copy of the decoded text.
            String(checkBytes, charset).intern()
            // The fast path reads the volatile field once without locking.
            val current = instance
            if (current == null) {
                val database = synchronized(this) {
                    // synchronized is inline, so this return leaves getDatabase itself with the
                    // instance another thread stored while this one waited for the lock.
                    instance?.let { return it }
                    // The database is bound to the application context, not to the caller's
                    // context.
                    val applicationContext: Context = context.applicationContext
                    val contextCheckBytes = byteArrayOf()
                    decodeBytes(contextCheckBytes, byteArrayOf())
                    String(contextCheckBytes, charset).intern()
                    val nameBytes = byteArrayOf()
                    decodeBytes(nameBytes, byteArrayOf())
                    val builder = DatabaseBuilder.copyBootstrapState(
                        applicationContext,
                        AppDatabase::class.java,
                        String(nameBytes, charset).intern(),
                    )
                    // configure runs on the builder before build, so its settings apply to the
                    // built database.
                    builder.configure()
                    // The cast throws ClassCastException if the builder produces something other
                    // than an AppDatabase.
                    val built = builder.build() as AppDatabase
                    // The field is assigned while the lock is still held, so a thread blocked at
                    // the lock finds this instance on its second check.
                    instance = built
                    built
                }
                return database
            }
            return current
        }
    }
}
