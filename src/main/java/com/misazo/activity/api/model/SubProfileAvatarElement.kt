/*
 * Pairs a nullable avatar id with a nullable image URL.
 */
package com.misazo.activity.api.model

data class SubProfileAvatarElement(val id: Int?, val image_url: String?)
