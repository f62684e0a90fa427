package unnamed;

public final class SizedLayoutBlock implements xb6 {
    public final s3h sizer;
    public final o5b modifier;
    public final float width;
    public final float height;
    public final long spacing;
    public final t4f alignment;

    public SizedLayoutBlock(s3h sizer, o5b modifier, float width, float height, long spacing, t4f alignment, int i) {
        this.sizer = sizer;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        fw2 currentComposer = (fw2) composer;
        number.getClass();
        int i = zzm.b(196657);
        sizer.a(this.width, height, i, spacing, currentComposer, this.modifier, alignment);
        return j2i.a;
    }
}
