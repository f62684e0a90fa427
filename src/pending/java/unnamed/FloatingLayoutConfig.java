/*
 * Holder that bundles the settings for a floating layout: a modifier, composable content, two
 * color keys, a placement key, a composable lambda, a slot callback, an elevation, insets and a
 * layout direction. The constructor copies each argument into its field with no checks or
 * defaults, so every value, nulls included, is stored as given and never changes afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public
final class FloatingLayoutConfig
{
    /**
     * Holds the Modifier passed as the first constructor argument.
     */
    public final Modifier shape;
    public final Function2<Composer, Integer, Unit> content;
    public final ColorKey textStyle;
    public final ColorKey labelStyle;
    public final Alignment5.PlacementKey animationSpec;
    public final androidx.compose.runtime.internal.ComposableLambda insets;
    public final FailureHandler<SlotScope, Composer, Integer, Unit> trailing;
    /**
     * Stored as given; the constructor neither clamps nor validates it, so negative values pass
     * through.
     */
    public final float elevation;
    public final Insets2 indicator;
    public final LayoutDirection layoutDirection;

    public FloatingLayoutConfig(Modifier modifier, Function2 function2,
                                ColorKey textStyle, ColorKey labelStyle,
                                Alignment5.PlacementKey animationSpec, androidx.compose.runtime.internal.ComposableLambda insets,
                                FailureHandler trailing,
                                float elevation, Insets2 indicator,
                                LayoutDirection layoutDirection)
    {
        super();
        this.shape = modifier;
        this.content = function2;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.animationSpec = animationSpec;
        this.insets = insets;
        this.trailing = trailing;
        this.elevation = elevation;
        this.indicator = indicator;
        this.layoutDirection = layoutDirection;
    }
}
