/*
 * Two-argument function whose behaviour is chosen by variant. Variant 0 resolves a
 * ServiceDependency from a Koin scope and wraps it in a ScopedService. Any other variant saves
 * each paragraph setting through its saver and returns the saved values as a list.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class ProtoMapper implements Function2 {
    public final int variant;

    public ProtoMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the Koin branch; every other variant value falls through to the paragraph
        // saver.
        switch (this.variant) {
            case 0:
                org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
                ParametersHolder technical = (ParametersHolder) obj2;
                scope.getClass();
                technical.getClass();
                // Resolves the dependency with null qualifier and null parameters. The passed
                // ParametersHolder is only null-checked, not used.
                return new ScopedService((ServiceDependency) scope.get(ClassReflection.factory.classOf(ServiceDependency.class), null, null));
            default:
                // Nine slots in a fixed order: alignment, direction, line height, indent, platform
                // style, line height style, line break, hyphens, motion. Restoring must read them
                // back in this order.
                Object[] saved = new Object[9];
                SaveScope $this$p = (SaveScope) obj;
                ParagraphSettings uSPSettings = (ParagraphSettings) obj2;
                int alignment = uSPSettings.alignment;
                // Primitive settings such as alignment are wrapped in value objects so they can be
                // passed to a saver.
                saved[0] = TextSavers.save(new AlignmentValue(alignment), TextSavers.alignmentSaver, $this$p);
                int direction = uSPSettings.direction;
                saved[1] = TextSavers.save(new DirectionValue(direction), TextSavers.directionSaver, $this$p);
                long lineHeight = uSPSettings.lineHeight;
                saved[2] = TextSavers.save(new LineHeightValue(lineHeight), TextSavers.lineHeightSaver, $this$p);
                IndentStyle indent = uSPSettings.indent;
                IndentStyle defaultIndent = IndentStyle.DEFAULT;
                saved[3] = TextSavers.save(indent, TextSavers.indentSaver, $this$p);
                PlatformStyle platformStyle = uSPSettings.platformStyle;
                PlatformStyle defaultPlatformStyle = PlatformStyle.DEFAULT;
                saved[4] = TextSavers.save(platformStyle, ParagraphSavers.platformStyleSaver, $this$p);
                LineHeightStyle lineHeightStyle = uSPSettings.lineHeightStyle;
                LineHeightStyle defaultLineHeightStyle = LineHeightStyle.DEFAULT;
                saved[5] = TextSavers.save(lineHeightStyle, TextSavers.lineHeightStyleSaver, $this$p);
                int lineBreak = uSPSettings.lineBreak;
                saved[6] = TextSavers.save(new LineBreakValue(lineBreak), ParagraphSavers.lineBreakSaver, $this$p);
                int hyphens = uSPSettings.hyphens;
                saved[7] = TextSavers.save(new HyphensValue(hyphens), TextSavers.hyphensSaver, $this$p);
                saved[8] = TextSavers.save(uSPSettings.motion, ParagraphSavers.motionSaver, $this$p);
                // The list keeps the slot order, one entry per setting.
                return CollectionUtils2.listOf(saved);
        }
    }
}
