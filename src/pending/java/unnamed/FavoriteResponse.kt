/*
 * Models a paged favorites response that Gson fills through its annotated fields, of which only
 * the data list can be read publicly. Keys missing from the JSON keep their defaults of 0 or null,
 * and equality, hashing and text use all four fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FavoriteResponse {
    @SerializedName("total")
    private var total: Int = 0
    @SerializedName("data")
    var data: List<FavoriteElement>? = null
        private set
    @SerializedName("current_page")
    private var currentPage: Int = 0
    @SerializedName("per_page")
    private var perPage: Int = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteResponse) return false
        if (total != other.total) return false
        if (data != other.data) return false
        if (currentPage != other.currentPage) return false
        if (perPage != other.perPage) return false
        return true
    }

    /**
     * Combines the same fields that equals compares, multiplying by 31 at each step, so equal
     * objects get equal hashes; a null data list adds 0.
     */
    override fun hashCode(): Int {
        var result = total.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + currentPage.hashCode()
        result = 31 * result + perPage.hashCode()
        return result
    }


    override fun toString(): String {
        return "FavoriteResponse(total=$total, data=$data, currentPage=$currentPage, perPage=$perPage)"

    }


}
