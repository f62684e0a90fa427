/*
 * Renders a type projection as text. A star projection becomes *. Kind 1 prints only the rendered
 * type. Any other kind puts a variance label and a space before the rendered type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VarianceTypeFormatter extends Lambda implements Function1 {
    public final TypeRenderer $this_with;

    public VarianceTypeFormatter(TypeRenderer typeRenderer) {
        super(1);
        this.$this_with = typeRenderer;
    }

    @Override
    public final Object invoke(Object o) {
        TypeProjection typeProjection2 = (TypeProjection) o;
        // The star check comes first, so getType is never called for a star projection.
        if (!typeProjection2.isStarProjection()) {
            TypeRenderer typeRenderer = this.$this_with;
            KotlinType type = typeProjection2.getType();
            String render = typeRenderer.render(type);
            if (typeProjection2.getKind() == 1) {
                return render;
            }
            return VarianceLabels.label(typeProjection2.getKind()) + " " + render;
        }
        return "*";
    }
}
