/*
 * Emits, as a Compose content lambda taking a box scope, a composer and change flags, a padded row
 * holding a calendar icon, the live-program label and a dropdown arrow. The arrow's rotation is
 * read from arrowRotation on every composition, so it follows that value as it changes. When the
 * composer reports nothing to redo, the whole body is skipped through B. The row node is opened
 * with z and must be closed with q after its three children.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.style.TextAlign;

public final class LiveProgramCalendarIcon implements Function3 {
    public final yz arrowRotation;

    public LiveProgramCalendarIcon(yz arrowRotation) {
        this.arrowRotation = arrowRotation;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object intVal) {
        cg2 boxScope2 = (cg2) boxScope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) intVal;
        boxScope2.getClass();
        // composer2.o gets bit 0 of the flags and whether bits 0 and 4 equal exactly 16; for
        // example, flags of 16 pass false.
        if (composer2.o(intValue & 1, (intValue & 17) != 16)) {
            b6c.b(composer2).getClass();
            Modifier.a modifier = Modifier.a.a;
            Modifier padding = mac.j(modifier, 4.0f);
            RowMeasurePolicy alignment = dee.a(Arrangement.a, Alignment.a.k, composer2, 48);
            // The composite key hash, folded from long to int, is stored on the row node below
            // along with the local map.
            int k2 = Long.hashCode(composer2.k());
            CompositionLocalMap m = composer2.m();
            Modifier rowModifier = ew2.c(composer2, padding);
            ComposeUiNode.a uiNodeCompanion = ComposeUiNode.So;
            uiNodeCompanion.getClass();
            // The row cannot be emitted without an applier from j; pu2.c reports that, and throw
            // null ends the call if pu2.c returns.
            if (composer2.j() == null) {
                pu2.c();
                throw null;
            }
            composer2.z();
            // A new node is built from kh8.S only while f reports inserting; otherwise n reuses
            // the node already in the slot table.
            if (composer2.f()) {
                composer2.w(kh8.S);
            } else {
                composer2.n();
            }
            gvb.a(uiNodeCompanion, composer2, alignment, composer2, m);
            lbb.a(uiNodeCompanion, composer2, k2, composer2);
            rjf.e(composer2, ComposeUiNode.a.c, rowModifier);

            Painter painterResource = sec.a(com.misazo.player.R.drawable.icon_calendar_16, composer2, 0);
            long j = z6b.c;
            yc7.b(painterResource, "calendar", null, j, composer2, 56, 4);

            b6c.b(composer2).getClass();
            Modifier rowModifier2 = mac.l(modifier, 8.0f, 0.0f, 2);

            String stringResource = xw7.h(composer2, com.misazo.player.R.string.mb_live_program);
            long j2 = ern.d(4293454056L);
            TextStyle textStyle = t8b.k;
            geh.b(stringResource, rowModifier2, j2, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, textStyle, composer2, 384, 0, 130040);

            b6c.b(composer2).getClass();
            Modifier arrowIconModifier = mdf.l(modifier, 16.0f);
            // Rotates the dropdown arrow by the current animation value.
            float rotation = ((Number) arrowRotation.d()).floatValue();
            // A zero rotation leaves the modifier untouched, so no xp6.b transform is added in the
            // resting state.
            if (rotation != 0.0f) {
                arrowIconModifier = xp6.b(arrowIconModifier, 0.0f, 0.0f, 0.0f, 0.0f, rotation, 0L, null, false, 0L, 0L, 1048319);
            }
            yc7.b(sec.a(com.misazo.player.R.drawable.ic_dropdown_arrow, composer2, 0), "calendar", arrowIconModifier, j, composer2, 56, 0);
            composer2.q();
        } else {
            composer2.B();
        }
        return Unit.a;
    }
}
