/*
 * Gson fills this genre record from the JSON keys "name" and "slug".
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Either field is null when its JSON key is missing.
 */
data class GenreElement (

	@field:SerializedName("name") val name : String?,
	@field:SerializedName("slug") val slug : String?
)
