package unnamed;

public final class SurfaceContentLambda implements xb6 {
    public final f6c renderer;
    public final String text;
    public final xb6 headContent;
    public final boolean enabled;
    public final boolean selected;
    public final ami style;
    public final keb interactionSource;
    public final xb6 startContent;
    public final xb6 middleContent;
    public final xb6 endContent;
    public final fah colors;
    public final pac shape;
    public final un2 content;
    public final int changed;

    public SurfaceContentLambda(f6c renderer, String text, xb6 headContent, boolean enabled, boolean selected, ami style, keb interactionSource, xb6 startContent, xb6 middleContent, xb6 endContent, fah colors, pac shape, un2 content, int changed) {
        this.renderer = renderer;
        this.text = text;
        this.headContent = headContent;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.interactionSource = interactionSource;
        this.startContent = startContent;
        this.middleContent = middleContent;
        this.endContent = endContent;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit on the captured changed value, so a recomposition passes forced update
        // flags.
        int flags = zzm.b(this.changed | 1);
        // Replays the surface call with every captured argument, in the same order the renderer
        // declares them.
        this.renderer.b(this.text, this.headContent, this.enabled, this.selected, this.style, this.interactionSource, this.startContent, this.middleContent, this.endContent, this.colors, this.shape, this.content, composer, flags);
        return j2i.a;
    }
}
