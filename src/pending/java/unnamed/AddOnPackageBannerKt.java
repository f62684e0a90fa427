/*
 * Draws a banner as a Compose layout node styled by a modifier chain built from dimension
 * resources and a fixed color, with five children in order: the add-on package icon, a spacer, a
 * fixed label, a spacer and the caller's text. A dirty mask built from changed and a check on text
 * decides whether the body runs or is skipped, and either way the restart scope then gets text,
 * changed and a modifier so the banner can be recomposed.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

public final class AddOnPackageBannerKt {
    public static final void AddOnPackageBanner(final Modifier modifier3, final String text, final RuntimeComposer runtimeComposer, final int changed) {
        final ComposerImpl startRestartGroup = runtimeComposer.h(-2034659433);
        int dirty;
        // Bits 0x6 of changed carry the state of text; only when they are zero is text checked
        // with J, giving 4 when J returns true and 2 otherwise, merged with changed.
        if ((changed & 0x6) == 0x0) {
            if (startRestartGroup.J(text)) {
                dirty = 4;
            }
            else {
                dirty = 2;
            }
            dirty |= changed;
        }
        else {
            dirty = changed;
        }
        dirty |= 0x30;
        Modifier modifier;
        // Example: changed 0 with J true gives dirty 0x34, and 0x34 & 0x13 is 0x10, not 0x12, so o
        // gets true; J false gives 0x32, masked to 0x12, so o gets false and the B() branch may
        // follow.
        if (startRestartGroup.o(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            final Modifier.Companion companion = Modifier.Companion.a;
            // Resource 2131165461 sets the shape for both the inner l71.a call and the outer
            // background call here, and also the first SizeModifier.i value and both spacers
            // below, so changing it alters the whole banner.
            final Modifier background = ColorFilterHelper.b(l71.a(Density2.g(Density2.f(companion, 1), DimensionResolver.b(startRestartGroup, 2131165427)), DimensionResolver.b(startRestartGroup, R.dimen.dimen_1), Strings3.d(4289572269L), eue.a(DimensionResolver.b(startRestartGroup, 2131165461))), Color.d, eue.a(DimensionResolver.b(startRestartGroup, 2131165461)));
            final float verticalPadding = DimensionResolver.b(startRestartGroup, 2131165420);
            final Modifier rowModifier = SizeModifier.i(background, DimensionResolver.b(startRestartGroup, 2131165461), verticalPadding);
            final MeasureHelper measurePolicy = RememberHelper.a(BorderStyle.e, Alignment.a.k, startRestartGroup, 54);
            final int compositeKeyHash = Long.hashCode(startRestartGroup.T);
            final CompositionLocalMap localMap = startRestartGroup.P();
            final Modifier materialized = ModifierHelper.c(startRestartGroup, rowModifier);
            final ComposeUiNode.Companion ro = ComposeUiNode.Ro;
            if (startRestartGroup.a_4 != null) {
                startRestartGroup.z();
                if (startRestartGroup.S) {
                    startRestartGroup.w(lp8.T);
                }
                else {
                    startRestartGroup.n();
                }
                // The measure policy and local map, then the composite key hash, then the
                // materialized modifier are handed over through the ComposeUiNode companion before
                // any child is emitted.
                yr2.a(ro, startRestartGroup, measurePolicy, startRestartGroup, localMap);
                g5c.a(ro, startRestartGroup, compositeKeyHash, startRestartGroup);
                NodeEmitter.c(startRestartGroup, ComposeUiNode.Companion.c, materialized);
                final Painter painter = usc.a(R.drawable.ic_addon_package, startRestartGroup, 0);
                final String packageLabel = StringResources2.i(startRestartGroup, R.string.add_on_package);
                final long iconTint = ChipItem.i;
                pj7.a(painter, packageLabel, Density2.m(companion, DimensionResolver.b(startRestartGroup, R.dimen.dimen_14)), iconTint, startRestartGroup, 3080, 0);
                s3h.a(2131165461, startRestartGroup, companion, startRestartGroup);
                final String remainLabel = StringResources2.i(startRestartGroup, R.string.add_on_remain_new);
                cbi.b(remainLabel, null, Color.n, 0L, 0L, 0L, 0, false, 0, 0, null, xlb.n, startRestartGroup, 0, 0, 65530);
                s3h.a(2131165461, startRestartGroup, companion, startRestartGroup);
                // dirty & 0xE forwards the bits that describe text, as computed above.
                cbi.b(text, null, Color.e, 0L, 0L, 0L, 0, false, 0, 0, null, xlb.o, startRestartGroup, dirty & 0xE, 0, 65530);
                startRestartGroup.U(true);
                // After a full run the restart scope receives Modifier.Companion, while the skip
                // branch passes modifier3 on unchanged.
                modifier = companion;
            }
            else {
                ComposeError.b();
                throw null;
            }
        }
        else {
            startRestartGroup.B();
            modifier = modifier3;
        }
        final ScopeUpdateScope scope = startRestartGroup.W();
        if (scope != null) {
            scope.d = new ljh(text, changed, 0, modifier);
        }
    }
}
