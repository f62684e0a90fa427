package unnamed

import com.google.gson.annotations.SerializedName as ihf

data class FastTrackOptionElement(

    @field:ihf("sku")
    private val sku: String?,

    @field:ihf("primary_title")
    val primaryTitle: String?,

    @field:ihf("secondary_title")
    val secondaryTitle: String?,

    @field:ihf("list_price")
    val listPrice: String?,

    @field:ihf("price")
    val price: String?,

    @field:ihf("button_text")
    val buttonText: String?,

    @field:ihf("badge_text")
    val badgeText: String?,

    @field:ihf("image_url")
    val imageUrl: String?,

    @field:ihf("android_sku")
    val androidSku: String?,

    @field:ihf("androidtv_sku")
    val androidtvSku: String?,

    @field:ihf("ios_sku")
    private val iosSku: String?,

    @field:ihf("type")
    val type: String?,
) {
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
