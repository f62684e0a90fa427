/*
 * Supplies a ViewModel-producing function for a ComponentActivity, plus a private byte decoder.
 * Calling the initializer reads the activity's ViewModel store, picks creation extras and fetches
 * the activity's Koin scope. It then passes these, with the qualifier and the parameter producer,
 * to wk6.a for the MBMonomaxPlayerViewModel class. The decoder runs a state loop whose branches
 * set up the arrays and then XOR each data byte with the key byte at the same index, front to
 * back.
 */
package com.misazo.player.presentation.mobile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.misazo.player.presentation.mobile.screen.MBMonomaxPlayerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import unnamed.wk6

/**
 * As a () -> ViewModel, an instance fits wherever a ViewModel-producing lambda is expected, and
 * nothing is read from the activity until invoke runs.
 */
class ViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val store = activity.viewModelStore
        // A caller-supplied extras producer takes precedence; without one, the activity's default
        // extras are used.
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // parameters is forwarded as a producer without being called here.
        return wk6.a(MBMonomaxPlayerViewModel::class, store, creationExtras, qualifier, scope, parameters)
    }

}

// XOR-style in-place decoding of [data] with [key], driven by a flattened state machine.
private fun xorDecodeInPlace(data: ByteArray, key: ByteArray) {
    var keyBytes: ByteArray? = null
    var position = 0
    var nextPosition = 0
    var state = -1850458006
    var target: ByteArray? = null
    while (true) {
        val shifted = state ushr 8
        var flag = 1
        val merged = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
        val mixed = -1700147435 - ((merged and 2) or (2028104049 - merged))
        state = -1396193641
        when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
            -1940167324 -> {
                val current = keyBytes!![position]
                val negCurrent = 0 - current
                // The result is current minus its negation, so the key byte doubles modulo 256: 3
                // becomes 6.
                keyBytes[position] = ((current.toInt() and negCurrent.inv()).toByte() - (current.toInt().inv() and negCurrent).toByte()).toByte()
                state = 614229416
                continue
            }
            -360299937 -> {
                val value = keyBytes!![nextPosition].toDouble()
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) flag = 0
                if (flag == 0) state = 427928065
                if (flag != 0) state = 614229416
                // Copies nextPosition into position so that the next step works on that byte.
                position = nextPosition
                continue
            }
            // This is the only exit from the loop.
            399486784 -> return
            585276366 -> {
                // An empty array clears flag, which keeps the default next state, and no byte is
                // touched.
                if (data.size <= 0) flag = 0
                if (flag != 0) state = 1985663266 else state = -1396193641
                target = data
                // Both arrays are held by reference, so the data is changed in place, and the key
                // is changed too whenever the doubling branch runs.
                keyBytes = key
                nextPosition = 0
                continue
            }
            1733787683 -> {
                val dataByte = target!![position]
                // The key is indexed by the data position, so it must be at least as long as the
                // data, or ArrayIndexOutOfBoundsException is thrown.
                val keyByte = keyBytes!![position]
                // A sum minus twice the AND equals XOR: data 0x0F with key 0x05 gives 0x0A.
                target[position] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // (p xor 1) + (p and 1) * 2 is p + 1; for example 3 gives 2 + 2 = 4.
                nextPosition = (position xor 1) + (position and 1) * 2
                val current: Long = nextPosition.toLong()
                val limit: Long = target.size.toLong()
                // The loop moves to the next byte only while nextPosition is below the size;
                // otherwise it falls through to the fixed state below.
                if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                    state = 1985663266
                    continue
                }
            }
            else -> {}
        }
        state = -1396193641
    }
}
