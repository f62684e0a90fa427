package unnamed;

public final class ContentLambda6 implements xb6 {
    public final o5b modifier;

    public final int index;

    public ContentLambda6(int i, int index, o5b modifier) {
        this.modifier = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;
        ((Integer) obj2).getClass();
        int changed = zzm.b(1);
        SpinnerAnimations.Spinner(this.modifier, composer, changed, this.index);
        return j2i.a;
    }
}
