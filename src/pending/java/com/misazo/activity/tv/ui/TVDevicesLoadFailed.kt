/*
 * Bound reference to TVDevicesActivity.onLoadDeviceFailed, with the same (Int, String) -> Unit
 * shape that MonoMaxAPI.getDevices receives as its failure callback.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class TVDevicesLoadFailed(receiver: TVDevicesActivity) :
    FunctionReferenceImpl(
        2,
        receiver,
        TVDevicesActivity::class.java,
        "onLoadDeviceFailed",
        "onLoadDeviceFailed(ILjava/lang/String;)V",
        0
    ),
    Function2<Int, String, Unit> {
    /**
     * onLoadDeviceFailed only logs, so invoking this changes nothing on screen.
     */
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as TVDevicesActivity).onLoadDeviceFailed(p1, p2)
    }
}
