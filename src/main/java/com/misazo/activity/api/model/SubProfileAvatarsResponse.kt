/*
 * Wraps a nullable list of avatar elements under a data field.
 */
package com.misazo.activity.api.model

data class SubProfileAvatarsResponse(val data: List<SubProfileAvatarElement>?)
