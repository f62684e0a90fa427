package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

// Reads four bytes starting at offset as a little-endian int.
private fun readIntLittleEndian(bytes: ByteArray, offset: Int): Int =
    (bytes[offset + 3].toInt() shl 24) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        (bytes[offset].toInt() and 0xff)

// Writes the int as four little-endian bytes starting at offset.
private fun writeIntLittleEndian(bytes: ByteArray, offset: Int, value: Int) {
    bytes[offset] = value.toByte()
    bytes[offset + 1] = (value ushr 8).toByte()
    bytes[offset + 2] = (value ushr 16).toByte()
    bytes[offset + 3] = (value ushr 24).toByte()
}

class DeviceListAdapter2(delegate: DeviceActionListener, val devicesResponse: DataWrapper?) :
    RecyclerView.Adapter<DeviceListAdapter2.DeviceViewHolder>() {

    init {
        xorInplace_Decrypt_02(byteArrayOf(), byteArrayOf()).intern()
    }

    var delegate: DeviceActionListener = delegate
        set(value) {
            xorInplace_Decrypt_02(byteArrayOf(), byteArrayOf()).intern()
            field = value
        }

    var mContext: Context? = null

    /**
     * Return the size of your itemsData (invoked by the layout manager)
     */
    override fun getItemCount(): Int = devicesResponse?.data?.size ?: 0

    // Override onBindViewHolder which deals with the setting of different data
    // and methods related to clicks on particular items of the RecyclerView.
    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        xorInplace_Decrypt_02(byteArrayOf(), byteArrayOf()).intern()
        try {
            val deviceSession = if (devicesResponse != null) {
                devicesResponse.data?.get(position)
            } else null
            if (deviceSession != null) {
                holder.bindDeviceItem(deviceSession)
            }
        } catch (e: java.lang.Exception) {
            Logger.logger.log(
                LogMessages.format(
                    position.toInt(),
                    xorInplace_Decrypt_02(byteArrayOf(), byteArrayOf()).intern()
                )
            )
        }
    }

    // Override onCreateViewHolder which deals with the inflation of the device cell layout
    // as an item for the RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        xorInplace_Decrypt_02(byteArrayOf(), byteArrayOf()).intern()
        mContext = parent.context
        val v = LayoutInflater.from(parent.context)
            .inflate(ResourceIds.cell_tv_devices, parent, false)
        xorInplace_Decrypt_02(byteArrayOf(), byteArrayOf()).intern()
        return DeviceViewHolder(v, delegate)
    }

    companion object {
        // Decrypts data in place by xoring it with the key: whole 4-byte words first,
        // then the remaining tail bytes one by one.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray): String {
            val wordLimit = data.size - data.size % 4
            var offset = 0
            while (offset < wordLimit) {
                val keyWord = readIntLittleEndian(key, offset)
                val dataWord = readIntLittleEndian(data, offset)
                writeIntLittleEndian(data, offset, keyWord xor dataWord)
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
            return String(data, Charsets.UTF_8)
        }
    }

    // Class to represent a particular item in the RecyclerView as a ViewHolder
    class DeviceViewHolder(itemView: View, private val delegate: DeviceActionListener) :
        RecyclerView.ViewHolder(itemView) {
        companion object {
            // Decrypts data in place: each whole 4-byte word is xored with the key word
            // plus a fixed offset, the remaining tail bytes are xored with the key bytes.
            private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray): String {
                val wordLimit = data.size - data.size % 4
                var offset = 0
                while (offset < wordLimit) {
                    val keyWord = readIntLittleEndian(key, offset)
                    val dataWord = readIntLittleEndian(data, offset)
                    writeIntLittleEndian(data, offset, (keyWord + 418000873) xor dataWord)
                    offset += 4
                }
                var remaining = data.size % 4
                while (remaining >= 1) {
                    val index = data.size - remaining
                    data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                    remaining--
                }
                return String(data, Charsets.UTF_8)
            }
        }

        init {
            xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern()
            xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern()
        }

        // UI Elements
        private val deviceTextView: TextView =
            itemView.findViewById(ViewIds.cell_tv_device_text_view)
        init {
            xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern()
        }
        private val locationTextView: TextView =
            itemView.findViewById(ViewIds.cell_tv_device_location_text_view)
        init {
            xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern()
        }
        private val loggedInTextView: TextView =
            itemView.findViewById(ViewIds.cell_tv_device_logged_in_text_view)
        init {
            xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern()
        }
        private val deviceClassImageView: ImageView =
            itemView.findViewById(ViewIds.cell_tv_device_class_image_view)
        init {
            xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern()
        }
        private val deviceThisTextView: TextView =
            itemView.findViewById(ViewIds.cell_tv_device_this_text_view)
        init {
            xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern()
        }
        private val deviceRemoveButton: Button =
            itemView.findViewById(ViewIds.cell_tv_device_remove_button)
        init {
            xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern()
        }

        // Binds a device session to the cell: name, location, login date, class icon,
        // and either the "this device" label or the remove button
        fun bindDeviceItem(devicesData: DeviceSession) {
            xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern()
            deviceTextView.text = devicesData.device
            locationTextView.text = devicesData.location
            loggedInTextView.text = AppUtils.formatExpireDate(devicesData.created_at!!)

            when (devicesData.device_class) {
                xorInplace_ADD_Decrypt_03(byteArrayOf(), byteArrayOf()).intern() ->
                    Glide.with(deviceClassImageView)
                        .load(DrawableIds.baseline_phone_android_24)
                        .b()
                        .into(deviceClassImageView)
                xorInplace_ADD_Decrypt_03(byteArrayOf(55, 52), byteArrayOf()).intern() ->
                    Glide.with(deviceClassImageView)
                        .load(DrawableIds.ic_tv)
                        .b()
                        .into(deviceClassImageView)
                else ->
                    Glide.with(deviceClassImageView)
                        .load(DrawableIds.ic_computer)
                        .b()
                        .into(deviceClassImageView)
            }

            when (devicesData.is_current_device) {
                true -> {
                    deviceThisTextView.visibility = View.VISIBLE
                    deviceRemoveButton.visibility = View.GONE
                }
                else -> {
                    deviceThisTextView.visibility = View.GONE
                    deviceRemoveButton.visibility = View.VISIBLE
                    deviceRemoveButton.setOnClickListener {
                        delegate.onRemoveClicked(devicesData)
                    }
                }
            }

        }
    }
}
