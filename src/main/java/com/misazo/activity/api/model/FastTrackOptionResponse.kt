/*
 * Wraps a nullable list of options under data, so absent and empty differ.
 */
package com.misazo.activity.api.model

data class FastTrackOptionResponse(
    val data:List<FastTrackOptionElement>?
)
