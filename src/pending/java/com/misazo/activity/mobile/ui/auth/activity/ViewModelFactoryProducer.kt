/*
 * Produces the view model for an activity on demand. Invoke gathers the activity's ViewModelStore,
 * its creation extras and a resolved owner, then asks KoinViewModelFactory to build an
 * AuthViewModel with the stored qualifier and parameters. Nothing is created until invoke runs, so
 * the store and default extras are read from the activity at that moment. The companion holds an
 * in-place byte-array transform built on little-endian word helpers.
 */
package com.misazo.activity.mobile.ui.auth.activity

import unnamed.ActivityOwnerResolver
import unnamed.AuthViewModel
import unnamed.BaseViewModel
import unnamed.KoinViewModelFactory
import kotlin.jvm.functions.Function0 as NoArgFunction
import androidx.lifecycle.viewmodel.CreationExtras as cg3
import unnamed.gpd
import androidx.activity.ComponentActivity as sm2

class ViewModelFactoryProducer(
    private val thisViewModel: sm2,
    private val qualifier: gpd?,
    private val extrasProducer: NoArgFunction<*>?,
    private val parameters: NoArgFunction<*>?
) : NoArgFunction<BaseViewModel> {


    override fun invoke(): BaseViewModel {
        val thisViewModel = thisViewModel
        val qualifier = qualifier
        val parameters = parameters
        val viewModelStore = thisViewModel.viewModelStore
        // A null producer, or a producer that returns null, falls back to the activity's default
        // extras; a non-null value of another type makes the cast throw.
        val extras =
            extrasProducer?.invoke() as cg3? ?: thisViewModel.defaultViewModelCreationExtras
        val owner = ActivityOwnerResolver.resolve(thisViewModel)

        return KoinViewModelFactory.createViewModel(
            AuthViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            owner,
            parameters
        )
    }

    private companion object {

        // Unused: whole little-endian words become key word minus data word; trailing bytes are XORed with the key byte.
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // With 7 bytes, offsets 0 to 3 form one word and bytes 4 to 6 go through the tail
            // loop.
            val wholeWords = data.size - data.size % 4
            var offset = 0
            while (offset < wholeWords) {
                val keyWord = readIntLe(key, offset)
                val dataWord = readIntLe(data, offset)
                // Subtraction wraps: key word 1 minus data word 2 gives -1, which is written back
                // as four 0xFF bytes.
                writeIntLe(data, offset, keyWord - dataWord)
                offset += 4
            }
            for (index in wholeWords until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
        }

        /**
         * The top byte needs no mask because shl 24 discards its sign-extension bits; the bytes 01
         * 00 00 00 read as 1.
         */
        private fun readIntLe(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xFF) or
                ((bytes[offset + 1].toInt() and 0xFF) shl 8) or
                ((bytes[offset + 2].toInt() and 0xFF) shl 16) or
                (bytes[offset + 3].toInt() shl 24)

        /**
         * Stores the low byte first, so writing 1 yields the bytes 01 00 00 00, the inverse of
         * readIntLe.
         */
        private fun writeIntLe(bytes: ByteArray, offset: Int, value: Int) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }
    }
}
