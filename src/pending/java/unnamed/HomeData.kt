/*
 * Gson model that maps the JSON keys title, slug, type, display_hint, items and more onto nullable
 * fields, so any absent key leaves null.
 */
package unnamed

import com.google.gson.annotations.SerializedName as kze

data class HomeData(
    @kze("title")
    val title: String?,

    @kze("slug")
    val slug: String?,

    @kze("type")
    val type: String?,

    @kze("display_hint")
    val displayHint: String?,

    @kze("items")
    val items: List<SectionItemResponse>?,

    @kze("more")
    val more: ActionModel?,
) {
    /**
     * Fields print in declaration order, and items and more use their own toString.
     */
    override fun toString(): String {
        return "HomeData(title=$title, slug=$slug, type=$type, displayHint=$displayHint, items=$items, more=$more)"
    }
}
