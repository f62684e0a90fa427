package unnamed;

/**
 * Restart lambda that redraws the layout with the arguments captured at first call.
 */
public final class DownloadSettingLayoutLambda implements xb6 {
    public final long color;
    public final NoArgFunction content;
    public final float borderWidth;
    public final int style;
    public final long contentColor;
    public final float elevation;
    public final Modifier2 modifier;
    public final int flags;

    public DownloadSettingLayoutLambda(NoArgFunction noArgFunction, Modifier2 modifier2, long color, float borderWidth, long contentColor, int style, float elevation, int flags) {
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
        fw2 composer = (fw2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 forces the restarted layout to recompose rather than skip.
        DownloadSettingLayout.Layout(this.content, this.modifier, this.color, this.borderWidth, this.contentColor, this.style, this.elevation, composer, Utils.updateFlags(this.flags | 1));
        return j2i.a;
    }
}
