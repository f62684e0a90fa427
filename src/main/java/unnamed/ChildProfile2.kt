package unnamed

import com.google.gson.annotations.SerializedName as ihf

data class ChildProfile2(
    @ihf("id")
    val id: Int,

    @ihf("name")
    val name: String,

    @ihf("is_kid")
    val is_kid: Boolean,

    @ihf("template_id")
    val template_id: Int?
)
