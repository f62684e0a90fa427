/*
 * Callback through which the device list reports a tapped remove button.
 */
package com.misazo.activity.tv.adapter

import com.misazo.activity.api.model.DevicesData

interface TVDevicesAdapterDelegate {
    fun onRemoveClicked(devicesData: DevicesData)
}
