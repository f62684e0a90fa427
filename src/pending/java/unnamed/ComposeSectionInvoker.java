package unnamed;

public final class ComposeSectionInvoker implements xb6 {

    public final o5b modifier;
    public final String title;
    public final int flags;
    public final String subtitle;
    public final vfh icon;

    public ComposeSectionInvoker(o5b modifier, String title, String subtitle, vfh icon, int flags1, int flags2) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        fw2 composer = (fw2) p1;
        int version = (Integer) p2;

        int flags = zzm.b(1);
        NotFoundPlaceholderKt.NotFoundPlaceholder(modifier, title, subtitle, icon, composer, flags, this.flags);
        return j2i.a;
    }
}
