package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    
    public final float elevation;
    public final long seed;
    public final ComposableLambda3 content;
    
    public ContentLambda5(float elevation, long seed, ComposableLambda3 content) {
        this.elevation = elevation;
        this.seed = seed;
        this.content = content;
    }
    
    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object bitmask) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) bitmask).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            RoundedShape rounded = ShapeTokens.shape;
            float elevation = this.elevation;
            Modifier2 modifier = Clipping.clip(ModifierKt.padding(Modifier2.Companion.INSTANCE, 40.0F, 24.0F, elevation, 8), ShapeTokens.shape);
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.boxMeasurePolicy(Alignments.Companion.start, false);
            int currentCompositeKeyHash = composer.getCompositeKeyHash();
            StaticProvidableCompositionLocal locals = composer.getCurrentLocals();
            Modifier2 materialized = LayoutNode.materializeModifier(composer, modifier);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.CREATE);
            } else {
                composer.useNode();
            }
            BoxKt.set(composer, Chart.Setters.measurePolicy, measurePolicy);
            BoxKt.set(composer, Chart.Setters.locals, locals);
            if (composer.getInserting() || !Objects2.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CompositeKeyHashApplier.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, Chart.Setters.compositeKeyHash);
            }
            BoxKt.set(composer, Chart.Setters.modifier, materialized);
            ProvidedValue[] providedValues = new ProvidedValue[2];
            TextStyle textStyle = TextStyleResolver.resolve(TextStyleTokens.body, composer);
            providedValues[0] = TimeSourceHolder.timeSource.provides(new ColorValue2(this.seed));
            providedValues[1] = BasicTextSetter.instance.provides(textStyle);
            CompositionLocalProvider.provide(providedValues, this.content, composer, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
