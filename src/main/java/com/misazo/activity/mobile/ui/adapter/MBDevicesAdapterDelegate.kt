/*
 * Callback that MBDevicesAdapter calls when the remove icon of a device that is not current is
 * tapped.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.DevicesData

interface MBDevicesAdapterDelegate {
    fun onRemoveClicked(devicesData: DevicesData)
}
