/*
 * Holds one package category as decoded by Gson, mapping JSON keys such as sub_title onto
 * properties; every field may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PackageCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("benefits") val benefits: List<String>?
)
