package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModel;

/**
 * Composable two-argument lambda that forwards seven captured values, the composer and fixed flags
 * to h70.a and returns Unit. The fields are set once in the constructor, so every call passes the
 * same title, subtitle, icon, modifier, spacing, shape and style.
 */
public final class ListItemContentLambda implements Function2 {
    public final ComposableLambdaImpl titleContent;
    public final Modifier modifier;
    public final ComposableLambdaImpl subtitleContent;
    public final ComposableLambdaImpl iconContent;
    public final float spacing;
    public final ioj shape;
    public final ViewModel textStyle;

    public ListItemContentLambda(ComposableLambdaImpl titleContent, Modifier modifier, ComposableLambdaImpl subtitleContent, ComposableLambdaImpl iconContent, float spacing, ioj shape, ViewModel textStyle, int i) {
        this.titleContent = titleContent;
        this.modifier = modifier;
        this.subtitleContent = subtitleContent;
        this.iconContent = iconContent;
        this.spacing = spacing;
        this.shape = shape;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The second argument must be a non-null Integer or the check throws. Its value is
        // otherwise ignored, and the flags come from hbe.a(3463) instead.
        int flags = hbe.a(3463);
        h70.a(this.titleContent, this.modifier, this.subtitleContent, this.iconContent, this.spacing, this.shape, this.textStyle, composer, flags);
        return Unit.a;
    }
}
