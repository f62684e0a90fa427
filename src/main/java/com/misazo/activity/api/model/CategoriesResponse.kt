/*
 * Wraps non-null CategoriesData, which lists CategoriesEntry items by type and by genre.
 */
package com.misazo.activity.api.model

// ─── Categories ───────────────────────────────────────────────────────────────

data class CategoriesResponse(
    val data: CategoriesData
) {
    /**
     * Both lists are non-nullable, though either may be empty.
     */
    data class CategoriesData(
        val by_type: List<CategoriesEntry>,
        val by_genre: List<CategoriesEntry>
    )

    data class CategoriesEntry(
        val id: Int,
        val name: String
    )
}
