/*
 * Stores every argument of one DownloadSettingLayout.Layout call so that the call can be repeated
 * later with whatever composer invoke receives. The integer argument is unboxed but not used, so
 * the layout always receives the flags saved at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DownloadSettingLayoutLambda implements Function2 {
    public final long color;
    public final Function0 content;
    public final float borderWidth;
    public final int style;
    public final long contentColor;
    public final float elevation;
    public final Modifier modifier;
    /**
     * Flag bits saved at construction; invoke passes them on after setting bit 1.
     */
    public final int flags;

    public DownloadSettingLayoutLambda(Function0 noArgFunction, Modifier modifier2, long color, float borderWidth, long contentColor, int style, float elevation, int flags) {
        this.content = noArgFunction;
        this.modifier = modifier2;
        this.color = color;
        this.borderWidth = borderWidth;
        this.contentColor = contentColor;
        this.style = style;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before Utils.updateFlags, so saved flags of 6 are passed in
        // as 7.
        DownloadSettingLayout.Layout(this.content, this.modifier, this.color, this.borderWidth, this.contentColor, this.style, this.elevation, composer, Utils.updateFlags(this.flags | 1));
        return Unit.a;
    }
}
