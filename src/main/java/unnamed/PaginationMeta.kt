/*
 * Carries seven pagination values that Gson fills by reflection from the JSON keys named in the
 * SerializedName annotations, so the private fields need no setters. The class adds only value
 * semantics: equals and hashCode cover the same seven fields, and toString prints them in
 * declaration order.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PaginationMeta {
    @SerializedName("current_page")
    private var currentPage: Int = 0

    @SerializedName("from")
    private var fromIndex: Int = 0

    @SerializedName("last_page")
    private var lastPage: Int = 0

    @SerializedName("path")
    private var path: String? = null

    @SerializedName("per_page")
    private var perPage: Int = 0

    @SerializedName("to")
    private var toIndex: Int = 0

    @SerializedName("total")
    private var total: Int = 0

    /**
     * Compares fields in declaration order and stops at the first difference; path uses Kotlin's
     * ==, so two null paths count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is PaginationMeta)
            return false
        if (this.currentPage != other.currentPage)
            return false
        if (this.fromIndex != other.fromIndex)
            return false
        if (this.lastPage != other.lastPage)
            return false
        if (this.path != other.path)
            return false
        if (this.perPage != other.perPage)
            return false
        if (this.toIndex != other.toIndex)
            return false
        return this.total == other.total
    }

    /**
     * Mixes the same seven fields as equals with the multiply-by-31 scheme, so equal objects
     * always hash alike; a null path contributes 0.
     */
    override fun hashCode(): Int {
        var result = currentPage.hashCode()
        result = result * 31 + fromIndex.hashCode()
        result = result * 31 + lastPage.hashCode()
        result = result * 31 + (path?.hashCode() ?: 0)
        result = result * 31 + perPage.hashCode()
        result = result * 31 + toIndex.hashCode()
        result = result * 31 + total.hashCode()
        return result
    }

    /**
     * Output follows field order; fields left at their defaults print as 0 and null.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("MetaElement(currentPage=")
        stringBuilder.append(this.currentPage)
        stringBuilder.append(", from=")
        stringBuilder.append(this.fromIndex)
        stringBuilder.append(", lastPage=")
        stringBuilder.append(this.lastPage)
        stringBuilder.append(", path=")
        stringBuilder.append(this.path)
        stringBuilder.append(", perPage=")
        stringBuilder.append(this.perPage)
        stringBuilder.append("")
        stringBuilder.append(this.toIndex)
        stringBuilder.append(", total=")
        stringBuilder.append(this.total)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
