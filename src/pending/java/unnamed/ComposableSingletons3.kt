/*
 * Keeps one composable lambda, created once under key 198073384 and reused on every composition.
 * It lays out a full-width row padded by 16, holding the we_help text and a 32-size icon, both in
 * the content colour. The body either skips or emits the row node, applies its measure policy and
 * modifier, draws the two children and closes the node.
 */
package unnamed

import com.misazo.player.R
import androidx.compose.foundation.layout.Arrangement as zc0
import androidx.compose.runtime.Composer as gz2
import androidx.compose.ui.Alignment as uh
import androidx.compose.ui.Modifier as nib
import androidx.compose.ui.node.ComposeUiNode as ry2
import androidx.compose.runtime.internal.ComposableLambdaImpl as ap2
import androidx.compose.foundation.layout.LayoutWeightElement as zp8

/** Holds the composable lambda for a row with a help text and an icon. */
internal object ComposableSingletons3 {

    internal val `lambda$198073384`: (gh2, gz2, Int) -> Unit =
        ap2(198073384, { scope: gh2, composer: gz2, changed: Int -> weHelpLambda(scope, composer, changed) }, false)

    private fun weHelpLambda(scope: gh2, composer: gz2, changed: Int) {
        // When changed & 0x11 equals 16 the inputs are reported unchanged and the composer may
        // skip; otherwise the row is emitted.
        if (!composer.o(changed and 1, changed and 0x11 != 16)) {
            composer.B()
        } else {
            val modifier = nib.a.a
            val fillWidth = vvf.f(modifier, 1)
            AppTheme.dimens(composer)
            val padded = uoc.h(fillWidth, 16.0f)
            val measurePolicy = zue.a(zc0.a, uh.a.k, composer, 0x30)
            val hashCode = composer.k().hashCode()
            val snapshot = composer.m()
            val materialized = fz2.c(composer, padded)
            // The row is emitted only when composer.j() is non-null; otherwise the call ends with
            // NullPointerException after mx2.b.
            if (composer.j() == null) {
                mx2.b()
                throw NullPointerException()
            }
            composer.z()
            // The result of f() chooses between creating the node with lp8.T and reusing the
            // existing one through n().
            if (composer.f()) {
                composer.w(lp8.T)
            } else {
                composer.n()
            }
            c2j.c(composer, ry2.a.e, measurePolicy)
            c2j.c(composer, ry2.a.d, snapshot)
            c2j.c(composer, ry2.a.f, hashCode)
            c2j.b(composer)
            c2j.c(composer, ry2.a.c, materialized)
            val weight = zp8(1.0f, true)
            val s = v27.i(composer, R.string.we_help)
            val color = AppColors.content
            // The text gets the weight-1 fill modifier, so it takes all the row width the icon
            // does not use.
            dbi.b(s, weight, color, null, 0x0, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, AppTypography.label, composer, 0x0, 0x0, 0x1FFF8)
            AppTheme.dimens(composer)
            val iconModifier = vvf.m(modifier, 32.0f)
            qj7.b(usc.a(R.drawable.baseline_light, composer, 0x0), null, iconModifier, color, composer, 0x38, 0x0)
            composer.q()
        }
    }
}
