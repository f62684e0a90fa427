/*
 * Nullable data for one section: title, kind, link parameters and match items.
 */
package unnamed

data class ContentSection(
    val title: String?,
    val type: String?,
    val more: PageRouteParams?,
    val slug: String?,
    val display_hint: String?,
    val items: List<MatchItem>?
)
