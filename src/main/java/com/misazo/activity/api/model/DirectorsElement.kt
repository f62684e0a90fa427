/*
 * Holds name, slug and photo_url as read-only strings, each of which may be null.
 */
package com.misazo.activity.api.model

data class DirectorsElement(
    val name: String?,
    val slug: String?,
    val photo_url: String?
)
