package unnamed

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields may be null; equality compares name and slug together.
 */
data class GenreElement (

	@field:JsonField("name") val name : String?,
	@field:JsonField("slug") val slug : String?
)
