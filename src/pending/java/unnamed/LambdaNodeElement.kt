/*
 * Wraps a measure lambda as a Compose modifier element: a builds a new dp8 node holding the
 * lambda, and b puts the current lambda into an existing node.
 */
package unnamed

import androidx.compose.ui.Modifier as nib
import kotlin.jvm.functions.Function3
import androidx.compose.ui.node.ModifierNodeElement as wib
import androidx.compose.ui.layout.Measurable as m2b
import androidx.compose.ui.layout.MeasureResult as t2b
import androidx.compose.ui.layout.MeasureScope as u2b

internal class LambdaNodeElement(
    val factory: Function3<u2b, m2b, g73, t2b>,
) : wib() {

    override fun a(): nib.c =
        dp8(0)
            .apply { o = factory }

    override fun b(node: nib.c) {
        (node as dp8).o = factory
    }

    /**
     * Equality is by lambda identity, so two different lambda instances never compare equal, even
     * if they do the same thing.
     */
    override fun equals(other: Any?): Boolean =
        other is LambdaNodeElement && factory === other.factory

    override fun hashCode(): Int =
        factory.hashCode()
}
