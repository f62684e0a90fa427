/*
 * Shows a sub-profile welcome screen: a padded column on the background colour with a 180-size
 * profile image clipped to a 32-radius shape, the user name below it and an accent element. After
 * two seconds it calls isShouldNavigateToHome. Change flags are built from the three arguments,
 * the delayed block is remembered and rebuilt when the callback changes, and a restart lambda
 * keeps the same arguments for later recomposition.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.Arrangement as zc0
import androidx.compose.runtime.Composer as gz2
import androidx.compose.ui.Alignment as uh
import androidx.compose.ui.Modifier as nib
import androidx.compose.ui.node.ComposeUiNode as ry2
import androidx.compose.foundation.shape.RoundedCornerShape as due
import androidx.compose.ui.text.style.TextAlign as x4i
import kotlinx.coroutines.CoroutineScope as kf3

val imageShape: due = eue.a(32.0f)

fun SubProfileWelcomeScreen(
    profileImage: String?,
    nameUser: String?,
    isShouldNavigateToHome: () -> Unit,
    composer: gz2,
    changed: Int
) {
    val current = composer.h(109380744)
    // Each argument contributes one of two bits: profileImage 4 or 2, nameUser 32 or 16, callback
    // 256 or 128. For example, if all three checks return true the result is 4|32|256 = 292, ORed
    // with changed.
    val flags = (if (current.J(profileImage)) 4 else 2) or changed or
        (if (current.J(nameUser)) 32 else 16) or
        (if (current.v(isShouldNavigateToHome)) 256 else 128)
    // 0x93 keeps bit 0 and the low bit of each pair; 146 = 2|16|128 means no argument was reported
    // changed, the only case that skips to B().
    if (current.o(flags and 1, (flags and 0x93) != 146)) {
        // Waits two seconds, then calls back; the block is remembered until the callback changes
        var effect = current.u()
        // 0x380 isolates the callback's bits, so a value of 256 rebuilds the block, as does the
        // gz2.a.a marker meaning nothing was stored yet.
        if ((flags and 0x380) == 256 || effect === gz2.a.a) {
            val delayedCallback: suspend kf3.() -> Unit = {
                delay(2000L)
                isShouldNavigateToHome()
            }
            effect = delayedCallback
            current.p(effect)
        }
        p15.d(current, effect as suspend kf3.() -> Unit, Unit)
        val modifier = nib.a.a
        val background = ThemedPadding.apply(
            current,
            av0.c(vvf.d(modifier, 1), AppColors.background, 2),
            16.0f,
            0.0f,
            2
        )
        val measurePolicy = dh2.a(zc0.e, uh.a.n, current, 54)
        val hashCode = current.T.hashCode()
        val snapshot = current.P()
        val materialized = fz2.c(current, background)
        // Without a non-null a_4 the column is not emitted, and the call ends with
        // NullPointerException after mx2.b.
        if (current.a_4 == null) {
            mx2.b()
            throw NullPointerException()
        }
        current.z()
        if (current.S) {
            current.w(lp8.T)
        } else {
            current.n()
        }
        c2j.c(current, ry2.a.e, measurePolicy)
        c2j.c(current, ry2.a.d, snapshot)
        c2j.c(current, ry2.a.f, hashCode)
        c2j.b(current)
        c2j.c(current, ry2.a.c, materialized)
        val imageSize = vvf.m(modifier, 180.0f)
        val shape = imageShape
        val clipped = qb2.d(imageSize, shape)
        val accent = AppColors.accent
        ProfileImage.draw(
            profileImage,
            l71.a(clipped, 3.0f, accent, shape),
            32.0f,
            current,
            (flags and 0xe) or 0x180,
            0
        )
        // A null name is shown as empty text.
        val text = nameUser.orEmpty()
        val style = AppTypography.title
        val textColor = AppColors.content
        AppTheme.dimens(current)
        dbi.b(
            text,
            uoc.l(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13),
            textColor,
            null,
            0L,
            null,
            0L,
            null,
            x4i(3),
            0L,
            2,
            false,
            1,
            0,
            style,
            current,
            0,
            24960,
            109560
        )
        AppTheme.dimens(current)
        rwd.a(
            vvf.m(uoc.l(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), 32.0f),
            accent,
            3.0f,
            0L,
            0,
            0.0f,
            current,
            384,
            56
        )
        // U(true) closes the column node opened above.
        current.U(true)
    } else {
        current.B()
    }
    // When W returns a scope, a restart lambda holding the current arguments and changed is stored
    // on it; nothing is stored when W returns null.
    val scope = current.W()
    if (scope != null) {
        scope.d = SubProfileWelcomeScreenRestart(profileImage, nameUser, isShouldNavigateToHome, changed)
    }
}
