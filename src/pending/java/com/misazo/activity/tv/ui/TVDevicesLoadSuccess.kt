/*
 * Bound reference to TVDevicesActivity.onLoadDeviceSuccess that accepts a nullable DevicesResponse
 * as a one-argument callback.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.DevicesResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVDevicesLoadSuccess(receiver: TVDevicesActivity) :
    FunctionReferenceImpl(
        1,
        receiver,
        TVDevicesActivity::class.java,
        "onLoadDeviceSuccess",
        "onLoadDeviceSuccess(Lcom/misazo/activity/api/model/DevicesResponse;)V",
        0
    ),
    Function1<DevicesResponse?, Unit> {
    /**
     * Although the type allows null, onLoadDeviceSuccess applies !! to the response, so a null
     * value throws there.
     */
    override fun invoke(p1: DevicesResponse?) {
        (this.receiver as TVDevicesActivity).onLoadDeviceSuccess(p1)
    }
}
