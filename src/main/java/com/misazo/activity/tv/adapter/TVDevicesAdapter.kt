/*
 * Lists the devices from one DevicesResponse, one row for each entry in its data list. Each view
 * holder fills in the device name, location and login time, and picks an icon from device_class.
 * For any row that is not the current device it shows a remove button that hands that row's
 * DevicesData to the delegate. The response is fixed at construction, and getItemCount and
 * onBindViewHolder read the same list.
 */
package com.misazo.activity.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.DevicesData
import com.misazo.activity.api.model.DevicesResponse
import com.misazo.activity.util.Utils
import timber.log.Timber

class TVDevicesAdapter(var delegate: TVDevicesAdapterDelegate, val devicesResponse: DevicesResponse): RecyclerView.Adapter<TVDevicesAdapter.TVDevicesAdapterViewHolder>() {

    /**
     * Set from the parent's context in onCreateViewHolder, so it is null until the first row is
     * created.
     */
    var mContext: Context? = null

    class TVDevicesAdapterViewHolder(itemView: View, private val delegate: TVDevicesAdapterDelegate):
        RecyclerView.ViewHolder(itemView) {

        private val deviceTextView = itemView.findViewById<TextView>(R.id.cell_tv_device_text_view)
        private val locationTextView = itemView.findViewById<TextView>(R.id.cell_tv_device_location_text_view)
        private val loggedInTextView = itemView.findViewById<TextView>(R.id.cell_tv_device_logged_in_text_view)
        private val deviceClassImageView = itemView.findViewById<ImageView>(R.id.cell_tv_device_class_image_view)
        private val deviceThisTextView = itemView.findViewById<TextView>(R.id.cell_tv_device_this_text_view)
        private val deviceRemoveButton = itemView.findViewById<Button>(R.id.cell_tv_device_remove_button)

        fun bindDeviceItem(devicesData: DevicesData) {
            deviceTextView.text = devicesData.device
            locationTextView.text = devicesData.location

            // A null created_at leaves the logged-in text empty so the rest of the row still binds.
            loggedInTextView.text = devicesData.created_at?.let { Utils.formatExpireDate(it) } ?: ""

            // "phone" and "tv" get their own icons; any other value, null included, falls through
            // to the computer icon.
            if (devicesData.device_class == "phone") {
                Glide.with(deviceClassImageView).load(R.drawable.baseline_phone_android_24).centerCrop().into(deviceClassImageView)
            }
            else if (devicesData.device_class == "tv") {
                Glide.with(deviceClassImageView).load(R.drawable.ic_tv).centerCrop().into(deviceClassImageView)
            }
            else {
                Glide.with(deviceClassImageView).load(R.drawable.ic_computer).centerCrop().into(deviceClassImageView)
            }
            // Comparing with true makes a null flag count as false, so a null or false device
            // shows the remove button.
            if (devicesData.is_current_device == true) {
                deviceThisTextView.visibility = View.VISIBLE
                deviceRemoveButton.visibility = View.GONE
            }
            else {
                deviceThisTextView.visibility = View.GONE
                deviceRemoveButton.visibility = View.VISIBLE

                // The listener is set again on each bind, so a recycled holder reports the device
                // now bound rather than the one it held before.
                deviceRemoveButton.setOnClickListener {
                    delegate.onRemoveClicked(devicesData)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TVDevicesAdapterViewHolder {
        mContext = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_tv_devices, parent, false)
        return TVDevicesAdapterViewHolder(itemView, delegate)
    }

    override fun onBindViewHolder(holder: TVDevicesAdapterViewHolder, position: Int) {
        try {
            // A null list gives null here, and a null entry is skipped without binding.
            val devicesData = devicesResponse.data?.get(position)
            if (devicesData != null) {
                holder.bindDeviceItem(devicesData)
            }
        }
        catch (e: Exception) {
            // Any bind error is logged with its position and swallowed, so one bad row does not
            // stop the rest of the list from binding.
            Timber.e("Bind failed at position :$position")
        }
    }

    override fun getItemCount(): Int {
        // A null data list yields zero rows instead of throwing.
        return devicesResponse.data?.size ?: 0
    }
}
