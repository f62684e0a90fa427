package unnamed;

public final class ContentLambda8 implements xb6 {
    public final nec $onClick;
    public final String $label;
    public final o5b $modifier;
    public final fi $colors;
    public final b73 $typography;
    public final float $elevation;
    public final ee2 $shape;
    public final int $$changed;
    public final int $$default;

    public ContentLambda8(nec onClick, String label, o5b modifier, fi colors, b73 typography, float elevation, ee2 shape, int changed, int defaults) {
        this.$onClick = onClick;
        this.$label = label;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$typography = typography;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = zzm.b(this.$$changed | 1);
        sf7.a(this.$onClick, this.$label, this.$modifier, this.$colors, this.$typography, this.$elevation, this.$shape, composer, changedFlags, this.$$default);
        return j2i.a;
    }
}
