/*
 * Holds one purchase option read from JSON by Gson, with each property filled from the key named
 * in its SerializedName. All twelve properties are nullable strings. As a data class it gets
 * equals, hashCode and copy over all of them, including the two private ones; only toString is
 * written by hand.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each JSON name on the backing field. sku and iosSku have no public
 * getter, so outside code cannot read them.
 */
data class FastTrackOptionElement(

    @field:SerializedName("sku")
    private val sku: String?,

    @field:SerializedName("primary_title")
    val primaryTitle: String?,

    @field:SerializedName("secondary_title")
    val secondaryTitle: String?,

    @field:SerializedName("list_price")
    val listPrice: String?,

    @field:SerializedName("price")
    val price: String?,

    @field:SerializedName("button_text")
    val buttonText: String?,

    @field:SerializedName("badge_text")
    val badgeText: String?,

    @field:SerializedName("image_url")
    val imageUrl: String?,

    @field:SerializedName("android_sku")
    val androidSku: String?,

    @field:SerializedName("androidtv_sku")
    val androidtvSku: String?,

    @field:SerializedName("ios_sku")
    private val iosSku: String?,

    @field:SerializedName("type")
    val type: String?,
) {
    /**
     * Prints every property in declaration order, including both private ones, with prices as
     * their raw strings.
     */
    override fun toString(): String =
        StringBuilder("FastTrackOptionElement(sku=").append(sku)
            .append(", primaryTitle=").append(primaryTitle)
            .append(", secondaryTitle=").append(secondaryTitle)
            .append(", listPrice=").append(listPrice)
            .append(", price=").append(price)
            .append(", buttonText=").append(buttonText)
            .append(", badgeText=").append(badgeText)
            .append(", imageUrl=").append(imageUrl)
            .append(", androidSku=").append(androidSku)
            .append(", androidtvSku=").append(androidtvSku)
            .append("").append(iosSku)
            .append(", type=").append(type)
            .append(")")
            .toString()
}
