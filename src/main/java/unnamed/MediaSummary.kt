/*
 * Immutable holder of one media entry's metadata, in which every field except num_episodes may be
 * null.
 */
package unnamed

data class MediaSummary(
    val id: Int?,
    val title: String?,
    val description: String?,
    val kind: String?,
    val year: Int?,
    val rate: String?,
    val updated: String?,
    val poster: String?,
    val lposter: String?,
    val banner: String?,
    val url: String?,
    val duration: Int?,
    val num_episodes: Int
)
