/*
 * Visitor that sets matched once any visited value is this exact shape instance.
 */
package unnamed

private class MatchFlagVisitor(
    private val shape: Shape,
) : OutlineProducerHolder.Visitor {
    var matched = false

    override fun <T> visit(
        key: Key<T>,
        value: T,
    ) {
        if (value === shape) {
            matched = true
        }
    }
}
