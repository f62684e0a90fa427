/*
 * Serializable holder of a page, a value and optional RouteItem params, all nullable, encoded with
 * the given serial names for the class and its keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.home.data.model.Home2MoreModel")
data class ActionModel
    (@SerialName("page")
     val page: String?,
     @SerialName("value")
     val value: String?,
     @SerialName("params")
     val params: RouteItem?) {
    // The string form carries the serial model name.
    override fun toString(): String {
        return "Home2MoreModel(page=" + page + ", value=" + value + ", params=" + params + ")"
    }

    companion object
    }
