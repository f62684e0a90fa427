package unnamed;

public final class ListItemContentLambda implements mg6 {
    public final ap2 titleContent;
    public final nib modifier;
    public final ap2 subtitleContent;
    public final ap2 iconContent;
    public final float spacing;
    public final ioj shape;
    public final wii textStyle;

    public ListItemContentLambda(ap2 titleContent, nib modifier, ap2 subtitleContent, ap2 iconContent, float spacing, ioj shape, wii textStyle, int i) {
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
        gz2 composer = (gz2) object;
        ((Integer) object2).getClass();
        int flags = hbe.a(3463);
        h70.a(this.titleContent, this.modifier, this.subtitleContent, this.iconContent, this.spacing, this.shape, this.textStyle, composer, flags);
        return kzi.a;
    }
}
