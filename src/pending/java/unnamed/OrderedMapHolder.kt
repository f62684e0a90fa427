/*
 * A view model exposing one insertion-ordered map with nullable values.
 */
package unnamed

class OrderedMapHolder : BaseViewModel() {
    val entries: LinkedHashMap<Any, Any?> = LinkedHashMap()
}
