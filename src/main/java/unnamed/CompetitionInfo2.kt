/*
 * Serializable competition record whose nullable fields map to snake_case JSON keys, registered
 * under a fully qualified serial name rather than the class name.
 */
package unnamed

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("com.misazo.home.data.model.CompetitionInfo")
data class CompetitionInfo2(
    @SerialName("logo") val logo: String?,
    @SerialName("logo_square") val logoSquare: String?,
    @SerialName("name") val name: String?,
    @SerialName("slug") val slug: String?,
    @SerialName("match_status") val matchStatus: String?,
    @SerialName("match_date") val matchDate: String?
) {
    /**
     * Prints every field under the name CompetitionInfo.
     */
    override fun toString(): String =
        "CompetitionInfo(logo=$logo, logoSquare=$logoSquare, name=$name, slug=$slug, matchStatus=$matchStatus, matchDate=$matchDate)"
}
