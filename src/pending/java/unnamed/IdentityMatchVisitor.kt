/*
 * Visitor that sets matched once any visited value is the very same instance (===) as the given
 * ColorValue.
 */
package unnamed

class IdentityMatchVisitor(
    private val value: ColorValue,
) : PropertyVisitor {
    var matched: Boolean = false

    override fun <T> visit(
        key: PropertyKey<T>,
        value: T,
    ) {
        if (value === this.value) {
            matched = true
        }
    }
}
