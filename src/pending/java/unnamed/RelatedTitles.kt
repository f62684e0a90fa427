/*
 * Holds sequel and related title lists, either of which may be null.
 */
package unnamed

data class RelatedTitles(
    val sequels: TitledItemList?,
    val related: TitledItemList?,
)
