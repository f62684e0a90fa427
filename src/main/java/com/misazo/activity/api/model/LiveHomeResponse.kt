/*
 * Top-level wrapper whose only field, data, may be null.
 */
package com.misazo.activity.api.model

data class LiveHomeResponse (
        val data: LiveHomeData?
)
