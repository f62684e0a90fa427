/*
 * Supplies the app's database implementation: three DAO objects are built lazily from factories
 * that receive this database, and the typed getters cast each cached value to its DAO type. The
 * setup methods hand out a DatabaseOpenDelegate, an empty set, a map pairing each DAO class
 * reference with a45.a, and an l58 built from two empty maps and four names. Each name comes from
 * running unscramble over a byte array, then decoding the result as UTF-8 and interning it.
 * unscramble rewrites its data array in place from the key array through a state loop.
 */
package com.misazo.data.download.data.database

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.BlockMath
import unnamed.DaoContract
import unnamed.DatabaseOpenDelegate
import unnamed.FileDao
import unnamed.FileDaoFactory
import unnamed.MaskMerger
import unnamed.RecordDaoFactory
import unnamed.StateMixer
import unnamed.SuspendFetcher
import unnamed.TaskDaoFactory
import unnamed.WordCombiner
import unnamed.a45
import unnamed.gte
import unnamed.l58
import unnamed.nee
import unnamed.qee
import kotlin.SynchronizedLazyImpl as tsg
import unnamed.vg8

class AppDatabase_Impl : AppDatabase() {
  /**
   * SynchronizedLazyImpl runs the TaskDaoFactory initializer on the first read of value and caches
   * its successful result for every later reader, including other threads; getTaskDao reads this
   * field.
   */
  @JvmField
  val firstDao: tsg<Any> = tsg(TaskDaoFactory(0, this))

  /**
   * Same lazy scheme with FileDaoFactory, read by getFileDao.
   */
  @JvmField
  val secondDao: tsg<Any> = tsg(FileDaoFactory(0, this))

  /**
   * Same lazy scheme with RecordDaoFactory, read by getRecordDao.
   */
  @JvmField
  val thirdDao: tsg<Any> = tsg(RecordDaoFactory(0, this))

