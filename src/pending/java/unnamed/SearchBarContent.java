/*
 * A composable body that draws a themed box. It resolves a background color from the config and
 * the composition's color settings, then builds a modifier chain with the shape, an optional
 * border, background and clipping. Next it emits a layout node with a centered box measure policy
 * and runs the content lambda inside BoxScope. The emission steps depend on order: the key,
 * composition locals and materialized modifier are captured first, then the node's policy, locals,
 * key hash and modifier are set, then content runs before flushPending.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScope;

public final class SearchBarContent implements Function2 {
    public final SearchBarConfig config;
    public final Modifier modifier;
    public final Shape shape;
    public final ContentDensity density;
    public final Border border;
    public final ComposableLambdaImpl content;

    public SearchBarContent(SearchBarConfig config, Modifier modifier, Shape shape, ContentDensity density,
            Border border, ComposableLambdaImpl content) {
        this.config = config;
        this.modifier = modifier;
        this.shape = shape;
        this.density = density;
        this.border = border;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The body runs unless the low two bits equal 2; for example, changed equal to 2 lets the
        // composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long localcolor = ThemeColors.colorOf(this.config.color,
                    ((FloatCodec) composer.resolveValue(ThemeColors.localColors)).useBlackBackground, composer);
            boolean enabled = SearchBarSettings.enabled;
            Shape shape = this.shape;
            // The shape modifier also depends on the captured density, so it is built before being
            // merged with the caller's modifier.
            Modifier shapeModifier = BitShift.shapeModifier(shape, density, composer);
            Modifier combined = ModifierUtils.combine(this.modifier, enabled, shapeModifier);
            Border none = Border.none;
            Border border = this.border;
            Modifier clipped = ShapeModifiers.clipTo(
                    ClipUtils.clip(ModifierUtils.combine(combined, !Checks.areEqual(border, none),
                            new ShapeBorder(shape, border)), localcolor, shape),
                    shape);
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Shapes.Keys.center, true);
            // The key and the locals are captured before the node starts, so they describe the
            // position where the node is emitted.
            int currentCompositeKeyHash = Long.hashCode(composer.getCurrentKey());
            Snapshot currentCompositionLocalMap = composer.getSlots();
            Modifier materialized = ModifierHelper.materialize(composer, clipped);
            ComposeUiNode.root.getClass();
            // An emitting slot is a precondition here; without one, ComposeError.throwError ends
            // the composition.
            if (composer.getCurrentSlot() == null) {
                ComposeError.throwError();
                throw null;
            }
            composer.reset();
            if (composer.isDirty()) {
                composer.recordSideEffect(SetModifierOp.SET_MODIFIER);
            } else {
                composer.sealGroup();
            }
            // The measure policy and locals are set before the modifier, so the node is configured
            // before its modifier is applied.
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetCompositionLocals, currentCompositionLocalMap);
            NodeEmitter.setCompositeKeyHash(composer, currentCompositeKeyHash);
            NodeEmitter.applyNodeChecks(composer);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetModifier, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            Integer changedFlags = 6;
            // The content runs inside the emitted node, receiving the shared BoxScope instance.
            content.invoke(boxScope, composer, changedFlags);
            composer.flushPending();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
