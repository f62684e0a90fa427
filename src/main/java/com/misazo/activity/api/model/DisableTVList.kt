/*
 * Wraps disable_tv_lists, a nullable list of DisableTVElement manufacturer and model pairs.
 */
package com.misazo.activity.api.model

data class DisableTVList(
    val disable_tv_lists: List<DisableTVElement>?
)
