package unnamed;

public final class ComposeRowInvoker implements xb6 {

    public final String label;
    public final String subLabel;
    public final String hint;

    public ComposeRowInvoker(String label, String subLabel, String hint, int changed) {
        this.label = label;
        this.subLabel = subLabel;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        fw2 composer = (fw2) p1;
        int version = (Integer) p2;

        int flags = zzm.b(1);
        rpg.c(label, subLabel, hint, composer, flags);
        return j2i.a;
    }
}
