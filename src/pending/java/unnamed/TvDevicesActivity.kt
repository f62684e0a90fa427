/*
 * Shows the account's devices in a vertical RecyclerView and lets the user delete one after a
 * confirmation dialog. onCreate binds the list in initViews and then calls loadDevices, which asks
 * AccountApi for the devices. On success, a DeviceListAdapter is installed with this activity as
 * its DeviceActionDelegate. A confirmed delete calls AccountApi again and, on success, reruns
 * loadDevices so the list gets a fresh adapter. Every log text is built from a byte array
 * transformed in place by the companion routine and then decoded as UTF-8.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Implements DeviceActionDelegate so it can be handed to DeviceListAdapter; onRemoveClicked is the
 * path into deletion.
 */
class TvDevicesActivity : BaseTvActivity(), DeviceActionDelegate {

    /**
     * Assigned in initViews; onLoadDeviceSuccess writes its adapter, so initViews must already
     * have run, which onCreate's call order ensures.
     */
    private lateinit var mRecyclerView: RecyclerView

    private fun initViews() {
        mRecyclerView = findViewById(R.id.tv_devices_recycler_view)
        // Nothing shows until onLoadDeviceSuccess sets an adapter.
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun loadDevices() {
        val messageBytes = byteArrayOf()
        // The routine rewrites the array in place, so the same array is both input and the bytes
        // decoded on the next lines.
        xorInplace_Decrypt_02(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(messageBytes, charset).intern())
        // Both callbacks are passed as function references; AccountApi decides which one runs.
        AccountApi.AccountRequests.getDevices(this, ::onLoadDeviceSuccess, ::onLoadDeviceFailed)
    }

    /**
     * Only logs the failure through ErrorFactory3.format with a tag, a label, the description and
     * the code; the list keeps its previous adapter, or none on the first load.
     */
    private fun onLoadDeviceFailed(errorCode: Int, errorDescription: String) {
        val tagBytes = byteArrayOf()
        xorInplace_Decrypt_02(tagBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val tag = String(tagBytes, charset).intern()
        val labelBytes = byteArrayOf()
        xorInplace_Decrypt_02(labelBytes, byteArrayOf())
        Logger.log(ErrorFactory3.format(tag, String(labelBytes, charset).intern(), errorDescription, errorCode))
    }

    /**
     * Replaces the adapter on every call, so each reload, including the one after a delete,
     * rebuilds the list from the new result.
     */
    private fun onLoadDeviceSuccess(result: ItemListHolder3) {
        val prefixBytes = byteArrayOf()
        xorInplace_Decrypt_02(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        // This is the only array here that starts non-empty; its single byte is transformed in
        // place before decoding.
        val suffixBytes = byteArrayOf(-80)
        xorInplace_Decrypt_02(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // The concatenation uses ItemListHolder3's toString.
        Logger.log(prefix + result + suffix)
        mRecyclerView.adapter = DeviceListAdapter(this, result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_devices)

        // Must precede loadDevices because the success callback writes mRecyclerView.adapter.
        initViews()
        loadDevices()
    }

    /**
     * Receives the session to remove; it only logs and asks for confirmation, and nothing is
     * deleted until the positive button is pressed.
     */
    override fun onRemoveClicked(devicesData: DeviceSession) {
        val messageBytes = byteArrayOf()
        xorInplace_Decrypt_02(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(messageBytes, charset).intern() + devicesData)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(StringResourceIds.do_you_want_to_delete)
        builder.setTitle(StringResourceIds.Delete)

        // Only this button deletes; the Cancel listener is empty, so Cancel just closes the
        // dialog.
        builder.setPositiveButton(StringResourceIds.Delete) { _, _ ->
            val confirmBytes = byteArrayOf()
            xorInplace_Decrypt_02(confirmBytes, byteArrayOf())
            val confirmCharset: Charset = StandardCharsets.UTF_8
            Logger.log(String(confirmBytes, confirmCharset).intern())
            // A null session id is sent as 0. On success the list is reloaded before the toast; on
            // failure the error text from AccountApi is shown as a toast.
            AccountApi.AccountRequests.deleteDevice(this, devicesData.id ?: 0, {
                loadDevices()
                Toast.makeText(this, StringResourceIds.mb_accound_device_delete, Toast.LENGTH_SHORT).show()
            }, { error ->
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            })
        }?.setNegativeButton(StringResourceIds.Cancel) { _, _ ->
        }

        val dialog: Dialog? = builder.create()
        dialog?.show()
    }

    companion object {
        // Decrypts the given bytes in place with the given key.
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            val source = data
            var buffer: ByteArray? = null
            // Each pass derives switchKey from state through the arithmetic below and
            // StateArithmetic.switchKey, so state alone decides which branch runs next.
            var state = -585497720
            var tailOffset = 0
            var wordIndex = 0
            var tailCount = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // Equals state shl 24 either way: if bit 24 is set only the first product is
                // non-zero, and it loses that bit to overflow; otherwise only the second product
                // is non-zero.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                val merged = ((stateLow.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateLow and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val adjusted = -1081514022 - ((merged and 2) or (-10362931 - merged))
                val switchKey = StateArithmetic.switchKey(adjusted or 0xe67a7917.toInt(), 2, adjusted, -428181225)
                // Default next state, kept by branches that break out of the when without setting
                // state.
                state = 2100390411
                // Reset to 1 every pass and cleared by a branch's test to choose between two next
                // states.
                var flag = 1
                when (switchKey) {
                    -1819084085 -> {
                        val size = buffer!!.size
                        val negOffset = 0 - tailOffset
                        val readSize = buffer!!.size
                        val offset = 0 - negOffset
                        // The index (readSize and not t) - (not readSize and t) is readSize - t,
                        // so with size 6 and tailOffset 2 this reads buffer[4].
                        val dataByte = buffer!![(readSize and offset.inv()) - (readSize.inv() and offset)]
                        val keySize = buffer!!.size
                        val keyByte = keyBytes!![(keySize or negOffset) - (0x9bfb9859.toInt() and negOffset.inv() and keySize) + ((negOffset or 0x9bfb9859.toInt()) and keySize)]
                        // The index works out to size - tailOffset, and (k or d) * 2 - k - d
                        // equals k xor d, so the byte at that position becomes keyByte xor
                        // dataByte.
                        buffer!![(size or negOffset) * 2 - (size xor negOffset)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // Steps tailOffset down by one: 3 gives 4 - (2 or 2) = 2, 2 gives 4 - (3
                        // or 2) = 1, and 1 gives 4 - (4 or 0) = 0.
                        tailCount = 4 - ((5 - tailOffset) or (tailOffset and 2))
                        val position = tailOffset.toLong()
                        // (compare ushr 31) and 1 is 1 only when the compare returns -1, so more
                        // is 1 exactly when tailOffset < 2.
                        val more = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to size - size % 4, so inputs shorter than four
                        // bytes clear flag: with 3 bytes it is 3 - 3 = 0.
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) + ((negRemainder or 0x3831aa16) and size) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        // buffer is the caller's data array itself, so every write below changes
                        // the caller's bytes; wordIndex restarts at 0.
                        buffer = source
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val size = buffer!!.size
                        val negOffset = 0 - tailOffset
                        val keyIndex = (size or negOffset) - (0xe14783f0.toInt() and negOffset.inv() and size) + ((negOffset or 0xe14783f0.toInt()) and size)
                        val current = keyBytes!![keyIndex]
                        val otherSize = buffer!!.size
                        // 2 * (a or b) - (a xor b) equals a + b, so this reads the same index,
                        // size - tailOffset, as keyIndex.
                        val neighbour = keyBytes!![(negOffset or otherSize) * 2 - (otherSize xor negOffset)]
                        val negCurrent = 0 - current
                        val combined = negCurrent or neighbour.toInt()
                        keyBytes!![keyIndex] =
                            ((combined.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() + (neighbour.toInt() xor negCurrent xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // For a wordIndex that is a multiple of 4, index3, index2 and index1
                        // reduce to wordIndex + 3, + 2 and + 1; for example, 8 gives 11, 10 and 9.
                        val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val evenBit = wordIndex and 2
                        val index2 = wordIndex + 2 - evenBit
                        val keyByte2 = keyBytes!![index2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val index1 = wordIndex + 1 - (wordIndex and 1)
                        val keyByte1 = keyBytes!![index1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyHigh)).inv()
                        val keyPart0 = keyBytes!![wordIndex].toInt() and 0xff
                        val keyWord = WordArithmetic.sum(keyUpper, keyPart0, 1, (-1 - keyUpper) or (-1 - keyPart0))
                        val dataByte3 = buffer!![index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = buffer!![index2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = MaskArithmetic.combine(dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3, (dataPart3 or 0x622bed86) and dataPart2)
                        val dataByte1 = buffer!![index1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataPart0 = buffer!![wordIndex].toInt() and 0xff
                        val dataWord = WordArithmetic.sum(dataUpper, dataPart0, 1, (-1 - dataUpper) or (-1 - dataPart0))
                        val keyWordValue = keyWord.toDouble()
                        // Any comparison with NaN is false, so the compare yields 1, 1 ushr 31 is
                        // 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) equals a xor b, so the data word is xored with the
                        // key word and written back low byte first.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer!![wordIndex] = mixedWord.toByte()
                        buffer!![index1] = (mixedWord ushr 8).toByte()
                        buffer!![index2] = (mixedWord ushr 16).toByte()
                        buffer!![index3] = (mixedWord ushr 24).toByte()
                        // With evenBit 0 this is -11 - (-15 - wordIndex), which is wordIndex + 4;
                        // for example, 0 becomes 4.
                        wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                        val size = buffer!!.size
                        val remainder = LengthArithmetic.remainder(buffer!!.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        // (size and not r) * 2 - (size xor r) equals size - r, and more is 1 only
                        // while wordIndex is still below that limit.
                        val limit = ((size and remainder.inv()) * 2 - (size xor remainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val size = buffer!!.size
                        val negCount = 0 - tailCount
                        // The index reduces to size - tailCount; the NaN comparison makes the
                        // compare 1, so the test fails and flag stays 1.
                        val keyValue = keyBytes!![(size or negCount) - (0x310b7971 and negCount.inv() and size) + ((negCount or 0x310b7971) and size)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -1057239115 else -897645243
                        tailOffset = tailCount
                        continue
                    }
                    2013813686 -> {
                        // Leftover bytes after the whole words; more is 1 only when there are
                        // none.
                        tailCount = buffer!!.size % 4
                        val count = tailCount.toLong()
                        val more = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                // Next state for branches that leave the when without continuing.
                state = -2079636786
            }
        }
    }
}
