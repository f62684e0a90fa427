/*
 * Compose lambda that renders SurfaceLayout.Surface with its captured arguments when invoked with
 * a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SurfaceRenderAction implements Function2 {

    public final Modifier colors;
    public final ColorValue typography;
    public final long startTime;
    public final long endTime;
    public final Insets2 shape;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public SurfaceRenderAction(Modifier colors, ColorValue typography,long startTime,long endTime,Insets2 shape,androidx.compose.runtime.internal.ComposableLambda content,int i){
        this.colors = colors;
        this.typography = typography;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public Object invoke(Object i, Object useDarkTheme){
        // The first argument must be the Composer; the second is only null-checked through
        // getClass.
        Composer composer = (Composer) i;
        ((Integer) useDarkTheme).getClass();
        // The change flags come from a fixed constant passed through updateChangedFlags, not from
        // the caller's argument.
        int i2 = ComposeHelper.updateChangedFlags(1572865);
        SurfaceLayout.Surface(this.colors,this.typography,this.startTime,this.endTime,this.shape,this.content,composer,i2);
        return Unit.INSTANCE;
    }

}