  companion object {
    /**
     * Restores [data] in place word by word, using [key] as the mixing source.
     * The control flow is flattened: [state] selects the next step on each pass.
     */
    @JvmStatic
    fun unscramble(data: ByteArray, key: ByteArray) {
      val input = data
      var buffer: ByteArray? = null
      var state = -585497720
      var index = 0
      var offset = 0
      var remainder = 0
      var keyBuffer: ByteArray? = null
      while (true) {
        // spread is state times 0x1000000, that is state shl 24, by the identity (a and b)*(a or
        // b) + (a and b.inv())*(a.inv() and b) = a*b. The case labels of the when are matched
        // against selector, which StateMixer.mix derives from state, not against state itself.
        val spread = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or spread) -
            ((shifted and 0xf1cb17fb.toInt()) or spread)).inv()
        val mixed = -1081514022 - ((folded and 2) or (-10362931 - folded))
        val selector = StateMixer.mix(mixed or 0xe67a7917.toInt(), mixed, -428181225)
        // Reset on every pass; only the -1350640889 case clears it.
        var hasWords = 1
        when (selector) {
          -1819084085 -> {
            val buf = buffer!!
            val keys = keyBuffer!!
            val length = buf.size
            val negIndex = 0 - index
            val sizeA = buf.size
            val back = 0 - negIndex
            // back equals index, and (a and b.inv()) - (a.inv() and b) is a - b, so dataByte is
            // buf[size - index]. The key index below reduces to size + negIndex, the same
            // position.
            val dataByte = buf[(sizeA and back.inv()) - (sizeA.inv() and back)]
            val sizeB = buf.size
            val keyByte = keys[(sizeB or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and sizeB) +
                ((negIndex or 0x9bfb9859.toInt()) and sizeB)]
            // The target index is length + negIndex, again size - index. The stored byte (k or
            // d)*2 - k - d equals k xor d: with k = 0x0F and d = 0x05, 0x1E - 0x0F - 0x05 = 0x0A =
            // 0x0F xor 0x05.
            buf[(length or negIndex) * 2 - (length xor negIndex)] =
                ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
            // For index 1 to 3 this gives index - 1 (index 3: 4 - (2 or 2) = 2), so the next tail
            // byte handled is the one before.
            remainder = 4 - ((5 - index) or (index and 2))
            val position = index.toLong()
            // below is 1 only when index < 2, because only the -1 result keeps a set top bit after
            // ushr 31. When below is set the loop continues with state 2100390411; otherwise it
            // falls through to the shared assignment after the when.
            val below = 1 and ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31)
            if (below != 0) {
              state = 2100390411
            } else {
              state = -897645243
            }
            if (below != 0) {
              continue
            }
          }
          -1350640889 -> {
            val length = data.size
            // The test reduces to size + negTail, the length of the whole-word prefix: size 10
            // gives 10 - 2 = 8. A result of 0 or less, meaning size under 4, clears hasWords.
            val negTail = 0 - data.size % 4
            if ((length or negTail) - (0x3831aa16 and negTail.inv() and length) +
                ((negTail or 0x3831aa16) and length) <= 0) {
              hasWords = 0
            }
            // Net effect of both assignments: state -1469476344 when at least one full word
            // exists, 1251644638 otherwise.
            state = if (hasWords != 0) -897645243 else 1251644638
            if (hasWords != 0) {
              state = -1469476344
            }
            // Buffers are bound and offset is reset only here, so any other case reached first
            // would throw NullPointerException at its !! dereference.
            keyBuffer = key
            buffer = input
            offset = 0
            continue
          }
          -477594107 -> {
            val buf = buffer!!
            val keys = keyBuffer!!
            val length = buf.size
            val negIndex = 0 - index
            // target is size - index by the identity (a or b) - (c and b.inv() and a) + ((b or c)
            // and a) = a + b. The index of second reduces to the same position, so both reads
            // fetch keys[target], and the key array itself is overwritten at that byte.
            val target = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) +
                ((negIndex or 0xe14783f0.toInt()) and length)
            val first = keys[target]
            val sizeA = buf.size
            val second = keys[(negIndex or sizeA) * 2 - (sizeA xor negIndex)]
            val negated = 0 - first.toInt()
            val merged = negated or second.toInt()
            keys[target] = ((merged.toByte() - (negated.toByte() * 2).toByte()).toByte() +
                (second.toInt() xor negated xor merged).toByte()).toByte()
            state = -1057239115
            continue
          }
          769572960 -> return
          783648904 -> {
            // key is indexed at the same positions as data, so a key shorter than data throws
            // ArrayIndexOutOfBoundsException.
            val buf = buffer!!
            val keys = keyBuffer!!
            // pos3 is offset + 3 - (offset and 3). For offset 8 it gives 8 + 4 + (-9 or -4) = 8 +
            // 4 - 1 = 11, and pos2 and pos1 likewise give 10 and 9.
            val pos3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
            val keyTop = keys[pos3].toInt()
            // Same product identity, so keyHigh is keyTop shl 24.
            val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
            val twoBit = offset and 2
            val pos2 = offset + 2 - twoBit
            val keyByte2 = keys[pos2].toInt() and 0xff
            // A value from 0 to 255 always has bit 16 set in its inv, so keyMid is keyByte2 shl
            // 16, and keyLow below is keyByte1 shl 8.
            val keyMid = keyByte2 * (keyByte2.inv() and 0x10000)
            val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
            val pos1 = offset + 1 - (offset and 1)
            val keyByte1 = keys[pos1].toInt() and 0xff
            val keyLow = keyByte1 * (keyByte1.inv() and 0x100)
            val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
            val keyByte0 = keys[offset].toInt() and 0xff
            val keyWord = WordCombiner.combine(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
            val dataTop = buf[pos3].toInt()
            val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
            val dataByte2 = buf[pos2].toInt() and 0xff
            val dataMid = dataByte2 * (dataByte2.inv() and 0x10000)
            val dataUpper = MaskMerger.merge(
                dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
            val dataByte1 = buf[pos1].toInt() and 0xff
            val dataLow = dataByte1 * (dataByte1.inv() and 0x100)
            val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) -
                ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
            val dataByte0 = buf[offset].toInt() and 0xff
            val dataWord = WordCombiner.combine(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
            val keyAsDouble = keyWord.toDouble()
            // Any comparison with NaN is false, so the ternary yields 1, and 1 ushr 31 is 0, which
            // shifts keyWord by zero.
            val shiftedKey = keyWord shl
                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
            // a + b - 2*(a and b) equals a xor b, so word is keyWord xor dataWord.
            val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
            // Written back little-endian, with the lowest byte at offset and the highest at pos3.
            buf[offset] = word.toByte()
            buf[pos1] = (word ushr 8).toByte()
            buf[pos2] = (word ushr 16).toByte()
            buf[pos3] = (word ushr 24).toByte()
            // For an aligned offset twoBit is 0, so offset becomes -11 - (-15 - offset) = offset +
            // 4: 8 moves to 12.
            offset = -11 - ((-15 - offset) or twoBit)
            val length = buf.size
            val tail = BlockMath.tail(buf.size)
            val position = offset.toLong()
            // limit is length - tail by the identity (a and b.inv())*2 - (a xor b) = a - b, with
            // tail from BlockMath.tail.
            val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
            val more = 1 and ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31)
            if (more != 0) {
              state = -897645243
            } else {
              state = 1251644638
            }
            // Net result: state -1469476344 while offset is below limit, 1251644638 once it
            // reaches it.
            if (more != 0) {
              state = -1469476344
            }
            continue
          }
          1758587480 -> {
            val length = buffer!!.size
            val negRemainder = 0 - remainder
            val probe = keyBuffer!![(length or negRemainder) - (0x310b7971 and negRemainder.inv() and length) +
                ((negRemainder or 0x310b7971) and length)].toInt().toDouble()
            // Comparisons with NaN are false, so the ternary yields 1, the else branch always runs
            // and state becomes -1057239115. The key byte at size - remainder serves only to build
            // probe.
            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
              state = -897645243
            } else {
              state = -1057239115
            }
            index = remainder
            continue
          }
          2013813686 -> {
            // Count of bytes after the whole words, from 0 to 3. When it is 0, none is 1 and the
            // loop continues with state 2100390411; otherwise control falls through.
            remainder = buffer!!.size % 4
            val count = remainder.toLong()
            val none = 1 and ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31)
            if (none != 0) {
              state = 2100390411
            } else {
              state = -897645243
            }
            if (none != 0) {
              continue
            }
          }
          else -> {
            state = -897645243
            continue
          }
        }
        // Reached only by the two cases that leave the when without continue or return.
        state = -2079636786
      }
    }
  }

  /**
   * Returns a new empty ArrayList whatever autoMigrationSpecs holds; the interned string is not
   * kept.
   */
  override fun c(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
    val bytes = byteArrayOf()
    unscramble(bytes, byteArrayOf())
    val charset: Charset = StandardCharsets.UTF_8
    java.lang.String(bytes, charset).intern()
    return ArrayList()
  }

  override fun d(): l58 {
    // names is filled slot by slot, each from its own unscramble call decoded as UTF-8 and
    // interned. It is then passed to l58 with this database and the two new empty maps.
    val primaryMap = LinkedHashMap<Any, Any>()
    val secondaryMap = LinkedHashMap<Any, Any>()
    val names = arrayOfNulls<String>(4)
    val firstBytes = byteArrayOf()
    unscramble(firstBytes, byteArrayOf())
    val charset: Charset = StandardCharsets.UTF_8
    names[0] = java.lang.String(firstBytes, charset).intern()
    val secondBytes = byteArrayOf()
    unscramble(secondBytes, byteArrayOf())
    names[1] = java.lang.String(secondBytes, charset).intern()
    val thirdBytes = byteArrayOf()
    unscramble(thirdBytes, byteArrayOf())
    names[2] = java.lang.String(thirdBytes, charset).intern()
    val fourthBytes = byteArrayOf()
    unscramble(fourthBytes, byteArrayOf())
    names[3] = java.lang.String(fourthBytes, charset).intern()
    return l58(this, primaryMap, secondaryMap, names)
  }

  /**
   * A new DatabaseOpenDelegate bound to this database on every call.
   */
  override fun e(): gte = DatabaseOpenDelegate(this)

  override fun j(): Set<vg8<Any>> = LinkedHashSet()

  /**
   * LinkedHashMap keeps insertion order: task, file and record DAO class references, all mapped to
   * the same a45.a value.
   */
  override fun k(): LinkedHashMap<vg8<*>, Any> {
    val map: LinkedHashMap<vg8<*>, Any> = LinkedHashMap()
    val factory: qee = nee.a
    val taskDaoClass = factory.b(DaoContract::class.java)
    val noConverters = a45.a
    map.put(taskDaoClass, noConverters)
    map.put(factory.b(FileDao::class.java), noConverters)
    map.put(factory.b(SuspendFetcher::class.java), noConverters)
    return map
  }

  /**
   * The first call runs the lazy factory. The cast throws ClassCastException if the factory built
   * another type, and the same holds for the two getters below.
   */
  override fun getTaskDao(): DaoContract = firstDao.value as DaoContract

  override fun getFileDao(): FileDao = secondDao.value as FileDao

  override fun getRecordDao(): SuspendFetcher = thirdDao.value as SuspendFetcher
}
