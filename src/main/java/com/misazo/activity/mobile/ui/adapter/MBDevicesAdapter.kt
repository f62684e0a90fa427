/*
 * Lists a user's signed-in devices from one DevicesResponse, one row per entry in its data list,
 * and passes remove taps to a delegate. onCreateViewHolder inflates the device row and hands the
 * delegate to each holder. onBindViewHolder fetches the entry at the position, and bindDeviceItem
 * fills in the name, location and formatted created_at date. It also picks an icon by device_class
 * and shows either a "this device" label or a remove button. A null data list gives zero rows.
 */
package com.misazo.activity.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.DevicesData
import com.misazo.activity.api.model.DevicesResponse
import com.misazo.activity.util.Utils
import timber.log.Timber

class MBDevicesAdapter(
    var delegate: MBDevicesAdapterDelegate,
    val devicesResponse: DevicesResponse
): RecyclerView.Adapter<MBDevicesAdapter.MBDevicesAdapterViewHolder>() {
    /**
     * Set to the parent's context each time a row is created; it stays null until the first row
     * exists.
     */
    var mContext:Context? = null

    class MBDevicesAdapterViewHolder(
        itemView: View,
        private var delegate: MBDevicesAdapterDelegate
    ):RecyclerView.ViewHolder(itemView) {
        private val deviceTextView: TextView
        private val locationTextView: TextView
        private val loggedInTextView: TextView
        private val deviceClassImageView: ImageView
        private val deviceThisTextView: TextView
        private val deviceRemoveImageView: ImageView

        init {
            deviceTextView = itemView.findViewById(R.id.cell_mb_device_text_view)
            locationTextView = itemView.findViewById(R.id.cell_mb_device_location_text_view)
            loggedInTextView = itemView.findViewById(R.id.cell_mb_device_logged_in_text_view)
            deviceClassImageView = itemView.findViewById(R.id.cell_mb_device_class_image_view)
            deviceThisTextView = itemView.findViewById(R.id.cell_mb_device_this_text_view)
            deviceRemoveImageView = itemView.findViewById(R.id.cell_mb_device_remove_image_view)
        }

        fun bindDeviceItem(
            devicesData: DevicesData
        ) {
            deviceTextView.setText(devicesData.device)
            locationTextView.setText(devicesData.location)
            // A null created_at shows an empty string without calling the formatter.
            loggedInTextView.setText(
                devicesData.created_at?.let { Utils.formatExpireDate(it) } ?: ""
            )
            // "phone" loads the phone icon and "tv" the TV icon; any other value, including null,
            // falls through to the computer icon.
            if (devicesData.device_class == "phone") {
                Glide.with(deviceClassImageView)
                    .load(R.drawable.baseline_phone_android_24)
                    .centerCrop()
                    .into(deviceClassImageView)
            } else if (devicesData.device_class == "tv") {
                Glide.with(deviceClassImageView)
                    .load(R.drawable.ic_tv)
                    .centerCrop()
                    .into(deviceClassImageView)
            } else {
                Glide.with(deviceClassImageView)
                    .load(R.drawable.ic_computer)
                    .centerCrop()
                    .into(deviceClassImageView)
            }

            // Compared with true so that a null flag counts as another device and shows the remove
            // button; the current device gets no remove button.
            if (devicesData.is_current_device == true) {
                deviceThisTextView.setVisibility(View.VISIBLE)
                deviceRemoveImageView.setVisibility(View.GONE)
            } else {
                deviceThisTextView.setVisibility(View.GONE)
                deviceRemoveImageView.setVisibility(View.VISIBLE)
                // The listener captures this bind's devicesData, so a later bind of the same
                // holder replaces it with the new row's entry.
                deviceRemoveImageView.setOnClickListener {
                    delegate.onRemoveClicked(devicesData)
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBDevicesAdapterViewHolder {
        mContext = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.cell_mb_devices, parent, false)
        return MBDevicesAdapterViewHolder(itemView, delegate)
    }

    override fun onBindViewHolder(holder: MBDevicesAdapterViewHolder, position: Int) {
        // Any exception from fetching or binding is caught and logged with the position, and the
        // holder's views stay as they were.
        try {
            // A null data list yields null here, and the row is left unbound.
            val devicesItem = devicesResponse.data?.get(position)
            if (devicesItem != null) {
                holder.bindDeviceItem(devicesItem)
            }
        } catch (ex:Exception) {
            Timber.e("Bind failed at position :$position")
        }
    }

    override fun getItemCount(): Int {
        // A null data list counts as zero rows.
        return devicesResponse.data?.size ?: 0
    }

}
