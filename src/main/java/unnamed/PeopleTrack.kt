/*
 * Plain data holder for a tracked person entry with analytics data.
 */
package unnamed

data class PeopleTrack(
    val peopleID: Int?,
    val title: String?,
    val slug: String?,
    val image_url: String?,
    val url: String?,
    val trackData: AnalyticsEvent?
)
