/*
 * Wraps a ps8.a as a one-argument Kotlin function reference that forwards the a field of its
 * argument.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.functions.Function1

internal class LocalToScreenReference(
    private val inputService: ps8.a
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "localToScreen",
    "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
    0
), Function1<aoa, Unit> {
    override fun invoke(p1: aoa) {
        val matrix = p1.a
        // N is called only when L() returns non-null and that result's b() is true; otherwise the
        // call does nothing.
        inputService.L()?.takeIf { it.b() }?.N(matrix)
    }
}
