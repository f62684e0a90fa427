package com.misazo.activity.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.misazo.activity.workers.TVMediaSynchronizer
import java.nio.charset.StandardCharsets
import unnamed.BitMixer4
import unnamed.BitOps
import unnamed.IndexMixer2
import unnamed.Logger
import unnamed.MaskMixer
import unnamed.OffsetMath
import androidx.work.OneTimeWorkRequest
import unnamed.TermMixer
import androidx.work.WorkManager

class TVLauncherReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val logger = Logger.logger
        logger.log(byteArrayOf().decryptString(byteArrayOf()) + intent?.action)
        when (intent?.action) {
            byteArrayOf().decryptString(byteArrayOf()) -> {
                logger.log(byteArrayOf().decryptString(byteArrayOf()))
                WorkManager.getInstance(context).enqueue(
                    listOf(
                        OneTimeWorkRequest.Builder(TVMediaSynchronizer::class.java).build()
                    )
                )
            }

            byteArrayOf().decryptString(byteArrayOf()) -> {
                var id: Long? = null
                intent?.extras?.let { bundle ->
                    id = bundle.getLong(byteArrayOf().decryptString(byteArrayOf()))
                }
                logger.log("${byteArrayOf().decryptString(byteArrayOf())}$id${byteArrayOf().decryptString(byteArrayOf())}")
            }

            else -> logger.log(byteArrayOf().decryptString(byteArrayOf()) + intent?.action)
        }
    }

    private fun ByteArray.decryptString(key: ByteArray): String {
        decryptInPlace(this, key)
        return String(this, StandardCharsets.UTF_8).intern()
    }

    // Decodes data in place with key; the steps are driven by a flattened state machine.
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        return // hidden string: not decoded (see README)
        val source = data
        var keyBytes: ByteArray? = null
        var pos = 0
        var remaining = 0
        var nextRemaining = 0
        var state = -1389089525
        var output: ByteArray? = null
        while (true) {
            val high = state ushr 8
            var flag = 1
            val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val mixed = high - 1 - (stateMix.inv() or high)
            val selector = (mixed and 2) or (-2104218099 - mixed)
            state = 1522413725
            when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    val keys = keyBytes!!
                    val out = output!!
                    val idx3 = IndexMixer2.mix(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                    val key3 = keys[idx3].toInt()
                    val notPos = -1 - pos
                    val idx2 = pos + 3 + (notPos or 0xfffffffd.toInt())
                    val key2 = keys[idx2].toInt()
                    val key2Shifted = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                    val key3Shifted = (key3 and 0x1000000) * (key3 or 0x1000000) +
                            (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                    val keyHigh = key2Shifted - 1 - (key3Shifted.inv() or key2Shifted)
                    val idx1 = pos + 2 + (notPos or 0xfffffffe.toInt())
                    val key1 = keys[idx1].toInt()
                    val key1Shifted = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                    val keyUpper = ((key1Shifted.inv() or 0x7003ce98 or keyHigh) - ((key1Shifted and 0x7003ce98) or keyHigh)).inv()
                    val key0 = keys[pos].toInt() and 0xff
                    val keyWord = BitMixer4.mix(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
                    val data3 = out[idx3].toInt()
                    val data3Shifted = (data3 and 0x1000000) * (data3 or 0x1000000) +
                            (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                    val data2 = out[idx2].toInt()
                    val data2Shifted = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                    val dataHigh = ((data3Shifted or (data2Shifted.inv() or 0x6d04865b)) - ((data2Shifted and 0x6d04865b) or data3Shifted)).inv()
                    val data1 = out[idx1].toInt()
                    val data1Shifted = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                    val dataUpper = IndexMixer2.mix(
                        (dataHigh.inv() and 0xa2169ab9.toInt()) and data1Shifted,
                        data1Shifted,
                        dataHigh,
                        (dataHigh or 0xa2169ab9.toInt()) and data1Shifted
                    )
                    val data0 = out[pos].toInt() and 0xff
                    val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or data0) - ((dataUpper and 0xcb4557bf.toInt()) or data0)).inv()
                    val keyWordDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                    val word = BitOps.merge(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    out[pos] = word.toByte()
                    out[idx1] = (word ushr 8).toByte()
                    out[idx2] = (word ushr 16).toByte()
                    out[idx3] = (word ushr 24).toByte()
                    pos = (pos xor 4) + (pos and 4) * 2
                    val size = out.size
                    val negRemainder = 0 - out.size % 4
                    val posLong = pos.toLong()
                    val limit = TermMixer.sum(0, (size and 2) or MaskMixer.fold(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                    val below = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        state = -1993570078
                    }
                    if (below == 0) {
                        state = 2143844109
                    }
                    continue
                }

                -1116522636 -> {
                    val size = output!!.size
                    val keys = keyBytes!!
                    val offset = 0 - (0 - remaining)
                    val notOffset = offset.inv()
                    val keyIndex = (size and notOffset) * 2 - (size xor offset)
                    val keyByte = keys[keyIndex]
                    val size2 = output.size
                    val otherKey = keys[(notOffset and size2) - (offset and size2.inv())]
                    keys[keyIndex] = ((otherKey.toInt() xor keyByte.toInt()).toByte() +
                            (2 * (otherKey.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
                    state = -2024148284
                    continue
                }

                -743683086 -> {
                    val size = output!!.size
                    val negNext = 0 - nextRemaining
                    val probe = keyBytes!![(size or negNext) - (0x62a9adf9 and negNext.inv() and size) + ((negNext or 0x62a9adf9) and size)].toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -2024148284
                    } else {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 805318515
                    }
                    remaining = nextRemaining
                    continue
                }

                52657964 -> {
                    nextRemaining = output!!.size % 4
                    val count = nextRemaining.toLong()
                    if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }

                82963314 -> {
                    val size = data.size
                    val negRemainder = 0 - data.size % 4
                    if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 2143844109
                    }
                    keyBytes = key
                    output = source
                    pos = 0
                    continue
                }

                773710557 -> return

                1276874167 -> {
                    val size = output!!.size
                    val negRemaining = 0 - remaining
                    val offset = 0 - negRemaining
                    val size1 = output.size
                    val combined = offset or size1
                    val dataByte = output[OffsetMath.offset(offset, 2, combined, size1 xor offset xor combined)]
                    val size2 = output.size
                    val keyByte = keyBytes!![TermMixer.sum(0, MaskMixer.fold(negRemaining, -4, 1, size2) or (size2 and 2), negRemaining * 3, 1)]
                    output[(size and offset.inv()) * 2 - (size xor offset)] =
                        ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                    nextRemaining = (0xc8b636a xor remaining) + (remaining or 0xf3749c95.toInt()) * 2 - -210461547
                    val current = remaining.toLong()
                    if ((((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }

                else -> {
                    state = -1993570078
                    continue
                }
            }
            state = -90985124
        }
    }
}
