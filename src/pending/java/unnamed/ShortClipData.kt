/*
 * Record for one short clip whose fields map to JSON keys through the aliased SerializedName
 * annotation; every field is a nullable var, including the nested ProductItem.
 */
package unnamed

import com.google.gson.annotations.SerializedName as kze

data class ShortClipData(
    @kze("id")
    var id : Int?,
    @kze("thumbnail")
    var thumbnail : String?,
    @kze("stream_url")
    var streamUrl : String ?,
    @kze("title")
    var title : String?,
    @kze("product")
    var product : ProductItem?,
    @kze("created_at")
    var createdAt : String?,
    @kze("updated_at")
    var updatedAt : String?
)
