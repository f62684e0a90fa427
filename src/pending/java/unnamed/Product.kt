/*
 * Describes a product read from or written to JSON by kotlinx.serialization, where each
 * @SerialName fixes the key used for its property. Every property is nullable, and none has a
 * default value.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three keys use snake_case, such as num_episodes, and map to camelCase properties. Counts such as
 * numEpisodes are kept as strings, while duration is a Long.
 */
@Serializable
data class Product(
    @SerialName("id")
    val id: Int?,
    @SerialName("poster")
    val poster: String?,
    @SerialName("progress")
    val progress: Progress?,
    @SerialName("title")
    val title: String?,
    @SerialName("description")
    val description: String?,

    @SerialName("kind")
    val kind: String?,
    @SerialName("rate")
    val rate: String?,
    @SerialName("logo")
    val logo: String?,
    @SerialName("banner")
    val banner: String?,


    @SerialName("promo")
    val promo: String?,

    @SerialName("duration")
    val duration: Long?,

    @SerialName("num_episodes")
    val numEpisodes: String?,

    @SerialName("num_new_ep")
    val numNewEp: String?,

    @SerialName("new_ep_on")
    val newEpOn: String?,

    @SerialName("genres_list")
    val genresList: List<Genre>?,

)
