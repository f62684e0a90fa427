package unnamed

import com.google.gson.annotations.SerializedName as ihf

/** Favorite entry: an id and its product. */
data class FavoriteElement(
    @field:ihf("id") val id: Int,
    @field:ihf("product") val product: ProductDetail?,
)
