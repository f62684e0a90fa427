/*
 * Row-scope content for an icon tile: a box that fills its share of the row, is padded by 8 and
 * holds a rounded surface. Unless state.badgeHidden is set, the box also holds a "vip" image
 * aligned inside it. showBadge adds a 2-unit stroke border to the surface, and state is captured
 * into the IconLambda that renders the surface body. When the composer reports nothing changed,
 * the whole body is skipped and beginBlock runs instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;

public final class ComposeIconContent implements Function3 {
    public final boolean showBadge;
    public final IconState state;

    public ComposeIconContent(boolean showBadge, IconState state) {
        this.showBadge = showBadge;
        this.state = state;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        RuntimeComposer composer = (RuntimeComposer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear; that result
        // and bit 0 are passed to changedAt, which decides whether the body runs.
        if (composer.changedAt(intValue & 1, (intValue & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier filled = WeightMod_jvmKt.fill(companion, 1);
            ThemeLocals.current(composer).getClass();
            Modifier padded = PaddingKt.padding(filled, 8.0f);
            Alignment alignment = Alignment.Defaults.ALIGNMENT;
            MeasurePolicy policy = BoxKt.measurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer.getCurrentKey());
            Snapshot slots = composer.getSlots();
            Modifier resolved = LayoutKt.resolve(composer, padded);
            ComposeUiNode.Companion ui = ComposeUiNode.COMPANION;
            ui.getClass();
            ColorScheme slot = composer.getCurrentSlot();
            StrokeSpec border = null;
            // The layout node cannot be built without a current slot, so this path calls
            // ComposeError.fail and throws.
            if (slot == null) {
                ComposeError.fail();
                throw null;
            }
            composer.reset();
            // A dirty composer records a SetModifierOp side effect; otherwise the group is sealed
            // before the node's policy, key and modifier are set.
            if (composer.isDirty()) {
                composer.recordSideEffect(SetModifierOp.INSTANCE);
            } else {
                composer.sealGroup();
            }
            ComposeUiNodeSetterKt.setPolicy(ui, composer, policy, composer, slots);
            CompositeKeySetter.setKey(ui, composer, hashCode, composer);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SET_MODIFIER, resolved);
            Modifier cardModifier = WeightMod_jvmKt.fill(companion, 1);
            ThemeLocals.current(composer).getClass();
            CornerShape shape = CornerShapes.rounded(8.0f);
            ThemeLocals.current(composer).getClass();
            SurfaceStyle style = Icons.style(62);
            // Each branch opens and closes its own group with its own key, so the group structure
            // differs by branch while each branch stays balanced.
            if (this.showBadge) {
                composer.startGroup(1701225435);
                ThemeLocals.current(composer).getClass();
                border = TextStyleFactory.stroke(2.0f, ChipTokens.INSTANCE);
                composer.endGroup();
            } else {
                composer.startGroup(1701322960);
                composer.endGroup();
            }
            IconState state = this.state;
            BadgeKt.render(cardModifier, shape, null, style, border, ComposableLambdaKt.create(-448527621, true, new IconLambda(state), composer), composer, 196614, 4);
            // The image uses the 8-padded modifier aligned with the same default alignment as the
            // box's measure policy.
            if (!state.badgeHidden) {
                composer.startGroup(1701450681);
                ThemeLocals.current(composer).getClass();
                Modifier iconPadding = PaddingKt.padding(companion, 8.0f);
                Modifier iconModifier = BoxScopeInstance.INSTANCE.align(iconPadding, alignment);
                ComposableCallHelper.image(PainterKt.fromResource(com.misazo.player.R.drawable.ic_vip_24, composer, 0), "vip", iconModifier, null, null, 0.0f, null, composer, 56, 120);
                composer.endGroup();
            } else {
                composer.startGroup(1701698805);
                composer.endGroup();
            }
            composer.flushPending();
        } else {
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}
