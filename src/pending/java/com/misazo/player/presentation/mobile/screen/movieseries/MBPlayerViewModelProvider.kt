/*
 * Builds MBPlayerViewModel for a ComponentActivity when invoked as a no-argument function. Each
 * call takes the activity's ViewModelStore and uses extras from the optional producer, or the
 * activity's defaults when there is none. It gets a scope from mo8.a and passes everything, with
 * the qualifier and parameters, to wk6.a. The companion holds a word-wise transform that
 * xorSubDecrypt in the callback reverses.
 */
package com.misazo.player.presentation.mobile.screen.movieseries

import androidx.lifecycle.viewmodel.CreationExtras as cg3
import unnamed.gpd
import kotlin.jvm.functions.Function0 as hb6
import unnamed.mo8
import androidx.activity.ComponentActivity as sm2
import androidx.lifecycle.ViewModel as wii
import unnamed.wk6

class MBPlayerViewModelProvider(
    private val thisViewModel: sm2,
    private val qualifier: gpd?,
    private val extrasProducer: hb6?,
    private val parameters: hb6?,
) : hb6 {

    override fun invoke(): wii {
        val store = thisViewModel.viewModelStore
        // The producer's result is cast to CreationExtras, so any other type throws
        // ClassCastException, while a null producer or null result falls back to the defaults.
        val extras = (extrasProducer?.invoke() as cg3?)
            ?: thisViewModel.defaultViewModelCreationExtras
        val scope = mo8.a(thisViewModel)
        return wk6.a(MBPlayerViewModel::class, store, extras, qualifier, scope, parameters)
    }

    companion object {
        // Whole little-endian words are raised by a constant and xored with the key word;
        // the trailing bytes are xored one by one.
        private fun xorAddDecrypt(data: ByteArray, key: ByteArray) {
            // The whole words run up to the last multiple of 4, so a size of 7 gives 4, with 3
            // tail bytes.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                // The constant is added before the XOR and the sum wraps modulo 2^32, so reversing
                // it must XOR first and then subtract.
                val word = keyWord xor (dataWord + 0x6271EDA4)
                data[offset] = word.toByte()
                data[offset + 1] = (word ushr 8).toByte()
                data[offset + 2] = (word ushr 16).toByte()
                data[offset + 3] = (word ushr 24).toByte()
                offset += 4
            }
            // The key must cover the tail indices, which are XORed byte by byte.
            for (index in wordEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }
}
