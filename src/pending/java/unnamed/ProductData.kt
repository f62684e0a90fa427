/*
 * A product section read from JSON. Each Gson SerializedName key maps a snake_case field to its
 * property, for example random_order to randomOrder and display_hint to displayHint.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as ihf

@Serializable
@SerialName("com.misazo.home.data.model.ProductData")
data class ProductData(
    @ihf("title") val title: String?,
    @ihf("type") val type: String?,
    @ihf("random_order") val randomOrder: Boolean?,
    @ihf("slug") val slug: String?,
    @ihf("display_hint") val displayHint: String?,
    @ihf("more") val more: MoreData?,
    @ihf("items") val items: List<ProductItem>?
)
