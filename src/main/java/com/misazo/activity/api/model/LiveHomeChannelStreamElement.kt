/*
 * Wraps exactly one default link entry, which is declared non-null.
 */
package com.misazo.activity.api.model

data class LiveHomeChannelStreamElement (
        val default: LiveHomeChannelStreamElementLink
)
