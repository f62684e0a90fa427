/*
 * A Compose content lambda that lays out one box with padding and a rounded clip, then renders the
 * wrapped content with a color and a text style supplied through composition locals. invoke either
 * emits the node or jumps to the group end when the composer reports that the group can be
 * skipped. Node emission follows the order the composer expects: start the node, create or reuse
 * it, set its properties, then end it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

public final class ContentLambda5 implements Function2 {
    
    public final float elevation;
    public final long seed;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    
    public ContentLambda5(float elevation, long seed, androidx.compose.runtime.internal.ComposableLambda content) {
        this.elevation = elevation;
        this.seed = seed;
        this.content = content;
    }
    
    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object bitmask) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) bitmask).intValue();
        // Passes bit 0 of changed and whether the low two bits differ from 2. For example, changed
        // equal to 2 gives false as the second argument.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            RoundedShape rounded = ShapeTokens.shape;
            float elevation = this.elevation;
            Modifier modifier = Clipping.clip(ModifierKt.padding(Modifier.Companion.INSTANCE, 40.0F, 24.0F, elevation, 8), ShapeTokens.shape);
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Companion.start, false);
            int currentCompositeKeyHash = composer.getCompositeKeyHash();
            StaticProvidableCompositionLocal locals = composer.getCurrentLocals();
            Modifier materialized = LayoutNode.materializeModifier(composer, modifier);
            // invalidApplier reports a missing applier, and throw null stops execution if that
            // call returns.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while inserting. During recomposition the existing node is
            // reused instead.
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.CREATE);
            } else {
                composer.useNode();
            }
            BoxKt.set(composer, ComposeUiNode.Setters.measurePolicy, measurePolicy);
            BoxKt.set(composer, ComposeUiNode.Setters.locals, locals);
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Objects2.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CompositeKeyHashApplier.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeUiNode.Setters.compositeKeyHash);
            }
            BoxKt.set(composer, ComposeUiNode.Setters.modifier, materialized);
            ProvidedValue[] providedValues = new ProvidedValue[2];
            TextStyle textStyle = TextStyleResolver.resolve(TextStyleTokens.body, composer);
            // seed is wrapped as a Color and provided together with the resolved body text style,
            // so content sees both while it composes.
            providedValues[0] = TimeSourceHolder.timeSource.provides(new Color(this.seed));
            providedValues[1] = BasicTextSetter.instance.provides(textStyle);
            CompositionLocalProvider.provide(providedValues, this.content, composer, 8);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
