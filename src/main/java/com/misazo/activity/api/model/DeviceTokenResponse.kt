/*
 * Wraps one nullable DeviceTokenElement in a mutable data field, which callers must null-check.
 */
package com.misazo.activity.api.model

data class DeviceTokenResponse (
    var data: DeviceTokenElement?
)
