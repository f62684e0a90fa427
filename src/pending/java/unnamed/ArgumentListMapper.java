/*
 * Single Function1 whose behaviour is fixed by the kind chosen at construction. Kind 0 returns
 * Unit, kind 1 turns a value into text, kind 2 applies the PRESET property value to a ComposeNode,
 * and any other kind rebuilds a ParagraphValues from a positional list of saved entries. Kind 1
 * recurses into arrays by passing a fresh kind-1 mapper as the element transform. The list branch
 * needs each slot to hold what the matching saver in StyleSavers or PlatformStyleSavers can
 * restore.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgumentListMapper implements Function1 {
    public final int kind;

    public ArgumentListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Object arg = obj;
                // Non-arrays go through String.valueOf, so a null argument becomes the text "null"
                // instead of throwing.
                if (!(arg instanceof Object[])) {
                    return String.valueOf(arg);
                }
                Object[] elements = (Object[]) arg;
                // Each element is rendered by a new kind-1 mapper, so an array nested inside an
                // array is bracketed again rather than printed as an array reference.
                return ArrayFormatting.joinToString(elements, null, "[", "]", new ArgumentListMapper(1), 25);
            case 2:
                NodeProperties.assign((ComposeNode) obj, NodePropertyValue.PRESET);
                return Unit.INSTANCE;
            default:
                // Slots are read by position from 0 to 8, so the list must hold at least nine
                // entries; a shorter list fails at the first missing index.
                List values = (List) obj;
                Object savedStart = values.get(0);
                // the comparison result is not used for this entry
                Intrinsics.areEqual(savedStart, false);
                // For slots 0, 1, 2 and 7 the restored object is unboxed at once, so these slots
                // must hold a non-null restorable value. A false marker is compared but still
                // handed to the saver.
                ModifierValue r = (ModifierValue) (savedStart != null ? StyleSavers.modifierValueSaver.restore.invoke(savedStart) : null);
                int start = r.value;
                Object savedTop = values.get(1);
                Intrinsics.areEqual(savedTop, false);
                DirectionValue r2 = (DirectionValue) (savedTop != null ? StyleSavers.directionValueSaver.restore.invoke(savedTop) : null);
                int top = r2.value;
                Object savedFontSize = values.get(2);
                UnitType[] unitTypes = Unit.unitTypes;
                Intrinsics.areEqual(savedFontSize, false);
                Unit r3 = (Unit) (savedFontSize != null ? StyleSavers.unitValueSaver.restore.invoke(savedFontSize) : null);
                long fontSize = r3.packedValue;
                Object savedFontWeight = values.get(3);
                // Reading DEFAULT makes sure the IndentValue class is initialized; the value
                // itself is not kept.
                IndentValue.DEFAULT.getClass();
                // In slots 3, 4, 5 and 8 both a saved false and a null yield a null field, so
                // these properties may be absent from the result.
                IndentValue fontWeight = (IndentValue) (Intrinsics.areEqual(savedFontWeight, false) ? null : savedFontWeight != null ? StyleSavers.indentValueSaver.restore.invoke(savedFontWeight) : null);
                Object savedFontStyle = values.get(4);
                PlatformStyle.DEFAULT.getClass();
                PlatformStyle fontStyle = (PlatformStyle) (Intrinsics.areEqual(savedFontStyle, false) ? null : savedFontStyle != null ? PlatformStyleSavers.platformStyleSaver.restore.invoke(savedFontStyle) : null);
                Object savedDecoration = values.get(5);
                LineStyle.DEFAULT.getClass();
                LineStyle textDecoration = (LineStyle) (Intrinsics.areEqual(savedDecoration, false) ? null : savedDecoration != null ? StyleSavers.lineStyleSaver.restore.invoke(savedDecoration) : null);
                Object savedAlign = values.get(6);
                // Slot 6 maps false to null like the optional slots, but its result is then
                // unboxed, so it must be neither false nor null.
                BreakValue r5 = (BreakValue) (Intrinsics.areEqual(savedAlign, false) ? null : savedAlign != null ? PlatformStyleSavers.breakValueSaver.restore.invoke(savedAlign) : null);
                int textAlign = r5.value;
                Object savedDirection = values.get(7);
                Intrinsics.areEqual(savedDirection, false);
                HyphenValue r6 = (HyphenValue) (savedDirection != null ? StyleSavers.hyphenValueSaver.restore.invoke(savedDirection) : null);
                int textDirection = r6.value;
                Object savedMotion = values.get(8);
                Object motion = null;
                if (!Intrinsics.areEqual(savedMotion, false) && savedMotion != null) {
                    motion = PlatformStyleSavers.motionValueSaver.restore.invoke(savedMotion);
                }
                // Constructor arguments follow slot order 0 to 8, so the saving side must write
                // the list in that same order.
                return new ParagraphValues(start, top, fontSize, fontWeight, fontStyle, textDecoration, textAlign, textDirection, (MotionValue) motion);
        }
    }
}
