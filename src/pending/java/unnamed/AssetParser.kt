/*
 * Turns JSON asset entries into wrapper objects and hooks listeners onto pending entries.
 * parseAssets reads the named array and hands it with this parser to tx1 and
 * RenderContextFactory.withScope. It then awaits each resulting CoroutineScope2 and keeps the
 * non-null values. parseAsset turns one entry into o70 or n70 by its type. attachAll walks a list
 * of PendingEntry, starting each request and collecting its task.
 */
package unnamed

import ads_mobile_sdk.dl1
import ads_mobile_sdk.jx1
import ads_mobile_sdk.n70
import ads_mobile_sdk.o70
import ads_mobile_sdk.tx1
import ads_mobile_sdk.wf1

class AssetParser : ResultTransformer {

    /**
     * Holds either a jx1 or a BatchCoordinator, set by the constructor used. The image path casts
     * it to jx1 and attachAll casts it to BatchCoordinator, so each use fails with a
     * ClassCastException on the other kind.
     */
    val source: Any

    constructor(source: jx1) {
        this.source = source
    }

    constructor(source: BatchCoordinator) {
        this.source = source
    }

    companion object {
        /**
         * An empty or missing name gives null before the type is read. So do types other than
         * "string" and "image".
         */
        suspend fun parseAsset(parser: AssetParser, asset: JsonObjectNode?): Any? {
            val name = dl1.a(asset, "name", "")
            if (name.isEmpty()) return null

            val type = dl1.a(asset, "type", "")
            
            if (type == "string") {
                val value = dl1.a(asset, "string_value", "")
                val wrapper = o70(name, value)
                return wrapper
            }
            
            if (type == "image") {
                val imageRenderer = parser.source as jx1
                // A missing image_value, or any exception from getObject, becomes null, and that
                // null is still passed to the jx1 call.
                val imageField = asset?.let { 
                    try { 
                        it.getObject("image_value") 
                    } catch (e: Exception) { 
                        null 
                    } 
                }
                val loadedImage = imageRenderer.a(imageField, imageRenderer.a.i()) as wf1?
                return if (loadedImage != null) n70(name, loadedImage) else null
            }
            
            return null
        }
    }

    /**
     * A missing or empty array returns an empty list without calling tx1. Otherwise the withScope
     * result must be a List of CoroutineScope2.
     */
    suspend fun parseAssets(container: JsonObjectNode?, arrayName: String): Any? {
        val array: JsonArrayNode? = dl1.e(container, arrayName)
        if (array == null || array.items.isEmpty()) return emptyList<Any>()
        
        val parsed = tx1(array, this, null)
        val result = RenderContextFactory.withScope(parsed) as List<*>
        
        // Each item is awaited in list order and null results are dropped, so the returned list
        // can be shorter than the array.
        val filtered = result.mapNotNull { item ->
            val coord = item as CoroutineScope2
            coord.awaitValue() as AbstractBaseType?
        }
        return filtered
    }

    override fun attachAll(payload: EventPayload): Any {
        val arrayList = payload.result() as List<*>
        val transformed = ArrayList<Any>(arrayList.size)
        
        for (item in arrayList) {
            val renderer = source as BatchCoordinator
            val ids = item as PendingEntry
            // begin() runs before the listener is added. The task itself, not the processed value,
            // is what goes into the returned list.
            ids.request.begin()
            val target = ids.result.task
            val processed = ledger(renderer, ids)
            target.addListener(processed)
            transformed.add(target)
        }
        return transformed
    }
}
