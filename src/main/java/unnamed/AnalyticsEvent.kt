/*
 * Holds one analytics event as nullable strings plus a string map, passable through Android
 * parcels and JSON.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In JSON, name uses the key "on"; any field may be null or absent-valued.
 */
@Parcelize
@Serializable
data class AnalyticsEvent(
	@SerialName("on")
	val name: String?,
	@SerialName("event")
	val event: String?,
	@SerialName("params")
	val params: Map<String, String>?
) : Parcelable
